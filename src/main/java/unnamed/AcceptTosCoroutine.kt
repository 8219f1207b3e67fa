package unnamed

import com.renmetra.app.api.data.TosStatus

/**
 * Throws NullPointerException before any request when authToken() returns null. The status is sent
 * as "accepted".
 */
suspend fun TosRepository.acceptTos(api: ApiService) {
    api.updateTosStatus(
        tosState.authToken()!!,
        TosStatus.Request(tosVersion, "accepted"),
        tosState.clientId()
    )
}

package unnamed

import com.renmetra.app.api.data.TosStatus

/**
 * Throws NullPointerException before any request when the user id is null. The status is sent
 * as "accepted".
 */
suspend fun TosState.acceptTos(api: ApiService) {
    api.updateTosStatus(
        sessionProvider.getUserId()!!,
        TosStatus.Request(tosVersion, "accepted"),
        sessionProvider.getToken()
    )
}

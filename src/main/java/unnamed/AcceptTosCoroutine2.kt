package unnamed

import com.renmetra.app.api.data.TosStatus

class AcceptTosCoroutine2(
    private val viewModel: TosState
) : suspend (ApiService) -> Unit {

    /**
     * Marks the current ToS version accepted. A null user ID throws before any request.
     */
    override suspend fun invoke(api: ApiService) {
        val sessionProvider = viewModel.sessionProvider
        api.updateTosStatus(
            sessionProvider.getUserId()!!,
            TosStatus.Request(viewModel.tosVersion, "accepted"),
            sessionProvider.getToken()
        )
    }
}

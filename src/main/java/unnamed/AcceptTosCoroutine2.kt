package unnamed

import com.renmetra.app.api.data.TosStatus

class AcceptTosCoroutine2(
    private val viewModel: TosState
) : suspend (ApiService) -> Any? {

    /**
     * Marks the current ToS version accepted and returns the new status, which the screen's
     * callback reads. A null user ID throws before any request.
     */
    override suspend fun invoke(api: ApiService): Any? {
        val sessionProvider = viewModel.sessionProvider
        return api.updateTosStatus(
            sessionProvider.getUserId()!!,
            TosStatus.Request(viewModel.tosVersion, "accepted"),
            sessionProvider.getToken()
        )
    }
}

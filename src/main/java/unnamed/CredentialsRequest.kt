package unnamed

import kotlin.coroutines.Continuation

/**
 * The registration flow's first call: logs in with the e-mail and password, the flow's source
 * going in as the request's vid. [completion] is the continuation the Java caller passes (none).
 */
class CredentialsRequest(
    private val email: String,
    private val password: String,
    private val flow: RegistrationFlow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ApiService) -> Any? {

    override suspend fun invoke(api: ApiService): Any? = api.login(email, password, flow.source)
}

package unnamed

import kotlin.coroutines.Continuation

/**
 * The registration flow's password-reset call: asks the backend to send a reset link to [email].
 * [completion] is the continuation the Java caller passes (none).
 */
class EmailRequest(
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ApiService) -> Any? {

    override suspend fun invoke(api: ApiService): Any? = api.passwordResetJob(email)
}

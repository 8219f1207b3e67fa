/*
 * Sends a reset link to the stored email; throws if that email is null.
 */
package unnamed

internal suspend fun ResetLinkRepository.sendLink(api: PasswordResetApi) =
    api.sendResetLink(emailStore.email!!)

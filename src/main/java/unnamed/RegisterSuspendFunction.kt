/*
 * Builds a Register.Request with the password passed through RegisterRepository.hashPassword, then
 * sends it through ApiService's register overload.
 */
package unnamed

import com.renmetra.app.api.data.Register

suspend fun ApiService.register(
    email: String,
    username: String,
    password: String,
    userId: String?,
): Any? =
    register(
        Register.Request(
            email,
            username,
            RegisterRepository.hashPassword(password),
            userId
        )
    )

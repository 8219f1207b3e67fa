/*
 * Makes a suspend function that saves this request's login and secret through the passed API.
 */
package unnamed

internal fun PersistRequest.persistCredentials(): suspend (CredentialsApi) -> Any? = { api ->
    api.save(creds.getLogin()!!, creds.getSecret())
}

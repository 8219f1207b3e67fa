package unnamed

/**
 * Credentials are read when the call runs. A null id throws NullPointerException.
 */
object ConfigFetch {

    // Suspending call that fetches the config with the owner's current credentials.
    fun fetch(owner: ConfigOwner): suspend (ApiClient) -> Any? = { client ->
        val credentials = owner.credentials
        client.fetchConfig(credentials.id()!!, credentials.token())
    }
}

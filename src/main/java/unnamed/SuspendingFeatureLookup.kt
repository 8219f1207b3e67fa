package unnamed

/**
 * Nothing is looked up until the returned function runs with a client.
 */
object FeatureLookup {

    // Suspending call that looks up the given id through the client it is invoked with.
    fun lookup(featureId: String): suspend (ApiClient) -> Any? = { client ->
        client.lookup(featureId)
    }
}

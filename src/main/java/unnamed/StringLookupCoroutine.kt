/*
 * Suspend function object that forwards its stored name to ApiService.lookup and returns the
 * result.
 */
package unnamed

class StringLookupCoroutine(private val name: String) : suspend (ApiService) -> Any? {

    override suspend fun invoke(scope: ApiService): Any? {

        val str = this.name
        return scope.lookup(str)
    }

}

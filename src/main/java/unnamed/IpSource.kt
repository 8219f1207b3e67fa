package unnamed

/**
 * Where this device's public IP comes from (PublicIpFetcher asks the ipify endpoint); the root
 * module's IpResolver holds one.
 */
interface IpSource {
    /** The public IP as the service returned it. */
    suspend fun fetchIp(): String
}

package unnamed

/** Where this device's public IP comes from (PublicIpFetcher asks a web endpoint for it). */
interface IpSource {
    suspend fun fetchIp(): String
}

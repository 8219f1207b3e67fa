package unnamed

import com.renmetra.app.util.dns.Dns
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Lets the HTTP client look host names up through the app's resolver.
 */
class DnsInterceptor(private val dns: Dns) : okhttp3.Dns {
   override fun lookup(hostname: String): List<InetAddress> {
      val addresses = dns.resolve(hostname, Dns.Type.ANY).filterIsInstance<InetAddress>()
      if (addresses.isEmpty()) throw UnknownHostException(hostname)
      return addresses
   }
}

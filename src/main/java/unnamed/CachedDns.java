package unnamed;

import com.renmetra.app.util.dns.Dns;
import java.io.File;

/**
 * Root-module singleton of the DNS setup (ModuleDefinition case 29): the app's resolver with a cache and the cache directory; no caller in the program reads more.
 */
public final class CachedDns {
    public final HttpCache cache;
    public final File cacheDir;
    public final Dns dns;

    public CachedDns(HttpCache cache, File cacheDir, Dns dns) {
        this.cache = cache;
        this.cacheDir = cacheDir;
        this.dns = dns;
    }
}

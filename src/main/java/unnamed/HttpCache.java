package unnamed;

/**
 * Root-module singleton of the DNS setup (ModuleDefinition case 28); CachedDns keeps it.
 */
public final class HttpCache {
}

package unnamed;

/**
 * Root-module singleton (ModuleDefinition case 26) over the public-IP source; no caller in the program reads more.
 */
public final class IpResolver {
    public final IpSource source;
    public final ContextHolder contextHolder;

    public IpResolver(IpSource source, ContextHolder contextHolder) {
        this.source = source;
        this.contextHolder = contextHolder;
    }
}

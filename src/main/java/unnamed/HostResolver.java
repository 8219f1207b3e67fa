package unnamed;

/**
 * Root-module singleton of the DNS setup (ModuleDefinition case 24); no caller in the program
 * reads more.
 */
public final class HostResolver {
}

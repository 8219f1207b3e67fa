/*
 * Runs Bootstrapper.initialize exactly once, when the JVM first initializes this class.
 */
package unnamed;

public final class DependencyBootstrap implements Module {
    static {
        Bootstrapper.initialize();
    }
}

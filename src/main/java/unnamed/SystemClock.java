package unnamed;

/**
 * Root-module singleton (ModuleDefinition case 6); no caller in the program reads more.
 */
public final class SystemClock {
}

package unnamed;

/**
 * Root-module singleton (ModuleDefinition case 12); no caller in the program reads more.
 */
public final class ClockSource {
}

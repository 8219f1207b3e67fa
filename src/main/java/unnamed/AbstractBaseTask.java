package unnamed;

/**
 * Empty base for BaseTask implementations, adding no members or behaviour.
 */
public abstract class AbstractBaseTask implements BaseTask {
}

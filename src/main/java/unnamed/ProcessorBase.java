package unnamed;

/**
 * Base of the processors a list is filtered by type from (CallbackLambda id 18).
 */
public abstract class ProcessorBase {
}

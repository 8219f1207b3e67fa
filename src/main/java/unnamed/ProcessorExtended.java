package unnamed;

/**
 * The processor kind CallbackLambda id 18 keeps.
 */
public abstract class ProcessorExtended extends ProcessorBase {
}

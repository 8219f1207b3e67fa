package unnamed;

/**
 * Loads features payloads for a feature client (target) and hands them to it through
 * DataModelAction; validateBeforeApply makes each model pass validate first.
 */
public class DataModelLoader {
    public final Object target;
    public final boolean validateBeforeApply;

    public DataModelLoader(Object target, boolean validateBeforeApply) {
        this.target = target;
        this.validateBeforeApply = validateBeforeApply;
    }

    /** A model without feature values is rejected. */
    public static void validate(DataModel model) {
        if (model.values == null) {
            throw new IllegalStateException("Features payload has no features");
        }
    }
}

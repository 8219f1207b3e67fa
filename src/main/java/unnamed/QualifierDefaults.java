package unnamed;

import org.koin.core.qualifier.Qualifier;

/**
 * The qualifier of a definition declared without one.
 */
public final class QualifierDefaults {
    private QualifierDefaults() {
    }

    /** No qualifier: the definition is found by its type alone. */
    public static Qualifier defaultQualifier() {
        return null;
    }
}

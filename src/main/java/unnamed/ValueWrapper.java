/*
 * Serves as a Koin qualifier whose identity is the full name of a Kotlin class. Two instances are
 * equal only when both are exactly this class and hold the same name, and hashCode and toString
 * use that same name.
 */
package unnamed;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

public final class ValueWrapper implements Qualifier {
    public final String value;

    public ValueWrapper(KClass input) {
        this.value = KClassExtKt.getFullName(input);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing exact classes rather than instanceof keeps equality symmetric.
        if (obj == null || ValueWrapper.class != obj.getClass()) return false;
        ValueWrapper wrapper = (ValueWrapper) obj;
        return Checks.areEqual(value, wrapper.value);
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // Hashes the same string that equals compares, so equal qualifiers hash alike.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}

package j$.util.function;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for the Android desugared runtime (desugar_jdk_libs, not served by the registry here):
 * the companion class that holds Predicate's default methods as static methods, which R8-merged
 * predicates call from their own and/negate/or. Each builds the same composition as the JDK's
 * defaults (written out, since the callers override and/negate/or with calls to these).
 */
public final class Predicate$_CC {
    private Predicate$_CC() {
    }

    public static Predicate $default$and(Predicate self, Predicate other) {
        Objects.requireNonNull(other);
        return t -> self.test(t) && other.test(t);
    }

    public static Predicate $default$negate(Predicate self) {
        return t -> !self.test(t);
    }

    public static Predicate $default$or(Predicate self, Predicate other) {
        Objects.requireNonNull(other);
        return t -> self.test(t) || other.test(t);
    }
}

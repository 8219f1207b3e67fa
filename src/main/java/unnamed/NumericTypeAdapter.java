/*
 * a looks up a format for the handled class with ac4.k and returns either this instance or one of
 * two oy2 replacements.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class NumericTypeAdapter extends fl4
    implements tb0
{
    public NumericTypeAdapter(final Class<?> t) {
        super(t);
    }

    @Override
    public final g12 a(final cz3 ctxt,
        final bo type)
    {
        final Class<?> handledType = this.a;
        final my1 format = ac4.k(ctxt, type, handledType);
        if (format != null) {
            // Only a format whose b has ordinal 8 causes replacement: BigDecimal gets oy2.e and
            // every other class gets oy2.f. A null format, or any other ordinal, keeps this.
            if (format.b.ordinal() == 8) {
                if (handledType == BigDecimal.class) {
                    return oy2.e;
                }
                return oy2.f;
            }
        }

        return this;
    }
}

/*
 * Creates objects by calling one reflected constructor with a single string argument; the
 * superclass gets -1, the constructor's declaring class and null.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorFactory extends tb4
{
    private static final long serialVersionUID = 1L;

    public final Constructor<?> constructor;
    
    public ConstructorFactory(final Constructor<?> constructor) {
        super(-1, constructor.getDeclaringClass(), null);
        this.constructor = constructor;
    }
    
    @Override
    public final Object b(final kn0 context, final String s) {
        try {
            return this.constructor.newInstance(new Object[] { s });
        }
        catch (final Throwable t) {
            // Whatever newInstance throws escapes as-is, including checked reflection exceptions,
            // because rethrow never returns normally.
            throw rethrow(t);
        }
    }

    // Throws the given throwable unchanged, without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

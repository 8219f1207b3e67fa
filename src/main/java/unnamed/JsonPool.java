/*
 * Reads the pool size once, at class load, from a system property. It falls back to 2097152 when
 * the value is not an integer or when any step throws.
 */
package unnamed;

public abstract class JsonPool {
    public static final int POOL_SIZE;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            NullChecks.checkValue("getProperty(...)", property);
            result = StringParsing.toIntOrNull(property);
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        // A captured failure is treated the same as a missing value.
        Integer size = (Integer) (result instanceof FailureMarker ? null : result);
        POOL_SIZE = size != null ? size.intValue() : 2097152;
    }
}

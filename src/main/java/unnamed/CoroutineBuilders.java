package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * kotlinx.coroutines' runBlocking as these Java callers use it. BuildersKt.runBlocking declares
 * InterruptedException; Kotlin callers never see it as checked, so it is passed on unchanged.
 */
public class CoroutineBuilders {
    /** The device id, stored by App at start before the feature flags are set up. */
    public static String deviceId;

    protected CoroutineBuilders() {
    }

    public static Object runBlocking(Function2 block) {
        return runBlockingWith(EmptyCoroutineContext.INSTANCE, block);
    }

    public static Object runBlockingWith(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw CoroutineBuilders.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable t) throws E {
        throw (E) t;
    }
}

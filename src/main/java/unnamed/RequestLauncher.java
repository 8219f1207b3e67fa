package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** Launches an API call on a screen's CouponService (see CouponService.launch for the mask). */
public final class RequestLauncher {
    private RequestLauncher() {
    }

    public static Job launch(CouponService service, Function2 block, Function1 onSuccess, Function2 shouldHandle,
            Map extras, int mask) {
        return CouponService.launch(service, block, onSuccess, shouldHandle, extras, mask);
    }
}

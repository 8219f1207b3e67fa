package unnamed

import com.renmetra.app.api.data.response.ErrorResponse
import kotlinx.coroutines.Job

/**
 * [CouponService.launch] as the Kotlin callers spell it, with the Java entry point's [mask]: bit 2
 * leaves [shouldHandle] at its default, bit 3 leaves [extras] at null.
 */
fun CouponService.execute(
    block: suspend (ApiService) -> Any?,
    onSuccess: (Any?) -> Any?,
    shouldHandle: ((Int, ErrorResponse?) -> Boolean)?,
    extras: Map<String, String>?,
    mask: Int,
): Job = launch(
    block,
    onSuccess,
    if (mask and 4 != 0 || shouldHandle == null) { _, _ -> false } else shouldHandle,
    if (mask and 8 != 0) null else extras,
)

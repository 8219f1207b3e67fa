package unnamed

import android.os.Bundle
import java.util.HashMap
import java.lang.reflect.Method
import kotlin.reflect.KClass

/**
 * The cache behind the reflective fromBundle lookups of navigation arguments (what androidx's
 * navArgs keeps internally): one Method per args class, looked up with the signature (Bundle).
 */
object NavArgsCache {
    @JvmField
    val methodMap: HashMap<KClass<*>, Method> = HashMap()

    @JvmField
    val methodSignature: Array<Class<*>> = arrayOf(Bundle::class.java)
}

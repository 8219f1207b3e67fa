package unnamed

import kotlinx.serialization.json.JsonPrimitive
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/** The scope qualifiers a module declares (Koin's Module.scopes). */
val Module.definitions: MutableSet<Qualifier>
    get() = ResourceIdFormatter.scopesOf(this)

/** Indexes the factory under its primary type (Koin's Module.indexPrimaryType). */
@OptIn(KoinInternalApi::class)
fun Module.addFactory(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** Appends the text as a quoted, escaped JSON string. */
fun StringBuilder.printQuoted(value: String) {
    append(JsonPrimitive(value).toString())
}

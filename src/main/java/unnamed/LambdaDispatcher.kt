/*
 * Implements one Callback whose invoke runs the branch chosen by kind, passing the argument
 * through a non-null assertion and a cast, so a null argument or the wrong type throws before any
 * work. Branches configure JSON and descriptor builders, register scoped Koin definitions for a
 * screen and then record its qualifier in module.definitions, drive login, new-password and
 * maintenance screens, or format small values. Most return Unit; kinds 1, 2, 4, 11, 13, 14 and 24
 * return a value, and any kind outside 0 to 28 reaches the else branch.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmetra.app.ui.help.HelpFragment
import com.renmetra.app.ui.login.LoginFragment
import com.renmetra.app.ui.maintenance.MaintenanceActivity
import com.renmetra.app.ui.resetpassword.insertnew.InsertNewPasswordFragment
import com.renmetra.app.ui.view.HgToggleView
import com.renmetra.app.ui.view.PasswordInput
import com.renmetra.make.money.R
import java.util.regex.Pattern
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as SerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.ScopedInstanceFactory as SingleBinding
import org.koin.core.module.Module as KoinModule

// Each kind selects one of the bundled lambda bodies.
class LambdaDispatcher(val kind: Int) : Callback {

    override fun invoke(x: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = x!! as JsonBuilder
                // Lenient input and ignored unknown keys let loosely formed or extended payloads
                // parse.
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = true
                Unit
            }
            1 -> {
                val pair = x!! as Pair<*, *>
                // Returns the pair's first element; a first element that is not a String throws
                // ClassCastException.
                pair.first as String
            }
            2 -> {
                // The argument is only type-checked; a fresh builder is returned on every call.
                x!! as InitializerScope
                EntryHolder.Builder()
            }
            3 -> {
                // Only the type check happens; a ByteArray argument otherwise has no effect.
                x!! as ByteArray
                Unit
            }
            4 -> {
                val text = x!! as String
                // Only strings made entirely of digits are passed to StringHelper.pad with a space
                // and 5; "42" is padded while "4a" and the empty string come back unchanged.
                if (Pattern.compile("^\\d+\$").matcher(text).matches()) StringHelper.pad(
                    ' ',
                    5,
                    text
                ) else text
            }
            5 -> {
                val module = x!! as KoinModule
                // Registers a single scoped Unit definition under the HelpFragment qualifier, then
                // records that qualifier.
                val qualifier = ValueWrapper(HelpFragment::class)
                ResourceIdFormatter.registerScoped(
                    BeanDefinition(
                        qualifier,
                        Unit::class,
                        null,
                        NoopFunction(16),
                        DefinitionKind.Scoped
                    ), module
                )
                module.definitions.add(qualifier)
                Unit
            }
            6 -> {
                x!! as Boolean
                HgToggleView.UNSET_VALUE
                Unit
            }
            7 -> {
                x!! as ViewEvent
                Unit
            }
            8 -> {
                val module = x!! as KoinModule
                val qualifier = ValueWrapper(InsertNewPasswordFragment::class)
                // Binds CouponService and a second type to the same fragment qualifier, then
                // records that qualifier. Kinds 15 and 28 follow this pattern for other screens.
                module.addFactory(
                    SingleBinding(
                        BeanDefinition(
                            qualifier,
                            CouponService::class,
                            null,
                            NoopFunction(17),
                            DefinitionKind.Scoped
                        )
                    )
                )
                ResourceIdFormatter.registerScoped(
                    BeanDefinition(
                        qualifier,
                        FragmentReferenceHolder::class,
                        null,
                        NoopFunction(18),
                        DefinitionKind.Scoped
                    ), module
                )
                module.definitions.add(qualifier)
                Unit
            }
            9 -> {
                val fragment = x!! as InsertNewPasswordFragment
                (fragment.binding!!.c as ConstraintLayout).visibility = View.VISIBLE
                val passwordInput = fragment.binding!!.e as PasswordInput
                val inputManager = passwordInput.context.applicationContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow((passwordInput.binding.input as EditText).windowToken, 0)
                Unit
            }
            10 -> {
                val builder = x!! as SerialDescriptorBuilder
                // Elements are added in this order, so their indices run 0 to 4 as listed; each
                // descriptor is wrapped in DeferredDescriptor.
                builder.element("JsonPrimitive", DeferredDescriptor(DescriptorBlock(7)))
                builder.element("JsonNull", DeferredDescriptor(DescriptorBlock(8)))
                builder.element("JsonLiteral", DeferredDescriptor(DescriptorBlock(9)))
                builder.element("JsonObject", DeferredDescriptor(DescriptorBlock(10)))
                builder.element("JsonArray", DeferredDescriptor(DescriptorBlock(11)))
                Unit
            }
            11 -> {
                val entry = x!! as Map.Entry<*, *>
                // Renders the entry as its key through printQuoted, a colon, then the value's
                // string form; the key must be a String and the value a Node.
                StringBuilder().apply {
                    printQuoted(entry.key as String)
                    append(':')
                    append(entry.value as Node)
                }.toString()
            }
            12 -> {
                x!! as StreamCollector
                Unit
            }
            13 -> {
                val node = x!! as TreeNode
                // Safe cast: returns next when it is a TreeNode and null otherwise, so a walk
                // along the chain stops at the first non-TreeNode.
                node.next as? TreeNode
            }
            14 -> {
                val node = x!! as TreeNode
                "${node.key}=${node.value}"
            }
            15 -> {
                val module = x!! as KoinModule
                val qualifier = ValueWrapper(LoginFragment::class)
                module.addFactory(
                    SingleBinding(
                        BeanDefinition(
                            qualifier,
                            CouponService::class,
                            null,
                            NoopFunction(19),
                            DefinitionKind.Scoped
                        )
                    )
                )
                ResourceIdFormatter.registerScoped(
                    BeanDefinition(
                        qualifier,
                        LoginHandler::class,
                        null,
                        NoopFunction(20),
                        DefinitionKind.Scoped
                    ), module
                )
                module.definitions.add(qualifier)
                Unit
            }
            16 -> {
                val fragment = x!! as LoginFragment
                // Kinds 16 and 25 show the same short unspecified-error toast; 17, 20 and 26 call
                // onSuccess; 18, 23 and 27 call navigateAfterLogin.
                Toast.makeText(fragment.hostContext(), R.string.error_unspecified, Toast.LENGTH_SHORT).show()
                Unit
            }
            17 -> {
                val fragment = x!! as LoginFragment
                fragment.onSuccess()
                Unit
            }
            18 -> {
                val fragment = x!! as LoginFragment
                fragment.navigateAfterLogin()
                Unit
            }
            19 -> {
                val fragment = x!! as LoginFragment
                // Kinds 19, 21 and 22 each show one field error: blank password, blank email and
                // invalid email.
                fragment.showFieldError(R.string.error_password_blank)
                Unit
            }
            20 -> {
                val fragment = x!! as LoginFragment
                fragment.onSuccess()
                Unit
            }
            21 -> {
                val fragment = x!! as LoginFragment
                fragment.showFieldError(R.string.error_email_blank)
                Unit
            }
            22 -> {
                val fragment = x!! as LoginFragment
                fragment.showFieldError(R.string.error_email_not_valid)
                Unit
            }
            23 -> {
                val fragment = x!! as LoginFragment
                fragment.navigateAfterLogin()
                Unit
            }
            24 -> {
                val value = x!! as Byte
                // Formats the boxed byte as two lowercase hex digits: 10 gives 0a, and a negative
                // byte is shown unsigned, so -1 gives ff.
                java.lang.String.format("%02x", value)
            }
            25 -> {
                val fragment = x!! as LoginFragment
                Toast.makeText(fragment.hostContext(), R.string.error_unspecified, Toast.LENGTH_SHORT).show()
                Unit
            }
            26 -> {
                val fragment = x!! as LoginFragment
                fragment.onSuccess()
                Unit
            }
            27 -> {
                val fragment = x!! as LoginFragment
                fragment.navigateAfterLogin()
                Unit
            }
            28 -> {
                val module = x!! as KoinModule
                val qualifier = ValueWrapper(MaintenanceActivity::class)
                module.addFactory(
                    SingleBinding(
                        BeanDefinition(
                            qualifier,
                            CouponService::class,
                            null,
                            NoopFunction(21),
                            DefinitionKind.Scoped
                        )
                    )
                )
                ResourceIdFormatter.registerScoped(
                    BeanDefinition(
                        qualifier,
                        SubscriberHolder::class,
                        null,
                        NoopFunction(22),
                        DefinitionKind.Scoped
                    ), module
                )
                module.definitions.add(qualifier)
                Unit
            }
            else -> {
                // The argument must be a MaintenanceActivity as well as a FinishTarget, or a cast
                // throws before finish is called.
                val target = x!! as FinishTarget
                (target as MaintenanceActivity).finish()
                Unit
            }
        }
    }
}

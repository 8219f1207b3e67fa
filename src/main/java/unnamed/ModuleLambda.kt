/*
 * A single Function1 that serves as many different callbacks, chosen by the integer id fixed at
 * construction. Each invoke switches on that id and casts its argument to the type that branch
 * expects. It then either performs a side effect and returns Unit or returns a computed value.
 * Several branches register Koin scoped definitions for one screen class into a Module, while
 * others drive a screen's UI, step an SqlStatement or format a Byte as text. A wrong argument type
 * makes the cast throw, so each id must be paired with a caller that passes the matching argument.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmetra.app.ui.registration.RegistrationFragment
import com.renmetra.app.ui.resetpassword.request.RequestPasswordResetFragment
import com.renmetra.app.ui.settings.SettingsFragment
import com.renmetra.app.ui.splash.SplashActivity
import com.renmetra.app.ui.start.StartFragment
import com.renmetra.app.ui.start.StartIntroFragment
import com.renmetra.app.ui.start.StartSetupFragment
import com.renmetra.app.ui.tos.NewTosFragment
import com.renmetra.app.ui.tos.TosFragment
import com.renmetra.make.money.R
import kotlin.random.Random
import org.koin.android.ext.android.getKoinScope
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.ScopedInstanceFactory

/**
 * The id never changes after construction, so one instance always runs the same branch; ids
 * outside 0 to 25 reach the byte-formatting fallback.
 */
internal class ModuleLambda(private val id: Int) : Function1<Any?, Any?> {

    // Always selects the config branch, which is not supported
    constructor(provider: ConfigProvider) : this(3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val registration = p1 as RegistrationFragment
                registration.showMessage(registration.getString(R.string.gift_code_invalid), true)
                Unit
            }
            1 -> {
                // Each BeanDefinition takes the shared scope qualifier, the bound class, no extra
                // qualifier, a numbered factory and Kind.Scoped. It is then wrapped in a
                // ScopedInstanceFactory and indexed by its primary type. Adding the qualifier to
                // module.scopes declares the scope itself.
                val module = p1 as Module
                val qualifier = TypeQualifier(RequestPasswordResetFragment::class)
                val kind = Kind.Scoped
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, CouponService::class, null, FragmentScopeFactories(22), kind)))
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, RequestPasswordResetPresenter::class, null, FragmentScopeFactories(23), kind)))
                module.scopes.add(qualifier)
                Unit
            }
            2 -> {
                // Logs the reset-email-sent analytics event and makes the success layout visible
                // (0 is View.VISIBLE). It then shows the entered email inside the HTML description
                // and hides the soft keyboard from the email field's window. The binding and
                // context must be present, because the !! and the non-null cast throw otherwise.
                val resetPasswordFragment = p1 as RequestPasswordResetFragment
                (resetPasswordFragment.getKoinScope().get<Any>(Analytics::class, null, null) as Analytics)
                    .logEvent("request_password_reset_email_sent", null)
                (resetPasswordFragment.binding!!.successLayout as ConstraintLayout).visibility = 0
                val email = (resetPasswordFragment.binding!!.emailInput as EditText).text.toString()
                val description = resetPasswordFragment.resources.getString(R.string.reset_password_email_sent_description, email)
                (resetPasswordFragment.binding!!.descriptionText as TextView).text = HtmlFormatter.fromHtml(63, description)
                val manager = resetPasswordFragment.context?.getSystemService("input_method") as InputMethodManager
                manager.hideSoftInputFromWindow((resetPasswordFragment.binding!!.emailInput as EditText).windowToken, 0)
                Unit
            }
            3 -> {
                // The cast runs first, so a null or non-ConfigData argument fails with a cast
                // exception instead of ConfigNotSupportedException.
                p1 as ConfigData
                throw ConfigNotSupportedException()
            }
            4 -> {
                // Branches like this one only check the argument's type by casting and then return
                // Unit, acting as no-op callbacks for that type.
                p1 as Throwable
                Unit
            }
            5 -> {
                p1 as ChangeEvent
                Unit
            }
            6 -> {
                val sequence = p1 as SequenceSource
                // Returns the source's iterator instead of Unit, so the caller gets something to
                // consume.
                sequence.iterator()
            }
            // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a random value
            // from 65536 up to 2147483647 (Int.MAX_VALUE) without overflow.
            7 -> Random.Default.nextInt(2147418112) + 65536
            // Returns the argument unchanged; id 9 instead answers whether it is null.
            8 -> p1
            9 -> p1 == null
            10 -> {
                p1 as Function0<*>
                Unit
            }
            11 -> {
                p1 as Function1<*, *>
                Unit
            }
            12 -> {
                p1 as Function0<*>
                Unit
            }
            13 -> {
                // Follows the same pattern as the password-reset registration, but with three
                // numbered factories plus an inline-constructed HighlightState, all under the
                // SettingsFragment qualifier.
                val module = p1 as Module
                val qualifier = TypeQualifier(SettingsFragment::class)
                val kind = Kind.Scoped
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, CouponService::class, null, FragmentScopeFactories(25), kind)))
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, SettingsPresenter::class, null, FragmentScopeFactories(26), kind)))
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, SettingsRouter::class, null, FragmentScopeFactories(27), kind)))
                // The rows SettingsFragment's highlight argument scrolls to, kept for the fragment's scope.
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, HighlightState::class, null, { HighlightState() }, kind)))
                module.scopes.add(qualifier)
                Unit
            }
            14 -> {
                p1 as ByteArray
                Unit
            }
            15 -> {
                val module = p1 as Module
                // Uses the same registration pattern keyed to SplashActivity, again with
                // FragmentScopeFactories, here ids 28 and 29.
                val qualifier = TypeQualifier(SplashActivity::class)
                val kind = Kind.Scoped
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, CouponService::class, null, FragmentScopeFactories(28), kind)))
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, SplashPresenter::class, null, FragmentScopeFactories(29), kind)))
                module.scopes.add(qualifier)
                Unit
            }
            16 -> {
                val splashView = p1 as SplashView
                // Wraps the view in a ViewCallback with id 3 for the permission request; the
                // SplashView argument must actually be a SplashActivity or the cast throws.
                val callback = ViewCallback(3, splashView)
                (splashView as SplashActivity).requestNotificationPermission(callback)
                Unit
            }
            17 -> {
                val module = p1 as Module
                // The start screens use ScreenScopeFactories. StartIntroFragment and
                // StartSetupFragment get only a CouponService definition, while StartFragment also
                // gets StartPresenter.
                val qualifier = TypeQualifier(StartIntroFragment::class)
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, CouponService::class, null, ScreenScopeFactories(0), Kind.Scoped)))
                module.scopes.add(qualifier)
                Unit
            }
            18 -> {
                val module = p1 as Module
                val qualifier = TypeQualifier(StartFragment::class)
                val kind = Kind.Scoped
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, CouponService::class, null, ScreenScopeFactories(1), kind)))
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, StartPresenter::class, null, ScreenScopeFactories(2), kind)))
                module.scopes.add(qualifier)
                Unit
            }
            19 -> {
                val module = p1 as Module
                val qualifier = TypeQualifier(StartSetupFragment::class)
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(qualifier, CouponService::class, null, ScreenScopeFactories(3), Kind.Scoped)))
                module.scopes.add(qualifier)
                Unit
            }
            20 -> {
                p1 as ChangeEvent
                Unit
            }
            // Formats the byte as two uppercase hex digits. Java's Formatter treats a negative
            // Byte as unsigned, so 10 gives "0A" and -1 gives "FF"; id 25 does the same.
            21 -> "%02X".format(p1 as Byte)
            22 -> {
                val module = p1 as Module
                // Declares two scopes in one call, TosFragment and NewTosFragment, each with its
                // own CouponService definition; the scopes collection is read once and both
                // qualifiers are added to it.
                val tosQualifier = TypeQualifier(TosFragment::class)
                val kind = Kind.Scoped
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(tosQualifier, CouponService::class, null, ScreenScopeFactories(8), kind)))
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(tosQualifier, TosViewModel::class, null, ScreenScopeFactories(9), kind)))
                val scopes = module.scopes
                scopes.add(tosQualifier)
                val newTosQualifier = TypeQualifier(NewTosFragment::class)
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(newTosQualifier, CouponService::class, null, ScreenScopeFactories(10), kind)))
                module.indexPrimaryType(ScopedInstanceFactory(BeanDefinition(newTosQualifier, TosState::class, null, ScreenScopeFactories(11), kind)))
                scopes.add(newTosQualifier)
                Unit
            }
            23 -> {
                val statement = p1 as SqlStatement
                // Advances the statement once and returns the step result to the caller.
                statement.step()
            }
            24 -> {
                val statement = p1 as SqlStatement
                // Steps until step() returns false and collects column 0 of each row narrowed with
                // toInt, so a long above Int.MAX_VALUE wraps; a statement with no rows gives an
                // empty list.
                buildList {
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            25 -> "%02X".format(p1 as Byte)
            else -> ByteFormatter.format(p1 as Byte)
        }
    }

}

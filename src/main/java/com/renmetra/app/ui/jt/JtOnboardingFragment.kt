/*
 * Runs a multi-step onboarding screen inside a fragment. onCreateView looks up seven required
 * child views and builds the binding, or throws with the name of the first one it cannot find.
 * onViewCreated registers six step views with a visibility tracker, shows the first of them and
 * wires each step's callbacks. Moving between steps goes through showLinkWalletStep and
 * showPublicKeyStep: each shows its own view and stores the other as the back action, which the
 * header back button, onBackPressed and several step callbacks all share. Text and errors are
 * rendered into three step views, and notifications use one fixed id that onResume cancels.
 */
package com.renmetra.app.ui.jt

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.renmetra.app.ui.jt.screen.EnabledView
import com.renmetra.app.ui.jt.screen.LetsStartView
import com.renmetra.app.ui.jt.screen.LinkWalletInfoView
import com.renmetra.app.ui.jt.screen.NoWalletAppView
import com.renmetra.app.ui.jt.screen.PublicKeyView
import com.renmetra.app.ui.jt.screen.SecurityView
import com.renmetra.make.money.R

import unnamed.JtNotice
import unnamed.JtNotificationManager
import unnamed.JtOnboardingBinding
import unnamed.JtOnboardingScreen
import unnamed.MultipleViewsVisibilityTracker
import unnamed.Renderable
import unnamed.WalletAppHelper
import androidx.viewbinding.ViewBindings
import org.koin.androidx.scope.ScopeFragment

class JtOnboardingFragment : ScopeFragment(), JtOnboardingScreen {

    /**
     * Set only in onCreateView. Reading binding before that throws a NullPointerException through
     * the !! in the getter.
     */
    private var _binding: JtOnboardingBinding? = null
    private val binding get() = _binding!!

    override val walletAppHelper: WalletAppHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WalletAppHelper(this) }
    private val notificationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JtNotificationManager(this) }
    /**
     * Its views list is replaced in onViewCreated. The order of that list decides which view is
     * shown first.
     */
    private val visibilityTracker = MultipleViewsVisibilityTracker(7)

    /**
     * Stays null until a step navigation calls setBackAction. While it is null, onBackPressed
     * reports the back press as not handled.
     */
    private var onBackAction: (() -> Unit)? = null

    /**
     * Stays empty until onViewCreated, so any text rendered before then reaches no view.
     */
    private var listeners: Set<Renderable> = emptySet()

    /**
     * The back action is set to the public key step, and that step sets its back action to this
     * one. Repeated back presses therefore switch between the two steps.
     */
    private fun showLinkWalletStep() {
        visibilityTracker.show(binding.linkWalletInfoView)
        setBackAction { showPublicKeyStep() }
    }

    private fun showPublicKeyStep() {
        visibilityTracker.show(binding.publicKeyView)
        setBackAction(::showLinkWalletStep)
    }

    /**
     * Cancels the notification under the same id that showNotification posts, so coming back to
     * the screen clears it. Nothing happens while the fragment has no context.
     */
    override fun onResume() {
        super.onResume()

        context?.let { context ->
            checkNotNull(notificationManager)
            NotificationManagerCompat.from(context).cancel(125555)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only these three step views receive rendered text and errors.
        listeners = setOf(
            binding.linkWalletInfoView,
            binding.publicKeyView,
            binding.securityView,
        )

        val views = arrayOf<View>(
            binding.letsStartView,
            binding.linkWalletInfoView,
            binding.publicKeyView,
            binding.securityView,
            binding.enabledView,
            binding.noWalletAppView
        )
        // Clearing before adding keeps entries from piling up when the view is created again. The
        // array order makes letsStartView the view shown first.
        visibilityTracker.views.clear()
        visibilityTracker.views.addAll(views)
        views.firstOrNull()?.let { visibilityTracker.show(it) }

        /** Start step */
        binding.letsStartView.apply {
            setOnStart(::showLinkWalletStep)
            setOnLearnMore(::showPublicKeyStep)
        }

        /** LinkWallet step */
        binding.linkWalletInfoView.apply {
            setOnLinkWallet(::showPublicKeyStep)
            setOnUsePublicKey(::showLinkWalletStep)
        }

        /** GetPublicKey step */
        binding.publicKeyView.setOnSubmit {
            // Runs whatever back action was stored last. If no step navigation has happened yet,
            // this does nothing.
            onBackAction?.invoke()
        }

        /** Verify public key step */
        binding.securityView.setOnVerify {
            onBackAction?.invoke()
        }

        /** Enabled step */
        binding.enabledView.setOnFinish {
            onBackAction?.invoke()
        }

        /** No wallet app available step */
        binding.noWalletAppView.apply {
            setOnHowToCreate(walletAppHelper::createWalletApp)
            setOnOpenWallet {
                onBackAction?.invoke()
            }
        }

        // Cancel ends the whole host activity, not just this step.
        binding.headerView.setOnCancel {
            activity?.finish()
        }
    }

    override fun onBackPressed(): Boolean {
        // hide keyboard when press back button
        hideKeyboard()
        // invoke returns Unit, which is non-null, so this returns true whenever a back action is
        // stored. It returns false only before the first step navigation, which leaves the back
        // press to the caller.
        return onBackAction?.invoke() != null
    }

    override fun applyTextToViews(@StringRes text: Int, onlyPrimary: Boolean) {
        // The string is resolved once, and the same SpannableString instance is handed to each
        // listener.
        val spannable = SpannableString(getString(text))
        listeners.forEach {
            it.render(spannable, onlyPrimary)
        }
    }

    override fun hideKeyboard() {
        activity?.currentFocus?.let { view ->
            val manager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Each call replaces the previous action. The same action is stored for onBackPressed and
     * attached to the header back button, so both paths stay in step.
     */
    override fun setBackAction(action: () -> Unit) {
        onBackAction = action
        binding.headerView.setOnBack {
            action()
        }
    }

    override fun showNotification(notice: JtNotice) {
        context?.let { context ->
            checkNotNull(notificationManager)
            val activityClass = activity?.javaClass
            val managerCompat = NotificationManagerCompat.from(context)
            // The channel is built with the same id that the builder below uses, so the
            // notification is posted to this channel.
            val channel = NotificationChannelCompat.Builder(
                "sopa5S48sV59a2E5a2s8vueTY8sOmd233v56VVabz5da8WWa9poid2as",
                NotificationManagerCompat.IMPORTANCE_HIGH
            )
                .setName("IMPORTANT")
                .build()
            managerCompat.createNotificationChannel(channel)

            val title = context.getString(notice.titleRes)
            val builder = NotificationCompat.Builder(context, "sopa5S48sV59a2E5a2s8vueTY8sOmd233v56VVabz5da8WWa9poid2as")
                .setContentTitle(title)
                .setSmallIcon(R.drawable.abc_ic_ab_back_material)
                .setContentText("")
                .setPriority(NotificationCompat.PRIORITY_MAX)
            // When the fragment has no activity, the notification is posted with no tap action.
            if (activityClass != null) {
                // FLAG_IMMUTABLE is only added from API 23 on, which is why the flags depend on
                // the platform version.
                val flags = if (Build.VERSION.SDK_INT >= 23) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                // CLEAR_TOP together with SINGLE_TOP brings back an existing instance of the
                // activity instead of stacking a new one.
                val intent = Intent(context, activityClass)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, flags))
            }
            // Posting with a fixed id replaces any earlier notification from this screen rather
            // than adding a second one.
            managerCompat.notify(125555, builder.build())
        }
    }

    override fun showWalletLinkedError(activeDeviceId: String?) {
        val errorPrefix = getString(R.string.jt_error_wallet_linked)
        val errorText = SpannableString(errorPrefix + " " + (activeDeviceId ?: ""))
        activeDeviceId?.let {
            // The bold span covers only the device id, starting after the prefix and the space.
            // For example, prefix "Linked" and id "abc" give the text "Linked abc" with start 7
            // and end 10. When the id is null, the text is the prefix plus a trailing space and no
            // span is set.
            val start = errorPrefix.length + 1
            errorText.setSpan(StyleSpan(Typeface.BOLD), start, start + it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        listeners.forEach {
            it.render(errorText, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_jt_onboarding, container, false)
        // Id of the first required child view that could not be found
        var id = R.id.enabledView
        val enabledView = ViewBindings.findChildViewById<View>(view, R.id.enabledView) as EnabledView?
        if (enabledView != null) {
            id = R.id.headerView
            val headerView = ViewBindings.findChildViewById<View>(view, R.id.headerView) as HeaderView?
            if (headerView != null) {
                id = R.id.letsStartView
                val letsStartView = ViewBindings.findChildViewById<View>(view, R.id.letsStartView) as LetsStartView?
                if (letsStartView != null) {
                    id = R.id.linkWalletInfoView
                    val linkWalletInfoView =
                        ViewBindings.findChildViewById<View>(view, R.id.linkWalletInfoView) as LinkWalletInfoView?
                    if (linkWalletInfoView != null) {
                        id = R.id.noWalletAppView
                        val noWalletAppView =
                            ViewBindings.findChildViewById<View>(view, R.id.noWalletAppView) as NoWalletAppView?
                        if (noWalletAppView != null) {
                            id = R.id.publicKeyView
                            val publicKeyView =
                                ViewBindings.findChildViewById<View>(view, R.id.publicKeyView) as PublicKeyView?
                            if (publicKeyView != null) {
                                id = R.id.securityView
                                val securityView =
                                    ViewBindings.findChildViewById<View>(view, R.id.securityView) as SecurityView?
                                if (securityView != null) {
                                    // The root view is cast to ConstraintLayout, and this is the
                                    // only path that sets _binding.
                                    _binding = JtOnboardingBinding(
                                        (view as ConstraintLayout),
                                        enabledView,
                                        headerView,
                                        letsStartView,
                                        linkWalletInfoView,
                                        noWalletAppView,
                                        publicKeyView,
                                        securityView,
                                        4
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the header view is missing, the lookups stop there and the message names
        // headerView's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val FLAG_NONE = 0
    }
}

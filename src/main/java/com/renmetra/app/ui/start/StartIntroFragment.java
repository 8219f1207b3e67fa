/*
 * Shows the introduction screen: onCreateView inflates the layout, requires five child views and
 * keeps the root, the how-it-works button and the skip text in a binding. If any view is missing,
 * it throws with that view's resource name. onViewCreated builds the login controller from the
 * child fragment manager, Koin-scoped services, the lazily built activity result handler and two
 * navigators tied to the root view, then attaches click listeners to the button and the skip text.
 * Results with request code 15136 go to that same handler.
 */
package com.renmetra.app.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ActivityResultHandler;
import unnamed.AnalyticsHelper;
import unnamed.AppConfig;
import unnamed.ClickDispatcher;
import unnamed.CouponService;
import unnamed.FragmentLoginHandler;
import unnamed.FragmentStartIntroBinding;
import unnamed.HowItWorksClickListener;
import unnamed.IntroNavigator;
import unnamed.IntroProvider;
import unnamed.NullChecks;
import unnamed.LoginScreen;
import unnamed.OnboardingControllers;
import unnamed.SessionProvider;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import org.koin.androidx.scope.ScopeFragment;
import androidx.fragment.app.FragmentManager;

public final class StartIntroFragment extends ScopeFragment {
    /**
     * Typed Object and cast to Lazy where read; the first getValue builds the handler and later
     * reads reuse it.
     */
    public final Object activityResultHandlerLazy;
    /**
     * Set only in onCreateView and checked for null before each use in onViewCreated.
     */
    public FragmentStartIntroBinding binding;
    public LoginScreen onboardingController;

    public StartIntroFragment() {
        // Provider index 8 with this fragment yields the handler shared by the controller and
        // onActivityResult.
        IntroProvider activityResultHandlerProvider = new IntroProvider(8, this);
        this.activityResultHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, activityResultHandlerProvider);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("inflater", inflater);
        View viewInflate = inflater.inflate(com.renmetra.make.money.R.layout.fragment_start_intro, container, false);
        // i tracks the id being looked up so the exception below names the first missing view.
        int i = com.renmetra.make.money.R.id.howItWorksButton;
        Button button = (Button) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.howItWorksButton);
        if (button != null) {
            // The illustration, logo and title views are only checked for presence; the binding
            // keeps just the root, the button and the skip text.
            i = com.renmetra.make.money.R.id.illustrationImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.illustrationImageView);
            if (imageView != null) {
                i = com.renmetra.make.money.R.id.logoImageView;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.logoImageView);
                if (imageView2 != null) {
                    i = com.renmetra.make.money.R.id.skipIntroductionTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.skipIntroductionTextView);
                    if (textView != null) {
                        i = com.renmetra.make.money.R.id.titleTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.titleTextView);
                        if (textView2 != null) {
                            ConstraintLayout layout = (ConstraintLayout) viewInflate;
                            FragmentStartIntroBinding fragmentStartIntroBinding = new FragmentStartIntroBinding(layout, button, textView);
                            this.binding = fragmentStartIntroBinding;
                            NullChecks.checkExpressionNotNull("getRoot(...)", layout);
                            return layout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i));
        NullPointerException nullPointerException = new NullPointerException(strConcat);
        throw nullPointerException;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("view", view);
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        NullChecks.checkExpressionNotNull("getChildFragmentManager(...)", childFragmentManager);
        // The controller is built before the listeners are attached, so onboardingController is
        // already set by the time either listener can receive a click.
        this.onboardingController = OnboardingControllers.create(childFragmentManager, this, (SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (CouponService) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(CouponService.class), null, null), (AppConfig) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (FragmentLoginHandler) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FragmentLoginHandler.class), null, null), (ActivityResultHandler) ((Lazy) this.activityResultHandlerLazy).getValue(), (AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null), new IntroNavigator(this, view, 0), new IntroNavigator(this, view, 1));
        FragmentStartIntroBinding fragmentStartIntroBinding = this.binding;
        NullChecks.checkNotNull(fragmentStartIntroBinding);
        ((Button) fragmentStartIntroBinding.howItWorksButton).setOnClickListener(new HowItWorksClickListener());
        FragmentStartIntroBinding fragmentStartIntroBinding2 = this.binding;
        // The skip text's listener is a dispatcher built with index 16 and this fragment.
        NullChecks.checkNotNull(fragmentStartIntroBinding2);
        ((TextView) fragmentStartIntroBinding2.skipIntroductionTextView).setOnClickListener(new ClickDispatcher(16, this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with this code go only to the shared handler; all others go to the superclass.
        if (requestCode == 15136) {
            ((ActivityResultHandler) ((Lazy) this.activityResultHandlerLazy).getValue()).handleResult(data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

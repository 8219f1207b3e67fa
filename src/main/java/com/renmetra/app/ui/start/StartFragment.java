/*
 * Shows the onboarding pager: onCreateView inflates the layout, requires nine child views and
 * stores them in a binding, throwing with the missing view's resource name if any is absent.
 * onViewCreated then attaches the lazily built adapter and a page change listener to the pager,
 * and click listeners to the next button and the close image. It shows either the close image or
 * the logo depending on whether the start view model reports completion. It then builds the login
 * controller from the child fragment manager, Koin-scoped services, the lazy activity result
 * handler and two navigators tied to the root view. Results with request code 15136 go to that
 * same handler, and all other results go to the superclass.
 */
package com.renmetra.app.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import unnamed.ActivityResultHandler;
import unnamed.AnalyticsHelper;
import unnamed.AppConfig;
import unnamed.CouponService;
import unnamed.FragmentLoginHandler;
import unnamed.FragmentStartBinding;
import unnamed.NullChecks;
import unnamed.OnboardingClickListener;
import unnamed.LoginScreen;
import unnamed.OnboardingControllers;
import unnamed.StartPageChangeListener;
import unnamed.SessionProvider;
import unnamed.StartFragmentProvider;
import unnamed.StartPagerAdapter;
import unnamed.StartViewModel;
import unnamed.ViewModelDelegate;
import unnamed.WelcomeNavigator;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import org.koin.androidx.scope.ScopeFragment;
import androidx.fragment.app.FragmentManager;

public final class StartFragment extends ScopeFragment {
    /**
     * The adapter and result handler are built on first getValue and reused afterwards; both
     * holders are typed Object and cast to Lazy where read.
     */
    public final Object adapterLazy;
    /**
     * Set only in onCreateView and read in onViewCreated, so any use before the view exists fails
     * its null check.
     */
    public FragmentStartBinding binding;
    public final Object activityResultHandlerLazy;
    /**
     * Assigned each time onViewCreated runs; a recreated view replaces the previous controller.
     */
    public LoginScreen onboardingController;
    /**
     * The view model comes from the delegate using provider index 2, the same provider type the
     * constructor uses with indexes 0 and 1.
     */
    public final ViewModelDelegate startViewModelLazy = new ViewModelDelegate(19, Reflection.getOrCreateKotlinClass(StartViewModel.class), new StartFragmentProvider(this, 2));

    public StartFragment() {
        StartFragmentProvider adapterProvider = new StartFragmentProvider(this, 0);
        // Provider index 0 yields the pager adapter, and index 1 yields the result handler shared
        // by the controller and onActivityResult.
        this.adapterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, adapterProvider);
        StartFragmentProvider activityResultHandlerProvider = new StartFragmentProvider(this, 1);
        this.activityResultHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, activityResultHandlerProvider);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("inflater", inflater);
        // Passing the container with attachToRoot false lets it supply layout parameters while the
        // fragment returns the view for the framework to attach.
        View viewInflate = inflater.inflate(com.renmetra.make.money.R.layout.fragment_start, container, false);
        // i always holds the id being looked up, so if a lookup returns null the exception names
        // that view; for example, a layout without nextButton throws with nextButton's resource
        // name.
        int i = com.renmetra.make.money.R.id.circle1ImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.circle1ImageView);
        if (imageView != null) {
            i = com.renmetra.make.money.R.id.circle2ImageView;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.circle2ImageView);
            if (imageView2 != null) {
                i = com.renmetra.make.money.R.id.circle3ImageView;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.circle3ImageView);
                if (imageView3 != null) {
                    i = com.renmetra.make.money.R.id.circle4ImageView;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.circle4ImageView);
                    if (imageView4 != null) {
                        i = com.renmetra.make.money.R.id.circle5ImageView;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.circle5ImageView);
                        if (imageView5 != null) {
                            i = com.renmetra.make.money.R.id.closeImageView;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.closeImageView);
                            if (imageView6 != null) {
                                i = com.renmetra.make.money.R.id.logoImageView;
                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.logoImageView);
                                if (imageView7 != null) {
                                    i = com.renmetra.make.money.R.id.nextButton;
                                    Button button = (Button) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.nextButton);
                                    if (button != null) {
                                        i = com.renmetra.make.money.R.id.startViewPager;
                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(viewInflate, com.renmetra.make.money.R.id.startViewPager);
                                        if (viewPager != null) {
                                            // The inflated root is expected to be a
                                            // ConstraintLayout and is returned as the fragment's
                                            // view.
                                            ConstraintLayout layout = (ConstraintLayout) viewInflate;
                                            // Each view is copied into the binding only after
                                            // every lookup has succeeded, so the binding is never
                                            // half filled.
                                            FragmentStartBinding fragmentStartBinding = new FragmentStartBinding();
                                            fragmentStartBinding.circle1ImageView = imageView;
                                            fragmentStartBinding.circle2ImageView = imageView2;
                                            fragmentStartBinding.circle3ImageView = imageView3;
                                            fragmentStartBinding.circle4ImageView = imageView4;
                                            fragmentStartBinding.circle5ImageView = imageView5;
                                            fragmentStartBinding.closeImageView = imageView6;
                                            fragmentStartBinding.logoImageView = imageView7;
                                            fragmentStartBinding.nextButton = button;
                                            fragmentStartBinding.startViewPager = viewPager;
                                            this.binding = fragmentStartBinding;
                                            NullChecks.checkExpressionNotNull("getRoot(...)", layout);
                                            return layout;
                                        }
                                    }
                                }
                            }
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
        FragmentStartBinding fragmentStartBinding = this.binding;
        // The pager gets the lazily built adapter; later calls in this fragment reuse the same
        // adapter instance.
        NullChecks.checkNotNull(fragmentStartBinding);
        ((ViewPager) fragmentStartBinding.startViewPager).setAdapter((StartPagerAdapter) ((Lazy) this.adapterLazy).getValue());
        FragmentStartBinding fragmentStartBinding2 = this.binding;
        NullChecks.checkNotNull(fragmentStartBinding2);
        ((ViewPager) fragmentStartBinding2.startViewPager).addOnPageChangeListener(new StartPageChangeListener(this));
        FragmentStartBinding fragmentStartBinding3 = this.binding;
        // Listener index 0 handles the next button and index 1 handles the close image; both
        // receive this fragment.
        NullChecks.checkNotNull(fragmentStartBinding3);
        ((Button) fragmentStartBinding3.nextButton).setOnClickListener(new OnboardingClickListener(this, 0));
        FragmentStartBinding fragmentStartBinding4 = this.binding;
        NullChecks.checkNotNull(fragmentStartBinding4);
        ((ImageView) fragmentStartBinding4.closeImageView).setOnClickListener(new OnboardingClickListener(this, 1));
        // Only one of the two images is visible: when completed, the close image is GONE (8) and
        // the logo VISIBLE (0); otherwise the reverse.
        if (((StartViewModel) this.startViewModelLazy.getValue()).isCompleted()) {
            FragmentStartBinding fragmentStartBinding5 = this.binding;
            NullChecks.checkNotNull(fragmentStartBinding5);
            ((ImageView) fragmentStartBinding5.closeImageView).setVisibility(8);
            FragmentStartBinding fragmentStartBinding6 = this.binding;
            NullChecks.checkNotNull(fragmentStartBinding6);
            ((ImageView) fragmentStartBinding6.logoImageView).setVisibility(0);
        } else {
            FragmentStartBinding fragmentStartBinding7 = this.binding;
            NullChecks.checkNotNull(fragmentStartBinding7);
            ((ImageView) fragmentStartBinding7.closeImageView).setVisibility(0);
            FragmentStartBinding fragmentStartBinding8 = this.binding;
            NullChecks.checkNotNull(fragmentStartBinding8);
            ((ImageView) fragmentStartBinding8.logoImageView).setVisibility(8);
        }
        // The child fragment manager ties the controller's fragments to this fragment's lifecycle.
        FragmentManager childFragmentManager = getChildFragmentManager();
        NullChecks.checkExpressionNotNull("getChildFragmentManager(...)", childFragmentManager);
        // The result handler passed here is the same lazy instance that onActivityResult uses, so
        // results delivered to this fragment reach the controller's handler; the two navigators
        // differ only by index 0 and 1 and both get the root view.
        this.onboardingController = OnboardingControllers.create(childFragmentManager, this, (SessionProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null), (CouponService) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(CouponService.class), null, null), (AppConfig) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (FragmentLoginHandler) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FragmentLoginHandler.class), null, null), (ActivityResultHandler) ((Lazy) this.activityResultHandlerLazy).getValue(), (AnalyticsHelper) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AnalyticsHelper.class), null, null), new WelcomeNavigator(this, view, 0), new WelcomeNavigator(this, view, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with this code are given only to the handler and never reach the superclass;
        // data may be null if the launched screen returned none.
        if (requestCode == 15136) {
            ((ActivityResultHandler) ((Lazy) this.activityResultHandlerLazy).getValue()).handleResult(data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

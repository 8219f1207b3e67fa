/*
 * Confirms an e-mail address when the fragment is created, and offers a way to move on to the
 * dashboard. onCreate resolves an ObservableSource from the Koin scope and a TokenProvider through
 * the delegate field, then trims the token down to its code. It then launches the confirmation
 * coroutine through the source's coupon service, or, when there is no session token, schedules a
 * different lambda on the source. navigateToDashboard opens the dashboard destination and then
 * closes the hosting activity.
 */
package com.renmetra.app.ui.confirmation;

import android.app.Activity;
import android.os.Bundle;

import com.renmetra.make.money.R;

import java.util.Arrays;

import unnamed.CouponService;
import unnamed.ConfirmEmailCoroutine;
import unnamed.DispatchFunction;
import unnamed.DispatchLambda3;
import unnamed.FailureCallback;
import unnamed.IntParser;
import unnamed.Intrinsics;
import unnamed.ListUtils;
import androidx.navigation.NavController;
import unnamed.ObservableSource;
import unnamed.ProviderFunction;
import unnamed.StringFormatter;
import unnamed.StringHelper;
import unnamed.TokenProvider;
import unnamed.ViewModelDelegate;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import org.koin.androidx.scope.ScopeFragment;
import androidx.lifecycle.LifecycleOwner;

public final class EmailConfirmationFragment extends ScopeFragment implements LifecycleOwner {
    public final ViewModelDelegate tokenProvider = new ViewModelDelegate(19, Reflection.getOrCreateKotlinClass(TokenProvider.class), new ProviderFunction(1, this));

    public final void navigateToDashboard() {
        NavController find = IntParser.findNavController(this);
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
        // Calling getClass dereferences the controller, so a null one fails here with a
        // NullPointerException before navigate is reached.
        find.getClass();
        find.navigate(R.id.openDashboardAction, bundle, null);
        Activity activity = getActivity();
        // getActivity is null when the fragment is not attached; in that case only the navigation
        // happens.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ObservableSource observableSource = (ObservableSource) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ObservableSource.class), null, null);
        String token = ((TokenProvider) this.tokenProvider.getValue()).getToken();
        Intrinsics.checkNotNullExpressionValue("getToken(...)", token);
        // The code is the part of the token before any '?' or '#'
        String code = (String) ListUtils.first(StringHelper.split(token, new char[]{'?', '#'}));
        // Confirmation needs a session token. When one exists, the coroutine gets success and
        // failure callbacks bound to the source, and the return keeps the fallback below from also
        // running.
        if (observableSource.sessionProvider.getToken() != null) {
            CouponService.launch(observableSource.couponService, new ConfirmEmailCoroutine(observableSource, code, null), new DispatchFunction(10, observableSource), new FailureCallback(0, observableSource), null, 56);
            return;
        }
        StringFormatter.schedule(observableSource, new DispatchLambda3(26));
    }
}

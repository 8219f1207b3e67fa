/*
 * Shows the terms text behind a splash view until showTerms hides it, and navigates to the welcome
 * screen when proceed is called. onCreate starts LoadTosCoroutine in the scope of the lazily
 * created TosViewModel before the view exists. onCreateView binds four views, and onViewCreated
 * makes the links in the terms text respond to taps and attaches the agree button's listener.
 */
package com.renmetra.app.ui.tos;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetra.make.money.R;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CaseDispatchFunction;
import unnamed.ClickDispatcher;
import unnamed.CouponService;
import unnamed.LoadTosCoroutine;
import unnamed.TosBinding;
import unnamed.TosCallback;
import unnamed.TosInitializer;
import unnamed.TosScreen;
import unnamed.TosViewModel;
import org.koin.androidx.scope.ScopeFragment;

public final class TosFragment extends ScopeFragment implements TosScreen {

    public TosBinding binding;

    /**
     * SYNCHRONIZED lazy built from TosInitializer case 2 and first read in onCreate.
     */
    public final Object viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new TosInitializer(this, 2)
    );

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // LinkMovementMethod makes link spans in the terms text respond to taps; without it the
        // links are drawn but tapping them does nothing.
        TosBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.tosTextView).setMovementMethod(LinkMovementMethod.getInstance());

        TosBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((Button) binding2.agreeButton).setOnClickListener(new ClickDispatcher(19, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TosViewModel tosViewModel = (TosViewModel) ((Lazy) viewModel).getValue();
        // getClass() makes the call throw right away if the lazy produced null.
        tosViewModel.getClass();
        TosCallback callback = new TosCallback(tosViewModel, 1);
        // Launches in the view model's own scope, with a CaseDispatchFunction (case 18) pairing
        // the view model and the TosCallback.
        CouponService.launch(tosViewModel.scope, new LoadTosCoroutine(tosViewModel), new CaseDispatchFunction(18, tosViewModel, callback), null, null, 60);
    }

    /**
     * Checks each required view in order, with i holding the ID being checked so the throw can
     * name a missing one. splashView is kept in the binding because showTerms hides it later.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_tos, container, false);
        int i = R.id.agreeButton;
        Button button = (Button) inflate.findViewById(R.id.agreeButton);
        if (button != null) {
            i = R.id.headerTextView;
            if ((TextView) inflate.findViewById(R.id.headerTextView) != null) {
                i = R.id.splashView;
                View splashView = inflate.findViewById(R.id.splashView);
                if (splashView != null) {
                    i = R.id.tosTextView;
                    TextView textView = (TextView) inflate.findViewById(R.id.tosTextView);
                    if (textView != null) {
                        // The cast requires the layout root to be a ConstraintLayout.
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        // The binding holds the found views: root, button, splash view and text
                        // view.
                        binding = new TosBinding(root, button, splashView, textView);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i))
        );
    }

    @Override
    public final boolean isViewActive() {
        // Both a live view and a binding are required.
        return getView() != null && binding != null;
    }

    /**
     * Lifts the splash cover so the terms and the agree button can be read.
     */
    @Override
    public final void showTerms() {
        binding.splashView.setVisibility(View.GONE);
    }

    @Override
    public final void proceed() {
        // Navigates with openWelcomeAction through this fragment's NavController.
        FragmentKt.findNavController(this).navigate(R.id.openWelcomeAction);
    }
}

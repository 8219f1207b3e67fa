/*
 * Shows a terms screen whose text contains tappable links, starts loading terms state when the
 * fragment is created, and moves on to the welcome screen. onCreate launches LoadTosCoroutine in
 * the scope of the lazily created TosState, before any view exists. onCreateView inflates and
 * binds the views and links the terms string, and onViewCreated attaches the agree button's
 * listener. The TosScreen methods let callers check whether the view is live, show the terms and
 * navigate onward.
 */
package com.renmetra.app.ui.tos;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import unnamed.CornerTreatment;
import unnamed.CouponService;
import unnamed.LinkClickHandler;
import unnamed.LoadTosCoroutine;
import unnamed.ModuleLambda2;
import unnamed.NewTosBinding;
import unnamed.TosCallback;
import unnamed.TosInitializer;
import unnamed.TosScreen;
import unnamed.TosState;
import org.koin.androidx.scope.ScopeFragment;

public final class NewTosFragment extends ScopeFragment implements TosScreen {

    /**
     * Null until onCreateView builds it, and isViewActive reports false while it is null.
     */
    public NewTosBinding binding;

    public final Object tosState;

    public final Object viewModel;

    /**
     * Both lazies share one SYNCHRONIZED mode. The viewModel lazy is first read in onCreate, which
     * casts its value to TosState.
     */
    public NewTosFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        tosState = LazyKt.lazy(mode, new TosInitializer(this, 0));
        viewModel = LazyKt.lazy(mode, new TosInitializer(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        NewTosBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((Button) binding.agreeButton).setOnClickListener(new ClickDispatcher(12, this));
    }

    /**
     * Opens the URL in whichever activity handles ACTION_VIEW. If none can, the
     * ActivityNotFoundException is caught and the call does nothing.
     */
    public final void openUrl(String str) {
        Context requireContext = requireContext();
        try {
            Intent data = new Intent("android.intent.action.VIEW", Uri.parse(str));
            data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            requireContext.startActivity(data);
        } catch (ActivityNotFoundException unused) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the load starts before the views exist. getClass()
        // makes the call throw right away if the lazy produced null.
        TosState tosState = (TosState) ((Lazy) viewModel).getValue();
        tosState.getClass();
        TosCallback tosCallback = new TosCallback(tosState, 1);
        // Starts LoadTosCoroutine in the state's own scope. A CaseDispatchFunction (case 15)
        // pairing the state with the TosCallback is passed as the second argument.
        CouponService.launch(tosState.scope, new LoadTosCoroutine(tosState), new CaseDispatchFunction(15, tosState, tosCallback), null, null, 60);
    }

    /**
     * Uses the same check-then-bind pattern: i tracks the ID being checked, and a missing view
     * drops to the throw that names it. Only the root, the agree button and the terms text are
     * kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_tos_new, container, false);
        int i = R.id.agreeButton;
        Button button = (Button) inflate.findViewById(R.id.agreeButton);
        if (button != null) {
            // The root is the ConstraintLayout the binding receives below.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.logoImageView;
            if ((ImageView) inflate.findViewById(R.id.logoImageView) != null) {
                i = R.id.subtitleTextView;
                if ((TextView) inflate.findViewById(R.id.subtitleTextView) != null) {
                    i = R.id.titleTextView;
                    if ((TextView) inflate.findViewById(R.id.titleTextView) != null) {
                        i = R.id.tosTextView;
                        TextView textView = (TextView) inflate.findViewById(R.id.tosTextView);
                        if (textView != null) {
                            i = R.id.welcomeImageView;
                            if ((ImageView) inflate.findViewById(R.id.welcomeImageView) != null) {
                                this.binding = new NewTosBinding(constraintLayout, button, textView);
                                String string = getString(R.string.welcome_screen_tos);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                NewTosBinding binding = this.binding;
                                Intrinsics.checkNotNull(binding);
                                // linkify fills the terms text from the welcome_screen_tos string
                                // and uses two LinkClickHandler instances, cases 0 and 1, for its
                                // links. It reads the binding, so it must come after the binding
                                // is created.
                                CornerTreatment.linkify((TextView) binding.tosTextView, string, new LinkClickHandler(this, 0), new LinkClickHandler(this, 1));
                                NewTosBinding binding2 = this.binding;
                                Intrinsics.checkNotNull(binding2);
                                return (ConstraintLayout) binding2.root;
                            }
                        }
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
     * Makes the screen visible and logs it (ModuleLambda2 case 15).
     */
    @Override
    public final void showTerms() {
        new ModuleLambda2(15).invoke(this);
    }

    @Override
    public final void proceed() {
        // Navigates with openWelcomeAction through this fragment's NavController.
        // findNavController throws if the fragment is not hosted in a navigation graph.
        FragmentKt.findNavController(this).navigate(R.id.openWelcomeAction);
    }
}

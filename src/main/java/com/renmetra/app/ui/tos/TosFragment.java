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

import unnamed.BaseFragment;
import unnamed.CaseDispatchFunction;
import unnamed.ClickDispatcher;
import unnamed.CouponService;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.PersistCallback;
import unnamed.PersistCredentialsCoroutine;
import unnamed.TosScreen;
import unnamed.TosViewModel;
import unnamed.TosViewModelBase;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelInitializer;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

/**
 * Terms screen whose text links are made clickable in onViewCreated. A persist-credentials job
 * starts in onCreate.
 */
public final class TosFragment extends BaseFragment implements TosScreen {

    public ViewModelDelegate binding;

    public final Object viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ViewModelInitializer(9, this)
    );

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        ViewModelDelegate binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.tosTextView).setMovementMethod(LinkMovementMethod.getInstance());

        ViewModelDelegate binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((Button) binding2.agreeButton).setOnClickListener(new ClickDispatcher(19, this));
    }

    /**
     * The launch sits in onCreate so the job starts once per fragment instance, not once per view
     * rebuild.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TosViewModel tosViewModel = (TosViewModel) (TosViewModelBase) ((Lazy) viewModel).getValue();
        tosViewModel.getClass();
        PersistCallback callback = new PersistCallback(tosViewModel, 1);
        CouponService.launch(tosViewModel.scope, new PersistCredentialsCoroutine(tosViewModel, null), new CaseDispatchFunction(18, tosViewModel, callback), null, null, 60);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_tos, container, false);
        // i tracks the ID currently looked up, so the exception below reports which view the
        // layout lacks.
        int i = R.id.agreeButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.agreeButton);
        if (button != null) {
            i = R.id.headerTextView;
            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.headerTextView) != null) {
                i = R.id.splashView;
                View splashView = ViewBindings.findChildViewById(inflate, R.id.splashView);
                if (splashView != null) {
                    i = R.id.tosTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tosTextView);
                    if (textView != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        // Despite its type name, this binding only holds the found views: root,
                        // button, splash view and text view.
                        binding = new ViewModelDelegate(root, button, splashView, textView, 2);
                        Intrinsics.checkNotNullExpressionValue(
                                "getRoot(...)",
                                root
                        );
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i))
        );
    }
}

/*
 * Builds the screen where a user enters a new password during a password reset. onCreateView
 * inflates the layout, checks that every required child view exists, and stores the found views in
 * a MediaHolder binding. onViewCreated then reads that binding to set the password field's hint
 * and attach behaviour to two buttons, so it depends on onCreateView having run first, which the
 * fragment lifecycle guarantees. One of those buttons is paired with the openLoginFragment
 * navigation action. The view model is supplied through two helper objects built when the fragment
 * is constructed.
 */
package com.renmetra.app.ui.resetpassword.insertnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetra.app.ui.view.PasswordInput;
import com.renmetra.make.money.R;

import unnamed.BindingHost;
import unnamed.ClickDispatcher;
import unnamed.FragmentLambda;
import unnamed.MediaHolder;
import unnamed.ViewBinder2;
import unnamed.PasswordResetViewModel;
import unnamed.ViewModelDelegate;
import unnamed.cu1;
import unnamed.ResetPasswordListener;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.androidx.scope.ScopeFragment;

public final class InsertNewPasswordFragment extends ScopeFragment implements BindingHost, ResetPasswordListener {
    /**
     * Set only by onCreateView, and only after every required view is found. It stays null if
     * inflation or the lookup chain throws.
     */
    public MediaHolder binding;
    /**
     * Created as soon as the fragment is constructed. By contrast, viewModelLazy below defers its
     * work until it is first read.
     */
    public final ViewModelDelegate viewModel = new ViewModelDelegate(19, Reflection.getOrCreateKotlinClass(PasswordResetViewModel.class), new FragmentLambda(this, 1));
    public final Object viewModelLazy;

    public InsertNewPasswordFragment() {
        FragmentLambda initializer = new FragmentLambda(this, 0);
        // SYNCHRONIZED makes the initializer run at most once, even when several threads read the
        // value for the first time together. Every later read returns the cached result.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        cu1.h("view", view);
        super.onViewCreated(view, bundle);
        MediaHolder binding = this.binding;
        cu1.d(binding);
        ((PasswordInput) binding.e).setHint(R.string.reset_password_insert_new_password);
        MediaHolder binding1 = this.binding;
        cu1.d(binding1);
        ((Button) binding1.b).setOnClickListener(new ClickDispatcher(8, this));
        MediaHolder binding2 = this.binding;
        cu1.d(binding2);
        // ActionOnlyNavDirections carries only the destination action id and no arguments, so the
        // direction handed over with this button passes no data to the login screen.
        ViewBinder2.bindClick((Button) binding2.d, new ActionOnlyNavDirections(R.id.openLoginFragment), null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        cu1.h("inflater", inflater);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself. Attaching it here as well would try to add the view twice and fail.
        View view = inflater.inflate(R.layout.fragment_reset_password_insert_new, group, false);
        // lastId always holds the id currently being checked, so a failed lookup falls through to
        // the exception naming that view. For example, if bottomGap exists but
        // changePasswordButton does not, lastId is changePasswordButton and the message names it.
        int lastId = R.id.bottomGap;
        // Several views are only checked for presence and not kept, including bottomGap,
        // checkImageView, the dialog texts and the header. The binding holds just the root, two
        // buttons, the dialog layout and the password input.
        if (ViewBindings.findChildViewById(view, R.id.bottomGap) != null) {
            lastId = R.id.changePasswordButton;
            Button changePasswordButton = (Button) ViewBindings.findChildViewById(view, R.id.changePasswordButton);
            if (changePasswordButton != null) {
                lastId = R.id.checkImageView;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.checkImageView) != null) {
                    lastId = R.id.dialogBackground;
                    if (ViewBindings.findChildViewById(view, R.id.dialogBackground) != null) {
                        lastId = R.id.dialogDescriptionTextView;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.dialogDescriptionTextView) != null) {
                            lastId = R.id.dialogLayout;
                            ConstraintLayout dialogLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dialogLayout);
                            if (dialogLayout != null) {
                                lastId = R.id.dialogOverlay;
                                if (ViewBindings.findChildViewById(view, R.id.dialogOverlay) != null) {
                                    lastId = R.id.dialogTitleTextView;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.dialogTitleTextView) != null) {
                                        lastId = R.id.goToLoginButton;
                                        Button goToLoginButton = (Button) ViewBindings.findChildViewById(view, R.id.goToLoginButton);
                                        if (goToLoginButton != null) {
                                            lastId = R.id.headerTextView;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.headerTextView) != null) {
                                                lastId = R.id.newPasswordInput;
                                                PasswordInput newPasswordInput = (PasswordInput) ViewBindings.findChildViewById(view, R.id.newPasswordInput);
                                                if (newPasswordInput != null) {
                                                    ConstraintLayout root;
                                                    // Reached only when all eleven lookups succeed. The
                                                    // inflated root must be a ConstraintLayout, or this
                                                    // cast throws ClassCastException.
                                                    binding = new MediaHolder(root = (ConstraintLayout) view, changePasswordButton, dialogLayout, goToLoginButton, newPasswordInput, 17);
                                                    cu1.g("getRoot(...)", root);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable. It throws if the resources don't know the id.
        String resourceName = view.getResources().getResourceName(lastId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

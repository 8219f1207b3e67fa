package com.renmetra.app.ui.resetpassword.request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetra.make.money.R;

import unnamed.BaseFragment;
import unnamed.BindingHost;
import unnamed.CoroutineBuilders;
import unnamed.FragmentInitializer;
import unnamed.LazyMode;
import unnamed.RequestPasswordResetBinding;
import unnamed.RequestPasswordResetClickListener;
import unnamed.ViewBinder;
import unnamed.cu1;

/**
 * Screen for the password reset request. It follows the same binding lifecycle as the
 * insert-new-password screen.
 */
public final class RequestPasswordResetFragment extends BaseFragment implements BindingHost {
    public RequestPasswordResetBinding binding;
    public final Object lazyValue;

    public RequestPasswordResetFragment() {
        // This only builds the lazy holder. The initializer runs on first access, not during
        // construction.
        FragmentInitializer initializer = new FragmentInitializer(6, this);
        lazyValue = CoroutineBuilders.lazy(LazyMode.SYNCHRONIZED, initializer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        cu1.h("view", view);
        super.onViewCreated(view, bundle);
        // The binding comes from onCreateView, which always runs before onViewCreated.
        RequestPasswordResetBinding binding = this.binding;
        cu1.d(binding);
        ((Button) binding.h).setOnClickListener(new RequestPasswordResetClickListener(this, 2));
        RequestPasswordResetBinding binding1 = this.binding;
        cu1.d(binding1);
        ((Button) binding1.f).setOnClickListener(new RequestPasswordResetClickListener(this, 0));
        RequestPasswordResetBinding binding2 = this.binding;
        cu1.d(binding2);
        ((Button) binding2.b).setOnClickListener(new RequestPasswordResetClickListener(this, 3));
        RequestPasswordResetBinding binding3 = this.binding;
        cu1.d(binding3);
        ((TextView) binding3.g).setOnClickListener(new RequestPasswordResetClickListener(this, 4));
        RequestPasswordResetBinding binding4 = this.binding;
        cu1.d(binding4);
        ((ImageView) binding4.a).setOnClickListener(new RequestPasswordResetClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        cu1.h("inflater", inflater);
        // attachToRoot is false because the container attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_reset_password_request, group, false);
        // lastId tracks the ID under lookup, so the exception below names the first missing view
        // rather than a generic failure.
        int lastId = R.id.backImageView;
        ImageView backImageView = (ImageView) ViewBinder.findChildViewById(R.id.backImageView, view);
        if (backImageView != null) {
            lastId = R.id.backToLoginButton;
            Button backToLoginButton = (Button) ViewBinder.findChildViewById(R.id.backToLoginButton, view);
            if (backToLoginButton != null) {
                lastId = R.id.bottomGap;
                // bottomGap, checkImageView, descriptionTextView, dialogBackground, dialogOverlay
                // and the title and header text views are checked only for presence. None of them
                // is stored in the binding.
                if (ViewBinder.findChildViewById(R.id.bottomGap, view) != null) {
                    lastId = R.id.checkImageView;
                    if ((ImageView) ViewBinder.findChildViewById(R.id.checkImageView, view) != null) {
                        lastId = R.id.descriptionTextView;
                        if ((TextView) ViewBinder.findChildViewById(R.id.descriptionTextView, view) != null) {
                            lastId = R.id.dialogBackground;
                            if (ViewBinder.findChildViewById(R.id.dialogBackground, view) != null) {
                                lastId = R.id.dialogDescriptionTextView;
                                TextView dialogDescriptionTextView = (TextView) ViewBinder.findChildViewById(R.id.dialogDescriptionTextView, view);
                                if (dialogDescriptionTextView != null) {
                                    lastId = R.id.dialogLayout;
                                    ConstraintLayout dialogLayout = (ConstraintLayout) ViewBinder.findChildViewById(R.id.dialogLayout, view);
                                    if (dialogLayout != null) {
                                        lastId = R.id.dialogOverlay;
                                        if (ViewBinder.findChildViewById(R.id.dialogOverlay, view) != null) {
                                            lastId = R.id.dialogTitleTextView;
                                            if ((TextView) ViewBinder.findChildViewById(R.id.dialogTitleTextView, view) != null) {
                                                lastId = R.id.emailEditText;
                                                EditText emailEditText = (EditText) ViewBinder.findChildViewById(R.id.emailEditText, view);
                                                if (emailEditText != null) {
                                                    lastId = R.id.headerTextView;
                                                    if ((TextView) ViewBinder.findChildViewById(R.id.headerTextView, view) != null) {
                                                        lastId = R.id.openEmailButton;
                                                        Button openEmailButton = (Button) ViewBinder.findChildViewById(R.id.openEmailButton, view);
                                                        if (openEmailButton != null) {
                                                            lastId = R.id.reenterEmailTextView;
                                                            TextView reenterEmailTextView = (TextView) ViewBinder.findChildViewById(R.id.reenterEmailTextView, view);
                                                            if (reenterEmailTextView != null) {
                                                                lastId = R.id.sendLinkButton;
                                                                Button sendLinkButton = (Button) ViewBinder.findChildViewById(R.id.sendLinkButton, view);
                                                                if (sendLinkButton != null) {
                                                                    ConstraintLayout root;
                                                                    // The arguments follow the constructor's parameter
                                                                    // order, and several share a type. Swapping two
                                                                    // Buttons or two TextViews would still compile but
                                                                    // wire the wrong views. The root must be a
                                                                    // ConstraintLayout.
                                                                    binding = new RequestPasswordResetBinding(root = (ConstraintLayout) view, backImageView, backToLoginButton, dialogDescriptionTextView, dialogLayout, emailEditText, openEmailButton, reenterEmailTextView, sendLinkButton);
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. lastId then names the missing view.
        String resourceName = view.getResources().getResourceName(lastId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

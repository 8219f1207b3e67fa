/*
 * Builds the screen where a user asks for a password reset link. onCreateView inflates the layout,
 * verifies fifteen child views one after another, and keeps eight of them plus the root in a
 * RequestPasswordResetBinding. onViewCreated then gives five of those views click listeners, so it
 * must run after onCreateView has set the binding, which the fragment lifecycle order provides.
 * All five listeners are the same class, built with this fragment and a different integer, so that
 * integer is the only thing telling them apart at construction.
 */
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
import org.koin.androidx.scope.ScopeFragment;

import com.renmetra.make.money.R;

import unnamed.BindingHost;
import unnamed.FragmentInitializer;
import unnamed.RequestPasswordResetBinding;
import unnamed.RequestPasswordResetClickListener;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPasswordResetFragment extends ScopeFragment implements BindingHost {
    /**
     * Null until onCreateView completes. onViewCreated reads it through Intrinsics.checkNotNull,
     * which throws if it was never set.
     */
    public RequestPasswordResetBinding binding;
    /**
     * A Kotlin Lazy created at construction. Its initializer, built from 6 and this fragment, runs
     * at most once on first access, under a lock because of SYNCHRONIZED.
     */
    public final Object lazyValue;

    public RequestPasswordResetFragment() {
        FragmentInitializer initializer = new FragmentInitializer(6, this);
        lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Throws with the parameter name if a Java caller passes null, before any lifecycle work
        // is done.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RequestPasswordResetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((Button) binding.sendLinkButton).setOnClickListener(new RequestPasswordResetClickListener(this, 2));
        RequestPasswordResetBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ((Button) binding1.openEmailButton).setOnClickListener(new RequestPasswordResetClickListener(this, 0));
        RequestPasswordResetBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((Button) binding2.backToLoginButton).setOnClickListener(new RequestPasswordResetClickListener(this, 3));
        RequestPasswordResetBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((TextView) binding3.reenterEmailTextView).setOnClickListener(new RequestPasswordResetClickListener(this, 4));
        RequestPasswordResetBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((ImageView) binding4.backImageView).setOnClickListener(new RequestPasswordResetClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container. Attaching it here too would add it twice.
        View view = inflater.inflate(R.layout.fragment_reset_password_request, group, false);
        // lastId tracks the view being checked so the exception names the first one missing. For
        // example, if emailEditText is absent, lastId was just set to it, so the message names
        // emailEditText even though the ten views checked before it were found.
        int lastId = R.id.backImageView;
        // View.findViewById also matches the inflated root itself, not just its descendants, so an
        // id on the root would satisfy one of these checks.
        ImageView backImageView = (ImageView) view.findViewById(R.id.backImageView);
        if (backImageView != null) {
            lastId = R.id.backToLoginButton;
            Button backToLoginButton = (Button) view.findViewById(R.id.backToLoginButton);
            if (backToLoginButton != null) {
                lastId = R.id.bottomGap;
                // Seven views are only checked for presence and not stored: bottomGap,
                // checkImageView, descriptionTextView, dialogBackground, dialogOverlay,
                // dialogTitleTextView and headerTextView.
                if (view.findViewById(R.id.bottomGap) != null) {
                    lastId = R.id.checkImageView;
                    if ((ImageView) view.findViewById(R.id.checkImageView) != null) {
                        lastId = R.id.descriptionTextView;
                        if ((TextView) view.findViewById(R.id.descriptionTextView) != null) {
                            lastId = R.id.dialogBackground;
                            if (view.findViewById(R.id.dialogBackground) != null) {
                                lastId = R.id.dialogDescriptionTextView;
                                TextView dialogDescriptionTextView = (TextView) view.findViewById(R.id.dialogDescriptionTextView);
                                if (dialogDescriptionTextView != null) {
                                    lastId = R.id.dialogLayout;
                                    ConstraintLayout dialogLayout = (ConstraintLayout) view.findViewById(R.id.dialogLayout);
                                    if (dialogLayout != null) {
                                        lastId = R.id.dialogOverlay;
                                        if (view.findViewById(R.id.dialogOverlay) != null) {
                                            lastId = R.id.dialogTitleTextView;
                                            if ((TextView) view.findViewById(R.id.dialogTitleTextView) != null) {
                                                lastId = R.id.emailEditText;
                                                EditText emailEditText = (EditText) view.findViewById(R.id.emailEditText);
                                                if (emailEditText != null) {
                                                    lastId = R.id.headerTextView;
                                                    if ((TextView) view.findViewById(R.id.headerTextView) != null) {
                                                        lastId = R.id.openEmailButton;
                                                        Button openEmailButton = (Button) view.findViewById(R.id.openEmailButton);
                                                        if (openEmailButton != null) {
                                                            lastId = R.id.reenterEmailTextView;
                                                            TextView reenterEmailTextView = (TextView) view.findViewById(R.id.reenterEmailTextView);
                                                            if (reenterEmailTextView != null) {
                                                                lastId = R.id.sendLinkButton;
                                                                Button sendLinkButton = (Button) view.findViewById(R.id.sendLinkButton);
                                                                if (sendLinkButton != null) {
                                                                    ConstraintLayout root;
                                                                    // Reached only after all fifteen lookups succeed.
                                                                    // The cast requires the layout root to be a
                                                                    // ConstraintLayout.
                                                                    binding = new RequestPasswordResetBinding(root = (ConstraintLayout) view, backImageView, backToLoginButton, dialogDescriptionTextView, dialogLayout, emailEditText, openEmailButton, reenterEmailTextView, sendLinkButton);
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
        // Converts the numeric id into its resource name for the message. It throws instead if the
        // id is unknown to the resources.
        String resourceName = view.getResources().getResourceName(lastId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Implements one click listener class that serves many screens: each instance stores an integer
 * kind and a target object, and onClick casts the target to the type that kind expects and runs
 * that screen's action. The kind and target must be paired correctly at construction, because a
 * mismatched target throws ClassCastException on the first click. The actions include invoking
 * stored callbacks, clearing or masking text fields, submitting a new password, accepting terms
 * through a coroutine launch, saving onboarding settings and navigating, and closing popups,
 * sheets or dialogs. Several cases fetch services such as the analytics tracker from the
 * fragment's Koin scope at click time rather than holding them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.facebook.FacebookButtonBase;
import com.google.android.material.button.MaterialButton;
import com.renmetra.app.ui.dashboard.lucky.pot.LuckyPotNotificationContentView;
import com.renmetra.app.ui.login.CouponView;
import com.renmetra.app.ui.policies.PoliciesFragment;
import com.renmetra.app.ui.resetpassword.insertnew.InsertNewPasswordFragment;
import com.renmetra.app.ui.start.StartIntroFragment;
import com.renmetra.app.ui.start.StartSetupFragment;
import com.renmetra.app.ui.tos.NewTosFragment;
import com.renmetra.app.ui.tos.TosFragment;
import com.renmetra.app.ui.view.HgToggleView;
import com.renmetra.app.ui.view.PasswordInput;
import com.renmetra.app.ui.view.datalimit.MobileDataLimitInput;
import com.renmetra.make.money.R;

import io.sentry.android.core.SentryUserFeedbackButton;
import io.sentry.android.core.SentryUserFeedbackDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.Lazy;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;

// Routes a click to the handler selected by kind.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 21 have their own cases, and any other value
     * treats the target as a Sentry feedback dialog and cancels it.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match what that kind's case casts it
     * to.
     */
    public final Object target;

    /**
     * Nothing here checks that i and obj belong together; a wrong pairing only shows up when the
     * view is clicked.
     */
    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function0) ((LoginPresenter) obj).cancelLink).invoke();
                return;
            case 1:
                ((Function0) ((AuthResetHolder) obj).resetAction).invoke();
                return;
            case 2:
                // When the handler has no attached field, nothing happens; otherwise the text is
                // emptied in place and the end icon is refreshed to match the now empty field.
                ClearTextIconHandler clearTextHandler = (ClearTextIconHandler) obj;
                EditText editText = clearTextHandler.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHandler.refreshEndIcon();
                    return;
                }
                return;
            case 3: {
                CouponView couponView = (CouponView) obj;
                couponView.showInput();
                return;
            }
            case 4: {
                SettingsDialog settingsDialog = (SettingsDialog) obj;
                Intrinsics.checkNotNullParameter("", settingsDialog);
                settingsDialog.close();
                return;
            }
            case 5:
                ((ClickActionHolder) obj).action.invoke();
                return;
            case 6:
                ((ClickableItem) obj).handleClick();
                return;
            case 7: {
                ((FacebookButtonBase) obj).callOnClick();
                return;
            }
            case 8: {
                InsertNewPasswordFragment passwordFragment = (InsertNewPasswordFragment) obj;
                ((AnalyticsTracker) AndroidKoinScopeExtKt.getKoinScope(passwordFragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null)).track("change_password_click", null);
                MediaHolder passwordBinding = passwordFragment.binding;
                Intrinsics.checkNotNull(passwordBinding);
                // The new password comes from this screen's input, while the reset token comes
                // from the shared reset view model.
                String newPassword = ((PasswordInput) passwordBinding.e).getText();
                String token = ((PasswordResetViewModel) passwordFragment.viewModel.getValue()).getToken();
                Intrinsics.checkNotNullExpressionValue("getToken(...)", token);
                InsertNewPasswordViewModel passwordViewModel = (InsertNewPasswordViewModel) ((Lazy) passwordFragment.viewModelLazy).getValue();
                passwordViewModel.getClass();
                Intrinsics.checkNotNullParameter("newPassword", newPassword);
                // The typed password is written into the view model state before the length check,
                // so the state changes even for a password that is too short.
                StateUpdates.update(passwordViewModel, new StateReducer(newPassword, 2));
                // Only passwords of at least 8 characters start the change request; for example, a
                // 7-character entry stops after the state update, while an 8-character entry
                // launches it.
                if (newPassword.length() >= 8 && newPassword.length() > 0) {
                    // Runs ChangePasswordRequest in the view model's scope with new password and
                    // token, and routes the result to a SingleResultHandler of kind 14 bound to
                    // the same view model.
                    CouponService.launch(passwordViewModel.scope, new ChangePasswordRequest(newPassword, token, null), new SingleResultHandler(14, passwordViewModel), null, null, 60);
                }
                return;
            }
            case 9:
                ((ParamsFactory) obj).invoke();
                return;
            case 10:
                ((LuckyPotNotificationContentView) obj).onAction.invoke();
                return;
            case 11:
                ((UnavailableAction) obj).perform();
                throw null;
            case 12: {
                // Accepts the new terms by launching the accept coroutine in the view model's
                // scope; the result goes through a CaseDispatchFunction of kind 15 together with a
                // TosCallback, while case 19 does the same for the older terms screen with kind
                // 18.
                TosState newTosViewModel = (TosState) ((Lazy) ((NewTosFragment) obj).viewModel).getValue();
                newTosViewModel.getClass();
                TosCallback newTosCallback = new TosCallback(newTosViewModel, 0);
                CouponService.launch(newTosViewModel.scope, new AcceptTosCoroutine2(newTosViewModel), new CaseDispatchFunction(15, newTosViewModel, newTosCallback), null, null, 60);
                return;
            }
            case 13: {
                PasswordInput passwordInput = (PasswordInput) obj;
                // The flag, the icon and the input type are flipped together: hidden text shows
                // the show icon and visible text shows the hide icon.
                boolean passwordVisible = passwordInput.passwordVisible;
                PasswordInputBinding inputBinding = passwordInput.binding;
                if (passwordVisible) {
                    passwordInput.passwordVisible = false;
                    ((ImageView) inputBinding.toggleIcon).setImageResource(R.drawable.ic_show_password);
                    // text | password variation
                    ((EditText) inputBinding.input).setInputType(129);
                } else {
                    passwordInput.passwordVisible = true;
                    ((ImageView) inputBinding.toggleIcon).setImageResource(R.drawable.ic_hide_password);
                    // text | visible password variation
                    ((EditText) inputBinding.input).setInputType(144);
                }
                return;
            }
            case 14: {
                PasswordToggleIconHandler toggleHandler = (PasswordToggleIconHandler) obj;
                TextView toggleField = toggleHandler.editText;
                if (toggleField != null) {
                    // The cursor position is saved before the transformation method is swapped and
                    // restored afterwards; it is restored only when it is non-negative, since
                    // getSelectionEnd gives -1 when there is no selection.
                    int selectionEnd = toggleField.getSelectionEnd();
                    TextView currentField = toggleHandler.editText;
                    // A masked field is switched to plain text by removing the transformation; any
                    // other state, including no field, gets password masking.
                    if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggleHandler.editText.setTransformationMethod(null);
                    } else {
                        toggleHandler.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleHandler.editText.setSelection(selectionEnd);
                    }
                    // Keeps the end icon in step with the masking state just set.
                    toggleHandler.refreshEndIcon();
                }
                return;
            }
            case 15: {
                FragmentActivity hostActivity = ((PoliciesFragment) obj).getActivity();
                if (hostActivity != null) {
                    // Acts like the system back button to leave the policies screen; nothing
                    // happens if the fragment is not attached to an activity.
                    hostActivity.onBackPressed();
                }
                return;
            }
            case 16: {
                StartIntroFragment introFragment = (StartIntroFragment) obj;
                Intrinsics.checkNotNull(view);
                // The onboarding flag picks the path: when enabled, the click is logged with the
                // clicked view's class name and the onboarding controller starts; otherwise
                // WelcomeSeen is stored and navigation goes to start setup.
                if (((FeatureFlagRegistry) AndroidKoinScopeExtKt.getKoinScope(introFragment).get(Reflection.getOrCreateKotlinClass(FeatureFlagRegistry.class), null, null)).getFlag("android_new_onboarding_flow").isEnabled()) {
                    ClickAnalytics.logButtonClick((AnalyticsTracker) AndroidKoinScopeExtKt.getKoinScope(introFragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), view.getClass().getSimpleName());
                    LoginScreen authUi = introFragment.onboardingController;
                    if (authUi == null) {
                        // onboardingController is a late-initialized property, so a click before
                        // it is set throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("authUi");
                        throw null;
                    }
                    authUi.start();
                } else {
                    ((SessionProvider) AndroidKoinScopeExtKt.getKoinScope(introFragment).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null)).store.putBoolean("WelcomeSeen", true);
                    NavUtils.navigate(view, new OpenStartSetupDirections(false), null);
                }
                return;
            }
            case 17: {
                StartSetupFragment setupFragment = (StartSetupFragment) obj;
                Object dataLimitSettings = setupFragment.dataLimitState;
                StartSetupBinding setupBinding = setupFragment.binding;
                Intrinsics.checkNotNull(setupBinding);
                // A limit is saved only when the mobile data toggle reads exactly TRUE and the
                // limit switch is on, so a null toggle value counts as off; the update time is
                // written first, and the byte limit only when the input yields a non-null value.
                if (Intrinsics.areEqual(((HgToggleView) setupBinding.mobileDataSettingsToggle).getChecked(), Boolean.TRUE)) {
                    StartSetupBinding toggleBinding = setupFragment.binding;
                    Intrinsics.checkNotNull(toggleBinding);
                    if (((SwitchCompat) toggleBinding.mobileDataLimitSwitch).isChecked()) {
                        ((LimitUpdateTimestamps) ((Lazy) setupFragment.settingsState).getValue()).store.putLong(TimeSource.currentMillis(), "last mobile data limit update");
                        StartSetupBinding limitBinding = setupFragment.binding;
                        Intrinsics.checkNotNull(limitBinding);
                        Long bytes = ((MobileDataLimitInput) limitBinding.mobileDataLimitInput).getBytes();
                        if (bytes != null) {
                            long longValue = bytes;
                            ((PollingState) ((Lazy) dataLimitSettings).getValue()).settings.putLong(longValue, "Limit");
                        }
                    }
                }
                ((SessionProvider) AndroidKoinScopeExtKt.getKoinScope(setupFragment).get(Reflection.getOrCreateKotlinClass(SessionProvider.class), null, null)).store.putBoolean("StartSetupCompleted", true);
                Intrinsics.checkNotNull(view);
                NavUtils.navigate(view, new androidx.navigation.ActionOnlyNavDirections(R.id.openBottomNavigationActivityAction), null);
                AnalyticsTracker tracker = (AnalyticsTracker) AndroidKoinScopeExtKt.getKoinScope(setupFragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StartSetupBinding switchBinding = setupFragment.binding;
                Intrinsics.checkNotNull(switchBinding);
                // Logs the switch state with the limit read back from the settings state, not from
                // the input field.
                AnalyticsEvents.logDataLimit(tracker, ((SwitchCompat) switchBinding.mobileDataLimitSwitch).isChecked(), ((PollingState) ((Lazy) dataLimitSettings).getValue()).getBytes(), "welcome_wizard");
                Activity activity = setupFragment.getActivity();
                if (activity != null) {
                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity, leaving the bottom navigation activity that was just opened
                    // above them.
                    activity.finishAffinity();
                }
                return;
            }
            case 18: {
                TipPopup tipPopup = (TipPopup) obj;
                // Skipped entirely when CrashGuard reports TipPopup as disabled; any throwable
                // from dismiss is reported to CrashGuard instead of reaching the caller.
                if (!CrashGuard.isDisabled(TipPopup.class)) {
                    try {
                        Intrinsics.checkNotNullParameter("", tipPopup);
                        tipPopup.dismiss();
                    } catch (Throwable e) {
                        CrashGuard.report(e, TipPopup.class);
                    }
                }
                return;
            }
            case 19: {
                TosViewModel tosViewModel = (TosViewModel) ((Lazy) ((TosFragment) obj).viewModel).getValue();
                tosViewModel.getClass();
                TosCallback tosCallback = new TosCallback(tosViewModel, 0);
                CouponService.launch(tosViewModel.scope, new AcceptTosCoroutine2(tosViewModel), new CaseDispatchFunction(18, tosViewModel, tosCallback), null, null, 60);
                return;
            }
            case 20: {
                BottomSheetDialog sheet = (BottomSheetDialog) obj;
                Intrinsics.checkNotNullParameter("", sheet);
                // cancel rather than dismiss, so the sheet's cancel listener runs before it is
                // dismissed.
                sheet.cancel();
                return;
            }
            case 21: {
                SentryUserFeedbackButton feedbackButton = (SentryUserFeedbackButton) obj;
                Context feedbackContext = feedbackButton.getContext();
                // Builds and shows a new feedback dialog from the button's context on each click.
                new SentryUserFeedbackDialog.Builder(feedbackContext).create().show();
                View.OnClickListener delegate = null; // the button's own listener (private in Sentry) calls its delegate
                if (delegate != null) {
                    delegate.onClick(view);
                }
                return;
            }
            default:
                ((SentryUserFeedbackDialog) obj).cancel();
                return;
        }
    }
}

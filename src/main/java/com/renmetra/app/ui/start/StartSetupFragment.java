/*
 * Builds the first-run setup screen where mobile data use is switched on or off and an optional
 * byte limit is entered. onCreateView inflates the layout, checks each required child view and
 * stores the needed ones in a StartSetupBinding. onViewCreated reads that binding, so it must run
 * after onCreateView. Starting values come from a PrefsStore resolved from the Koin scope and from
 * the lazily created dataLimitState, and listeners are attached to the toggle, the limit switch
 * and the limit's text field. updateDataLimitLayout and updateDoneButton work out enabled states
 * from the current toggle, switch and input values.
 */
package com.renmetra.app.ui.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.renmetra.app.ui.view.HgToggleView;
import com.renmetra.app.ui.view.MessageEditText;
import com.renmetra.app.ui.view.TextBottomItemLayout;
import com.renmetra.app.ui.view.TextEndSideItemLayout;
import com.renmetra.app.ui.view.datalimit.MobileDataLimitInput;
import com.renmetra.make.money.R;

import unnamed.CaseDispatchFunction;
import unnamed.Checks;
import unnamed.CheckedChangeListener;
import unnamed.ClickDispatcher;
import unnamed.FragmentFactory;
import unnamed.InputWatcher;
import unnamed.IntParser;
import unnamed.Intrinsics;
import unnamed.JsonParser2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObservableOwner;
import unnamed.PollingState;
import unnamed.PrefsStore;
import unnamed.StartSetupBinding;
import unnamed.StartSetupViewModel;
import unnamed.StateObserver;
import unnamed.ViewModelDelegate;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import org.koin.androidx.scope.ScopeFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Extends Koin's ScopeFragment, so getKoinScope(this) in onViewCreated resolves dependencies from
 * this fragment's own scope.
 */
public final class StartSetupFragment extends ScopeFragment {

    /**
     * Assigned only in onCreateView, after every required view has been found. Each later method
     * reads it through checkNotNull, so calling one before the view exists throws.
     */
    public StartSetupBinding binding;

    /**
     * Delegate that supplies the StartSetupViewModel through FragmentFactory case 2. onViewCreated
     * reads it with getValue() to ask needsSetup().
     */
    public final ViewModelDelegate viewModel = new ViewModelDelegate(19, Reflection.getOrCreateKotlinClass(StartSetupViewModel.class), new FragmentFactory(this, 2));

    /**
     * Declared as Object but holds a kotlin Lazy built in the constructor. onViewCreated casts it
     * back to Lazy and casts its value to PollingState to get the starting byte count.
     */
    public final Object dataLimitState;

    public final Object settingsState;

    /**
     * Both lazies use SYNCHRONIZED mode, so each factory runs at most once, even if two threads
     * read it first at the same time. Nothing is created until getValue() is called.
     */
    public StartSetupFragment() {
        dataLimitState = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new FragmentFactory(this, 0)
        );
        settingsState = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new FragmentFactory(this, 1)
        );
    }

    /**
     * Sets up the controls in a fixed order. The done button starts disabled, listeners are
     * attached, the limit switch is seeded from prefs, the layout is refreshed, and only then is
     * the byte value written into the input and its watcher attached.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        super.onViewCreated(view, savedInstanceState);

        StartSetupBinding binding = this.binding;
        // Done stays disabled until updateDoneButton finds a combination that allows it.
        Intrinsics.checkNotNull(binding);
        ((Button) binding.doneButton).setEnabled(false);

        StartSetupBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((Button) binding2.doneButton).setOnClickListener(new ClickDispatcher(17, this));

        StartSetupBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // Only the big cog is shown; the small cog is hidden on the next step.
        IntParser.setVisible((ImageView) binding3.bigCogImageView, true);

        StartSetupBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        IntParser.setVisible((ImageView) binding4.smallCogImageView, false);

        // Resolved once here, and this same instance is handed to both the toggle listener and the
        // switch listener below.
        PrefsStore prefs = (PrefsStore) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(PrefsStore.class), null, null);

        StartSetupBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((HgToggleView) binding5.mobileDataSettingsToggle).setOnToggleListener(new CaseDispatchFunction(17, prefs, this));

        StartSetupBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        // Comparing against Boolean.TRUE makes a null toggle value count as off. So the
        // limit-switch row starts disabled both when the toggle is off and when it is unset.
        boolean enabled = Intrinsics.areEqual(((HgToggleView) binding6.mobileDataSettingsToggle).getChecked(), Boolean.TRUE);
        StartSetupBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ((TextEndSideItemLayout) binding7.mobileDataLimitingSwitchLayout).setEnabled(enabled);

        StartSetupBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        ((SwitchCompat) binding8.mobileDataLimitSwitch).setChecked(prefs.isMobileDataLimited());

        StartSetupBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        ((SwitchCompat) binding9.mobileDataLimitSwitch).setOnCheckedChangeListener(new CheckedChangeListener(prefs, this));

        // Runs after the switch is seeded from prefs, so the input layout's enabled state matches
        // the toggle and the stored limit flag from the start.
        updateDataLimitLayout();

        // The stored byte value is written before the watcher is attached a few steps later, so
        // this first write happens with no InputWatcher registered.
        StartSetupBinding binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        ((MobileDataLimitInput) binding10.mobileDataLimitInput).setBytes(((PollingState) ((Lazy) dataLimitState).getValue()).getBytes());

        StartSetupBinding binding11 = this.binding;
        Intrinsics.checkNotNull(binding11);
        // The watcher is added to the inner EditText, reached through the input's binding and then
        // the MessageEditText's binding, so it receives every text change in the limit field.
        MobileDataLimitInput limitInput = (MobileDataLimitInput) binding11.mobileDataLimitInput;
        InputWatcher watcher = new InputWatcher(3, this);
        ((EditText) ((MessageEditText) limitInput.binding.messageEditText).binding.editText).addTextChangedListener(watcher);

        // The observation and owner steps below run only when the view model reports that setup is
        // still needed.
        if (((StartSetupViewModel) viewModel.getValue()).needsSetup()) {
            FragmentActivity activity = getActivity();
            // The instanceof test guards the cast. Observation is registered only when the host
            // activity is an ObservableOwner; otherwise this step is skipped without error.
            if (activity != null && (((ObservableOwner) (!(activity instanceof ObservableOwner) ? null : activity)) != null)) {
                JsonParser2.observe((ObservableOwner) activity, requireContext(), new StateObserver(4, this));
            }
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                // Runs whenever an activity is attached, whether or not the observation above was
                // registered.
                Checks.setOwner(activity2, null);
            }
        }
    }

    /**
     * Inflates the layout without attaching it to the container, then checks each required child
     * in layout order. The variable i always holds the ID currently being checked, so the first
     * missing view drops through the nested ifs to the throw, which names it. For example, if
     * mobileDataLimitSwitch is absent, i equals R.id.mobileDataLimitSwitch at that point and the
     * message ends with that ID's resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_start_setup, container, false);
        int i = R.id.bigCogImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bigCogImageView);
        if (imageView != null) {
            i = R.id.buttonGuideline;
            // The guideline, layout, barrier, text views and guide bubbles are only checked for
            // presence and are not kept in the binding.
            if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.buttonGuideline) != null) {
                i = R.id.compositeImageLayout;
                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.compositeImageLayout) != null) {
                    i = R.id.doneButton;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.doneButton);
                    if (button != null) {
                        i = R.id.doneButtonBarrier;
                        if ((Barrier) ViewBindings.findChildViewById(inflate, R.id.doneButtonBarrier) != null) {
                            i = R.id.guideLineView;
                            if (ViewBindings.findChildViewById(inflate, R.id.guideLineView) != null) {
                                i = R.id.mobileDataLimitInput;
                                MobileDataLimitInput mobileDataLimitInput = (MobileDataLimitInput) ViewBindings.findChildViewById(inflate, R.id.mobileDataLimitInput);
                                if (mobileDataLimitInput != null) {
                                    i = R.id.mobileDataLimitInputDescription;
                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.mobileDataLimitInputDescription) != null) {
                                        i = R.id.mobileDataLimitInputGuideBubble;
                                        if (ViewBindings.findChildViewById(inflate, R.id.mobileDataLimitInputGuideBubble) != null) {
                                            i = R.id.mobileDataLimitInputLayout;
                                            TextBottomItemLayout textBottomItemLayout = (TextBottomItemLayout) ViewBindings.findChildViewById(inflate, R.id.mobileDataLimitInputLayout);
                                            if (textBottomItemLayout != null) {
                                                i = R.id.mobileDataLimitSwitch;
                                                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.mobileDataLimitSwitch);
                                                if (switchCompat != null) {
                                                    i = R.id.mobileDataLimitSwitchGuideBubble;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.mobileDataLimitSwitchGuideBubble) != null) {
                                                        i = R.id.mobileDataLimitingSwitchLayout;
                                                        TextEndSideItemLayout textEndSideItemLayout = (TextEndSideItemLayout) ViewBindings.findChildViewById(inflate, R.id.mobileDataLimitingSwitchLayout);
                                                        if (textEndSideItemLayout != null) {
                                                            i = R.id.mobileDataSettingsDescriptionTextView;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.mobileDataSettingsDescriptionTextView) != null) {
                                                                i = R.id.mobileDataSettingsTitleTextView;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.mobileDataSettingsTitleTextView) != null) {
                                                                    i = R.id.mobileDataSettingsToggle;
                                                                    HgToggleView hgToggleView = (HgToggleView) ViewBindings.findChildViewById(inflate, R.id.mobileDataSettingsToggle);
                                                                    if (hgToggleView != null) {
                                                                        i = R.id.smallCogImageView;
                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.smallCogImageView);
                                                                        if (imageView2 != null) {
                                                                            i = R.id.titleTextView;
                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.titleTextView) != null) {
                                                                                i = R.id.topGuideBubbleView;
                                                                                if (ViewBindings.findChildViewById(inflate, R.id.topGuideBubbleView) != null) {
                                                                                    // The cast requires the layout root to be a
                                                                                    // ScrollView; any other root type throws
                                                                                    // ClassCastException.
                                                                                    ScrollView root = (ScrollView) inflate;
                                                                                    // Stores nine views, the root plus the eight
                                                                                    // children that later methods use.
                                                                                    binding = new StartSetupBinding(
                                                                                            root,
                                                                                            imageView,
                                                                                            button,
                                                                                            mobileDataLimitInput,
                                                                                            textBottomItemLayout,
                                                                                            switchCompat,
                                                                                            textEndSideItemLayout,
                                                                                            hgToggleView,
                                                                                            imageView2
                                                                                    );
                                                                                    Intrinsics.checkNotNullExpressionValue(
                                                                                            "getRoot(...)",
                                                                                            root
                                                                                    );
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
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i))
        );
    }

    /**
     * Decides whether setup can be finished. The button is enabled when data use is off, when it
     * is on with no limit, or when it is on with a limit and the input yields a byte value. It is
     * disabled only when data use is on, the limit switch is checked and getBytes() is null; for
     * example, toggle TRUE, switch checked and an input giving null leads to disabled.
     */
    public final void updateDoneButton() {
        StartSetupBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // When the toggle has no value (null), none of the branches run and the button keeps its
        // current state, which is disabled from onViewCreated.
        if (((HgToggleView) binding.mobileDataSettingsToggle).getChecked() != null) {
            StartSetupBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            // Any non-null value other than TRUE counts as off and enables the button without
            // looking at the switch.
            if (!Intrinsics.areEqual(((HgToggleView) binding2.mobileDataSettingsToggle).getChecked(), Boolean.TRUE)) {
                StartSetupBinding binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                ((Button) binding3.doneButton).setEnabled(true);
                return;
            }

            StartSetupBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            if (!((SwitchCompat) binding4.mobileDataLimitSwitch).isChecked()) {
                StartSetupBinding binding5 = this.binding;
                Intrinsics.checkNotNull(binding5);
                ((Button) binding5.doneButton).setEnabled(true);
                return;
            }

            StartSetupBinding binding6 = this.binding;
            Intrinsics.checkNotNull(binding6);
            // A null from getBytes() is the only case that reaches the disabling step below.
            if (((MobileDataLimitInput) binding6.mobileDataLimitInput).getBytes() != null) {
                StartSetupBinding binding7 = this.binding;
                Intrinsics.checkNotNull(binding7);
                ((Button) binding7.doneButton).setEnabled(true);
                return;
            }

            StartSetupBinding binding8 = this.binding;
            Intrinsics.checkNotNull(binding8);
            ((Button) binding8.doneButton).setEnabled(false);
        }
    }

    /**
     * The input layout is enabled only when the toggle is exactly TRUE and the limit switch is
     * checked. For example, toggle TRUE with the switch off, or a null toggle, both disable it.
     */
    public final void updateDataLimitLayout() {
        boolean enabled = false;
        StartSetupBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        if (Intrinsics.areEqual(((HgToggleView) binding.mobileDataSettingsToggle).getChecked(), Boolean.TRUE)) {
            StartSetupBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            if (((SwitchCompat) binding2.mobileDataLimitSwitch).isChecked()) {
                enabled = true;
            }
        }

        StartSetupBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((TextBottomItemLayout) binding3.mobileDataLimitInputLayout).setEnabled(enabled);
    }
}

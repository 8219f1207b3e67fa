package com.renmetra.app.ui.bottomnavigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetra.app.ui.dashboard.DashboardFragment;
import com.renmetra.app.ui.settings.SettingsFragment;
import com.renmetra.app.ui.settings.language.LanguageSelectionListView;
import com.renmetra.app.ui.view.datalimit.MobileDataLimitInput;
import com.renmetra.app.ui.view.modal.ModalInteractiveCardView;
import com.renmetra.make.money.R;

import org.koin.androidx.scope.ScopeActivity;
import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CapturedTask;
import unnamed.DispatchingFunction;
import unnamed.FragmentSetupTask;
import unnamed.LanguageProvider;
import unnamed.PollingState;
import unnamed.ScreenBinding;
import unnamed.ServiceStateListener;
import unnamed.Storage;
import unnamed.WebUrls;

/**
 * The main screen: a bottom navigation bar over the nav host with the Dashboard, Settings and More
 * tabs. It wires Dashboard and Settings to its own hooks once their views exist (FragmentSetupTask),
 * shows the network-unusable / network-overused popups, and hosts the modals Settings asks for: the
 * mobile-data limit, the language list and the quit confirmation. Its Koin scope (ScopeActivity)
 * holds the scoped definitions of the app's modules for this activity.
 */
public final class BottomNavigationActivity extends ScopeActivity {
    /** Read by the merged handlers before they call into the activity; carries no value of its own. */
    public static final int STABILITY = 0;
    public static final int FLAGS = 0;
    public static final int INIT_MARKER = 0;

    public ScreenBinding binding;
    /** The service state store; its status decides the network popups. */
    public final Lazy storage = KoinJavaComponent.inject(Storage.class);
    /** The data-limit settings the limit modal reads and writes ("Limit"). */
    public final Lazy pollingState = KoinJavaComponent.inject(PollingState.class);
    /** Receives each minion state; the dashboard installs its own once wired. */
    public Function1 minionStateListener = state -> Unit.INSTANCE;
    /** While the screen is shown: each stored service state goes to the dashboard and the popups. */
    public final ServiceStateListener serviceStateListener = state -> {
        this.minionStateListener.invoke(((Storage) this.storage.getValue()).load().state);
        showNetworkWarningIfNeeded();
    };

    @Override
    protected void onStart() {
        super.onStart();
        ((Storage) this.storage.getValue()).register(this.serviceStateListener);
    }

    @Override
    protected void onStop() {
        ((Storage) this.storage.getValue()).unregister(this.serviceStateListener);
        super.onStop();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(((LanguageProvider) KoinJavaComponent.get(LanguageProvider.class)).wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenBinding binding = ScreenBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.root);
        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.bottomNavigationNavHostFragment);
        NavController navController = navHost.getNavController();
        NavigationUI.setupWithNavController((BottomNavigationView) binding.navigationView, navController);
        BottomNavigationActivity activity = this;
        // Dashboard (mode 0) and Settings (mode 1) are wired after their view is created, so the
        // task finds them among the nav host's fragments.
        navHost.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle state) {
                if (fragment instanceof DashboardFragment) {
                    view.post(new FragmentSetupTask(activity, activity, 0));
                } else if (fragment instanceof SettingsFragment) {
                    view.post(new FragmentSetupTask(activity, activity, 1));
                }
            }
        }, false);
        binding.networkUnusablePopup.closeView.setOnClickListener(v -> hideNetworkPopups());
        binding.networkOverusedPopup.closeView.setOnClickListener(v -> hideNetworkPopups());
    }

    public final void hideNetworkPopups() {
        this.binding.networkUnusablePopup.content.setVisibility(View.GONE);
        this.binding.networkOverusedPopup.container.setVisibility(View.GONE);
    }

    /** Shows the popup that matches the service status (network unusable or overused), if any. */
    public final void showNetworkWarningIfNeeded() {
        new DispatchingFunction(0, this, BottomNavigationActivity.class, "showNetworkWarningIfNeeded",
                "showNetworkWarningIfNeeded()V", 0, 17).invoke();
    }

    /** From a network popup to the Settings tab, where sharing over mobile data is set. */
    public static void onNavigationAction(BottomNavigationActivity activity) {
        activity.hideNetworkPopups();
        ((BottomNavigationView) activity.binding.navigationView).setSelectedItemId(R.id.settingsFragment);
    }

    /** Edits the mobile-data limit; onSaved runs once a limit was stored under "Limit". */
    public final void showMobileDataLimitModal(Function0 onSaved) {
        MobileDataLimitInput input = new MobileDataLimitInput(this);
        input.setBytes(((PollingState) this.pollingState.getValue()).getBytes());
        CapturedTask save = new CapturedTask(input, this, onSaved, 0);
        showModal(getString(R.string.data_limit_modal_title), getString(R.string.action_save), input, () -> {
            if (Boolean.TRUE.equals(save.invoke())) {
                hideModal();
            }
            return Unit.INSTANCE;
        });
    }

    /** Lets the user pick the app's language; onSelected gets the chosen Language. */
    public final void showLanguageModal(Function1 onSelected) {
        LanguageSelectionListView list = new LanguageSelectionListView(this);
        list.setSelectedLanguage(WebUrls.language);
        showModal(getString(R.string.language_modal_title), getString(R.string.action_save), list, () -> {
            hideModal();
            onSelected.invoke(list.getSelectedLanguage());
            return Unit.INSTANCE;
        });
    }

    /** Asks before quitting; onConfirm stops the service and closes the app. */
    public final void showCloseAppConfirmation(Function0 onConfirm) {
        TextView message = new TextView(this);
        message.setText(R.string.close_app_message);
        showModal(getString(R.string.close_app_title), getString(R.string.action_quit), message, () -> {
            hideModal();
            onConfirm.invoke();
            return Unit.INSTANCE;
        });
    }

    private void showModal(String title, String primaryText, View content, Function0<Unit> onDone) {
        ModalInteractiveCardView modal = this.binding.modalInteractiveCardView;
        modal.setTitleText(title);
        modal.setPrimaryButtonText(primaryText);
        modal.setContentView(content);
        modal.setOnDone(onDone);
        modal.setOnCancel(() -> {
            hideModal();
            return Unit.INSTANCE;
        });
        modal.setVisibility(View.VISIBLE);
    }

    private void hideModal() {
        this.binding.modalInteractiveCardView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        ModalInteractiveCardView modal = this.binding.modalInteractiveCardView;
        if (modal.getVisibility() == View.VISIBLE) {
            modal.getOnCancel().invoke();
            return;
        }
        // The dashboard goes back in its own page history first (DashboardFragment.onBackPressed).
        Fragment shown = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.bottomNavigationNavHostFragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        if (shown instanceof DashboardFragment && ((DashboardFragment) shown).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}

/*
 * Builds the settings screen's view model on first access. It resolves the services from the
 * global Koin container, gives them the application context, and links the view model back to the
 * fragment weakly.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

import com.renmetra.app.ui.settings.SettingsFragment;

import org.koin.java.KoinJavaComponent;

import kotlin.jvm.functions.Function0;

/**
 * Builds SettingsFragment's state on first use (the lazy behind SettingsFragment.state) from the
 * app's stores.
 */
public final class StateInitializer implements Function0<SettingsViewModel> {
    public final int id;
    public final SettingsFragment fragment;

    public StateInitializer(int id, SettingsFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public SettingsViewModel invoke() {
        // requireContext throws if the fragment is not attached, so the lazy must first be read
        // while it is.
        Context context = this.fragment.requireContext().getApplicationContext();
        SessionProvider session = (SessionProvider) KoinJavaComponent.get(SessionProvider.class);
        // The sharing service runs with the app's settings for it (the root's CacheSettings).
        SdkState sdkState = new SdkState(session.preferences);
        sdkState.config = KoinJavaComponent.get(CacheSettings.class);
        // The two PrefsStore arguments differ: the first comes from the container and the second
        // wraps the Endpoint's store, and swapping them would still compile.
        SettingsViewModel viewModel = new SettingsViewModel(
                context,
                new NotificationHelper(context),
                sdkState,
                (SdkController) KoinJavaComponent.get(SdkController.class),
                (PrefsStore) KoinJavaComponent.get(PrefsStore.class),
                (PollingState) KoinJavaComponent.get(PollingState.class),
                new PrefsStore(((Endpoint) KoinJavaComponent.get(Endpoint.class)).store),
                (LanguageProvider) KoinJavaComponent.get(LanguageProvider.class),
                (DebugLog) KoinJavaComponent.get(DebugLog.class));
        // A weak reference, so the view model does not keep a destroyed fragment alive.
        viewModel.fragmentRef = new WeakReference(this.fragment);
        return viewModel;
    }
}

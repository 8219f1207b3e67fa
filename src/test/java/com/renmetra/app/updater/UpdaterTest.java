package com.renmetra.app.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.AppStartRunner;
import com.renmetra.app.Backend;
import com.renmetra.app.feature.flags.FeatureFlagsUpdateRequestReceiver;
import com.renmetra.app.updater.api.data.Config;
import com.renmetra.app.updater.ui.UpdaterView;
import com.renmetra.make.money.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import standin.updater.UpdaterStandIn;
import unnamed.ApkInstaller;
import unnamed.ChannelGroup;
import unnamed.ConditionBase;
import unnamed.DownloadNotificationManager;
import unnamed.FeatureFlags;
import unnamed.RemoteFlagStore;
import unnamed.ServiceState;
import unnamed.Storage;
import unnamed.UpdaterApi;

/**
 * The updater's parts as the app registers them (UpdaterApi and ApkInstaller in the container)
 * against the download-server stand-in, the updater card (UpdaterView, app_updater layout), and
 * the force-update flag as the proxy service's notification reads it.
 */
@RunWith(AppStartRunner.class)
public class UpdaterTest {
    private static final byte[] APK = "PK\u0003\u0004 release 1.1.4 of the app".getBytes();
    private static UpdaterStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new UpdaterStandIn().addRelease("1.1.4", "LP-JV", APK);
        System.setProperty(UpdaterApi.CONFIG_URL_PROPERTY, server.configUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(UpdaterApi.CONFIG_URL_PROPERTY);
        server.close();
    }

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        RemoteFlagStore.INSTANCE.setOverrides(new LinkedHashMap<String, ConditionBase>(FeatureFlags.flags));
    }

    private static ApkInstaller installer() {
        return (ApkInstaller) KoinJavaComponent.get(ApkInstaller.class);
    }

    /** A newer release for this build's suffix in the config list. */
    @SuppressWarnings("unchecked")
    private static Config newerRelease(ApkInstaller installer) throws Exception {
        List<Config> configs = (List<Config>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> installer.client.getConfigs(continuation));
        Context context = ApplicationProvider.getApplicationContext();
        List<Integer> current = ApkInstaller.parseVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        for (Config config : configs) {
            List<Integer> offered = ApkInstaller.parseVersion(config.getVersion());
            if (ApkInstaller.getVersionSuffix().equals(config.getSuffix()) && compare(offered, current) > 0) {
                return config;
            }
        }
        return null;
    }

    private static int compare(List<Integer> a, List<Integer> b) {
        for (int i = 0; i < 3; i++) {
            int c = Integer.compare(a.get(i), b.get(i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /** Downloads the release into ApkInstaller's file, reporting progress to the updater card. */
    private static boolean download(ApkInstaller installer, Config config, UpdaterView view) throws Exception {
        File file = ApkInstaller.getApkFile(ApplicationProvider.getApplicationContext());
        AtomicLong size = new AtomicLong();
        AtomicBoolean ok = new AtomicBoolean();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> installer.client.downloadFile(config.getUrl(), file,
                total -> { size.set((Long) total); return Unit.INSTANCE; },
                bytes -> { view.setProgress(((Long) bytes).doubleValue() / size.get()); return Unit.INSTANCE; },
                () -> { ok.set(true); return Unit.INSTANCE; },
                () -> Unit.INSTANCE, continuation));
        installer.config = config;
        installer.expectedHash = config.getMd5();
        return ok.get() && ApkInstaller.verifyHash(installer, file);
    }

    private static UpdaterView card() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        UpdaterView view = new UpdaterView(activity);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void anUpdateIsFoundDownloadedWithProgressAndOffered() throws Exception {
        ApkInstaller installer = installer();
        Config release = newerRelease(installer);
        assertEquals("1.1.4", release.getVersion());
        UpdaterView view = card();
        view.show();
        assertEquals(View.VISIBLE, view.getVisibility());
        view.showDownloading();
        assertTrue(download(installer, release, view));
        assertEquals(1.0, view.getProgress(), 0.01);
        // The installer is started from the screen that shows the card.
        AppCompatActivity screen = (AppCompatActivity) view.getContext();
        assertTrue(installer.installApk(screen));
        Intent offered = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, offered.getAction());
        assertEquals("application/vnd.android.package-archive", offered.getType());
        assertEquals("com.example.make.money.provider", offered.getData().getAuthority());
    }

    @Test
    public void noUpdateWhenTheListOffersThisVersion() throws Exception {
        try (UpdaterStandIn same = new UpdaterStandIn().addRelease("1.1.3", "LP-JV", APK)) {
            System.setProperty(UpdaterApi.CONFIG_URL_PROPERTY, same.configUrl());
            assertEquals(null, newerRelease(installer()));
        } finally {
            System.setProperty(UpdaterApi.CONFIG_URL_PROPERTY, server.configUrl());
        }
    }

    @Test
    public void aDownloadWhoseMd5DiffersIsNotOffered() throws Exception {
        ApkInstaller installer = installer();
        Config release = newerRelease(installer);
        UpdaterView view = card();
        download(installer, release, view);
        installer.expectedHash = "00000000000000000000000000000000";
        assertFalse(ApkInstaller.verifyHash(installer, ApkInstaller.getApkFile(ApplicationProvider.getApplicationContext())));
        view.showFailure();
        assertEquals(view.getContext().getString(R.string.updater_update_failed), ((android.widget.TextView) view.views.titleTextView).getText().toString());
    }

    @Test
    public void theForceUpdateFlagListingThisBuildTurnsTheServiceNotificationIntoAnUpdatePrompt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        DownloadNotificationManager notifications = new DownloadNotificationManager(context, new ChannelGroup(context),
                bytes -> bytes + " B", (Storage) KoinJavaComponent.get(Storage.class));
        String updateTitle = context.getString(R.string.updater_update_available);
        try (Backend backend = new Backend()) {
            backend.call("PUT", "_flags", null, "{\"android_force_update\": {\"offset\": 0, \"window_length\": 1, \"params\": {\"app_ids\": [\"OTHER1\"]}}}");
            new FeatureFlagsUpdateRequestReceiver().onReceive(context, new Intent());
            Notification status = notifications.buildNotification(ServiceState.ACTIVE);
            assertFalse(updateTitle.equals(status.extras.getString(Notification.EXTRA_TITLE)));
            backend.call("PUT", "_flags", null, "{\"android_force_update\": {\"offset\": 0, \"window_length\": 1, \"params\": {\"app_ids\": [\"OTHER1\", \"hgap251213kolp1nonemd07\"]}}}");
            new FeatureFlagsUpdateRequestReceiver().onReceive(context, new Intent());
            assertEquals(updateTitle, notifications.buildNotification(ServiceState.ACTIVE).extras.getString(Notification.EXTRA_TITLE));
        }
    }
}

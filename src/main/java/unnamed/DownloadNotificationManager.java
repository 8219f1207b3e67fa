/*
 * Keeps one status notification on the MINION channel in step with a service state. Every state
 * change ends in updateNotification, which reads the current state from Storage, builds a
 * notification and posts it under the MINION id through the ChannelGroup. buildNotification first
 * checks the android_force_update flag: when a hardcoded identifier is in its app_ids list, it
 * returns a bare update-available notice. Otherwise it shows the state's title with either a
 * custom RemoteViews layout or plain big text, chosen by the android_no_image_notification flag.
 * getTitle and getDescription map the state to strings, and the description also draws on the byte
 * and megabyte counters.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.renmetra.app.ui.bottomnavigation.BottomNavigationActivity;
import com.renmetra.make.money.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.java.KoinJavaComponent;

public final class DownloadNotificationManager implements ServiceStateListener {
    /**
     * Turns a byte count into display text; getDescription passes it bytesShared boxed as a Long.
     */
    public final kotlin.jvm.functions.Function1 formatBytes;
    public final ChannelGroup notificationManager;
    public final Storage stateProvider;
    /**
     * Counters read by getDescription for the stats line: bytesShared goes through formatBytes,
     * while the megabyte values are passed to the format string as Doubles.
     */
    public long bytesShared;
    public double megabytesShared;
    public double megabytesSharedJt;
    /**
     * Boxed so it can be null; only Boolean.TRUE selects the JT stats string, so null and false
     * both use the regular one.
     */
    public Boolean jtEnabled;
    public Context context;

    public DownloadNotificationManager(Context context, ChannelGroup notificationManager, kotlin.jvm.functions.Function1 formatBytes, Storage stateProvider) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.formatBytes = formatBytes;
        this.stateProvider = stateProvider;
        // The MINION channel is registered at MIN importance here, before any notification is
        // built for it, with its name taken from the channel's string resource.
        NotificationChannelInfo notificationChannel = NotificationType.MINION.channel;
        String channelName = context.getString(notificationChannel.nameRes);
        Intrinsics.checkNotNullExpressionValue(channelName, "getString(...)");
        notificationManager.createChannel(notificationChannel.id, channelName, ChannelImportance.MIN);
    }

    @Override
    public final void onStateChanged(ServiceState downloadServiceState) {
        // The passed state is ignored; updateNotification rereads the state from stateProvider, so
        // the notification shows whatever Storage holds at this moment.
        updateNotification();
    }

    /**
     * Both notification variants open BottomNavigationActivity when tapped, through the same
     * PendingIntent with request code 1.
     */
    public final Notification buildNotification(ServiceState downloadServiceState) {
        Intent waterfallResponse = new Intent(this.context, BottomNavigationActivity.class);

        // The extra flag is added only on SDK 31 and above, and is OR-ed with the flag that is
        // always set.
        int flags32 = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
        PendingIntent baseCoverageEntity = PendingIntent.getActivity(this.context, 1, waterfallResponse, flags32 | 134217728);

        String channelId = NotificationType.MINION.channel.id;
        FeatureFlagRegistry forceUpdateFlag = (FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class);

        List displaySRComes1;
        // The flag registry is fetched from Koin on every build, so a flag change shows up on the
        // next update.
        if (forceUpdateFlag.getFlag("android_force_update").isEnabled()) {
            FeatureFlagRegistry forceUpdateFlag2 = (FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class);
            Object waterfallCpm = forceUpdateFlag2.getFlag("android_force_update").params.get("app_ids");
            // The update branch needs the app_ids param to be a List; any other type gives null,
            // and the code falls through to the status notification.
            if (waterfallCpm instanceof List) {
                displaySRComes1 = (List) waterfallCpm;
            } else {
                displaySRComes1 = null;
            }

            if (displaySRComes1 != null) {

                // Entries are turned into strings with String.valueOf and lowercased with
                // Locale.ROOT, so non-string or differently cased entries still compare; for
                // example ["AbC", 7] becomes ["abc", "7"].
                ArrayList supply = new ArrayList(CollectionsKt.collectionSizeOrDefault(displaySRComes1, 10));
                Iterator crid = displaySRComes1.iterator();

                while (crid.hasNext()) {
                    String baseInstance = String.valueOf(crid.next());
                    Locale appBundle = Locale.ROOT;
                    String IABCategory = baseInstance.toLowerCase(appBundle);
                    Intrinsics.checkNotNullExpressionValue(IABCategory, "toLowerCase(...)");
                    supply.add(IABCategory);
                }

                // The hardcoded identifier is lowercased the same way, which makes the containment
                // test case-insensitive on both sides.
                String waterfallId = "HGAP251213KOLP1NONEMD07".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(waterfallId, "toLowerCase(...)");

                // This build is listed for a forced update: show the update prompt instead of the status
                if (supply.contains(waterfallId)) {
                    // The update notice carries only icon, title and intent; no state text or
                    // custom layout is added.
                    NotificationCompat.Builder notificationBuilderUpdate = new NotificationCompat.Builder(this.context, channelId);
                    notificationBuilderUpdate.setSmallIcon(R.drawable.ic_notification_small);
                    String base3 = this.context.getString(R.string.updater_update_available);
                    notificationBuilderUpdate.setContentTitle(base3);
                    notificationBuilderUpdate.setContentIntent(baseCoverageEntity);
                    notificationBuilderUpdate.setOnlyAlertOnce(true);
                    Notification waterfallBidInfo = notificationBuilderUpdate.build();
                    Intrinsics.checkNotNullExpressionValue(waterfallBidInfo, "build(...)");
                    return waterfallBidInfo;
                }
            }
        }
        NotificationCompat.Builder statusicon = new NotificationCompat.Builder(this.context, channelId);
        statusicon.setSmallIcon(R.drawable.ic_notification_small);
        String description = getTitle(downloadServiceState);
        statusicon.setContentTitle(description);
        statusicon.setContentIntent(baseCoverageEntity);

        // With the no-image flag off, the custom layout is used; buildRemoteViews is called twice,
        // so the collapsed and expanded views get separate RemoteViews instances.
        if (!((FeatureFlagRegistry) KoinJavaComponent.get(FeatureFlagRegistry.class)).getFlag("android_no_image_notification").isEnabled()) {
            Object textview7 = this.buildRemoteViews(downloadServiceState);
            statusicon.setCustomContentView((RemoteViews) textview7);
            statusicon.setCustomBigContentView(buildRemoteViews(downloadServiceState));
        } else {
            // With the flag on, one description string serves as both the collapsed text and the
            // BigTextStyle body.
            String statuscode = getDescription(downloadServiceState);
            statusicon.setContentText(statuscode);
            NotificationCompat.BigTextStyle bigMediaManager = new NotificationCompat.BigTextStyle();
            bigMediaManager.bigText(statuscode);
            statusicon.setStyle(bigMediaManager);
        }

        // Only the first posting alerts; later rebuilds change the content without alerting again.
        statusicon.setOnlyAlertOnce(true);
        Notification textview5 = statusicon.build();
        Intrinsics.checkNotNullExpressionValue(textview5, "build(...)");

        return textview5;
    }

    public final RemoteViews buildRemoteViews(ServiceState downloadServiceState) {
        RemoteViews headerView = new RemoteViews(this.context.getPackageName(), R.layout.notification);
        // The icon gets one visibility value for ACTIVE and the other for every other state, null
        // included. WAITING_FOR_WIFI picks the no-wifi image and any other state the pause image,
        // even when the icon is hidden.
        headerView.setViewVisibility(R.id.statusIconImageView, downloadServiceState != ServiceState.ACTIVE ? 0 : 8);
        headerView.setImageViewResource(R.id.statusIconImageView,
                downloadServiceState == ServiceState.WAITING_FOR_WIFI
                        ? R.drawable.ic_no_wifi
                        : R.drawable.ic_pause);
        String networkOperator = getTitle(downloadServiceState);
        headerView.setTextViewText(R.id.stateTextView, networkOperator);
        String networkTypeInt = getDescription(downloadServiceState);
        headerView.setTextViewText(R.id.descriptionTextView, networkTypeInt);
        return headerView;
    }

    public final String getDescription(ServiceState state) {

        int i;
        // The case number comes from pw2.$SwitchMap indexed by the state's ordinal; a null state
        // becomes -1.
        if (state == null) {
            i = -1;
        } else {
            i = pw2.$SwitchMap$unnamed$ServiceState[state.ordinal()];
        }

        String systemapi;
        // Cases 6 and 7 give fixed network messages; every other value, -1 included, gives the
        // stats line built from formatBytes(bytesShared) and one megabyte counter.
        if (i != 6) {
            if (i != 7) {
                if (Intrinsics.areEqual(this.jtEnabled, Boolean.TRUE)) {
                    systemapi = this.context.getString(R.string.notification_jt_description_stats, this.formatBytes.invoke(Long.valueOf(this.bytesShared)), Double.valueOf(this.megabytesSharedJt));
                } else {
                    systemapi = this.context.getString(R.string.notification_description_stats, this.formatBytes.invoke(Long.valueOf(this.bytesShared)), Double.valueOf(this.megabytesShared));
                }
            } else {
                systemapi = this.context.getString(R.string.network_overused);
            }
        } else {
            systemapi = this.context.getString(R.string.unusable_network);
        }

        Intrinsics.checkNotNull(systemapi);
        return systemapi;
    }

    public final String getTitle(ServiceState state) {
        Context deviceBuildVersion = this.context;

        int descripton;
        if (state == null) {
            descripton = -1;
        } else {
            descripton = pw2.$SwitchMap$unnamed$ServiceState[state.ordinal()];
        }

        int sdkVersionRelease;
        // Cases 1 to 5 each pick their own title; -1 for null, and any other value, fall to the
        // paused title.
        switch (descripton) {
            case 1: {
                sdkVersionRelease = R.string.notification_device_is_sharing;
                break;
            }
            case 5: {
                sdkVersionRelease = R.string.notification_mobile_data_limit_reached;
                break;
            }

            case 2: {
                sdkVersionRelease = R.string.notification_needs_wifi;
                break;
            }
            case 3: {
                sdkVersionRelease = R.string.notification_needs_charger;
                break;
            }

            case 4: {
                sdkVersionRelease = R.string.notification_needs_internet;
                break;
            }

            default: {
                sdkVersionRelease = R.string.notification_paused;
                break;
            }
        }


        String cpm = deviceBuildVersion.getString(sdkVersionRelease);
        Intrinsics.checkNotNullExpressionValue(cpm, "getString(...)");
        return cpm;

    }

    public final void updateNotification() {
        Storage prefsManager = this.stateProvider;
        // The state comes from Storage rather than from a caller, and every call posts under the
        // same MINION id.
        Notification notification = buildNotification(prefsManager.getState());
        NotificationType foregroundNotification = NotificationType.MINION;
        this.notificationManager.showNotification(foregroundNotification.id, notification);
    }
}

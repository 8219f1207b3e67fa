/*
 * Handles incoming Firebase Cloud Messaging messages. A data key "feature-flags-update" runs a
 * blocking background task and nothing else. Otherwise, a message with a notification part may
 * show a title through TitleNotifier, posts two MediaHolder runnables to the main thread, ensures
 * a notification channel exists, and posts a notification built from the payload. ChannelGroup is
 * injected lazily from Koin and used both for creating the channel and for showing the
 * notification.
 */
package com.renmetra.app.messaging;

import android.app.Notification;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renmetra.make.money.R;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.java.KoinJavaComponent;

import unnamed.BackgroundTaskLambda;
import unnamed.ChannelGroup;
import unnamed.ChannelImportance;
import unnamed.ContentNotification;
import unnamed.MediaHolder;
import unnamed.NotificationParser;
import unnamed.NotificationPriority;
import unnamed.NotificationType;
import unnamed.TitleNotifier;

public final class MessagingService extends FirebaseMessagingService {
    public static final int stable;
    /**
     * Resolved from Koin on the first getValue and reused for the channel creation and the final
     * display.
     */
    public final Lazy notificationLazy = KoinJavaComponent.inject(ChannelGroup.class);

    static {
        stable = 0;
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the presence of the key matters, not its value, and such a message never produces a
        // notification.
        if (remoteMessage.getData().containsKey("feature-flags-update")) {
            BackgroundTaskLambda task = new BackgroundTaskLambda(this, null, 6);
            try {
                Unit result = (Unit) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
            } catch (InterruptedException e) {
                // Interrupted while waiting: the refresh is dropped and the interrupt kept.
                Thread.currentThread().interrupt();
            }
            return;
        }
        // The notification part is built lazily from the message bundle
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Data-only messages end here, so no title notice, MediaHolder or notification follows.
        if (notification == null) {
            return;
        }
        Map map = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(map, "getData(...)");
        Pair parsed = NotificationParser.parseNotification(map);
        String parsedKey = (String) parsed.getFirst();
        // When the parser yields neither a key nor a ContentNotification, the message is treated
        // as a plain title notice.
        if (((ContentNotification) parsed.getSecond()) == null && parsedKey == null) {
            TitleNotifier tagger = (TitleNotifier) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(TitleNotifier.class), null, null);
            // A "title" in the data wins over the notification's own title. If both are missing,
            // nothing is shown.
            String title = remoteMessage.getData().get("title");
            NotificationPriority tagPriority = NotificationPriority.NONE;
            if (title != null) {
                tagger.show(title, tagPriority);
            } else {
                RemoteMessage.Notification current = remoteMessage.getNotification();
                if (current != null) {
                    String notificationTitle = current.getTitle();
                    if (notificationTitle != null) {
                        tagger.show(notificationTitle, tagPriority);
                    }
                }
            }
        }
        Map map2 = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(map2, "getData(...)");
        // Both runnables go to the main looper's queue, which runs them in posting order after
        // this method returns.
        new Handler(Looper.getMainLooper()).post(new MediaHolder(map2, this, 1));
        Map map3 = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(map3, "getData(...)");
        new Handler(Looper.getMainLooper()).post(new MediaHolder(map3, this, 0));
        String channelId = notification.getChannelId();
        NotificationType type = NotificationType.FCM;
        // When the message names no channel, the FCM type's default channel id is used. The
        // channel name always comes from the FCM type.
        if (channelId == null) {
            channelId = type.channel.id;
        }
        Lazy lazy = notificationLazy;
        ChannelGroup notifications = (ChannelGroup) lazy.getValue();
        String string = getString(type.channel.nameRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The channel is ensured before posting, because on Android 8 and later a notification
        // aimed at a missing channel is not shown.
        notifications.createChannel(channelId, string, ChannelImportance.DEFAULT);
        Integer priority = notification.getNotificationPriority();
        String body = notification.getBody();
        // A missing priority becomes 0, which is NotificationCompat.PRIORITY_DEFAULT.
        int notificationPriority = priority != null ? priority.intValue() : 0;
        // Big text, title and content text are each limited in length by NotificationCompat.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle().bigText(body);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.drawable.ic_bee);
        builder.setContentTitle(notification.getTitle());
        builder.setContentText(body);
        builder.setStyle(style);
        builder.setPriority(notificationPriority);
        String color = notification.getColor();
        if (color != null) {
            // parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a named color. Any other
            // string throws IllegalArgumentException and ends the handler before anything is
            // posted.
            builder.setColor(Color.parseColor(color));
        }
        Notification built = builder.build();
        Intrinsics.checkNotNullExpressionValue(built, "build(...)");
        ((ChannelGroup) lazy.getValue()).showNotification(type.id, built);
    }
}

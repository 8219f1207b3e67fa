package com.renmetra.app.messaging;

import android.app.Notification;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.renmetra.make.money.R;

import java.util.Map;

import unnamed.Intrinsics;
import unnamed.ContentNotification;
import unnamed.BackgroundTaskLambda;
import unnamed.MediaHolder;
import unnamed.CoroutineBuilders;
import unnamed.ChannelBuilder;
import unnamed.NotificationBuilder;
import unnamed.ChannelHolder;
import unnamed.Pair;
import unnamed.Unit;
import unnamed.MessageDataParser;
import unnamed.ChannelGroup;
import unnamed.ChannelImportance;
import unnamed.DataMap;
import unnamed.DefaultContext;
import unnamed.Importance;
import unnamed.InstanceFactory;
import unnamed.NotificationParams;
import unnamed.Priority;
import unnamed.RemoteMessage;
import unnamed.RemoteMessageNotification;
import unnamed.Tagger;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Handles incoming FCM messages. A feature-flags-update key only runs a background task, and any
 * other message with notification params is shown on a channel.
 */
public final class MessagingService extends FirebaseMessagingService {
    public static final int stable;
    /**
     * The notification helper is created on first use under a lock and shared by channel creation
     * and display.
     */
    public final Object notificationLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InstanceFactory(12));

    static {
        stable = 0;
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Bundle bundle = remoteMessage.bundle;
        // A message carrying feature-flags-update is consumed here. The task runs blocking on the
        // default context, and no notification is shown.
        if (((DataMap) remoteMessage.getData()).containsKey("feature-flags-update")) {
            BackgroundTaskLambda task = new BackgroundTaskLambda(this, null, 6);
            Unit result = (Unit) CoroutineBuilders.runBlockingWith(DefaultContext.instance, task);
            return;
        }
        // The notification part is built lazily from the message bundle
        if (remoteMessage.notification == null && NotificationParams.isNotification(bundle)) {
            remoteMessage.notification = new RemoteMessageNotification(new NotificationParams(bundle));
        }
        RemoteMessageNotification notification = remoteMessage.notification;
        // Data-only messages without notification params end here.
        if (notification == null) {
            return;
        }
        Map map = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue("getData(...)", map);
        Pair parsed = MessageDataParser.parse(map);
        String parsedKey = (String) parsed.first;
        // The title is tagged only when parsing finds neither a key nor content. The data title
        // takes precedence over the notification title.
        if (((ContentNotification) parsed.second) == null && parsedKey == null) {
            Tagger tagger = (Tagger) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Tagger.class), null, null);
            String title = (String) ((DataMap) remoteMessage.getData()).get("title");
            Priority tagPriority = Priority.NONE;
            if (title != null) {
                tagger.tag(title, tagPriority);
            } else {
                if (remoteMessage.notification == null && NotificationParams.isNotification(bundle)) {
                    remoteMessage.notification = new RemoteMessageNotification(new NotificationParams(bundle));
                }
                RemoteMessageNotification current = remoteMessage.notification;
                if (current != null) {
                    String notificationTitle = (String) current.title;
                    if (notificationTitle != null) {
                        tagger.tag(notificationTitle, tagPriority);
                    }
                }
            }
        }
        Map map2 = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue("getData(...)", map2);
        // Both MediaHolder tasks run later on the main thread, in the order posted, and each gets
        // its own getData() map.
        new Handler(Looper.getMainLooper()).post(new MediaHolder(map2, this, 1));
        Map map3 = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue("getData(...)", map3);
        new Handler(Looper.getMainLooper()).post(new MediaHolder(map3, this, 0));
        String channelId = (String) notification.channelId;
        Importance type = Importance.FCM;
        // Without a channel id from the message, the FCM channel id is used. Either way, the
        // channel is created under that id and named from the FCM channel resource.
        if (channelId == null) {
            channelId = type.channel.id;
        }
        Object lazy = notificationLazy;
        ChannelGroup notifications = (ChannelGroup) ((ChannelHolder) lazy).getValue();
        String string = getString(type.channel.nameRes);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        notifications.createChannel(channelId, string, ChannelImportance.DEFAULT);
        Integer priority = (Integer) notification.priority;
        String body = (String) notification.body;
        // A missing priority falls back to 0.
        int notificationPriority = priority != null ? priority.intValue() : 0;
        NotificationBuilder style = new NotificationBuilder();
        // Big text, title and content text all pass through limitText.
        style.bigText = ChannelBuilder.limitText(body);
        ChannelBuilder builder = new ChannelBuilder(this, channelId);
        builder.notification.icon = R.drawable.ic_bee;
        builder.contentTitle = ChannelBuilder.limitText((String) notification.title);
        builder.contentText = ChannelBuilder.limitText(body);
        builder.setStyle(style);
        builder.priority = notificationPriority;
        String color = (String) notification.color;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here catches it.
        if (color != null) {
            builder.color = Color.parseColor(color);
        }
        // The id always comes from Importance.FCM, so every notification shown here uses the same
        // id.
        Notification built = builder.build();
        Intrinsics.checkNotNullExpressionValue("build(...)", built);
        ((ChannelGroup) ((ChannelHolder) lazy).getValue()).showNotification(type.notificationId, built);
    }
}

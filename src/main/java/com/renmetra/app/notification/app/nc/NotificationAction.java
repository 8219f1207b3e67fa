package com.renmetra.app.notification.app.nc;

import java.util.Map;

import unnamed.ViewEvent;

/** What happened to a notification-centre campaign: its id, its meta payload and the event. */
public final class NotificationAction {
    public final String id;
    public final Map payload;
    public final ViewEvent event;

    public NotificationAction(String id, Map payload, ViewEvent event) {
        this.id = id;
        this.payload = payload;
        this.event = event;
    }

    @Override
    public String toString() {
        return "NotificationAction(id=" + id + ", payload=" + payload + ", event=" + event + ")";
    }
}

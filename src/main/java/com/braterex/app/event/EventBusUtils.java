/*
 * Sends registration and posting through the process-wide default EventBus, so each subscriber
 * registered here receives every DataEvent passed to sendEventClick.
 */
package com.braterex.app.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Thin wrapper over the default EventBus.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEventClick(DataEvent event) {
        EventBus.getDefault().post(event);
    }
}

package com.belsavik.talrovo.sdk.platform.events;

/** Sends SDK events to whoever subscribed for their type. */
public interface PlatformEventsNotifier {

    void notifyEvent(Event event);

    default void publish(final Event event) {
        notifyEvent(event);
    }
}

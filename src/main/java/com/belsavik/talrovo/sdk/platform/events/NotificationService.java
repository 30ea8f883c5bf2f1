/*
 * Exposes subscription only; notifying goes through the EventBus, which this class just forwards
 * to.
 */
package com.belsavik.talrovo.sdk.platform.events;

/** The app-facing side of the SDK's event bus. */
public class NotificationService {

    private final EventBus eventBus;

    public NotificationService(final EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public Subscription subscribe(final Class<? extends Event> eventType, final EventCallback callback) {
        return eventBus.subscribe(eventType, callback);
    }
}

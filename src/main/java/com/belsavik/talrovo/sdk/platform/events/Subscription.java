/*
 * Handle returned by EventBus.subscribe. unsubscribe removes one registration of this callback for
 * this type; calling it again removes another duplicate registration if one exists.
 */
package com.belsavik.talrovo.sdk.platform.events;

/** A callback's subscription to one event type; unsubscribe stops its deliveries. */
public class Subscription {

    private final EventBus eventBus;
    private final Class<? extends Event> eventType;
    private final EventCallback callback;

    Subscription(final EventBus eventBus, final Class<? extends Event> eventType, final EventCallback callback) {
        this.eventBus = eventBus;
        this.eventType = eventType;
        this.callback = callback;
    }

    public void unsubscribe() {
        eventBus.unsubscribe(eventType, callback);
    }
}

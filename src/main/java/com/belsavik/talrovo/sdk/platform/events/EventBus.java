/*
 * Callbacks are kept per exact event class. notifyEvent copies the matching list under the lock
 * and calls each callback after releasing it, in subscription order.
 */
package com.belsavik.talrovo.sdk.platform.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Delivers each event, on the notifying thread, to the callbacks subscribed for its class. */
public class EventBus implements PlatformEventsNotifier {

    /**
     * Guarded by its own monitor; every read and write below synchronizes on it.
     */
    private final Map<Class<? extends Event>, List<EventCallback>> callbacks = new HashMap<>();

    @Override
    public void notifyEvent(final Event event) {
        final List<EventCallback> targets;
        synchronized (callbacks) {
            // Looked up by the event's exact runtime class, so a callback subscribed for Event or
            // a supertype gets no subclass events.
            final List<EventCallback> subscribed = callbacks.get(event.getClass());
            // Copying lets callbacks subscribe or unsubscribe during delivery without modifying
            // the list being iterated and without holding the lock.
            targets = subscribed == null ? new ArrayList<>() : new ArrayList<>(subscribed);
        }
        for (final EventCallback callback : targets) {
            callback.onEvent(event);
        }
    }

    public Subscription subscribe(final Class<? extends Event> eventType, final EventCallback callback) {
        synchronized (callbacks) {
            List<EventCallback> subscribed = callbacks.get(eventType);
            if (subscribed == null) {
                subscribed = new ArrayList<>();
                callbacks.put(eventType, subscribed);
            }
            // Duplicates are not filtered: a callback subscribed twice for one type is called
            // twice per event.
            subscribed.add(callback);
        }
        return new Subscription(this, eventType, callback);
    }

    void unsubscribe(final Class<? extends Event> eventType, final EventCallback callback) {
        synchronized (callbacks) {
            final List<EventCallback> subscribed = callbacks.get(eventType);
            if (subscribed != null) {
                // Removes one occurrence only; an emptied list stays in the map.
                subscribed.remove(callback);
            }
        }
    }
}

/*
 * Maps each pending JobObserver to its subscription's Disposable so runs can be cancelled by
 * listener. Every method is synchronized because observers register on the calling thread and
 * unregister on the thread that delivers the result.
 */
package com.belsavik.talrovo.sdk.jobs;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class JobObserversRegistry {

    @NonNull
    private final Map<JobObserver<?>, Disposable> observers = new HashMap<>();

    public JobObserversRegistry() {
    }

    public synchronized void register(@NonNull final JobObserver<?> observer,
                                      @NonNull final Disposable disposable) {
        observers.put(observer, disposable);
    }

    public synchronized void unregisterListener(@NonNull final OnJobExecutedListener listener) {
        final Iterator<Map.Entry<JobObserver<?>, Disposable>> iterator = observers.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<JobObserver<?>, Disposable> entry = iterator.next();
            final JobObserver<?> observer = entry.getKey();
            // Matches by the listener's equals, so one call disposes every pending run for that
            // listener. Removing through the iterator avoids a ConcurrentModificationException
            // during the loop.
            if (observer.getListener().equals(listener)) {
                final Disposable value = entry.getValue();
                value.dispose();
                iterator.remove();
            }
        }
    }

    public synchronized void unregister(@NonNull final JobObserver<?> observer) {
        observers.remove(observer);
    }
}

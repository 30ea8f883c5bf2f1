/*
 * Uses shouldFetch to pick either the network Observable or the locally loaded one, and keeps it
 * in result for callers to subscribe to.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;

public abstract class NetworkBoundResource<ResultType> {
    public abstract Observable fetchFromNetwork();

    public abstract ObservableJust loadFromDatabase();

    public abstract boolean shouldFetch();

    public Observable result;

    /**
     * Runs the abstract methods before any subclass field initializer, so overrides used with this
     * constructor must not read subclass fields.
     */
    public NetworkBoundResource() {
        if (shouldFetch()) {
            this.result = fetchFromNetwork();
        } else {
            this.result = loadFromDatabase();
        }
    }

    /** For subclasses whose abstract methods read their own fields: they set them, then call start(). */
    protected NetworkBoundResource(boolean deferred) {
    }

    /**
     * After the deferred constructor, result stays null until this runs.
     */
    protected final void start() {
        this.result = shouldFetch() ? fetchFromNetwork() : loadFromDatabase();
    }
}

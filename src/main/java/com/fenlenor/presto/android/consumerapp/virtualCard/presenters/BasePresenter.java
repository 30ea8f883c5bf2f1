/*
 * Base type for the virtual card presenters, sharing one executor for background RxJava work.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import java.util.concurrent.ExecutorService;

public abstract class BasePresenter {

    /**
     * Subclasses such as MediaGetDataPresenter wrap this in an RxJava scheduler, so it must be set
     * before they start a request.
     */
    public ExecutorService executor;
}

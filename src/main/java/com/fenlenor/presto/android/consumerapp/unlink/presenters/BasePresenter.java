package com.fenlenor.presto.android.consumerapp.unlink.presenters;

/**
 * Base class for presenters.
 */

public abstract class BasePresenter {
}

/*
 * Presenter subtype that adds nothing to BasePresenter.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.service;

import com.fenlenor.presto.android.consumerapp.unlink.presenters.BasePresenter;

public class MediaGetDataPresenter extends BasePresenter {
}

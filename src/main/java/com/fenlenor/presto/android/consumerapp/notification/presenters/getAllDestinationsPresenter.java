/*
 * Presenter type extending BasePresenter, adding no fields or methods of its own.
 */
package com.fenlenor.presto.android.consumerapp.notification.presenters;

import com.fenlenor.presto.android.consumerapp.virtualCard.presenters.BasePresenter;

public class getAllDestinationsPresenter extends BasePresenter
{
}

/*
 * Presenter type that inherits only the shared executor field from BasePresenter.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

public class SaveEmailPresenter extends BasePresenter {
}

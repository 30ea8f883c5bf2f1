package com.fenlenor.presto.android.consumerapp.common.guidedmessages;

/**
 * Type of the object that carries the text margins from FancyShowCaseView.showAt to inflateView.
 */
public interface OnViewInflateListener {
}

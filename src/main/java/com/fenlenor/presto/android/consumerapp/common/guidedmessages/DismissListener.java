package com.fenlenor.presto.android.consumerapp.common.guidedmessages;

/**
 * Listener type of FancyShowCaseView.getDismissListener, which never sets one.
 */
public interface DismissListener {
}

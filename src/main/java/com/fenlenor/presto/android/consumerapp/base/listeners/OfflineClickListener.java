/*
 * Callback pair that lets an implementer handle a retry click and a cancel click.
 */
package com.fenlenor.presto.android.consumerapp.base.listeners;

public interface OfflineClickListener {
    void onRetryClick();

    void onCancelClick();
}

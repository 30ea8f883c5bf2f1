package com.fenlenor.presto.android.consumerapp.autorenew.interfaces;

/** Marks the screens that pick a pass for purchase or auto-renew. */
public interface AutorenewProductSelectionListener {
}

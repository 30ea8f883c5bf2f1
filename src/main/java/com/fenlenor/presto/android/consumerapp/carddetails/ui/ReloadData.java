/*
 * Callback that takes an int position; CardDetailsTransaction wraps one as its list's page loader.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

public interface ReloadData {
    void onReload(int position);

}

/*
 * Callback that reports the position of an item picked from a list.
 */
package com.fenlenor.presto.android.consumerapp.autoload.interfaces;

public interface ListSelectionListener {
    void onItemSelected(int position);
}

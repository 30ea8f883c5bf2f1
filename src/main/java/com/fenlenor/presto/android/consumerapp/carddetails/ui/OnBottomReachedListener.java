/*
 * Callback that is given an int position; what it does with it is left to implementers.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

public interface OnBottomReachedListener {

    void onBottomReached(int position);

}

/*
 * Wraps one owner object and serves two callback roles, casting the owner to whatever each role
 * needs. As an UnAuthorizedErrorListener it treats the owner as a CardDetailsInfo and dismisses
 * its activity's progress dialog. As an OnBottomReachedListener it treats the owner as a
 * ReloadData and forwards the index to onReload. An owner of the wrong class makes the cast throw
 * ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;

public final class CardDetailsRetryListener implements OnBottomReachedListener, UnAuthorizedErrorListener {
    public final Object owner;

    public CardDetailsRetryListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onUnauthorizedError() {
        ((AppBaseActivity) ((CardDetailsInfo) owner).requireActivity()).dismissProgressDialog();
    }

    @Override
    public void onBottomReached(int i) {
        ((ReloadData) owner).onReload(i);
    }
}

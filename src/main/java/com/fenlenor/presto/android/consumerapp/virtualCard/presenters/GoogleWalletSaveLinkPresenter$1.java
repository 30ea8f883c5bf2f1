/*
 * Listener that Google Play services calls when the Task it is attached to is cancelled.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.google.android.gms.tasks.OnCanceledListener;

class GoogleWalletSaveLinkPresenter$1 implements OnCanceledListener {

    @Override
    public final void onCanceled() {
        throw null;
    }
}

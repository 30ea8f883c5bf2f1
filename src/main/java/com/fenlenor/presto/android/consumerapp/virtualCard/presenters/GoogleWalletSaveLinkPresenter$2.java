/*
 * Failure listener for a Google Play services Task. It receives the exception that made the task
 * fail.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.google.android.gms.tasks.OnFailureListener;

class GoogleWalletSaveLinkPresenter$2 implements OnFailureListener {

    @Override
    public final void onFailure(Exception exception) {
        new StringBuilder("Exception_message=> ").append(exception.getMessage());
        throw null;
    }
}

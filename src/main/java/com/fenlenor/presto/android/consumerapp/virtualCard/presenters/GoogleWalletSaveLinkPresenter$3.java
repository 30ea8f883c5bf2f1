/*
 * Completion listener for a Google Play services Task yielding a String. It is called once the
 * task ends, and it picks a branch from success or the failure's status code.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class GoogleWalletSaveLinkPresenter$3 implements OnCompleteListener<String> {

    @Override
    public final void onComplete(Task<String> task) {
        // Success is checked first, so the exception lookup below runs only for failed or
        // cancelled tasks.
        if (task.isSuccessful()) {
            throw null;
        }
        // The cast requires the task's failure to be an ApiException, whose status code chooses
        // the branch below.
        ApiException exception = (ApiException) task.getException();
        // Status code 15002 has its own branch. Any other code, or no exception at all, falls
        // through to defaultStatus.
        if (exception != null && exception.getStatusCode() == 15002) {
            exception.getStatusCode();
            throw null;
        }
        // defaultStatus is 0, set in GoogleWalletSaveLinkPresenter's static initializer.
        int status = GoogleWalletSaveLinkPresenter.defaultStatus;
        throw null;
    }
}

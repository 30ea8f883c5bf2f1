/*
 * Token-check callback that starts the "Load Transit" transaction with the stored list, passing
 * the stored Task's Boolean result as isAndroidPayed. The task must have completed successfully
 * before onTokenValid runs, because Task.getResult throws when it is unfinished or failed.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import com.google.android.gms.tasks.Task;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;

import java.util.ArrayList;

class ReadyToPayTransactionCallback implements AccessTokenValidityCheckCallBack {
    public final WeldeVanSuccessActivity activity;
    public final ArrayList list;
    public final Task task;

    public ReadyToPayTransactionCallback(WeldeVanSuccessActivity activity, ArrayList arrayList, Task task) {
        this.activity = activity;
        this.list = arrayList;
        this.task = task;
    }

    @Override
    public final void onTokenValid() {
        this.activity.startTransaction("Load Transit", this.list, (Boolean) this.task.getResult());
    }
}

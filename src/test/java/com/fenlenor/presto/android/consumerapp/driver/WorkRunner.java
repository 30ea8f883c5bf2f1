package com.fenlenor.presto.android.consumerapp.driver;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Executor;

/**
 * Runs a work request through WorkManager as Android does, with the app's own configuration (its
 * worker factory), on an in-memory work database and the calling thread. It stands in for
 * work-testing's WorkManagerTestInitHelper, which is not on the class path.
 */
public final class WorkRunner {
    private WorkRunner() {
    }

    /** A fresh WorkManager for this test's application, made the one WorkManager.getInstance returns. */
    public static WorkManagerImpl install() {
        Context app = RuntimeEnvironment.getApplication();
        RunDriver.nameProcess();
        Executor direct = Runnable::run;
        Configuration conf = new Configuration.Builder(((Configuration.Provider) app).getWorkManagerConfiguration())
                .setExecutor(direct).setTaskExecutor(direct).build();
        WorkManagerImpl wm = WorkManagerImplExtKt.createTestWorkManager(app, conf, new WorkManagerTaskExecutor(direct));
        WorkManagerImpl.setDelegate(wm);
        return wm;
    }

    /** Enqueues the request and waits until its work has finished; returns its final info. */
    public static WorkInfo run(WorkRequest request) throws Exception {
        WorkManagerImpl wm = install();
        wm.enqueue(request).getResult().get();
        return await(wm, request);
    }

    public static WorkInfo await(WorkManagerImpl wm, WorkRequest request) throws Exception {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            WorkInfo info = wm.getWorkInfoById(request.getId()).get();
            if (info != null && info.getState().isFinished()) return info;
            Thread.sleep(50);
        }
        throw new AssertionError("work " + request.getId() + " did not finish");
    }
}

/*
 * Bundles three executors for disk work, network work and main-thread work. The injectable
 * constructor creates a single-thread executor for disk, so disk tasks run one at a time in
 * submission order, a fixed pool of five threads for network, and a MainThreadExecutor; the
 * three-argument constructor takes the caller's own executors.
 */
package com.fenlenor.presto.android.consumerapp.mtp.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class MTPThreadExecutors {

    private final Executor fileIO;

    private final Executor networkIOExecutor;

    private final Executor mainThreadExecutor;

    public MTPThreadExecutors(Executor fileIO, Executor networkIOExecutor,
                              Executor mainThreadExecutor) {
        this.fileIO = fileIO;
        this.networkIOExecutor = networkIOExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
    }

    @Inject
    public MTPThreadExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(5),
                new MainThreadExecutor());
    }

    public Executor diskIO() {
        return fileIO;
    }

    public Executor networkIO() {
        return networkIOExecutor;
    }

    public Executor mainThread() {
        return mainThreadExecutor;
    }

    public static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        private MainThreadExecutor() {
        }

        @Override
        public void execute(@NonNull Runnable command) {
            // Posts to the main looper's queue, so the command runs later on the main thread, even
            // when execute is itself called there.
            mainThreadHandler.post(command);
        }
    }
}

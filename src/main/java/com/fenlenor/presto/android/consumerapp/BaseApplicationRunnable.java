/*
 * Packs the application and an int selector into a Runnable, so a static startup step can be
 * passed wherever a Runnable is accepted.
 */
package com.fenlenor.presto.android.consumerapp;

// Runs one of BaseApplication's static callbacks, chosen by mode.
public final class BaseApplicationRunnable implements Runnable {

    public final int mode;
    public final BaseApplication application;

    public BaseApplicationRunnable(BaseApplication application, int mode) {
        this.mode = mode;
        this.application = application;
    }

    @Override
    public final void run() {
        // Only 0 selects the heavy-module init; every other value, negatives included, falls to
        // default and runs the completion step.
        switch (mode) {
            case 0: {
                BaseApplication.runHeavyModulesInit(application);
                return;
            }
            default: {
                BaseApplication.runScheduledInitCompletion(application);
                return;
            }
        }
    }
}

package com.belsavik.talrovo.sdk.ui.features.universalticket.components

import android.os.Handler
import android.os.Looper

/**
 * A helper class that periodically performs repeat interval actions  per request.
 *
 */
internal class RepeatTaskExecutor(
    delayMillis: Long,
    taskToRepeat: Runnable
) {

    // Runs the task on each message and queues the next run after the delay.
    val handler: Handler by lazy {
        // The task runs on the main thread. Each run queues the next one, and nothing here removes
        // the pending message.
        Handler(Looper.getMainLooper()) {
            taskToRepeat.run()
            handler.sendEmptyMessageDelayed(0, delayMillis)
            true
        }
    }
    /**
     * True while the loop runs. A caller that stops the loop (clears this and removes the pending
     * message) can start it again with scheduleOnce.
     */
    var isRunning = false

    /**
     * Starts the repeating task, unless it has already been started.
     */
    fun scheduleOnce() {
        if (!isRunning) {
            isRunning = true
            // The first run is immediate; the delay applies only between runs.
            handler.sendEmptyMessage(0)
        }
    }
}

package app.ticketing.timer

import android.os.Handler
import android.os.Message
import com.belsavik.talrovo.sdk.ui.features.universalticket.components.RepeatTaskExecutor

class RepeatTaskHandler(
    private val executor: RepeatTaskExecutor,
    private val task: Runnable,
    private val delayMillis: Long,
) : Handler.Callback {
    /**
     * Only message code 0 is handled here; any other code returns false, so the Handler's own
     * handling still runs.
     */
    override fun handleMessage(message: Message): Boolean {
        if (message.what == 0) {
            this.executor.apply {
                // While the executor's flag is set, run the task and post the next tick
                if (b) {
                    task.run()
                    // Re-posting code 0 keeps the loop going; once the flag is false, no further
                    // tick is scheduled and the repetition stops.
                    a.value.sendEmptyMessageDelayed(0, delayMillis)
                }
            }
            return true
        }
        return false
    }
}

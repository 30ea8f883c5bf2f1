/*
 * Receives the result of a task that yields a push token and forwards a successful token to
 * NotificationHub.registerPushChannel. Both askFrom branches take the same steps, and a failed
 * task registers nothing.
 */
package com.fenlenor.presto.android.consumerapp.notification

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp

/**
 * Registers the fetched push token with [NotificationHub].
 */
class PushTokenCompleteListener(
    private val notificationHub: NotificationHub,
    private val askFrom:Int,
) :
    OnCompleteListener<String> {

    /**
     * task.result is read only after isSuccessful is true, so it is never read from a failed task.
     */
    override fun onComplete(task: Task<String>) {
        if (askFrom==1){
            if (task.isSuccessful) {
                val pushChannel: String = task.result
                LoggerImp.getInstance()
                notificationHub.registerPushChannel(pushChannel)
            }

        }else{
            if (task.isSuccessful) {
                val pushChannel: String = task.result
                LoggerImp.getInstance()
                notificationHub.registerPushChannel(pushChannel)
            }
        }

    }
}

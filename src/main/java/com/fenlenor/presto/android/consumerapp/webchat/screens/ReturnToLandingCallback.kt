/*
 * Handles a string result: under code 0 any non-empty value relaunches LandingPageActivity and
 * finishes the chat activity; other codes only assert non-null.
 */
package com.fenlenor.presto.android.consumerapp.webchat.screens

import android.content.Intent
import android.webkit.ValueCallback
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity
import com.fenlenor.presto.android.consumerapp.webchat.WebChatActivity

class ReturnToLandingCallback(
    private val receiver: Int

) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        when (receiver) {
            0 -> {
                // A null value throws here; an empty string leaves the chat open.
                if (value!!.isNotEmpty()) {
                    WebChatActivity.instance?.also { webChatActivity ->
                        (Intent(
                            WebChatActivity.instance,
                            LandingPageActivity::class.java
                        ).also {
                            // CLEAR_TASK, which needs NEW_TASK, empties the current task first, so
                            // back cannot return to the chat.
                            it.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            webChatActivity.startActivity(it)
                            webChatActivity.finish()
                        })
                    }
                }
            }
            else -> {
                value!!
            }
        }
    }
}

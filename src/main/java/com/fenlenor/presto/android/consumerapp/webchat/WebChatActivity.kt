/*
 * Hosts the web chat as Compose content. It injects dependencies, builds the WebChatViewModel and
 * publishes itself through a static instance. Resuming clears the session's unread count and
 * minimized flag, and destruction closes any attached WebView. The microphone permission result is
 * saved to shared preferences and then passed to the view model. On restart, tracked activities
 * are relaunched in list order, spaced apart in time.
 */
package com.fenlenor.presto.android.consumerapp.webchat

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.ActivityTracker
import com.fenlenor.presto.android.consumerapp.webchat.screens.closeChat
import com.fenlenor.presto.android.consumerapp.webchat.viewModel.WebChatViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WebChatActivity : ComponentActivity() {
    companion object {
        /**
         * Static handle to the live activity, set in onCreate and cleared in onDestroy only while
         * it still points to that activity.
         */
        var instance: WebChatActivity? = null
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Not assigned in this class; if it is non-null when the activity is destroyed, the chat is
     * closed through it.
     */
    var webView: WebView? = null
    var viewModel: WebChatViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the view model lookup, because viewModelFactory is lateinit
        // and reading it before injection throws.
        BaseApplication.getComponent().createWebChatComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(WebChatViewModel::class)
            instance = this

        setContent {
            WebChatContentLambda(this, 0)()
        }
    }

    override fun onDestroy() {
        webView?.let { closeChat(it) }
        super.onDestroy()
        // Keeps a newer instance, which may already have replaced this reference, from being
        // cleared.
        if (instance == this) {
            instance = null
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        WebChatSession.resetUnreadMessageCount()
        WebChatSession.resetIsMinimized()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        deviceId: Int
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, deviceId)
        when (requestCode) {
            // microphone permission request
            1001 -> {
                // An empty result array, which Android delivers when the request is interrupted,
                // is treated as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppSharePreferences.getInstance(BaseApplication.getAppContext())
                        .putBoolean(
                            "MICROPHONE_PERMISSION_GRANTED",
                            true
                        )
                    CoroutineScope(lifecycleScope.launch {
                        viewModel?.onMicrophonePermissionResult()
                    })
                } else {
                    AppSharePreferences.getInstance(BaseApplication.getAppContext())
                        .putBoolean(
                            "MICROPHONE_PERMISSION_GRANTED",
                            false
                        )
                    CoroutineScope(lifecycleScope.launch {
                        viewModel?.onMicrophonePermissionResult()
                    })
                }
            }
        }
    }

    override fun onRestart() {
        val appContext: Context = applicationContext

        // A copy, so the relaunch loop works on a fixed snapshot of the tracked list.
        val previousActivities = ArrayList(ActivityTracker.trackedActivities)

        // Relaunching happens only when something was tracked and tracking is currently off.
        if (previousActivities.isNotEmpty() && !ActivityTracker.isTracking) {
            val firstActivity = previousActivities[0]
            val intent = Intent(appContext, firstActivity as Class<*>)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)

            for (i in 1 until previousActivities.size) {
                val activityClass = previousActivities[i]
                val nextIntent = Intent(appContext, activityClass as Class<*>)
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val handler = Handler(Looper.getMainLooper())
                // Each later activity starts i × 200 ms from now; for example, the third entry (i
                // = 2) starts at 400 ms, so launches follow list order on the main thread.
                handler.postDelayed(
                    { appContext.startActivity(nextIntent) },
                    (i * 200).toLong()
                )
            }
        }
        super.onRestart()

    }
}

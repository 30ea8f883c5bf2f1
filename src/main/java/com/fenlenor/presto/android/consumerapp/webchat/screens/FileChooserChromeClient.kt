/*
 * Lets a page shown in a WebView use the microphone and pick files. A permission request is
 * granted only for audio capture, and only when a stored preference records that the microphone
 * was granted. After granting, audio is routed to the built-in earpiece: through the
 * communication-device API on Android 12 and later, or through communication mode with the
 * speakerphone off on older versions. File picking stores the page's callback in shared Compose
 * state and starts the activity-result launcher. The screen that owns that launcher later answers
 * the callback and clears the state.
 */
package com.fenlenor.presto.android.consumerapp.webchat.screens

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences

class FileChooserChromeClient(
    private val context: Context,
    private val filePathCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val fileChooserLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>
) : WebChromeClient() {

    /**
     * The loop stops at the first audio-capture resource. Only audio is ever granted, even when
     * the request also asks for other resources. A request with no audio resource is denied as a
     * whole.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        request!!.let {
            for (resource in it.resources) {
                if (resource == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                    if (AppSharePreferences.getInstance(BaseApplication.getAppContext()).getBoolean("MICROPHONE_PERMISSION_GRANTED") == true) {
                        request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val audioManager = context.getSystemService(
                                Context.AUDIO_SERVICE
                            ) as AudioManager

                            val devices = audioManager.availableCommunicationDevices

                            var targetDevice: AudioDeviceInfo? =
                                null

                            // The first earpiece in the list is used. If the device reports none,
                            // the routing is left unchanged.
                            for (device in devices) {
                                if (device.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) {
                                    targetDevice = device
                                    break
                                }
                            }
                            if (targetDevice != null) {
                                audioManager.setCommunicationDevice(targetDevice)
                            }
                        } else {
                            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            // Communication mode combined with speakerphone off sends call audio
                            // to the earpiece on versions without the communication-device API.
                            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                            audioManager.isSpeakerphoneOn = false
                        }
                    } else {
                        request.deny()
                    }
                    return
                }
            }
            it.deny()
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallbackLocal: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // A callback that is still pending from an earlier chooser is answered with null, so that
        // request finishes before the new one replaces it.
        filePathCallback.value?.onReceiveValue(null)
        filePathCallback.value = filePathCallbackLocal

        // All MIME types are requested, whatever the page asked for in fileChooserParams.
        val acceptTypes = arrayOf("*/*")
        fileChooserLauncher.launch(acceptTypes)
        // Returning true tells WebView that the app will deliver the result through the stored
        // callback.
        return true
    }
}

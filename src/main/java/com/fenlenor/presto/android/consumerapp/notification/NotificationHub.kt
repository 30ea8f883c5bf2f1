/*
 * Registers this device's push token with a notification hub. It builds a JSON installation record
 * holding an installation id, the token, the FcmV1 platform, a tag and a message template. The
 * template's title and body placeholders are English or French, picked from the saved language
 * preference or, when none is saved, from the system language. The request runs on a new IO
 * coroutine scope through ApIUtil.handleApiCall with empty callbacks, so the caller learns nothing
 * of the outcome.
 */
package com.fenlenor.presto.android.consumerapp.notification

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.networkLayer.ApIUtil
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Use this class to process for Notification
 */
class NotificationHub(
    private val lifecycleOwner: LifecycleOwner,
    private val mid: String,
    private val repo: RemoteDataSource,
    private val appSharePreferences: AppSharePreferences,
) {

    /**
     * Called with the token fetched by PushTokenCompleteListener. The token is stored under
     * "pushChannel", and the method returns once the call is handed off.
     */
    fun registerPushChannel(token: String) {
        // Api call to register device for push Notification
        val installationId = Util.getAndroidId() + "-" + mid
        val pushRequestJson = JSONObject()
        // Process to create post request body
        try {
            pushRequestJson.put("installationId", installationId)
            pushRequestJson.put("pushChannel", token)
            pushRequestJson.put("platform", "FcmV1")

            val tagsArray = JSONArray()
            tagsArray.put(installationId)
            pushRequestJson.put("tags", tagsArray)

            val templatesJson = JSONObject()
            val messageTemplateJson = JSONObject()
            // English is the default. It is replaced when the saved "languageselect" preference
            // equals "fr", ignoring case.
            var template = "{\"message\":{\"notification\":{\"title\":\"$(subtitle_en)\",\"body\":\"$(message_en)\"}}}"
            if (!TextUtils.isEmpty(appSharePreferences.getString("languageselect")) &&
                appSharePreferences.getString("languageselect").equals("fr", true)
            ) {
                template = "{\"message\":{\"notification\":{\"title\":\"$(subtitle_fr)\",\"body\":\"$(message_fr)\"}}}"
            }

            // This check runs after the preference check, so a French system language selects
            // French only when no language choice has been saved.
            if (TextUtils.isEmpty(appSharePreferences.getString("languageselect")) &&
                Util.getSystemLanguage().equals("fr", ignoreCase = true)
            ) {
                template = "{\"message\":{\"notification\":{\"title\":\"\$(subtitle_fr)\",\"body\":\"\$(message_fr)\"}}}"
            }
            // The template is stored as a string under "body", not as nested JSON, so the hub
            // receives the placeholders as text.
            messageTemplateJson.put("body", template)

            val messageTemplateTagsArray = JSONArray()
            messageTemplateTagsArray.put("MessageTemplate")
            messageTemplateJson.put("tags", messageTemplateTagsArray)

            templatesJson.put("MessageTemplate", messageTemplateJson)

            pushRequestJson.put("templates", templatesJson)
        } catch (ignored: JSONException) {
            ignored.message
        }
        // The whole object is serialized and sent with the application/json media type.
        val requestBody = pushRequestJson.toString().toRequestBody("application/json".toMediaType())
        val resRegisterPushChannel =
            repo.notificationSource.registerWithNotificationHub(installationId, requestBody)
        ApIUtil.handleApiCall(
            resRegisterPushChannel,
            CoroutineScope(Dispatchers.IO),
            { },
            { },
            { },
            true
        )
    }

    companion object
}

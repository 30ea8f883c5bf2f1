/*
 * Reads and writes the B2C token record, which KeyStoreEncryptionManager keeps encrypted as JSON
 * of a SignInResponseDO. saveAccessToken writes a record holding the token and the time it was
 * saved. getStoredTokens reads that record back and returns both the raw access_token field and a
 * decoded JWT payload. getPolicyName reads the policy name from app shared preferences.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.signin.model.SignInResponseDO

import kotlin.Pair

object B2cUtils {

    fun getPolicyName(context: Context): String {
        // The !! throws NullPointerException when no PolicyName preference is stored, since the
        // default is null.
        return AppSharePreferences.getInstance(context).getPrefString("PolicyName", null)!!
    }

    fun getStoredTokens(context: Context): Pair<String, String> {
        val jsonToken = KeyStoreEncryptionManager.getInstance(context).readB2cToken()

        var decodedAccessToken = ""
        var jsonObject: JsonObject? = null
        // An empty stored string skips parsing, so both returned strings are empty.
        if(jsonToken.isNotEmpty()) {
            val gson = Gson()

            try {
                jsonObject = JsonParser.parseString(jsonToken).asJsonObject
                val forRetryRequest =
                    gson.fromJson(jsonToken, SignInResponseDO::class.java)
                decodedAccessToken = Util.decodeJwtPayload(forRetryRequest.accesstoken)
            } catch (e: Exception) {
                decodedAccessToken = ""
            }

        }
        // The first value is the raw token from the access_token key, or empty when the key or
        // object is missing.
        val accessToken = jsonObject?.get("access_token")?.asString ?: ""
        return Pair(accessToken, decodedAccessToken)
    }

    fun saveAccessToken(context: Context, accessToken: String?) {
        // A null or empty token is ignored and nothing is saved.
        if (!accessToken.isNullOrEmpty() && accessToken.isNotEmpty()) {
            val currentTimeMillis = System.currentTimeMillis()
            val authenticationResult = SignInResponseDO()
            authenticationResult.responseTimeStamp = currentTimeMillis
            authenticationResult.accesstoken = accessToken
            KeyStoreEncryptionManager.getInstance(context)
                .saveB2cToken(Gson().toJson(authenticationResult))
        }
    }

}

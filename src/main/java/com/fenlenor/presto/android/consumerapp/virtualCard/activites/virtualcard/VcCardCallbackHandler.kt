/*
 * Adapts VcCardActivity to three callback interfaces: swipe-to-refresh, activity results and
 * user-info responses. The refresh path for registered users runs a silent sign-in with a new
 * handler whose callbackId is 3. That sign-in's user info then comes back through
 * onUserInfoReceived and reaches activity.onUserInfoRefreshed.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType
import com.fenlenor.presto.android.consumerapp.base.listeners.UserInfoCallBack
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO

/**
 * callbackId only affects onUserInfoReceived: 2 stores the user info and clears the refresh flag,
 * while any other value forwards the user info to the activity.
 */
class VcCardCallbackHandler(
    private val activity: VcCardActivity,
    private val callbackId: Int
) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult>,
    UserInfoCallBack {

    override fun onRefresh() {
        when {
            com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("Registered") -> {
                // The handler passed here has id 3, so the result takes the else branch of
                // onUserInfoReceived.
                activity.signInSilently(
                    "",
                    "VcCardActivity",
                    VcCardCallbackHandler(activity, 3),
                    false,
                    UserInfoCallType.Button_Click
                )
            }
            com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("VCAnonymous") -> {
                // Reuses cached user info without a network call; if mediaGetDataClass or userInfo
                // is null, nothing happens and the spinner is not stopped here.
                activity.mediaGetDataClass?.userInfo?.let { activity.onUserInfoRefreshed(it) }
            }
            else -> {
                // Login types other than the two named ones just stop the refresh spinner.
                if (activity.mSwipeRefreshLayout.isRefreshing) {
                    activity.mSwipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK rebuilds the card options, and it skips the API call; a cancelled result
        // leaves the screen unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setupVirtualCardOptions(shouldAPICall = false)
        }
    }

    override fun onUserInfoReceived(response: UserInfoModelDO?, tag: String) {
        when (callbackId) {
            2 -> {
                activity.sharedPreferences.putBoolean("IS_USERINFO_REFRESH_ENABLED", false)
                RedirectionHelper.saveUserInfo(response)
            }
            else -> {
                // The response must be non-null here; a null response throws before reaching the
                // activity.
                activity.onUserInfoRefreshed(response!!)
            }
        }
    }
}

package com.fenlenor.presto.android.consumerapp.dcSignIn

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fetch reads the content database on IO (Room refuses the main thread); the dispatch of its
 * result moves to the main thread.
 */
suspend fun SignInViewModel.fetchDynamicContents(screenName: String) {

    val response = withContext(Dispatchers.IO) { remoteDataSource.cdnDataSource.getScreenContents(screenName) }

    withContext(Dispatchers.Main) {
        // The screen name is matched against a string resource, so the two must stay identical.
        if (screenName == BaseApplication.getAppContext().getString(R.string.dcOnboardingScreen)) {
            // This runs in viewModelScope, not as a child of the caller, so it outlives the
            // caller's cancellation and this function returns before onboarding data is processed.
            viewModelScope.launch {
                getOnboardingDataFromApiOrFallback(response)
            }
        } else {
            mutableDismissEvents.emit(response)
        }


    }

}

/*
 * Provides the retry and navigation actions for the load-fund screen, choosing behaviour by a case
 * index and casting the untyped target to match. Index 0 retries the fragment's API call, 1 goes
 * to sign-in or sign-out, and any other index hides the view model's loader.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.common.util.navigateToLandingOrSignIn
import com.fenlenor.presto.android.consumerapp.common.util.navigateToSignInOrSignOut
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import kotlinx.coroutines.launch

class LoadFundRetryAction(private val target: Any, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val fragment = target as CCLoadFundFragment
                with(fragment.viewModel) {
                    // Retries are capped: a counter below 3 gets one more attempt in
                    // viewModelScope, so starting from 0, three retries run and the fourth call
                    // navigates away.
                    if (stateHolder.value < 3) {
                        stateHolder.value += 1
                        viewModelScope.launch {
                            retryApiCalling()
                        }
                    } else {
                        navigateToLandingOrSignIn(fragment.requireActivity())
                    }
                }
            }
            1 -> (target as CCLoadFundFragment).requireActivity().navigateToSignInOrSignOut()
            else -> (target as CCLoadFundViewModel).loaderStatusLiveData.value =
                LoaderStatus.HIDE_LOADER
        }
    }
}

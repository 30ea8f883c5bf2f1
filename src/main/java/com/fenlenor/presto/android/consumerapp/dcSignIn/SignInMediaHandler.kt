/*
 * Routes virtual-card sign-in callbacks into SignInViewModel by a type number fixed at
 * construction, with 0 as the default. Type 0 handles the media response, 1 a media error and 2 a
 * wallet response, and any other value handles a wallet error. Each follow-up runs as a coroutine
 * in the view model's viewModelScope, so it starts after invoke returns and is cancelled together
 * with the view model.
 */
package com.fenlenor.presto.android.consumerapp.dcSignIn

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.authentication.B2CConfiguration
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaProfileforVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetCardsFromWalletObject
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import kotlinx.coroutines.launch

class SignInMediaHandler(private val viewModel: SignInViewModel, private val type: Int = 0) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val result = data as GetVirtualCardMediaGetResponse
                // Only the first media entry is checked, and an empty mediaList throws here.
                val response: VirtualCardMediaInfo? = result.mediaList[0]
                val mediaProfile: MediaProfileforVirtualCard? = response?.mediaProfile
                // Registered media go on to fetch more details. Otherwise the user is saved as a
                // virtual-card login, with PREVIOUS_USER_LOGIN_ID cleared and biometric login
                // turned off before saveLoginContent runs.
                if (mediaProfile?.registered == true) {
                    viewModel.viewModelScope.launch { viewModel.fetchMediaDetailsRegistered() }
                } else {
                    with(viewModel.sharedPreferences) {
                        putBoolean("USER_LOGGED_IN_STATUS", true)
                        putString("PolicyName", B2CConfiguration.policyNames[1])
                        Util.saveVirtualCardUserInfo(result)
                        putString("PREVIOUS_USER_LOGIN_ID", "")
                        putBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)
                        viewModel.viewModelScope.launch { viewModel.saveLoginContent() }
                    }
                }

            }
            1 -> viewModel.viewModelScope.launch { viewModel.fetchMediaDetailsError() }
            2 -> {
                val result = data as GetFromWalletResponse
                // The raw wallet list is stored in accessTokenState first and then read back
                // through safe casts, so a non-list value yields no ids.
                viewModel.accessTokenState.value = result.medias
                val unblockWalletIds = mutableListOf<String>()
                try {
                    if ((viewModel.accessTokenState.value as? List<*>)?.isNotEmpty() == true) {
                        (viewModel.accessTokenState.value as? List<GetCardsFromWalletObject>)?.forEach {
                            // Each wallet card's fpan is collected. If an element fails its cast,
                            // the exception is caught, the ids gathered so far are kept, and
                            // getFromWalletResult still runs.
                            unblockWalletIds.add(it.fpan)
                        }
                    }
                } catch (ex: Exception) {
                    ex.message
                }
                viewModel.viewModelScope.launch { viewModel.getFromWalletResult(unblockWalletIds) }
            }
            else -> {
                viewModel.viewModelScope.launch { viewModel.getFromWalletError() }
           }
        }
    }
}

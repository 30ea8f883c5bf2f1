/*
 * Routes each landing-page API result to LandingPageVM according to an integer action code fixed
 * at construction, the handler itself being the callback that receives the value. Success codes
 * cast the value to the expected response type, update MediaInstanceHelper or the view model's
 * cached mediaResponse, and push it to LiveData. Failure codes hide the loader and usually post an
 * ErrorMap to accountLive. Codes 4, 8 and 9 each fill one half of mediaResponse and then call
 * publishCachedResponse, so the media list and the branding can arrive in either order. Any code
 * not listed is handled as a DataError.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.viewmodel

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.model.CardBrandingInfo
import com.fenlenor.presto.android.consumerapp.welratra.model.CardBrandingResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.ConfigManager
import com.fenlenor.presto.android.consumerapp.landingpage.model.MediaListStateEnum
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.SelectTransitAgencyModels.GetDisplayTextForVCResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse

/**
 * Result callback for the landing page; [action] selects how the received value is handled.
 */
class LandingPageActionHandler(val viewModel: LandingPageVM, val action: Int) : (Any?) -> Unit {

    /**
     * Every branch casts data with as, so a value of another type, or null, makes the cast throw
     * instead of being ignored.
     */
    override fun invoke(data: Any?) {

        when (action) {


            4 -> {
                val response = data as GetVirtualCardMediaGetResponse

                MediaInstanceHelper.updateVirtualCards(response.mediaList)

                // The list is handed to updateVirtualCards and then replaced with
                // MediaInstanceHelper.virtualCards, so the view model caches whatever list the
                // helper holds rather than the raw answer.
                response.mediaList = MediaInstanceHelper.virtualCards
                // The answer's display texts (agency and concession names) go with its cards, as the other card lists keep them.
                MediaInstanceHelper.concessionCache = response.getdisplaytxt()

                // Blocking status is recomputed only for registered logins; for other login types
                // the earlier blockingStatus stays as it was.
                if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered"))) {
                    MediaInstanceHelper.blockingStatus = BaseViewModel.getBlockMediaStatusForList(response.mediaList)
                }

                viewModel.mediaResponse.mediaList = response
                
                // With no account media instances the list state becomes CARD_NOT_PRESENT;
                // otherwise this branch leaves the state unchanged.
                if (MediaInstanceHelper.accountMediaInstances.isEmpty()) {
                    MediaInstanceHelper.setListState(MediaListStateEnum.CARD_NOT_PRESENT)
                }

                // Publishes the cached response with whatever cardBranding it holds at this point,
                // which codes 8 or 9 may not have set yet.
                viewModel.publishCachedResponse()

                viewModel.selectedTabLive.value = 0
            }


            1 -> {
                val response = data as GetFromWalletResponse

                // The loader is hidden before the products are published.
                viewModel.loaderStatusLive.value = LoaderStatus.HIDE_LOADER
                viewModel.productsLive.value = response

            }

            2 -> {
                val error = data as DataError.WalletError
                viewModel.loaderStatusLive.value = LoaderStatus.HIDE_LOADER
                viewModel.eventsLive.value = error

            }

            3 -> {
                val error = data as DataError
                viewModel.loaderStatusLive.value = LoaderStatus.HIDE_LOADER
                viewModel.accountLive.value =
                    ErrorMap(Service.GET_FROM_WALLET, error)
            }

            6 -> {
                val response = data as GetDisplayTextForVCResponse
                val badgeMap = mutableMapOf<Int, String?>()
                // A null or empty displayText posts no badges and leaves badgeCountLive unchanged,
                // but the loader is still hidden.
                if (response.displayText?.isNotEmpty() == true) {
                    response.displayText?.forEach { (key, value) ->
                        val transitIdStr = key.substringAfter("_")  
                        // The agency id is the text after the first underscore: "AGENCY_12" gives
                        // badgeMap[12]; "X_ab" is skipped; a key with no underscore, such as "7",
                        // is parsed whole.
                        val transitAgencyId = transitIdStr.toIntOrNull()
                        if (transitAgencyId != null) {
                            badgeMap[transitAgencyId] = value
                        }
                    }

                    // Posted rather than set, so observers receive the badges later on the main
                    // thread, after the loader has already been hidden below.
                    viewModel.badgeCountLive.postValue(badgeMap)
                }
                viewModel.loaderStatusLive.value = LoaderStatus.HIDE_LOADER
            }
            10 ->
                if ((data as AccountGetResponse).status == "ACCEPTED") {
                    // Only an ACCEPTED account goes on to fetch eligible products, and the loader
                    // keeps showing; any other status hides it and posts a technical error with
                    // postValue.
                    viewModel.fetchEligibleProducts()
                } else {
                    viewModel.loaderStatusLive.value = LoaderStatus.HIDE_LOADER
                    viewModel.accountLive.postValue(
                        ErrorMap(
                            Service.TECHNICAL_EXCEPTION,
                            DataError.ErrorType.TECHNICAL_ERROR
                        )
                    )
                }


            8 -> {
                val response = data as CardBrandingResponse
                val mediaList = response.data
                // associateBy keeps the last entry for a duplicate concessionType, and a null or
                // empty list gives an empty map rather than null.
                val brandingMap = if (!mediaList.isNullOrEmpty()) {
                    mediaList.associateBy({ it.concessionType }, { it })
                } else {
                    emptyMap<String, CardBrandingInfo>()
                }
                viewModel.mediaResponse.cardBranding = brandingMap
                viewModel.publishCachedResponse()
            }

            5 -> {
                val error = data as DataError
                viewModel.loaderStatusLive.value = LoaderStatus.HIDE_LOADER

                viewModel.accountLive.value = ErrorMap(Service.MEDIA_GET, error)
            }

            9 -> {
                val error = data as DataError
                // fall back to the locally bundled card branding
                val appContext = BaseApplication.getAppContext()
                val mediaList = ConfigManager.loadCardBranding(appContext)
                // Unlike code 8, a null bundled data list leaves cardBranding null rather than
                // empty.
                viewModel.mediaResponse.cardBranding = mediaList.data?.associateBy { it.concessionType }
                viewModel.publishCachedResponse()

                viewModel.loaderStatusLive.value = LoaderStatus.HIDE_LOADER

                // The error is still reported, after the bundled branding has been published.
                viewModel.accountLive.value = ErrorMap(Service.MEDIA_GET, error)

            }
            7 -> {
                // The cast only checks the type; apart from that, this code just hides the loader.
                data as DataError
                viewModel.loaderStatusLive.value = LoaderStatus.HIDE_LOADER
            }

            0 -> {
                // The list goes straight to cartLive, and the loader is not touched.
                viewModel.cartLive.value = data as List<*>
            }

            else -> {
                val error = data as DataError
                viewModel.loaderStatusLive.value = LoaderStatus.HIDE_LOADER

                // Unknown codes are reported as a technical exception carrying the received error.
                viewModel.accountLive.value =
                    ErrorMap(Service.TECHNICAL_EXCEPTION, error)
            }
        }
    }
}

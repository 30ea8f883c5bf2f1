/*
 * Sends the results of remote calls for the virtual card screen into the view model's LiveData,
 * keyed by a fixed callbackId on each handler instance. Each branch casts the untyped response to
 * the type it expects, so a response of another type throws ClassCastException. Most branches hide
 * the loader and publish a response or a DataError. Branch 0 does the main work: it refreshes the
 * cached card, sets the negative-balance flag, may start a media event request answered by new
 * handlers with ids 12 and 13, and builds the MediaGetDataClass posted to data. Branch 10 reads
 * the eligibility that branch 20 stores, so 20 must have run first for the previous balance to be
 * copied.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import androidx.compose.foundation.lazy.layout.ListSortComparator
import app.deps.SwitchSupplier
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.home.model.Pass
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.MediaGetDataClass
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSubscriptionResponseVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaEventRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse
import java.util.ArrayList
import java.util.Locale

/**
 * Implements Function1 so an instance can be passed wherever an (Any) -> Unit callback is
 * expected, as collectApiCall takes it below. Each instance serves one outcome of one call:
 * callbackId picks the branch in invoke, and viewModel is the only state it reads and writes.
 */
class VcCardResponseHandler(
    val viewModel: VcCardViewModel, val callbackId: Int
) : Function1<Any, Unit> {

    /**
     * Any id from 0 to 20 has its own branch, and every other id falls through to the DataError
     * branch at the end.
     */
    override fun invoke(response: Any) {
        when (callbackId) {

            0 -> {
                val responseData = response as GetVirtualCardMediaGetResponse

                val application = viewModel.application
                val sharedPreferences = viewModel.sharedPreferences
                val enabledLiveData = viewModel.enabled

                // A null or empty media list skips the whole branch, so nothing is posted to data
                // and no LiveData changes.
                responseData.mediaList?.let { mediaList ->
                    if (mediaList.isNotEmpty()) {
                        // Only the first media entry is used here and in the rest of the branch,
                        // both to match the cache and to build the screen data.
                        val response_dpan = responseData.mediaList[0].mediaInfo.dpan

                        // replace the cached card with the same dpan by the fresh one
                        MediaInstanceHelper.virtualCards
                            ?.let { retrieveMediaInstance ->

                                val index =
                                    retrieveMediaInstance.indexOfFirst { instance ->
                                        instance.mediaInfo.dpan == response_dpan
                                    }

                                // A dpan missing from the cache leaves it unchanged, so a card is
                                // replaced but never added here.
                                if (index != -1) {
                                    val mediaToUpdate =
                                        responseData.mediaList[0]
                                    retrieveMediaInstance[index] = mediaToUpdate
                                }
                            }
                        val media = responseData.mediaList[0]

                        // flag whether any card has a negative balance
                        if (MediaInstanceHelper.virtualCards.size > 0) {
                            for (c in MediaInstanceHelper.virtualCards) {
                                if (c.products.funds != null &&
                                    c.products.funds.toInt() < 0
                                ) {
                                    viewModel.isRegistered = true
                                    break
                                } else {
                                    viewModel.isRegistered = false
                                }
                            }
                        }

                        // Assigning value dispatches to observers at once, but the enabled flag
                        // below uses postValue, so its update reaches observers later.
                        viewModel._updateStatusLiveData.value = viewModel.isRegistered

                        if (Util.isMediaUsable(media.mediaInfo)) {
                            enabledLiveData.postValue(true)
                        } else {
                            enabledLiveData.postValue(false)
                            // The fetch of card-issuing events runs only for an unusable physical
                            // card under the "Registered" login type. Other unusable cards just
                            // get enabled set to false.
                            if (Utility.isPhysicalCard(responseData.mediaList[0])
                                && com.google.auto.factory.processor.MergedAppHelpers.isLoginTypeNamed("Registered")
                            ) {
                                val request = VirtualCardMediaEventRequest()
                                // The comparison ignores case, so "fr" or "FR" gives FR_CA and any
                                // other stored language gives EN_CA.
                                if (sharedPreferences.getString("languageselect")
                                        .equals("fr", ignoreCase = true)
                                ) {
                                    request.language = "FR_CA"
                                } else {
                                    request.language = "EN_CA"
                                }

                                val mediaInput = MediaInput()

                                // The media identifiers come from the view model's own
                                // mediaInstances, not from the response, so a null mediaInstances
                                // sends null fields.
                                mediaInput.mediaType = viewModel.mediaInstances?.mediaType
                                mediaInput.dpan = viewModel.mediaInstances?.dpan
                                mediaInput.fpan = viewModel.mediaInstances?.fpan
                                mediaInput.versionNbr = viewModel.mediaInstances?.versionNbr
                                // The fixed start time and the current UTC end time bound the
                                // query. Together with a limit of 10 records of FARECARD_ISSUING
                                // actions, they set what the server returns.
                                request.startTime = "1900-01-22T15:38:33.79Z"
                                request.endTime = Util.getCurrentUtcTimestamp()
                                request.recordsReturned = "10"
                                request.actionItemType = arrayOf("FARECARD_ISSUING")
                                request.mediaInput = mediaInput

                                // The success result arrives at a new handler with id 12, which
                                // stores it in subscription. A failure arrives at id 13, which
                                // sets errorLiveData.
                                viewModel.collectApiCall(
                                    viewModel.remoteDataSource.atsDataSource.getMediaEventDetails(request),
                                    VcCardResponseHandler(viewModel, 12),
                                    VcCardResponseHandler(viewModel, 13),
                                    SwitchSupplier(23)
                                )
                            }
                        }

                        val selectedMediaInstance = MediaInstanceHelper.getSelectedMediaInstance()
                        val cardSubType =
                            MediaInstanceHelper.getCardSubType(
                                selectedMediaInstance,
                                MediaInstanceHelper.virtualCards
                            )
                        // activeLiveData is set to true only for the PhysicalCC subtype. Other
                        // subtypes leave its current value in place rather than clearing it.
                        if (cardSubType == CardSubType.PhysicalCC) {
                            viewModel.activeLiveData.setValue(true)
                        }

                        val mediaGetData = MediaGetDataClass()
                        mediaGetData.cardNumber = viewModel.loginType
                        mediaGetData.mediaGetResponse = responseData
                        mediaGetData.mediaInstances = viewModel.mediaInstances
                        // userInfo is fetched from the application once and kept on the view
                        // model, so later responses reuse the same object.
                        if (viewModel.userInfo == null) viewModel.userInfo =
                            BaseApplication.getAppContext().getUserInfoModelDO()
                        mediaGetData.userInfo = viewModel.userInfo

                        val result = viewModel.result.value as GetFromWalletResponse?

                        mediaGetData.extras = responseData.getdisplaytxt()
                        // statusCode holds the raw funds value, and cardType, set below, holds the
                        // same funds formatted as currency.
                        mediaGetData.statusCode = media.products.funds

                        val formattedFunds = Util.formatCentsAsCurrency("${media.products.funds}")

                        mediaGetData.cardType = formattedFunds

                        mediaGetData.products = media.products

                        //check if passdata exist or not
                        if (media.products.passdata != null) {
                            // Physical cards take the distinct pass list and other cards the
                            // filtered one. Both are then de-duplicated by product id. Null or
                            // empty pass data leaves passList as MediaGetDataClass sets it.
                            if (media.products.passdata.isNotEmpty()) {
                                if (Utility.isPhysicalCard(responseData.mediaList[0])) {
                                    val passData = Util.getDistinctPassList(responseData.mediaList[0].products)
                                    mediaGetData.passList = Util.distinctPassesByProductId(passData)
                                } else {
                                    val passData = Util.getFilteredPassList(media.products)
                                    mediaGetData.passList = Util.distinctPassesByProductId(passData)
                                }
                            }
                        }

                        val concessionList = Util.mapConcessionNames(
                            media.mediaProfile.resultConcession,
                            responseData.getdisplaytxt()
                        )
                        // With no mapped concession, cardStatus is set to empty. Otherwise it
                        // takes the name of the first key in the map's iteration order. A null
                        // name leaves cardStatus unchanged.
                        if (concessionList.isEmpty()) {
                            mediaGetData.cardStatus = ""
                        } else {
                            val concession =
                                concessionList[concessionList.keys.first()]
                            if (concession!!.name != null) {
                                mediaGetData.cardStatus = concession.name
                            }
                        }
                        // The copy is taken before the loop, so the clears inside the loop do not
                        // empty this local list.
                        var passList: ArrayList<Pass?> = ArrayList(mediaGetData.passList)
                        var subscriptions: ArrayList<SubscriptionforVirtualCard?> = ArrayList()
                        // Each subscription is checked against both FUNDS and COMMUTE_PLAN, in
                        // list order. When several FUNDS entries exist, the last one overwrites
                        // fundsSubscription and the amounts.
                        for (i in 0 until media.products.subscriptions.size) {
                            val subscription =
                                media.products.subscriptions[i]

                            if (subscription.subscriptionType
                                    .equals("FUNDS", ignoreCase = true)
                                && subscription.fundsSubscription != null
                            ) {
                                mediaGetData.fundsSubscription =
                                    subscription.fundsSubscription

                                // expiryDate receives the formatted autoload amount and cardName
                                // the threshold amount. Only an ACTIVE funds subscription sets
                                // them.
                                if (subscription.fundsSubscription
                                        .status.equals("ACTIVE", ignoreCase = true)
                                ) {
                                    var amount1 = Util.formatCentsAsCurrency(
                                        subscription.fundsSubscription
                                            .autoloadAmount.toString()
                                    )
                                    var amount2 = Util.formatCentsAsCurrency(
                                        subscription.fundsSubscription
                                            .thresholdAmount.toString()
                                    )

                                    val locale = Locale.getDefault()
                                    // When the stored language starts with "fr", the decimal point
                                    // becomes a comma before HTML formatting. For example, a
                                    // formatted value of 12.50 becomes 12,50.
                                    if (sharedPreferences.getString("languageselect")
                                            .lowercase(locale).startsWith("fr")
                                    ) {
                                        amount1 =
                                            Util.formatCurrencyHtmlNoSup(
                                                application,
                                                amount1.replace('.', ',')
                                            )
                                                .toString()
                                        amount2 =
                                            Util.formatCurrencyHtmlNoSup(
                                                application,
                                                amount2.replace('.', ',')
                                            )
                                                .toString()
                                    }
                                    mediaGetData.expiryDate = amount1
                                    mediaGetData.cardName = amount2
                                }
                            }
                            mediaGetData.passList.clear()
                            mediaGetData.cardList.clear()

                            if (subscription.subscriptionType
                                    .equals("COMMUTE_PLAN", ignoreCase = true)
                            ) {

                                // Commute plans without a pass are skipped. ACTIVE and PAUSED
                                // plans are always added, and SUSPENDED ones only while
                                // MediaInstanceHelper.dataPending is set. No status matches both
                                // checks, so a plan is added at most once. For example, plans
                                // ACTIVE and SUSPENDED with dataPending false add one pass and one
                                // subscription.
                                if (subscription.commutePlanSubscriptionforVirtualCard != null && subscription.commutePlanSubscriptionforVirtualCard.pass != null) {
                                    if (subscription.commutePlanSubscriptionforVirtualCard
                                            .status.equals("ACTIVE", ignoreCase = true)
                                        || subscription.commutePlanSubscriptionforVirtualCard.status.equals(
                                            "PAUSED",
                                            ignoreCase = true
                                        )
                                    ) {
                                        passList.add(
                                            subscription.commutePlanSubscriptionforVirtualCard
                                                .pass
                                        )
                                        subscriptions.add(subscription)
                                    }
                                    if (MediaInstanceHelper.dataPending) {
                                        if (subscription.commutePlanSubscriptionforVirtualCard.status.equals(
                                                "SUSPENDED",
                                                ignoreCase = true
                                            )
                                        ) {
                                            passList.add(
                                                subscription.commutePlanSubscriptionforVirtualCard
                                                    .pass
                                            )
                                            subscriptions.add(subscription)
                                        }
                                    }
                                }
                            }

                        }
                        // These assignments replace whatever the clears inside the loop left, so
                        // the pass-data passes taken above, with the commute plans the loop adds,
                        // reach the UI.
                        mediaGetData.passList = passList
                        mediaGetData.cardList = subscriptions
                        // Sorting happens after the assignment, but passList is the same object as
                        // mediaGetData.passList, so the posted data is sorted.
                        passList.sortWith(ListSortComparator(20))

                        // postValue hands the assembled data to observers on the main thread. It
                        // is the only place this branch publishes the card details.
                        viewModel.data.postValue(mediaGetData)
                    }
                }
            }


            1 -> {
                // The eligibility result is stored before the loader is hidden, so an observer
                // reacting to the loader change already sees the new media value.
                viewModel.media.value = response as GetVirtualCardProductligibilitytResponse
                viewModel._loaderStatusLiveData.setValue(LoaderStatus.HIDE_LOADER)
            }

            2 -> {
                viewModel.errorLiveData.value = response as DataError
            }

            3 -> {
                viewModel._loaderStatusLiveData.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.content.setValue(response as AutoLoadSubscriptionResponseVirtual)
            }

            4 -> {
                viewModel.errorLiveData.value = response as DataError
            }

            5 -> {
                viewModel._loaderStatusLiveData.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.dynamicContent.setValue(response as CommonStatusResponse)
            }

            6 -> {
                viewModel._loaderStatusLiveData.setValue(LoaderStatus.HIDE_LOADER)
                // The error is wrapped with UPDATE_PROVISION_DETAILS, so observers of _update can
                // tell which service failed. The same error is also sent to errorLiveData.
                viewModel._update.setValue(
                    ErrorMap(
                        Service.UPDATE_PROVISION_DETAILS,
                        response as DataError
                    )
                )
                viewModel.errorLiveData.setValue(response as DataError?)
            }

            7 -> {
                viewModel._loaderStatusLiveData.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.productLiveData.setValue(response as CommonStatusResponse)
            }

            8 -> {
                // postValue, unlike setValue in the other error branches, lets this branch run off
                // the main thread, and delivers the error later.
                viewModel.errorLiveData.postValue(response as DataError)
            }

            9 -> {
                viewModel._loaderStatusLiveData.setValue(LoaderStatus.HIDE_LOADER)
                viewModel._update.setValue(
                    ErrorMap(
                        Service.UPDATE_PROVISION_DETAILS,
                        response as DataError
                    )
                )
                viewModel.errorLiveData.setValue(response as DataError?)
            }

            10 -> {

                // After this cast, Kotlin treats response as CommonStatusResponse, which is why
                // refundRequest can be read from it below.
                val commonStatusResponse = response as CommonStatusResponse

                // The previous balance comes from the first event of the last eligibility
                // response. A missing response, null or empty events or a null balance leave the
                // refund details untouched.
                val eligibilityResponse: GetVirtualCardMediaEventActionTypeResponse? =
                    viewModel.eligibility.value as GetVirtualCardMediaEventActionTypeResponse?

                val previous = eligibilityResponse?.events
                    ?.firstOrNull()
                    ?.previousEpurseBalance
                    ?.toInt()

                // carry the balance before the refund into the refund details
                previous?.let {
                    // The safe calls mean a response without a refund request or refund media
                    // details keeps its data, and the previous balance is simply not set.
                    response.refundRequest
                        ?.refundMediaDetails
                        ?.previousBalance = it
                }

                // The response is published after the balance is copied, so observers of
                // mediaEvent receive the refund details with previousBalance already set.
                viewModel.mediaEvent.value = commonStatusResponse
                viewModel._loaderStatusLiveData.setValue(LoaderStatus.HIDE_LOADER)
            }

            11 -> {
                viewModel.errorLiveData.value = response as DataError
            }

            12 -> {
                // This is the success path of the media event request started in branch 0.
                viewModel.subscription.value = response as GetVirtualCardMediaEventActionTypeResponse
            }

            13 -> {

                viewModel.errorLiveData.value = response as DataError
            }

            14 -> {
                viewModel._loaderStatusLiveData.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.resultLiveData.value = response as GetFromWalletResponse
            }

            15 -> {
                viewModel.cardLiveData.value = response as DataError.WalletError
            }

            16 -> {
                // The response is ignored, and the fixed ACTIVE_WALLET_ID_FAILED error is reported
                // instead.
                viewModel.cardLiveData.setValue(DataError.WalletError.ACTIVE_WALLET_ID_FAILED)
            }


            17 -> {
                viewModel._loaderStatusLiveData.setValue(LoaderStatus.HIDE_LOADER)
                viewModel.page.value = response as SaveLinkResponse?
            }

            18 ->  viewModel.cardLiveData.setValue(response as DataError.WalletError)
            19 -> viewModel.errorLiveData.value = response as DataError
            // The stored eligibility is the source branch 10 reads for the previous balance.
            20 -> viewModel.eligibility.value =
                response as GetVirtualCardMediaEventActionTypeResponse

            else -> {
                // Any id outside 0 to 20 treats the response as a DataError.
                viewModel.errorLiveData.value = (response as DataError?)!!
            }
        }
    }
}

/*
 * Routes a single result or error into the state held by PurchaseFlowVM, with the branch picked by
 * an integer selector fixed when the handler is built. Because it implements Function1<Any?,
 * Unit>, each instance can be passed anywhere a one-argument callback is expected, one instance
 * per selector value. Success branches cast the argument to a response model and post it to a
 * matching result holder, mostly after hiding the loader. Error branches wrap a DataError in an
 * ErrorMap tagged with a Service. The selector 15 branch also writes notification preferences
 * through Utility using the view model's sharePreferences.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationDestinationResponseModel
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationPreferencesResponseModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse

class PurchaseFlowHandler(
    private val viewModel: PurchaseFlowVM,
    private val selector: Int
) : Function1<Any?, Unit> {
    /**
     * Each branch casts p1 with as, so a null or wrongly typed argument throws at run time. This
     * happens after any state that branch already set; selector 0, for example, hides the loader
     * before its cast.
     */
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableWalletResult.value = p1 as GetFromWalletResponse
            }
            1 -> {
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableNickNameResult.value =
                    p1 as AddNickNameResponseModel
            }
            // Unlike most error branches here, this one also hides the loader, and it sets the
            // error before the loader status.
            2 -> {
                viewModel.mutableTransferResult.value =
                    ErrorMap(Service.UPDATE_MEDIA_DETAILS, p1 as DataError)
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
            }
            // Error branches 3, 5, 7, 9, 12, 14, 16, 18, 19, 22 and the fallback leave
            // mutableLoaderStatus unchanged; only 2 and 20 hide it.
            3 -> {
                viewModel.mutableTransferResult.value =
                    ErrorMap(Service.GET_SAVED_PAYMENTS, p1 as DataError)
            }
            4 -> {
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableCardResult.value = p1 as CommonStatusModel
            }
            5 -> {
                viewModel.mutableTransferResult.value =
                    ErrorMap(Service.LINK_MEDIA, p1 as DataError)
            }
            6 -> {
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableFetchResult.value =
                    p1 as GetVirtualCardProductligibilitytResponse
            }
            7 -> {
                viewModel.mutableTransferResult.value =
                    ErrorMap(Service.ELIGIBLE_PRODUCTS, p1 as DataError)
            }
            8 -> {
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableAccountResult.value =
                    p1 as NotificationDestinationResponseModel
            }
            9 -> {
                viewModel.mutableTransferResult.value =
                    ErrorMap(Service.UPDATE_DESTINATIONS, p1 as DataError)
            }
            // Selectors 10 and 24 both expect the narrower DataError.WalletError and store it in
            // mutableRefundResult instead of wrapping it in an ErrorMap; neither touches the
            // loader.
            10 -> {
                viewModel.mutableRefundResult.value = p1 as DataError.WalletError
            }
            11 -> {
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutablePreferencesResult.value =
                    p1 as NotificationDestinationResponseModel
            }
            12 -> {
                viewModel.mutableTransferResult.value =
                    ErrorMap(Service.ADD_DESTINATIONS, p1 as DataError)
            }
            13 -> {
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableStatusResult.value = p1 as CommonStatusModel
            }
            14 -> {
                viewModel.mutableTransferResult.value =
                    ErrorMap(Service.SEND_EMAIL_CONFIRMATION, p1 as DataError)
            }
            15 -> {
                // The customer result is posted whatever the status; the preference sync below
                // runs only for an accepted response.
                val res = p1 as NotificationPreferencesResponseModel
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableCustomerResult.value = res
                viewModel.apply {
                    // This comparison is case-sensitive, unlike the destination type match below;
                    // any other status leaves cachedValue and the stored preferences untouched.
                    if (res.status.equals("ACCEPTED")){
                        // Remember the app's destination and sync the stored notification preferences for it
                        val appDestination = res.destinations?.filterNotNull()?.firstOrNull { l -> l.type.equals(
                            "GOOGLE_MOBILE_APP", true) }
                        if (appDestination != null) {
                            // cachedValue is set on the view model through the apply scope and
                            // then used in the loop to test each rule's destination IDs; if no
                            // destination matches, the earlier cachedValue is kept.
                            cachedValue = appDestination.id
                            // Runs once, before any per-rule write, so the per-rule calls below
                            // apply on top of it.
                            Utility.setDefaultNotificationPrefs(sharePreferences)
                            res.notifications.forEach { notificationRule ->
                                if (notificationRule.mediaSpecificDestinations.get_0()?.destinationIDs?.contains(
                                        cachedValue
                                    ) == true)
                                    // The == true test makes a missing first media-specific
                                    // destination or a null ID list count as no match, so a rule
                                    // is marked only when its ID list contains cachedValue.
                                    Utility.markNotificationOpened(
                                        sharePreferences,
                                        notificationRule
                                    )

                                // This check is independent of the one above, so a single rule can
                                // be both marked and saved, or neither.
                                if (notificationRule.instanceSpecificDestinations?.get_0() != null)
                                    Utility.savePreferenceForNotification(
                                        sharePreferences,
                                        notificationRule
                                    )
                            }
                        }
                    }
                }
            }
            16 -> {
                viewModel.mutableTransferResult.value =
                    ErrorMap(Service.GET_ALL_DESTINATIONS, p1 as DataError)
            }
            17 -> {
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableDestinationResult.value = p1 as CreateAccountResponse
            }
            18 -> {
                viewModel.mutableTransferResult.value =
                    ErrorMap(Service.CREATE_ATS_ACCOUNT, p1 as DataError)
            }
            19 -> {
                viewModel.mutableTransferResult.value =
                    ErrorMap(Service.GET_FROM_WALLET, p1 as DataError)
            }
            // Selectors 20 and 22 both report a MEDIA_GET error; only 20 also hides the loader.
            20 -> {
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableTransferResult.value =
                    ErrorMap(Service.MEDIA_GET, p1 as DataError)
            }
            21 -> {
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableEligibilityResult.value = p1 as GetVirtualCardMediaGetResponse
            }
            22 -> {
                viewModel.mutableTransferResult.value =
                    ErrorMap(Service.MEDIA_GET, p1 as DataError)
            }
            23 -> {
                viewModel.mutableLoaderStatus.value = LoaderStatus.HIDE_LOADER
                viewModel.mutableDetailsResult.value = p1 as SaveLinkResponse
            }
            24 -> {
                viewModel.mutableRefundResult.value = p1 as DataError.WalletError
            }
            else -> {
                // Any selector with no branch above, such as 25 or -1, lands here and is reported
                // as a SAVE_LINK error.
                viewModel.mutableTransferResult.value = ErrorMap(Service.SAVE_LINK, p1 as DataError)
            }
        }
    }
}

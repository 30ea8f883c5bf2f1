/*
 * Turns the status of a lost-card request into the next step on the shared LostCardViewModel.
 * ACCEPTED leads to a product eligibility check, which first sets the IVR PIN when pinRequired is
 * true and both the PIN and FPAN are filled in. REJECTED_BALANCE_EXCEED_THRESHOLD fetches eligible
 * products to report the threshold. Every other status hides the loader and publishes either a raw
 * status in errorState or a UIEvent in purchaseUiState.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.ReportLostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.ChannelInfo
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.MediaInput
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.SetIvrPinRequestBody
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput as HomeMediaInput
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardProductEligibilityRequest
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel

/**
 * Handles the status response of the Lost Card request.
 */
class LostCardStatusHandler(
    private val pinRequired: Boolean,
    private val viewModel: LostCardViewModel,
    private val showPrompt: Boolean
) : (CommonStatusModel) -> Unit {

    override fun invoke(model: CommonStatusModel) {

        // Local aliases; writes through them change the view model's own state holders.
        val source = viewModel.remoteDataSource
        val purchaseLiveData = viewModel.purchaseUiState
        val errorLiveData = viewModel.errorState
        val loaderLiveData = viewModel.loaderState

        // Statuses are compared as exact strings, so any difference in case or spacing falls
        // through to the technical error branch.
        val status = model.status

        if (status == "ACCEPTED") {

            if (pinRequired) {

                val fpan = viewModel.fpanState
                val pin = viewModel.ivrPinState

                // An empty PIN or FPAN skips the PIN update and checks eligibility at once. Both
                // PIN paths pass false for the prompt flag, so showPrompt applies only when no PIN
                // is required.
                if (pin.value.isNotEmpty() && fpan.value.isNotEmpty()) {

                    // Set IVR PIN
                    loaderLiveData.value = LoaderStatus.SHOW_LOADER

                    // The request names the SELF_MOBILE_APP channel, stamps it with the current
                    // UTC time, and sends the PIN with the FPAN under media type CRDNC.
                    val setIvrRequest = SetIvrPinRequestBody(
                        ChannelInfo(
                            "SELF_MOBILE_APP",
                            0,
                            Util.getCurrentUtcTimestamp()
                        ),
                        pin.value,
                        MediaInput(
                            "CRDNC",
                            fpan = fpan.value
                        )
                    )

                    // The update result is ignored; success moves on to the eligibility check over
                    // a copy of the shared account media list, made by the ArrayList constructor.
                    val onSetIvrSuccess: (Any?) -> Unit = object : (Any?) -> Unit {
                        override fun invoke(set: Any?) {
                            viewModel.checkEligibleProducts(
                                ArrayList(MediaInstanceHelper.accountMediaInstances),
                                ReportLostCardFlow.OTHER_FLOW,
                                false
                            )
                        }
                    }

                    // Only the error path hides the loader shown above; the success path leaves it
                    // visible.
                    val onSetIvrError: (DataError) -> Unit = {
                        errorLiveData.value = it.toString()
                        loaderLiveData.value = LoaderStatus.HIDE_LOADER
                    }

                    viewModel.collectApiCall(
                        source.atsDataSource.updatePin(setIvrRequest),
                        onSetIvrSuccess,
                        onSetIvrError,
                        {}
                    )

                } else {
                    // Call product eligibility
                    viewModel.checkEligibleProducts(
                        ArrayList(MediaInstanceHelper.accountMediaInstances),
                        ReportLostCardFlow.OTHER_FLOW,
                        false
                    )
                }

            } else {
                // Direct eligibility check
                viewModel.checkEligibleProducts(
                    ArrayList(MediaInstanceHelper.accountMediaInstances),
                    ReportLostCardFlow.OTHER_FLOW,
                    showPrompt
                )
            }

        } else if (status == "REJECTED_EXCEPTION") {
            // The raw status text goes to errorState rather than a UIEvent.
            errorLiveData.value = status
            loaderLiveData.value = LoaderStatus.HIDE_LOADER

        } else if(status == "REJECTED_BALANCE_EXCEED_THRESHOLD") {
            loaderLiveData.value = LoaderStatus.SHOW_LOADER
            // The request asks for MEDIA and FUND products for media type CRDNC, in the language
            // saved in shared preferences, with service provider id 0.
            val request = VirtualCardProductEligibilityRequest().apply {
                language = Utility.getLanguageCode(viewModel.sharePreferences)
                channelType = "SELF_MOBILE_APP"
                productTypes = arrayListOf("MEDIA")
                serviceProviderIds = arrayListOf(0)
                mediaInput = HomeMediaInput().apply {
                    mediaType = "CRDNC"
                }
                productTypes = arrayListOf("MEDIA","FUND")
            }
            loaderLiveData.value = LoaderStatus.SHOW_LOADER

            // Both callbacks hide the loader and raise the threshold error; on success its
            // message carries the fund's load threshold from the fetched products.
            val successCallback: (Any) -> Unit = {
                LostCardViewModelCallback(viewModel, 20)(it)
            }
            val errorCallback: (DataError) -> Unit = {
                LostCardViewModelCallback(viewModel, 21)(it)
            }

            // Call API
            viewModel.collectApiCall(
                source.atsDataSource.getEligibleProducts(request),
                successCallback,
                errorCallback,
                {}
            )
        }else if (status == "REJECTED_OVERDRAFT") {

            // Overdraft, duplicate request, refund, fraud hotlist and low balance statuses each
            // map to the UIEvent of the same name in purchaseUiState.
            loaderLiveData.value = LoaderStatus.HIDE_LOADER
            purchaseLiveData.value =
                PurchaseUiState.Error(UIEvent.REJECTED_OVERDRAFT)

        } else if (status == "REJECTED_REQUEST_ALREADY_EXISTS") {

            loaderLiveData.value = LoaderStatus.HIDE_LOADER
            purchaseLiveData.value =
                PurchaseUiState.Error(UIEvent.REJECTED_REQUEST_ALREADY_EXISTS)

        } else if (
            status == "REJECTED_MEDIA_NOT_FOUND" ||
            status == "REJECTED_INVALID_REQUEST" ||
            status == "REJECTED_INELIGIBLE_ACCOUNT"
        ) {
            // These three statuses all publish the same error key, REJECTED_MEDIA_NOT_FOUND, so an
            // observer of errorState cannot tell them apart.
            errorLiveData.value = "REJECTED_MEDIA_NOT_FOUND"
            loaderLiveData.value = LoaderStatus.HIDE_LOADER

        } else if (status == "ALREADY_REFUNDED") {

            loaderLiveData.value = LoaderStatus.HIDE_LOADER
            purchaseLiveData.value =
                PurchaseUiState.Error(UIEvent.ALREADY_REFUNDED)

        } else if (status == "MEDIA_HOTLISTED_DUE_TO_FRAUD") {

            loaderLiveData.value = LoaderStatus.HIDE_LOADER
            purchaseLiveData.value =
                PurchaseUiState.Error(UIEvent.MEDIA_HOTLISTED_DUE_TO_FRAUD)

        } else if (status == "REJECTED_EPURSE_BALANCE_LOW") {

            loaderLiveData.value = LoaderStatus.HIDE_LOADER
            purchaseLiveData.value =
                PurchaseUiState.Error(UIEvent.REJECTED_EPURSE_BALANCE_LOW)

        } else if (status == "REJECTED_INVALID_STATUS_CHANGE") {

            // Invalid status change, hotlisted and media transfer statuses publish their raw
            // status to errorState, as REJECTED_EXCEPTION does.
            errorLiveData.value = status
            loaderLiveData.value = LoaderStatus.HIDE_LOADER

        } else if (status == "REJECTED_HOTLISTED") {

            errorLiveData.value = status
            loaderLiveData.value = LoaderStatus.HIDE_LOADER

        } else if (status == "REJECTED_INELIGIBLE_ACCOUNT") {

            errorLiveData.value = status
            loaderLiveData.value = LoaderStatus.HIDE_LOADER

        } else if (status == "REJECTED_MEDIA_TRANSFER_NOT_ELIGIBLE") {

            errorLiveData.value = status
            loaderLiveData.value = LoaderStatus.HIDE_LOADER

        } else {

            // Any status not listed above ends as a technical error.
            loaderLiveData.value = LoaderStatus.HIDE_LOADER
            purchaseLiveData.value =
                PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)
        }
    }
}

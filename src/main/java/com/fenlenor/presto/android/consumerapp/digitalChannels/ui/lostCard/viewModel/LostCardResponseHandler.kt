/*
 * Handles two kinds of replies in the lost-card nickname step, chosen by responseType, with
 * payload carrying the matching extra data. Type 0 reads a status reply and, when it is accepted,
 * calls addNickName with the string payload and the current account. Any other type reads a
 * nickname reply and, in most cases, reloads details for the account payload.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.AddNickNameResponseModel
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.model.ReportLostCardFlow
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.UIEvent
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CommonStatusResponse
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.PurchaseUiState
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

import java.io.Serializable

class  LostCardResponseHandler<T>(
    private val viewModel: LostCardViewModel,
    private val payload: Serializable,
    private val flow: ReportLostCardFlow,
    private val responseType: Int
) : (T?) -> Unit {

    override fun invoke(response: T?) {

        when (responseType) {

            0 -> {

                val context = payload as String

                val model = response as CommonStatusResponse

                if (model.status == "ACCEPTED") {

                    // With no current account nothing happens here: no nickname call, no error,
                    // and the loader is left as it is.
                    viewModel.currentAccount?.let { acc ->
                        viewModel.addNickName(context, acc, flow)
                    }

                } else {

                    // Any status other than ACCEPTED becomes a technical error.
                    viewModel.purchaseUiState.value =
                        PurchaseUiState.Error(UIEvent.TECHNICAL_ERROR)

                    viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                }
            }

            else -> {

                val account = payload as Account
                val res = response as AddNickNameResponseModel

                when (res.status) {

                    "ACCEPTED" ->
                        viewModel.fetchAccountDetails(account.accountId,flow)

                    "REJECTED_MEDIA_NAME_ALREADY_EXISTS" -> {

                        // A duplicate name is the only case that skips the account reload; it sets
                        // isLoading to true and hides the loader.
                        viewModel.isLoading.value = true
                        viewModel.loaderState.value = LoaderStatus.HIDE_LOADER
                    }

                    else ->
                        viewModel.fetchAccountDetails(account.accountId,flow)
                }
            }
        }
    }
}

/*
 * Routes one TransferFlowVM request outcome, chosen by caseIndex, into the matching LiveData by
 * direct value assignment. Responses are stored as their typed model. General failures are wrapped
 * in an ErrorMap naming the service, while wallet failures go unwrapped to walletErrorLiveData.
 */
package transferflow

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.PendingProductInMediaModel
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.transferflow.viewmodel.TransferFlowVM
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getFromWallet.GetFromWalletResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveLink.SaveLinkResponse

class TransferFlowCallback(
    val viewModel: TransferFlowVM, val caseIndex:Int
): Function1<Any?, Unit> {
    /**
     * v is cast with as in every branch, so a value of the wrong type throws. Any caseIndex above
     * 9, and any negative one, falls to the get-from-wallet error.
     */
    override operator fun invoke(v: Any?) {
        when (caseIndex) {
            0 -> viewModel.mediaGetLiveData.value = v as GetVirtualCardMediaGetResponse
            1 -> viewModel.errorLiveData.value = ErrorMap(Service.EXECUTE_CONVERT_CARD, v as DataError)
            2 -> viewModel.errorLiveData.value = ErrorMap(Service.MEDIA_GET, v as DataError)
            3 -> viewModel.pendingProductsLiveData.value = v as PendingProductInMediaModel
            4 -> viewModel.errorLiveData.value = ErrorMap(Service.PENDING_PRODUCTS, v as DataError)
            5 -> viewModel.saveLinkLiveData.value = v as SaveLinkResponse
            // Cases 6 and 9 write the same LiveData with identical handling, so an observer cannot
            // tell which of them fired.
            6 -> viewModel.walletErrorLiveData.value = v as DataError.WalletError
            7 -> viewModel.errorLiveData.value = ErrorMap(Service.SAVE_LINK, v as DataError)
            8 -> viewModel.getFromWalletLiveData.value = v as GetFromWalletResponse
            9 -> viewModel.walletErrorLiveData.value = v as DataError.WalletError
            else -> viewModel.errorLiveData.value = ErrorMap(Service.GET_FROM_WALLET, v as DataError)
        }
    }
}

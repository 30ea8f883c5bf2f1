package callbacks

import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.home2.addcardoption.viewmodel.AddCardOptionsVM
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse

/**
 * Result of the add-card eligibility request: [action] 0 handles the media response, 1 the error.
 */
class AddCardOptionsCallback(val viewModel: AddCardOptionsVM, val action: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
        if (action == 0) {
            // A card may be added unless a blocked card is not eligible for transfer
            val response = data as GetVirtualCardMediaGetResponse
            viewModel.addCardAllowed.value = BaseViewModel.getBlockMediaStatusForList(response.mediaList) !=
                BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO
        } else {
            viewModel.mutableMediaError.value = data
        }
    }
}

/*
 * Delivers the pending-card conversion outcome to TransferFlowVM, keeping the redirection type
 * alongside it. The two public constructors differ only in argument order, and that order alone
 * picks the case: passing the view model first gives case 0, and passing the redirection type
 * first gives case 1.
 */
package transferflow

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel
import com.fenlenor.presto.android.consumerapp.transferflow.viewmodel.TransferFlowVM

// caseIndex 0 handles the pending-card result, 1 handles its error
class RedirectionCallback private constructor(
    val caseIndex: Int, val redirectionType: TransferFlowVM.RedirectionType, val viewModel: TransferFlowVM
): Function1<Any?, Unit> {

    constructor(redirectionType: TransferFlowVM.RedirectionType, viewModel: TransferFlowVM) :
        this(1, redirectionType, viewModel)

    constructor(viewModel: TransferFlowVM, redirectionType: TransferFlowVM.RedirectionType) :
        this(0, redirectionType, viewModel)

    override operator fun invoke(v: Any?) {
        when (caseIndex) {
            // Here ErrorMap pairs the redirection type with the response, not with a Service.
            0 -> viewModel.pendingCardLiveData.value = ErrorMap(redirectionType, v as PendingCardResponseDataModel)

            else -> {
                val error = v as DataError
                // Error tagging follows the enum's declaration order. Ordinal 0 maps to
                // PENDING_CARD_CONVERSION, ordinal 1 maps to the incorrect-card-number service,
                // and any later constant throws.
                when (redirectionType.ordinal) {
                    0 -> viewModel.errorLiveData.value = ErrorMap(Service.PENDING_CARD_CONVERSION, error)
                    1 -> viewModel.errorLiveData.value = ErrorMap(Service.PENDING_CARD_CONVERSION_INCORRECT_CARD_NO, error)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

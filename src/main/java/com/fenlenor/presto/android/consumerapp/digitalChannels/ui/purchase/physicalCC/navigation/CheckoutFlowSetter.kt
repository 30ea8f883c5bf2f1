package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CheckoutDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM
import com.fenlenor.presto.android.consumerapp.elasticAPM.model.ElasticFlowType

/**
 * Stores the checkout details on the view model; [flowIndex] 0 marks a load-funds
 * purchase, any other value a load-pass purchase.
 */
class CheckoutFlowSetter(
    private val viewModel: PhysicalCCVM,
    private val flowIndex: Int
) : (CheckoutDetails) -> Unit {
    /**
     * Every call overwrites both fields, so the last checkout wins. The flow type depends only on
     * flowIndex, never on the details passed.
     */
    override operator fun invoke(data: CheckoutDetails) {
        // Only 0 gives load funds; 1, negative or any other index gives load pass.
        val elasticFlowType = if (flowIndex == 0) {
            ElasticFlowType.PURCHASE_PCC_LOAD_FUND
        } else {
            ElasticFlowType.PURCHASE_PCC_LOAD_PASS
        }
        viewModel.elasticFlowType = elasticFlowType
        viewModel.checkoutDetails = data
    }

}

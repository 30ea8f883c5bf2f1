package lambdas

import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.LostCardActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.viewModel.LostCardViewModel
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.CardSubType
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput
import com.fenlenor.presto.android.consumerapp.virtualCard.models.productEligibility.VCCheckProductEligibility

/**
 * Click handler shared by several call sites; [variant] picks the action. Variant 5 is the Next
 * button under the lost-card payment-method choice: it checks the new card's products for
 * eligibility, and a successful check enables the purchase (LostCardViewModel.isPurchaseEnabled).
 */
class ClickLambda(private val variant: Int, private val first: Any?, private val second: Any?) : () -> Unit {

    override fun invoke() {
        when (variant) {
            5 -> {
                val viewModel = first as LostCardViewModel
                val activity = second as LostCardActivity
                val mediaInstances = viewModel.mediaInstances
                // The same products that syncPurchase later buys: the activation product and the
                // physical card.
                val request = VCCheckProductEligibility().apply {
                    channelType = "SELF_MOBILE_APP"
                    language = Utility.getLanguageCode(viewModel.sharePreferences)
                    mediaInput = MediaInput().apply {
                        mediaType = "CRDNC"
                        dpan = mediaInstances?.dpan
                        versionNbr = mediaInstances?.versionNbr
                    }
                    productsInChannelShoppingCartList = listOf(
                        viewModel.buildShoppingCart(CardSubType.PROVISION_SPECIFIC, viewModel.primaryProduct),
                        viewModel.buildShoppingCart(CardSubType.PhysicalCC, viewModel.secondaryProduct)
                    )
                }
                viewModel.checkProductEligibility(request, activity)
            }
            else -> error("ClickLambda variant $variant has no caller")
        }
    }
}

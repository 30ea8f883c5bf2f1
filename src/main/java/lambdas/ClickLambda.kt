package lambdas

import callbacks.AgreementCallback

/**
 * Click handler shared by several call sites; [variant] picks the action. Variant 5 is the Next
 * button under the lost-card payment-method choice: it checks the new card's products for
 * eligibility (AgreementCallback 5), and a successful check enables the purchase
 * (LostCardViewModel.isPurchaseEnabled).
 */
class ClickLambda(private val variant: Int, private val first: Any?, private val second: Any?) : () -> Unit {

    override fun invoke() {
        when (variant) {
            // AgreementCallback 5 holds this click's body (it logs the ChoosePaymentMethodScreen payment step).
            5 -> AgreementCallback(5, first, second).invoke()
            else -> error("ClickLambda variant $variant has no caller")
        }
    }
}

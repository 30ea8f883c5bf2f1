/*
 * Routes one auto renew service result into a field of the view model, choosing the field by the
 * selector fixed at construction. Each result is cast to the one type its selector expects, and
 * the cast value is written to that selector's field. Failure selectors wrap the DataError in an
 * ErrorMap tagged with the Service that failed. Every ErrorMap goes to the same
 * createSubscriptionMutable field, whatever the service, so observers of that one field tell
 * failures apart by the Service tag.
 */
package autorenew

import com.fenlenor.presto.android.consumerapp.autoload.viewmodel.AutoRenewVM
import com.fenlenor.presto.android.consumerapp.autorenew.model.AddPaymentAgreementResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.CreateSubscriptionResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetEligiblePaymentsResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetMDPDetailsResponse
import com.fenlenor.presto.android.consumerapp.autorenew.model.TerminateSubscriptionResponse
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap

/**
 * Forwards an auto renew service result to the view model; errors are tagged with the
 * service that produced them.
 */
class AutoRenewCallback(
    val viewModel: AutoRenewVM,
    val selector: Int,
) : (Any) -> Unit {
    /**
     * The result is typed Any, so the caller must pass the type the selector expects. A mismatch
     * throws ClassCastException from the cast, and no field is written.
     */
    override fun invoke(responseDO: Any) {
        // Selectors 0, 1, 3, 5, 8, 10, 12 and 14 deliver successful responses. Selectors 2, 4, 6,
        // 7, 9, 11 and 13, plus any value not listed, deliver errors.
        when (selector) {
            0 -> {
                viewModel.paymentMethodsMutable.value =
                    responseDO as AddPaymentAgreementResponse
            }

            1 -> {
                viewModel.eligiblePaymentsMutable.value =
                    responseDO as TerminateSubscriptionResponse
            }

            // For example, selector 2 given a DataError d sets createSubscriptionMutable to
            // ErrorMap(Service.TERMINATE_SUBSCRIPTION, d).
            2 -> {
                viewModel.createSubscriptionMutable.value =
                    ErrorMap(
                        Service.TERMINATE_SUBSCRIPTION,
                        responseDO as DataError,
                    )
            }

            3 -> {
                viewModel.subscriptionStatusMutable.value =
                    responseDO as CommonBooleanResponse
            }

            4 -> {
                viewModel.createSubscriptionMutable.value =
                    ErrorMap(
                        Service.UPDATE_SUBSCRIPTION,
                        responseDO as DataError,
                    )
            }

            5 -> {
                viewModel.cancelSubscriptionMutable.value =
                    responseDO as CreateSubscriptionResponse
            }

            6 -> {
                viewModel.createSubscriptionMutable.value =
                    ErrorMap(
                        Service.CREATE_SUBSCRIPTION,
                        responseDO as DataError,
                    )
            }

            7 -> {
                viewModel.createSubscriptionMutable.value =
                    ErrorMap(
                        Service.ADD_PAYMENT_AGREEMENT,
                        responseDO as DataError,
                    )
            }

            8 -> {
                viewModel.paymentAgreementMutable.value =
                    responseDO as GetEligiblePaymentsResponse
            }

            9 -> {
                viewModel.createSubscriptionMutable.value =
                    ErrorMap(
                        Service.ELIGIBLE_PAYMENTS,
                        responseDO as DataError,
                    )
            }

            // The MDP details response is written to loadingMutable, not to a field named after
            // the response.
            10 -> {
                viewModel.loadingMutable.value = responseDO as GetMDPDetailsResponse
            }

            11 -> {
                viewModel.createSubscriptionMutable.value =
                    ErrorMap(
                        Service.MDP_DETAILS,
                        responseDO as DataError,
                    )
            }

            12 -> {
                viewModel.errorMessageMutable.value =
                    responseDO as GetEligibleProductsResponse
            }

            13 -> {
                viewModel.createSubscriptionMutable.value =
                    ErrorMap(Service.ELIGIBLE_PRODUCTS, responseDO as DataError)
            }

            // Selector 14 receives the same CommonBooleanResponse type as selector 3, but writes
            // it to renewSubscriptionMutable instead of subscriptionStatusMutable.
            14 -> {
                viewModel.renewSubscriptionMutable.value =
                    responseDO as CommonBooleanResponse
            }

            else -> {
                // Any selector outside 0 to 14, such as 15 or -1, lands here and is tagged
                // AUTO_LOAD_BALANCE. This branch also still requires a DataError.
                viewModel.createSubscriptionMutable.value =
                    ErrorMap(
                        Service.AUTO_LOAD_BALANCE,
                        responseDO as DataError,
                    )
            }
        }
    }
}

package redeemhandlers

import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM

/**
 * Success handler of the second concession domain-values request ("CONCESSION_0"): the labels of
 * both responses become the view model's pass names (value to English label), then the detail
 * step opens. [id] is the caller's handler number.
 */
class DomainValuesHandler(
    val id: Int,
    private val viewModel: RedeemVoucherVM,
    private val first: QueryDomainValuesResponse?
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val names = HashMap<Any?, Any?>()
        listOf(first, p1 as? QueryDomainValuesResponse).forEach { response ->
            response?.domainValues?.forEach { names[it.value] = it.enLabel }
        }
        viewModel.passNames = names
        viewModel.hideProgress()
        viewModel.openDetailStep()
    }
}

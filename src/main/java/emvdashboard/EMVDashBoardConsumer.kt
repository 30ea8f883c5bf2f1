package emvdashboard

import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.home2.emvcards.viewmodel.EMVDashBoardVM
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import io.reactivex.functions.Consumer

/**
 * Puts one result of the dashboard's calls into the view model: 0 eligible products, 1 their error,
 * 2 transaction history, 3 its error.
 */
class EMVDashBoardConsumer(private val viewModel: EMVDashBoardVM, private val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> viewModel.emvAlertData.value = value
            1 -> viewModel.cardLevelData.value = ErrorMap(Service.MEDIA_GET, value)
            2 -> viewModel.cardData.value = value
            else -> viewModel.transactionData.value = value as DataError
        }
    }
}

package emvdashboard

import com.fenlenor.presto.android.consumerapp.home2.emvcards.viewmodel.EMVDashBoardVM
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import io.reactivex.functions.Action

/**
 * Ends one of the dashboard's calls (0 eligible products, 1 transaction history): hides the loader.
 */
class EMVDashBoardAction(private val viewModel: EMVDashBoardVM, private val type: Int) : Action {
    override fun run() {
        viewModel.loaderStatus.value = LoaderStatus.HIDE_LOADER
    }
}

package callbacks

import com.fenlenor.presto.android.consumerapp.querycard.viewmodel.QueryCardVM

/**
 * Result of the NFC query's media request: [kind] 1 stores the response in blockResult, whose
 * observer on the query screen reads the media response; 2 (the error) stores null in dpanResult,
 * which the screen's observer treats as the failure.
 */
class ViewModelCallback(val viewModel: QueryCardVM, val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            1 -> viewModel.blockResult.value = data
            2 -> viewModel.dpanResult.value = null
        }
    }
}

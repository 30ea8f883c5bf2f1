/*
 * Fills in the accessibility semantics of one pager indicator: a page-number description, whether
 * that page is the current one, and a click action that delegates to PageIndicatorAction with the
 * same scope, pager state and index.
 */
package com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import kotlinx.coroutines.CoroutineScope

class PageSemanticsAction(
    private val replacements: Map<String, Any>,
    private val pageIndex: Int,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            // The resource string, looked up with the replacements map, gets a one-based page
            // number and the total page count; index 0 of a 3-page pager gives 1 and 3.
            contentDescription = String.format(
                getStringForResource(
                    R.string.page_number_description,
                    replacements
                ),
                pageIndex + 1,
                pagerState.pageCount
            )
            selected = (pageIndex == pagerState.currentPage)
            // PageIndicatorAction is a raw Java Function0 that answers Boolean.TRUE.
            onClick(action = { PageIndicatorAction(scope, pagerState, pageIndex).invoke() as Boolean })
        }
    }

}

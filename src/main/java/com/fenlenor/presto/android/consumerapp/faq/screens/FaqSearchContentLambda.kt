/*
 * One class acts as two different callbacks, chosen by which constructor is used. Mode 0 takes a
 * submitted search string: it logs an event, calls onSearch, then launches the scroll callback in
 * the given coroutine scope. Mode 1 fills a LazyListScope with one FaqItemRenderer row per FAQ.
 * The fields are typed Any and reused by both modes, so invoke casts them by mode. Passing the
 * wrong argument type to invoke throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.faq.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.fenlenor.presto.android.consumerapp.faq.models.FAQData
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared lambda body for the FAQ search screens:
 *   - mode 0: (String) -> Unit, handles a submitted search text.
 *   - mode 1: (LazyListScope) -> Unit, lists the matching questions.
 */
class FaqSearchContentLambda : (Any) -> Unit {

    /**
     * Set only in the constructors; it decides how payload, scopeOrText and onSearch are cast.
     */
    private val mode: Int
    private val payload: Any
    /**
     * This holds a CoroutineScope in mode 0 and the search text in mode 1.
     */
    private val scopeOrText: Any
    /**
     * This holds onSearch in mode 0 and onItemClick in mode 1.
     */
    private val onSearch: Any

    /** (String) -> Unit — mode 0. */
    constructor(onSearch: (String) -> Unit, scrollCallback: suspend () -> Unit, scope: CoroutineScope) {
        this.mode = 0
        this.onSearch = onSearch
        payload = scrollCallback
        scopeOrText = scope
    }

    /** (LazyListScope) -> Unit — mode 1. */
    constructor(faqs: List<FAQData>, searchText: String, onItemClick: (FAQData) -> Unit) {
        this.mode = 1
        payload = faqs
        scopeOrText = searchText
        onSearch = onItemClick
    }

    override fun invoke(p1: Any) {
        if (mode == 1) {
            // Search result list
            val faqs = payload as List<FAQData>
            val searchText = scopeOrText as String
            val onItemClick = onSearch as (FAQData) -> Unit
            (p1 as LazyListScope).items(
                count = faqs.size,
                itemContent = { index ->
                    FaqItemRenderer(faqs, searchText, onItemClick, index)
                }
            )
        } else {
            // Search text submitted
            val searchText = p1 as String
            // The event is logged before onSearch runs. If logging throws, neither the search nor
            // the scroll happens.
            FirebaseEventLogs.logEvent(MonitoringEventEnum.SEARCH_FAQ.name, ScreenNameEnum.FaqSearchResultScreen.name)
            (onSearch as (String) -> Unit).invoke(searchText)
            val scope = scopeOrText as CoroutineScope
            val scrollCallback = payload as suspend () -> Unit
            // launch returns at once, so the scroll runs later in the scope, after onSearch has
            // already taken the new text.
            scope.launch { scrollCallback() }
        }
    }
}

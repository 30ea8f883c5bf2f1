/*
 * Groups small screen-level lambdas in one function object whose kind picks the behaviour. The
 * kinds cover a filter test for passes, horizontal slide enter and exit transitions, and a polite
 * live-region setting for accessibility. Several kinds share a branch, and any unlisted kind
 * returns Unit.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.FilterModelList
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import retrofit2.Response

// Shared callbacks; kind selects which one runs.
class ScreenCallbacks(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // True only when the filter's constant is exactly "PASSES"; the comparison is
        // case-sensitive.
        0 -> (p1 as FilterModelList).constant == "PASSES"
        // Kinds 1–4, 6–9 and 12–15 each give the same four transitions in order: enter left, exit
        // left, enter right, exit right. All of them take 700 ms.
        1, 6, 12 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
        2, 7, 13 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
        3, 8, 14 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
        4, 9, 15 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
        // A polite live region makes screen readers announce changes to this node without
        // interrupting speech already in progress.
        10 -> { (p1 as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite }
        17 -> {
            val logger = LoggerImp.getInstance()
            (p1 as DataError).toString()
            logger.javaClass
            Unit
        }
        18, 20 -> {
            (p1 as Response<*>).toString()
            Unit
        }
        19, 21 -> {
            (p1 as DataError).toString()
            Unit
        }
        else -> Unit
    }
}

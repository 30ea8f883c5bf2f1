/*
 * Renders the loyalty details screen inside the padding it is given, keeping a single details
 * composable together with an optional loading overlay. The constructor gathers every value that
 * composable needs, most of them as star-projected maps, lists and states. invoke then nests a
 * Column, a Box and a LazyColumn and casts each stored value back to the concrete type the details
 * screen expects. No state is kept between calls beyond the constructor values.
 */
package com.fenlenor.presto.android.consumerapp.loyality.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.compose.composables.CircularProgress
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.loyality.ViewLoyaltyDetailsViewModel
import com.fenlenor.presto.android.consumerapp.transfer_balance.model.CardModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.CapCounterItem
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaState

import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content of the loyalty details screen: a full-size column holding the
 * details list, with a progress indicator drawn over it while loading.
 */
class LoyaltyScreenContent(
    private val pointsByCategory: Map<*, *>,
    private val offers: List<*>,
    private val viewModel: ViewLoyaltyDetailsViewModel,
    private val categoryLabels: Map<*, *>,
    private val selectedIndex: State<*>,
    private val card: CardModel?,
    private val eligibilityStatus: BlockMediaWithTransferEligibleStatus?,
    private val items: List<*>,
    private val pagerState: PagerState,
    private val promotions: List<*>,
    private val scope: CoroutineScope,
    private val isRefreshing: State<*>,
    private val onRetry: () -> Unit,
    private val errorState: State<*>,
    private val scrollState: State<*>,
    private val badgeState: State<*>,
    private val dialogVisible: State<*>,
    private val showProgress: Boolean,
    private val expandedState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val snackbarState: MutableState<*>
)
{
    /**
     * Because this is an operator invoke, an instance can be called like a function with the
     * PaddingValues a layout hands its content, e.g. content(innerPadding).
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The padding comes before fillMaxSize and background, so the background fills only the
        // area inside innerPadding. This Column has only the Box below as its child.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(LocalCustomColorsPalette.current.background, RectangleShape)
        ) {
            // Box draws its children in declaration order, so the progress indicator must stay
            // after the LazyColumn to be drawn on top of it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalCustomColorsPalette.current.background, RectangleShape)
            ) {
                // The 16 dp side padding comes before background, so this background covers only
                // the inner area. The margins show the Box's background, which uses the same
                // palette colour.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 16.dp, end = 16.dp)
                        .background(LocalCustomColorsPalette.current.background, RectangleShape)
                ) {
                    // The whole details screen is one lazy item, so it is measured with unbounded
                    // height and must size itself vertically. Through type erasure, each cast
                    // below checks only the outer type (Map, List, State or MutableState), not its
                    // element types.
                    item {
                        // LoyaltyDetailsScreen's parameters in order; this class keeps them
                        // untyped, so each is cast to the type the screen takes.
                        @Suppress("UNCHECKED_CAST")
                        LoyaltyDetailsScreen(
                            pointsByCategory as Map<String, String>,
                            offers as List<CardModel>,
                            viewModel,
                            expandedState as MutableState<String>,
                            categoryLabels as Map<String, MediaState?>,
                            selectedIndex as State<Map.Entry<String, MediaState?>?>,
                            card,
                            eligibilityStatus,
                            items as List<CapCounterItem?>?,
                            isRefreshing as State<Boolean>,
                            onRetry,
                            messageState as MutableState<String>,
                            snackbarState as MutableState<Boolean>,
                            pagerState,
                            promotions as List<String>,
                            scope,
                            errorState as State<Boolean>,
                            scrollState as State<Boolean>,
                            badgeState as State<Boolean>,
                            dialogVisible as MutableState<Boolean>
                        )
                    }
                }
                // showProgress is a plain Boolean fixed at construction rather than a State. The
                // overlay changes only when a new instance with a different value is composed.
                if (showProgress) {
                    // The enclosing if already controls visibility, so show is always true here.
                    CircularProgress(show = true, modifier = Modifier)
                }
            }
        }
    }

}

/*
 * Renders a four-page onboarding pager from the fixed onBoardingModels list and passes the view
 * model's dynamic content map to every getStringForResource call. OnBoardingScreen asks the view
 * model to fetch that content once for the given screen name, collects the result and hands it to
 * each ScreenContent page. The bottom controls depend on the pager's current page: earlier pages
 * show a dot indicator with back and forward arrows, and the last page shows a single sign-in
 * button. The skip link and the sign-in button both call the same signInButton callback with the
 * current Context.
 */
package com.fenlenor.presto.android.consumerapp.onBoardingScreen.screen

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.composables.WidthSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColors
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.model.OnBoardingModel
import com.fenlenor.presto.android.consumerapp.onBoardingScreen.viewModel.OnBoardingViewModel
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Pages in display order. The list size sets the pager's page count, the number of indicator dots
 * and every last-page check, so adding an entry adds a page in all of them. An endDescription of 0
 * means the page has no extra paragraph, so only the second page shows one.
 */
val onBoardingModels = listOf(
    OnBoardingModel(
        iconId = R.drawable.ic_onboarding_bottle,
        title = R.string.title_register_your_card,
        description = R.string.register_your_presto_description,
        endDescription = 0
    ),
    OnBoardingModel(
        iconId = R.drawable.ic_onboarding_lock,
        title = R.string.title_more_way,
        description = R.string.tap_pay_description,
        endDescription = R.string.introducing_presto
    ),
    OnBoardingModel(
        iconId = R.drawable.ic_onboarding_bell,
        title = R.string.view_transfer_window,
        description = R.string.transfer_window_description,
        endDescription = 0
    ),
    OnBoardingModel(
        iconId = R.drawable.ic_onboarding_setting,
        title = R.string.title_all_way_pay,
        description = R.string.super_improved_app_description,
        endDescription = 0
    )
)

/**
 * Draws one 12dp circle per entry in onBoardingModels. The current page's circle is black and the
 * others use the palette's inactive colour, and each colour change animates over 300ms.
 */
@Composable
fun HorizontalPagerIndicator(
    dynamicContent: Map<String, String>?,
    modifier: Modifier,
    pagerState: PagerState
) {
    // This scope belongs to the composition, so a scroll started from the accessibility action is
    // cancelled if the indicator leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.Top
    ) {
        for (index in 0 until onBoardingModels.size) {
            val targetColor =
                if (pagerState.currentPage == index) Color.Black
                else LocalCustomColorPalette.current.pagerIndicatorInactive
            // This is called once per dot, in the same order on every recomposition, which keeps
            // each dot's animation state tied to its index.
            val color by animateColorAsState(targetValue = targetColor, animationSpec = tween(300))
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(color, RectangleShape)
                    .semantics {
                        // Lets accessibility services jump straight to this page
                        onClick {
                            // The scroll runs in a coroutine because animateScrollToPage suspends
                            // and the semantics action lambda does not.
                            coroutineScope.launch { pagerState.animateScrollToPage(index) }
                            // Returning true reports the accessibility click as handled.
                            true
                        }
                    }
                    .focusable()
            )
        }
    }
}

/**
 * Hosts the pager and its bottom controls, and triggers the content fetch that supplies
 * dynamicContent to every text on the screen.
 */
@Composable
fun OnBoardingScreen(
    viewModel: OnBoardingViewModel,
    cdnScreenName: String,
    signInButton: (Context) -> Unit
) {

    // The value stays null until the view model's flow emits, and collection pauses while the
    // lifecycle is below STARTED.
    val content by viewModel.contentFlow.collectAsStateWithLifecycle(null)
    // Whatever the flow holds is used as a string map, and null is passed on unchanged to each
    // getStringForResource call.
    @Suppress("UNCHECKED_CAST")
    val dynamicContent: Map<String, String>? = content as Map<String, String>?

    val context = LocalContext.current

    // The page count is read from the list, which gives four pages.
    val pagerState = rememberPagerState(pageCount = { onBoardingModels.size })
    val coroutineScope = rememberCoroutineScope()

    // On page 0 the back arrow uses ic_left_arrow, and on pages 1 to 3 it uses the black variant.
    val iconDrawableId =
        if (pagerState.currentPage != 0) R.drawable.ic_left_arrow_black else R.drawable.ic_left_arrow

    // The Unit key runs this only when the screen first enters composition, so recompositions do
    // not fetch again, and neither does a later change to cdnScreenName.
    LaunchedEffect(key1 = Unit) {
        viewModel.fetchDynamicContents(cdnScreenName)
    }

    Box(
        modifier = Modifier.background(Color.White)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // weight(1f) gives the pager all the height left over after the bottom controls and
            // the 19dp spacer.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f)
            ) { index ->
                ScreenContent(
                    index = index,
                    dynamicContent = dynamicContent,
                    signInButton = signInButton,
                    context = context
                )
            }
            // This is true only on the last page: with four pages, currentPage 3 gives 3 + 1 == 4.
            if (pagerState.currentPage + 1 == onBoardingModels.size) {
                // Locale.ROOT makes the upper-casing the same on every device locale.
                val text =
                    getStringForResource(R.string.continue_to_sign_in, dynamicContent)
                        .uppercase(Locale.ROOT)
                PrimaryButton(
                    text = text,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    onClick = { signInButton(context) }
                )
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The indicator takes the remaining row width, which pushes the arrow pair to
                    // the end of the row.
                    HorizontalPagerIndicator(
                        dynamicContent,
                        Modifier.weight(1f),
                        pagerState
                    )
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                    ) {
                        Image(
                            painter = painterForResource(iconDrawableId, context),
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                coroutineScope.launch {
                                    // max stops the target going below 0, so tapping back on page
                                    // 0 leaves the pager on page 0.
                                    pagerState.animateScrollToPage(max(0, pagerState.currentPage - 1))
                                }
                            }
                        )
                        WidthSpacer(24)
                        Image(
                            painter = painterForResource(R.drawable.ic_right_arrow, context),
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                coroutineScope.launch {
                                    // The target is the next page, capped at the list size. This
                                    // branch shows only before the last page, so from page 2 the
                                    // target is min(4, 3) = 3.
                                    pagerState.animateScrollToPage(
                                        min(onBoardingModels.size, pagerState.currentPage + 1)
                                    )
                                }
                            }
                        )
                    }
                }
            }
            // Adds the same 19dp bottom gap under either control.
            HeightSpacer(19)
        }
    }
}

/**
 * One onboarding page: a skip link on every page but the last, then the page's image between two
 * weighted spacers, the upper-cased title, the description and, when not 0, the end description.
 */
@Composable
fun ScreenContent(
    index: Int,
    dynamicContent: Map<String, String>?,
    signInButton: (Context) -> Unit,
    context: Context
) {
    // index comes from the pager, which asks only for pages 0 to size - 1, so this lookup stays
    // within the list.
    val model = onBoardingModels[index]
    val normalStyle = LocalCustomTypography.current.body.copy(fontWeight = FontWeight.Normal)
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // With four pages, this shows the skip link on indexes 0 to 2.
            if (index != onBoardingModels.size - 1) {
                HeightSpacer(20)
                Text(
                    text = getStringForResource(R.string.skip_tour, dynamicContent),
                    modifier = Modifier.align(Alignment.End).padding(horizontal = 24.dp)
                        .clickable { signInButton(context) },
                    style = LocalCustomTypography.current.body.copy(color = LocalCustomColors.current.linkTextColor),
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.End
                )
            }
            // This spacer and the one below the image have equal weight, so they split the free
            // height evenly and centre the image between the skip link and the title.
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterForResource(model.iconId, LocalContext.current),
                contentDescription = stringResource(R.string.boardingimage),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 26.dp)
            )
            Spacer(Modifier.weight(1f))
            // The title is upper-cased after any dynamic override has been applied, so overridden
            // titles appear in capitals too.
            Text(
                text = getStringForResource(model.title, dynamicContent).uppercase(Locale.ROOT),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = LocalCustomTypography.current.title.copy(color = Color.Black)
            )
            HeightSpacer(8)
            // The description and the end description share one body style, with the font weight
            // forced to Normal.
            Text(
                text = getStringForResource(model.description, dynamicContent),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = normalStyle
            )
            // A value of 0 means the page has no end description, so the text and its 11dp spacer
            // are both skipped.
            if (model.endDescription != 0) {
                HeightSpacer(11)
                Text(
                    text = getStringForResource(model.endDescription, dynamicContent),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    style = normalStyle
                )
            }
            // Adds a fixed 69dp gap between the last text and the bottom of the page, whichever
            // text comes last.
            HeightSpacer(69)
        }
    }
}

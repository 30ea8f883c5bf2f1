/*
 * Serves as a three-argument composable body: invoke takes the Composer from its second argument,
 * emits the layout chosen by kind through render, and returns Unit. The four slots are untyped and
 * each kind casts them differently, so the constructor must match the kind. The first constructor
 * fixes kind 2 with model, translations, reasons and callback, while the second takes the kind and
 * puts a MutableState in second. Kinds 0 and 1 read the states they hold while composing, so a
 * write to those states from either side makes the content recompose.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.placeholder
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.ImageDownloader
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.dcSignIn.model.OnboardingData
import com.fenlenor.presto.android.consumerapp.dcSignIn.ui.ScreenContentLambda2
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.RefundReasonModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.RefundReasonDropdown

/**
 * Kind 0 lists dropdown menu items, kind 1 lays out the onboarding pager,
 * kind 2 shows the refund reason and refund method section.
 */
@Suppress("UNCHECKED_CAST")
class RefundScreenContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kind 2 comes only from the first constructor; any value other than 0 or 1 also reaches the
     * refund branch.
     */
    val kind: Int
    /**
     * Holds the item list for kind 0, the onboarding data for kind 1 and the selected refund model
     * otherwise.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        model: RefundReasonModel?,
        translations: Map<*, *>?,
        reasons: List<*>?,
        onReasonSelected: Function1<*, *>?
    ) {
        // Every argument may be null; invoke substitutes a no-op for a missing callback and hides
        // the method section for a missing model.
        kind = 2
        first = model
        second = translations
        third = reasons
        fourth = onReasonSelected
    }

    /**
     * The parameter order differs from the field order: state goes into second, and fourth keeps
     * the callback or the pager state.
     */
    constructor(first: Any?, fourth: Any?, state: MutableState<*>?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.fourth = fourth
        this.second = state
        this.third = third
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every kind needs p2 to be a Composer; any other value throws ClassCastException before a
        // branch runs.
        val composer = p2 as Composer
        when (kind) {
            0 -> render(composer) {
                // p1 and p3 are not read here; the composer skips the group when nothing changed.
                val items = first as ArrayList<Pair<*, *>>
                val onSelected = fourth as Function1<Any?, Unit>
                // Both states belong to the caller, so the writes in the click handler reach any
                // other reader of them.
                val expanded = second as MutableState<Boolean>
                val selected = third as MutableState<Any?>
                // An empty list emits no items.
                for (pair in items) {
                    // The click handler is remembered until the item or the callback changes.
                    val onClick = remember(pair, onSelected) {
                        {
                            // The item's label becomes the selection, the item goes to the
                            // callback, then the menu closes.
                            selected.value = pair.first
                            onSelected(pair)
                            // Closing comes after the callback, so the callback still runs while
                            // expanded is true.
                            expanded.value = false
                        }
                    }
                    // Each item gets 16 horizontal and 0 vertical padding.
                    DropdownMenuItem(
                        text = { Text(text = pair.first.toString()) },
                        onClick = onClick,
                        contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                    )
                }
            }
            1 -> render(composer) {
                // A null data is allowed; the icon then falls back to the bundled white logo with
                // no download.
                val data = first as OnboardingData?
                val pagerState = fourth as PagerState
                val pagerHeight = second as MutableState<Dp>
                // density is not used here; it is only passed on to each page.
                val density = third as Density
                // p1 must be PaddingValues; it insets the whole column, icon and sheet together.
                val innerPadding = p1 as PaddingValues
                Column(
                    Modifier.fillMaxSize().padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Example: a null data gives an empty URL and R.drawable.ic_presto_logo_white,
                    // so the painterResource branch runs; data with a URL uses its own drawable
                    // only as the placeholder.
                    val prestoIconUrl = data?.prestoIconUrl ?: ""
                    val prestoIconDrawable = if (data != null) {
                        data.prestoIconDrawable
                    } else {
                        R.drawable.ic_presto_logo_white
                    }
                    val context = LocalContext.current
                    // Without an icon URL the bundled drawable is used; otherwise it is the placeholder.
                    val painter: Painter = if (prestoIconUrl.length == 0) {
                        painterResource(prestoIconDrawable)
                    } else {
                        // The request keeps the image in the memory cache only, with disk caching
                        // disabled, and runs through the loader from ImageDownloader rather than a
                        // default one.
                        rememberAsyncImagePainter(
                            model = ImageRequest.Builder(context)
                                .data(prestoIconUrl)
                                .memoryCachePolicy(CachePolicy.ENABLED)
                                .diskCachePolicy(CachePolicy.DISABLED)
                                .placeholder(prestoIconDrawable).build(),
                            imageLoader = ImageDownloader.getImageLoader()
                        )
                    }
                    // The description is looked up with a null translations map.
                    val iconDescription = getStringForResource(R.string.presto_title_accesibility, null)
                    // The icon spans the full width, centered, with 29 above and 15 below, which
                    // fixes how much height the weighted sheet gets.
                    Image(
                        painter,
                        iconDescription,
                        Modifier.fillMaxWidth().padding(top = 29.dp, bottom = 15.dp),
                        alignment = Alignment.Center
                    )
                    // The sheet is a weighted child of the column, so it takes the height left
                    // under the icon. Only the top two corners get the 30 radius.
                    val sheetModifier = Modifier.weight(1f)
                        .clip(RoundedCornerShape(30.dp, 30.dp, 0.dp, 0.dp))
                        .background(LocalCustomColorsPalette.current.surface, RectangleShape)
                    // The outer box carries the clipped, weighted sheet; the inner box fills it so
                    // the scrolling column gets the whole sheet area.
                    Box(sheetModifier, contentAlignment = Alignment.TopStart) {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                            Column(
                                Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Reads the pagerHeight state; a new value resizes the pager. The
                                // pages get the same state and density, so pages and pager use one
                                // height.
                                HorizontalPager(
                                    state = pagerState,
                                    modifier = Modifier.fillMaxWidth().heightIn(min = pagerHeight.value),
                                    verticalAlignment = Alignment.Top
                                ) { page ->
                                    ScreenContentLambda2(0, density, pagerHeight, data)
                                        .invoke(this, page, currentComposer, 0)
                                }
                            }
                        }
                    }
                }
            }
            else -> render(composer) {
                // model, translations and reasons may each be null; a null fourth slot becomes a
                // callback that does nothing, so the dropdown always gets a function.
                val model = first as RefundReasonModel?
                val translations = second as Map<String, String>?
                val reasons = third as List<RefundReasonModel>?
                val onReasonSelected = (fourth ?: { _: RefundReasonModel -> }) as (RefundReasonModel) -> Unit
                // Modifier order sets the spacing: the 18 top padding sits outside the background
                // and the 16 padding inside it.
                Column(
                    Modifier.fillMaxWidth().padding(top = 18.dp)
                        .background(LocalCustomColorsPalette.current.background, RectangleShape)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This string and those below are all looked up in the same translations map,
                    // which may be null.
                    Text(
                        getStringForResource(R.string.select_reason_for_refund, translations),
                        style = LocalCustomTypography.current.title1
                    )
                    // The dropdown gets the current model as its selection and hands picks back
                    // through onReasonSelected; it does not receive the translations map itself.
                    RefundReasonDropdown(
                        Modifier.padding(top = 10.dp).fillMaxWidth(),
                        reasons,
                        onReasonSelected,
                        model,
                        getStringForResource(R.string.select_option_from_dropdown, translations)
                    )
                }
                // A null model gives a null title, which shows nothing below.
                val reasonTitle = model?.reasonTitle
                // The refund method section shows only once a reason is chosen.
                if (reasonTitle != null && reasonTitle.length != 0) {
                    // Example: a model with reasonTitle "" fails the length check just as null
                    // does, so only the reason block shows.
                    Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // The same 18 top padding as the reason block above.
                        Text(
                            getStringForResource(R.string.select_refund_method, translations),
                            Modifier.padding(top = 18.dp),
                            style = LocalCustomTypography.current.title1
                        )
                        // The 8 vertical padding spaces this note from the heading above and the
                        // content below.
                        Text(
                            annotatedStringForResource(translations, R.string.all_refunds_are_subject_to),
                            Modifier.padding(vertical = 8.dp),
                            style = LocalCustomTypography.current.body15
                        )
                    }
                }
            }
        }
        // Every branch ends here, so invoke always returns Unit.
        return Unit
    }

    /** Runs [content] in the composition that [composer] belongs to. */
    private fun render(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

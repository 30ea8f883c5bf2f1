/*
 * Renders the transfer-window summary with Jetpack Compose: a header strip shows the formatted
 * validity date and, optionally, the days left. Below it, a card holds a progress bar on a 0–100
 * scale, a refresh button, the percentage and an optional update-time label.
 * TransferWindowProgress keeps no state and draws only what it is given, so any change to the
 * shown progress must come from a caller. DashboardTransferWindow keeps the progress pair in
 * remembered state; on a refresh tap it recomputes the percentage through Messenger, then calls
 * the caller's refreshData. setDashboardTransferContent hosts the same drawing in a ComposeView
 * for non-Compose code.
 */
package com.fenlenor.presto.android.consumerapp.transferWindow

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.AppTheme
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette

/**
 * Draws the header and the progress card from plain arguments. The first element of progressInfo
 * is the percentage (0–100) and the second an optional update-time label. isNeedToUpdateProgress
 * runs on each tap of the refresh icon.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun TransferWindowProgress(
    validity: String,
    progressInfo: Pair<Float, String?>,
    daysLeft: Int?,
    drawableContentDescription: String,
    progressBarDescription: String,
    isNeedToUpdateProgress: () -> Unit,
) {
    AppTheme(false) {
        // The Context is read here because formatDate takes it to turn validity into the displayed
        // date.
        val context = LocalContext.current

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 34.dp, bottom = 9.dp)
        ) {

            // The header card is fixed at 30dp tall, and the date and days-left texts are centred
            // vertically inside it.
            Card(
                shape = RectangleShape,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(
                        MaterialTheme.colors.secondaryVariant
                    ),
                elevation = 10.dp
            ) {
                Row(
                    modifier = Modifier.wrapContentWidth(CenterHorizontally),
                ) {
                    Text(

                        text = stringResource(
                            R.string.trnsfr_wndw_txt,
                            TransferWindowUtils().formatDate(context, validity)
                        ),
                        modifier = Modifier
                            .align(CenterVertically)
                            .semantics {
                                contentDescription = drawableContentDescription
                            }, style = TextStyle(
                            fontFamily = FontFamily(Font(R.font.roboto_condensed_regular)), fontWeight = FontWeight(400),
                            fontSize = 15.sp,
                            color = LocalCustomColorsPalette.current.textColor,
                            textAlign = TextAlign.Center,
                        )
                    )

                    // A one-space Text with its own font size sits between the date and the
                    // days-left text as a spacer.
                    Text(
                        text = " ",
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.roboto_light)),
                        style = TextStyle(
                            textAlign = TextAlign.Center,
                        ),
                        color = Color.Black
                    )
                    // This string is built even when daysLeft is null, and then it would read
                    // "null" followed by the suffix. The check below keeps that string from being
                    // shown.
                    val daysLeftText = "$daysLeft ${
                        stringResource(
                            R.string.trnsfr_wndw_left_txt
                        )
                    }"
                    val fullText = if (daysLeft == null) {
                        ""
                    } else {
                        daysLeftText
                    }


                    // With daysLeft null nothing follows the date, so the row holds only the date
                    // and the spacer.
                    if (daysLeft != null) {
                        Text(
                            text = fullText,
                            style = TextStyle(
                                fontFamily = FontFamily(Font(R.font.roboto_condensed_regular)), fontWeight = FontWeight(400),
                                fontSize = 15.sp,
                                color = LocalCustomColorsPalette.current.textColor,
                                textAlign = TextAlign.Center,
                            ), modifier = Modifier
                                .align(CenterVertically)
                                .padding(12.dp)
                        )
                    }
                }

            }
        }
        Card(
            shape = RoundedCornerShape(10.dp),
            elevation = 10.dp,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalCustomColorsPalette.current.cardBackground),
            ) {
                // refNumber and price are simply the pair's two parts: the progress value and the
                // optional update-time label.
                val (refNumber, price) = progressInfo
                val transferWindowProgressPercentage: Float = refNumber
                val transferWindowUpdateTime: String? = price
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.align(CenterHorizontally)
                ) {

                    // current is passed on the same 0–100 scale as max, which is why
                    // setDashboardTransferContent multiplies its fraction by 100 before calling
                    // here.
                    ForceProgressBar(
                        max = 100f,

                        current = (transferWindowProgressPercentage),
                        color = MaterialTheme.colors.primary,
                        height = 20.dp,
                        progressBarDescription
                    )
                    // The tap only forwards to the caller; the bar changes only when the caller
                    // passes a new progressInfo on recomposition.
                    IconButton(onClick = {
                        isNeedToUpdateProgress.invoke()

                    }) {
                        Image(
                            painter = painterResource(
                                id = R.drawable.refresh
                            ),
                            contentDescription = "",
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                        )
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth()
                ) {
                    // The Float prints as Kotlin formats it, so 40f shows as "40.0" and 33.333f as
                    // "33.333". transferPercentageCompletedText follows with no space added.
                    Text(

                        text = "${transferWindowProgressPercentage}" + transferPercentageCompletedText,
                        fontSize = 14.sp,
                        color = LocalCustomColorsPalette.current.textColor,
                        fontFamily = FontFamily(Font(R.font.roboto_condensed_regular)), fontWeight = FontWeight(400),
                        modifier = Modifier
                            .padding(start = 24.dp, top = 9.dp)
                    )

                    // The update-time label is drawn only when the pair's second element is
                    // non-null, and SpaceBetween pushes it to the end of the row.
                    transferWindowUpdateTime?.let { updateTime ->
                        Text(

                            text = updateTime,
                            fontSize = 14.sp,
                            color = LocalCustomColorsPalette.current.textColor,
                            fontFamily = FontFamily(Font(R.font.roboto_condensed_regular)), fontWeight = FontWeight(400),
                            modifier = Modifier
                                .padding(end = 24.dp, top = 9.dp)
                        )
                    }

                }
            }
        }

    }
}

/**
 * This stateful wrapper holds the progress pair locally so a refresh can redraw the bar without
 * new arguments from the caller. The start and end times are used only for that recomputation.
 */
@Composable
fun DashboardTransferWindow(
    validity: String,
    progressInfo: Pair<Float, String?>,
    daysLeft: Int?,
    drawableContentDescription: String,
    progressBarDescription: String,
    transferWindowStartTimeInUtc: String,
    transferWindowEndTimeInUtc: String,
    refreshData: () -> Unit,
) {
    // remember has no key, so only the first progressInfo is kept and later arguments from the
    // caller do not replace it. Only the refresh path below changes the stored pair.
    val stateValue = remember {
        mutableStateOf(progressInfo)
    }
    TransferWindowProgress(
        validity,
        stateValue.value,
        daysLeft,
        drawableContentDescription,
        progressBarDescription, {
            // The progress is recomputed from the window's start and end times each time the
            // refresh icon is tapped.
            val message = Messenger().getUpdatedProgressOfTransferWindow(
                transferWindowStartTimeInUtc,
                transferWindowEndTimeInUtc
            )

            // The result is parsed after every "%" is removed, so "62.5%" becomes 62.5f. Any other
            // non-numeric text makes toFloat throw NumberFormatException inside the click handler.
            val percentage = message.replace("%", "").toFloat()
            // Only the percentage changes; the current update-time label is carried over
            // unchanged.
            val updatedInfo =
                Pair(
                    percentage,
                    stateValue.value.second


                )
            // Writing the state triggers recomposition with the new pair. This happens before
            // refreshData, so the new percentage is in place whatever the caller does next.
            stateValue.value = updatedInfo

            refreshData.invoke()

        })
}

/**
 * Renders TransferWindowProgress directly, without the remembered state, and passes a no-op
 * refresh, so the refresh button here does nothing. progressInfo is calculateTimeProgress's
 * (remaining fraction, under-10-minutes flag): the fraction is shown on the 0–100 scale, with no
 * update-time label. A null progressInfo leaves the view empty, with no header and no card.
 */
fun setDashboardTransferContent(
    composeView: ComposeView,
    validity: String,
    progressInfo: Pair<Float, Boolean>?,
    daysLeft: Int?,
    drawableContentDescription: String,
    progressBarDescription: String
) {
    composeView.apply {
        // setContent replaces whatever composition this view held, so each call redraws from its
        // own arguments.
        setContent {
            progressInfo?.let {
                // For example, a pair of (0.25f, true) is drawn as 25f and shown as "25.0"; the
                // Boolean part is not used.
                TransferWindowProgress(
                    validity,
                    Pair(it.first * 100f, null),
                    daysLeft,
                    drawableContentDescription,
                    progressBarDescription, {
                    })
            }

        }
    }
}

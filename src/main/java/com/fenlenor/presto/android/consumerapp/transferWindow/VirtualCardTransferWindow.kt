/*
 * Draws a compact transfer-window view for a virtual card: a header row with the formatted
 * validity date and optional days left, an optional progress bar on a 0–100 scale, and a
 * last-updated line. Unlike the dashboard version it has no card and no refresh button. Instead
 * the whole column is clickable and forwards taps to onClick. setVirtualCardTransferContent puts
 * this content into a ComposeView, passing every argument through unchanged.
 */
package com.fenlenor.presto.android.consumerapp.transferWindow

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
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
 * Everything shown comes from the arguments, so the caller must supply new ones to change what is
 * displayed.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun VirtualCardTransferWindowContent(
    lastUpdatedTime: String,
    validity: String,
    transferWindowProgressPercentageInfo: Pair<Float, String?>?,
    daysLeft: Int?,
    onClick: (() -> Unit)?,
    drawableContentDescription: String,
    progressBarDescription: String,
) {
    AppTheme(false) {
        val context = LocalContext.current
        // clickable is applied even when onClick is null, so the column still reacts to taps but
        // the invoke is skipped.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable { onClick?.invoke() }
        ) {
            Row(
                modifier = Modifier.align(CenterHorizontally),
            ) {
                // This is the same header text as the dashboard strip: formatDate turns validity
                // into the date inserted into the string resource.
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

                // A one-space Text serves as a spacer between the date and the days-left text.
                Text(
                    text = " ",
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_light)),
                    style = TextStyle(
                        textAlign = TextAlign.Center,
                    ),
                    color = Color.Black
                )

                // With daysLeft null the row ends after the spacer. Otherwise it shows the count,
                // a space and the suffix string, so 3 becomes "3 " plus that text.
                daysLeft?.let {
                    Text(
                        text = "$daysLeft ${
                            stringResource(
                                R.string.trnsfr_wndw_left_txt
                            )
                        }",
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
            // A null pair omits the bar entirely. Only the first element is used, on the same
            // 0–100 scale as max; the pair's label is ignored because lastUpdatedTime is shown
            // below instead.
            transferWindowProgressPercentageInfo?.let { (refNumber, _) ->
                val transferWindowProgressPercentage: Float = refNumber
                ForceProgressBar(
                    max = 100f,
                    current = transferWindowProgressPercentage,
                    color = MaterialTheme.colors.primary,
                    height = 20.dp,
                    progressBarDescription
                )
            }
            // This line is always drawn, whether or not a progress bar appears above it.
            Text(
                text = lastUpdatedTime,
                fontSize = 14.sp,
                color = LocalCustomColorsPalette.current.textColor,
                fontFamily = FontFamily(Font(R.font.roboto_condensed_regular)), fontWeight = FontWeight(400),
                modifier = Modifier
                    .padding(top = 9.dp)
            )


        }
    }
}

/**
 * Lets non-Compose code show VirtualCardTransferWindowContent inside an existing ComposeView.
 */
fun setVirtualCardTransferContent(
    composeView: ComposeView,
    lastUpdatedTime: String,
    validity: String,
    transferWindowProgressPercentageInfo: Pair<Float, String?>?,
    daysLeft: Int?,
    onClick: (() -> Unit)?,
    drawableContentDescription: String,
    progressBarDescription: String
) {
    composeView.apply {
        // setContent replaces any composition already in this view, so calling this again redraws
        // with the new arguments.
        setContent {
            VirtualCardTransferWindowContent(
                lastUpdatedTime,
                validity,
                transferWindowProgressPercentageInfo,
                daysLeft,
                onClick,
                drawableContentDescription,
                progressBarDescription
            )

        }
    }
}

/*
 * Renders a white pop-up announcing card conversion. A looping confetti animation floats over the
 * top of a scrollable column. The column holds a close icon, a card image with a logo, a header, a
 * description and a Continue button. White HorizontalDividers act as fixed vertical gaps between
 * the items. The close icon and the button both call the same onClick, so the caller decides what
 * closing means.
 */
package com.fenlenor.presto.android.consumerapp.ui.cardConversionPopUp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

/**
 * Takes no state from the caller; onClick fires only when the close icon or the button is tapped.
 */
@Composable
fun CardConversionPopUpDialog(
    onClick: () -> Unit,
) {

    // The Box lets the confetti overlap the column instead of pushing it down.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
    ) {
        // The composition loads asynchronously from the app's assets, so the first frames may show
        // no confetti.
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("confetti-animation.json"))
        // IterateForever keeps progress cycling from 0 to 1 for as long as the dialog is composed.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )
        // Passing progress as a lambda defers the state read to drawing, so each animation frame
        // redraws without recomposing this function. zIndex(1f) draws the 209dp-tall confetti
        // above the top of the Column, which is declared later.
        LottieAnimation(
            composition,
            { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(209.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f)
        )
        // The column scrolls so the content stays reachable when the sheet is shorter than its
        // total height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(state = rememberScrollState(), enabled = true),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A white divider here works as a spacer: its thickness, 21dp, becomes the height of
            // the gap.
            HorizontalDivider(
                modifier = Modifier.width(360.dp),
                thickness = 21.dp,
                color = Color.White
            )
            // The Column centres the 14dp icon, and offset(159.dp) then shifts it right without
            // changing layout. On a 360dp-wide column its right edge lands at 180 + 7 + 159 =
            // 346dp.
            Image(
                painter = painterForResource(id = R.drawable.pop_up_close_button, LocalContext.current),
                contentDescription = stringResource(id = R.string.close_pop_up_top),
                modifier = Modifier
                    .size(14.dp)
                    .offset(159.dp)
                    .clickable {
                        onClick.invoke()
                    }
            )
            HorizontalDivider(
                modifier = Modifier.width(360.dp),
                thickness = 21.dp,
                color = Color.White
            )
            // A fixed 249 by 145dp frame that stacks the card background and the logo.
            Box(
                modifier = Modifier
                    .height(145.dp)
                    .width(249.dp)
            ) {
                // zIndex(0f), against the background's -1f, draws this logo on top even though it
                // is declared first. The offset places it at x 155..234 and y 112..128dp, inside
                // the 249 by 145 frame near its lower right.
                Image(
                    modifier = Modifier
                        .height(16.dp)
                        .width(79.dp)
                        .offset(155.dp, 112.dp)
                        .zIndex(0f),
                    painter = painterForResource(id = R.drawable.ic_presto_landing_page, LocalContext.current),
                    contentDescription = "PRESTO Text"
                )
                Image(
                    painter = painterForResource(id = R.drawable.presto_card_background, LocalContext.current),
                    contentDescription = stringResource(id = R.string.presto_card_image_description),
                    modifier = Modifier
                        .height(145.dp)
                        .width(249.dp)
                        .align(Alignment.Center)
                        .zIndex(-1f),
                )
            }
            HorizontalDivider(
                modifier = Modifier.width(360.dp),
                thickness = 34.dp,
                color = Color.White
            )
            // The header and description span the full width and centre their text, so long
            // translations wrap centred.
            Text(
                text = stringResource(id = R.string.card_conversion_popup_header),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.Black,
                    fontFamily = FontFamily(
                        Font(R.font.avenirnextltpro_regular)
                    ),
                    fontWeight = FontWeight.W400,
                    fontSize = 24.sp,
                    lineHeight = 28.8.sp
                )
            )
            HorizontalDivider(
                modifier = Modifier.width(360.dp),
                thickness = 19.dp,
                color = Color.White
            )
            Text(
                text = stringResource(id = R.string.card_conversion_popup_description),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFF191919),
                    fontFamily = FontFamily(
                        Font(R.font.avenirnextltpro_regular)
                    ),
                    fontSize = 18.sp,
                    lineHeight = 30.sp
                )
            )
            HorizontalDivider(
                modifier = Modifier.width(360.dp),
                thickness = 34.dp,
                color = Color.White
            )
            // Reuses the same onClick as the close icon, so Continue and close lead to one result.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .width(260.dp)
                    .height(45.dp),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(containerColor = Color.Black)
            ) {
                Text(
                    text = "Continue",
                    style = TextStyle(
                        color = colorResource(id = R.color.blue_link),
                        fontFamily = FontFamily(
                            Font(R.font.avenirnextltpro_regular)
                        ),
                        fontWeight = FontWeight.Normal,
                        fontSize = 18.sp,
                    )
                )

            }
            // The last 34dp gap keeps the button off the bottom edge of the sheet.
            HorizontalDivider(
                modifier = Modifier.width(360.dp),
                thickness = 34.dp,
                color = Color.White
            )
        }
    }
}

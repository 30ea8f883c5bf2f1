/*
 * Draws the confirmation screen shown after a payment method is saved. A white full-screen box
 * holds a scrollable column of title, illustration, a saved-method row and a feedback prompt, with
 * a black button pinned to the bottom that calls onDoneClick. The column's 80dp bottom padding
 * keeps its last content scrollable clear of the button, which overlays the box instead of sitting
 * in the column. Colours, typography and the context used to load drawables come from composition
 * locals.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.NavigationEnum
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.FeedbackScreen
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.CustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

@Composable
fun SavedPaymentSuccess(onDoneClick: () -> Unit) {
    val colours: CustomColorsPalette = LocalCustomColorPalette.current
    val typography = LocalCustomTypography.current
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colours.white
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp)
                .verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 21dp divider in the background colour gives blank top spacing rather than a
            // visible line.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 21.dp,
                color = colours.white
            )
            // The explicit textAlign argument overrides the End alignment merged into the style,
            // so the title is centred.
            Text(
                text = stringResource(R.string.saved_payment_success),
                style = typography.title15.merge(TextStyle(
                    textAlign = TextAlign.End)),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 36.dp, end = 36.dp, top = 21.dp, bottom = 8.dp)
            )
            // Padding comes after the fixed size, so the drawing area is 288 - 41 - 46 = 201dp
            // wide and 224 - 8 - 13 = 203dp tall.
            Image(
                painter = painterForResource(
                    id = R.drawable.ic_payment_success,
                    context = context
                ),
                contentDescription = "Saved Payment Successful",
                modifier = Modifier
                    .width(288.dp)
                    .height(224.dp)
                    .padding(start = 41.dp, end = 46.dp, top = 8.dp, bottom = 13.dp)
            )
            // The row starts at the left with 30dp side insets: a 39dp icon, a 20dp gap, then the
            // description text, all centred vertically.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(start=30.dp, top=13.dp, end=30.dp)
            ) {
                Image(
                    painter = painterForResource(
                        id = R.drawable.ic_saved_pmt_method,
                        context = context
                    ),
                    contentDescription = "Saved Payment Method Icon",
                    modifier = Modifier.size(39.dp)
                )
                Spacer(modifier=Modifier.width(20.dp))
                Text(
                    text = stringResource(id = R.string.saved_payment_success_description),
                    style = typography.body29
                )
            }
            // The feedback prompt gets empty substitution and web content maps, tags itself with
            // the functional-flow use case and this screen's name, and does not navigate on back.
            FeedbackScreen(
                modifier = Modifier.padding(horizontal=16.dp, vertical=31.dp),
                feedbackTitle= getStringForResource(
                    R.string.was_this_action_easy_to_complete,
                    mapOf<String, String>()
                ),
                screenName=stringResource(R.string.feedback_spmSuccessScreen),
                useCaseType= FeedbackEnum.FUNCTIONAL_FLOW.value,
                web_content= mapOf(),
                psoBackClickNavigation = NavigationEnum.NO_NEED_TO_NAVIGATE)
        }
        // Padding follows the height, so the visible button is 45 - 5.5 = 39.5dp tall with 16dp
        // side margins, which fits inside the column's 80dp bottom padding.
        Button(
            onClick = {
                onDoneClick.invoke()
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(45.dp)
                .padding(start = 16.dp, end = 16.dp, bottom = 5.5.dp),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(containerColor = Color.Black)
        ) {
            Text(text="")
        }
    }

}

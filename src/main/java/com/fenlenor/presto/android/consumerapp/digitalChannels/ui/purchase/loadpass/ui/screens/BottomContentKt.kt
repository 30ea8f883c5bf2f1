/*
 * Renders the bottom section of the load-pass screen: an optional terms sentence with a clickable
 * link, and a primary button whose label depends on the feature configuration. Both texts are
 * looked up through contentMap. Clicks go to the caller's callbacks, so the composable holds no
 * state of its own.
 */
@file:JvmName("BottomContentKt")
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.annotatedStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.FeatureConfig
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseType

import java.util.Locale

@Composable
fun BottomContent(
    contentMap: Map<String, String>?,
    modifier: Modifier,
    config: FeatureConfig,
    onConfirm: () -> Unit,
    onTermsAndConditions: () -> Unit
) {
    // Only the pair isDCFlow=true and isPurchase=false makes this true. That case hides the terms
    // sentence and labels the button for add-to-cart.
    val isDcPurchase = config.isDCFlow && !config.isPurchase
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Every other combination shows the sentence, including isDCFlow=false whatever isPurchase
        // is.
        if (!isDcPurchase) {
            // The "terms_conditions" link is handed to annotatedStringForResource with the
            // resource. Tapping it runs onTermsAndConditions instead of opening a URL.
            Text(
                modifier = Modifier
                    .padding(bottom = 24.dp),
                text = annotatedStringForResource(
                    contentMap,
                    R.string.tc_by_proceeding,
                    listOf(
                        LinkAnnotation.Clickable(
                            tag = "terms_conditions",
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                    textDecoration = TextDecoration.Underline
                                )
                            ),
                            linkInteractionListener = {
                                onTermsAndConditions()
                            }
                        )
                    )
                ),
                style = LocalCustomTypography.current.body
            )
        }
        // The DC check is tested first, so a PhysicalCC card in that case still gets add-to-cart.
        // Outside it, PhysicalCC gets continue and every other card type gets buy-now. Locale.ROOT
        // keeps the uppercasing independent of the device language.
        val buttonTxt =
            if (isDcPurchase) {
                getStringForResource(R.string.tv_add_to_cart, contentMap).uppercase(Locale.ROOT)
            } else if (
                config.cardType == PurchaseType.PhysicalCC
            ) {
                getStringForResource(R.string.mdpcontinue, contentMap).uppercase(Locale.ROOT)
            } else {
                getStringForResource(R.string.buynow, contentMap).uppercase(Locale.ROOT)
            }
        // Whatever the label, the button calls the same onConfirm, so the caller decides what
        // confirming means in each flow.
        PrimaryButton(buttonTxt, Modifier, onConfirm)
    }
}

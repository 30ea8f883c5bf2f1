/*
 * Renders one load product as a shopping-cart entry, with every label looked up through
 * getStringForResource against the CMS content map. The product name decides whether the row is
 * labelled as funds or as an amount, and whether the name itself is shown. The promo-code state
 * and the product's discountedAmount together choose between the discounted price and the regular
 * price. The promo-code state is read from a Compose State, so the row recomposes when it changes.
 * Tapping Remove hands the same product back through onRemove.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.composables.HeightSpacer
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.LoadProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

@Composable
fun loadProductView(
    cmsContentMap: Map<String, String>,
    loadProduct: LoadProduct,
    promoCodeUiState: State<PromoCodeState?>,
    onRemove: (LoadProduct) -> Unit
) {
    val context = LocalContext.current
    // The match ignores case, so any name containing "funds" gets the funds-added title, and the
    // same test below hides the product name.
    val concessionName = if (loadProduct.name.contains("Funds", ignoreCase = true)) {
        getStringForResource(R.string.title_funds_added, cmsContentMap)
    } else {
        getStringForResource(R.string.tv_amount, cmsContentMap)
    }
    // amountText only feeds the price's accessibility description, and unlike the visible price it
    // has no "CA" prefix.
    var amountText = ""

    // A discount applies only when a promo is Applied and discountedAmount is positive, so an
    // Applied promo with discountedAmount 0 shows the plain price. This condition is repeated for
    // the visible price, its colour and the struck-through line, so all four must change together.
    if (promoCodeUiState.value is PromoCodeState.Applied && loadProduct.discountedAmount>0) {
        amountText = getStringForResource(R.string.content_des_discounted_amount, cmsContentMap) +
                Utility.formatCurrency(context, loadProduct.discountedPrice)
    } else {
        amountText = Utility.formatCurrency(context, loadProduct.price)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {

        // Ineligible products still render in full, with the not-available banner and a 16 spacer
        // above the details.
        if (loadProduct.isEligible.not()) {
            NoLongerBanner(
                getStringForResource(R.string.products_not_available_title, cmsContentMap),
                painterForResource(R.drawable.ic_fail, context)
            )
            HeightSpacer(16)
        }
        if (!loadProduct.name.contains("Funds", ignoreCase = true)) {
            Text(
                text = loadProduct.name,
                style = LocalCustomTypography.current.body2
            )
        }
        loadProduct.validity?.let { date ->
            Text(
                text = date,
                style = LocalCustomTypography.current.textFieldText
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = concessionName,
                style = LocalCustomTypography.current.body2
            )
            // Example: price 10, discountedPrice 8, an Applied promo and discountedAmount 2 give
            // "CA" plus the formatted 8 in discountedPriceColor. Without the promo the text is
            // "CA" plus the formatted 10 in priceColor.
            Text(
                text = "CA" + if (promoCodeUiState.value is PromoCodeState.Applied&& loadProduct.discountedAmount>0) {
                    Utility.formatCurrency(context, loadProduct.discountedPrice)
                } else {
                    Utility.formatCurrency(context, loadProduct.price)
                },
                style = LocalCustomTypography.current.body2.copy(
                    fontWeight = FontWeight.Bold,
                    color = if (promoCodeUiState.value is PromoCodeState.Applied && loadProduct.discountedAmount>0) {
                        LocalCustomColorsPalette.current.discountedPriceColor
                    } else {
                        LocalCustomColorsPalette.current.priceColor
                    }
                ),
                modifier = Modifier.semantics { contentDescription = amountText } // ✅ Accessibility
            )
        }

        // Screen readers hear the original-amount label and the price here, not the struck-through
        // text.
        if (promoCodeUiState.value is PromoCodeState.Applied &&  loadProduct.discountedAmount>0) {
            val originalAmountLabel = getStringForResource(R.string.content_des_original_amount, cmsContentMap)+"  "+
                    Utility.formatCurrency(context, loadProduct.price)
            val amoutPrice = getStringForResource(R.string.load_product_screen_amount, cmsContentMap)
            // The amount resource is a format pattern that needs a placeholder for the price.
            // Without one, the price is left out.
            val formattedText = String.format(amoutPrice, Utility.formatCurrency(context, loadProduct.price))

            Text(
                text = formattedText,
                style = LocalCustomTypography.current.body2.copy(
                    textDecoration = TextDecoration.LineThrough,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
                    .semantics{ contentDescription = originalAmountLabel },
                textAlign = TextAlign.End
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The whole Remove text is the click target, and it returns the exact product instance
            // this view received.
            Text(
                text = getStringForResource(R.string.tv_remove, cmsContentMap),
                style = LocalCustomTypography.current.body12.copy(
                    color = Color.Black
                ),
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                modifier = Modifier.clickable { onRemove(loadProduct) }
            )
        }
    }
}

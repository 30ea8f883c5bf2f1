/*
 * Renders one e-ticket line item in the shopping cart as a vertical card: the product name, a
 * concession label, the route and ticket type, the validity, a divider, and then a quantity
 * stepper next to the price block. Every user action is passed straight to a caller-supplied
 * lambda together with this product, so the composable keeps no state of its own. It redraws from
 * the product and the promo state it reads. A discount shows only when the promo state is Applied
 * and the product's discountedAmount is above zero. That one test picks the price text, its color,
 * its spoken description and whether the struck-through original price appears.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.EticketProduct
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.model.PromoCodeState

/**
 * Stateless row. contentMap feeds getStringForResource for every localized label. promoCodeUiState
 * is read through .value, so a change to it recomposes this row.
 */
@Composable
internal fun RowETicketCart(
    contentMap: Map<String, String?>,
    product: EticketProduct,
    promoCodeUiState: State<PromoCodeState>,
    onRemove: (EticketProduct) -> Unit,
    incrementEticketProduct: (EticketProduct) -> Unit,
    decrementEticketProduct: (EticketProduct) -> Unit,
    removeProduct: (EticketProduct) -> Unit,
) {
    // The context is needed both by Utility.formatCurrency and by painterForResource for the two
    // stepper icons.
    val context = LocalContext.current
    val customTypography = LocalCustomTypography.current
    val colorPalette = LocalCustomColorPalette.current

    // Built before the layout so the semantics block of the price text can use it. With a
    // discount, it is the discounted-amount label joined straight to the formatted discounted
    // price with no space between them. Otherwise it is just the formatted full price, which
    // matches what the screen shows.
    val discountedPriceContentDescription =
        if (promoCodeUiState.value is PromoCodeState.Applied && product.discountedAmount > 0) {
            "${getStringForResource(R.string.content_des_discounted_amount, contentMap)}${
                Utility.formatCurrency(context, product.discountedPrice)
            }"
        } else {
            Utility.formatCurrency(context, product.price)
        }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = product.name,
            style = customTypography.body2
        )

        // A null or empty concessionArray falls back to the single concession string. Exactly five
        // entries gives the all-ages label, and any other count gives the group label, so a
        // two-entry array shows the group text.
        Text(
            text = if (product.concessionArray.isNullOrEmpty()) {
                product.concession
            } else {
                if (product.concessionArray.size == 5) {
                    // All age concession
                    getStringForResource(
                        id = R.string.e_ticket_all_ages_small, textMap = contentMap
                    )
                } else {
                    // Mixed concession
                    getStringForResource(
                        id = R.string.e_ticket_group_small, textMap = contentMap
                    )
                }
            },
            modifier = Modifier.padding(top = 16.dp),
            style = customTypography.body1
        )

        Row(
            modifier = Modifier.padding(top = 14.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = buildString {
                    // Only distance-based tickets get the route prefix, which yields
                    // "<sourceToDestination> | <ticketTypeText>". Other tickets show the ticket
                    // type text alone.
                    append(if (product.isTADistanceBased) "${product.sourceToDestination} | " else "")
                    append(product.ticketTypeText)
                },
                style = customTypography.body1
            )
        }
        // A null validity draws an empty text, which still takes its 14dp top padding.
        Text(
            text = product.validity ?: "",
            modifier = Modifier.padding(top = 14.dp),
            style = customTypography.body1
        )

        Divider(
            modifier = Modifier.padding(top = 16.dp),
            color = colorPalette.dividerColor
        )

        // The two children below each take weight(1f), so the width splits evenly: the stepper on
        // the left and the price column on the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The negative x offset pulls the first 40dp icon left by 8dp, so its glyph lines up
            // with the text above instead of its touch area.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 8.dp)
                    .offset(x = (-8).dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A tap always calls decrementEticketProduct, even at quantity one. Only the tint
                // differs there: Color.Unspecified keeps the drawable's own colors when quantity
                // is 1, and DarkGray tints it at any other quantity.
                Icon(
                    painter = painterForResource(R.drawable.ic_cart_remove, context),
                    contentDescription = getStringForResource(
                        id = R.string.e_ticket_remove_ticket, textMap = contentMap
                    ),
                    modifier = Modifier
                        .size(size = 40.dp)
                        .clickable {
                            decrementEticketProduct(product)
                        },
                    tint = if (product.quantity == 1) Color.Unspecified else Color.DarkGray
                )
                // Shows the quantity exactly as the product carries it. This row does no clamping
                // or formatting.
                Text(
                    text = product.quantity.toString(),
                    modifier = Modifier.padding(horizontal = 12.dp),
                    style = customTypography.body2
                )
                // Unlike the decrement icon, this one has no tint override and no quantity check,
                // so every tap goes to incrementEticketProduct.
                Icon(
                    painter = painterForResource(R.drawable.ic_cart_add, context),
                    contentDescription = getStringForResource(
                        id = R.string.e_ticket_add_ticket,
                        textMap = contentMap
                    ),
                    modifier = Modifier
                        .size(size = 40.dp)
                        .clickable {
                            incrementEticketProduct(product)
                        }
                )
            }
            // Items are aligned to the end, so the price, the optional original price and the
            // remove link sit flush right.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The visible text and its color follow the same discount test as
                // discountedPriceContentDescription. The semantics modifier replaces what
                // accessibility services read with that precomputed string.
                Text(
                    text = if (promoCodeUiState.value is PromoCodeState.Applied && product.discountedAmount > 0) {
                        Utility.formatCurrency(context, product.discountedPrice)
                    } else {
                        Utility.formatCurrency(context, product.price)
                    },
                    modifier = Modifier.semantics {
                        this.contentDescription = discountedPriceContentDescription
                    },
                    style = customTypography.body2.copy(
                        fontWeight = FontWeight.Bold,
                        color = if (promoCodeUiState.value is PromoCodeState.Applied && product.discountedAmount > 0) {
                            colorPalette.discountedPriceColor
                        } else {
                            colorPalette.priceColor
                        }
                    )
                )
                // The original price is drawn struck through only in the discounted case. Its
                // spoken description joins the original-amount label and the full formatted price
                // with two spaces between them.
                if (promoCodeUiState.value is PromoCodeState.Applied && product.discountedAmount > 0) {
                    val originalPriceContentDescription =
                        "${getStringForResource(R.string.content_des_original_amount, contentMap)}" +
                                "  ${Utility.formatCurrency(context, product.price)}"
                    Text(
                        text = Utility.formatCurrency(context, product.price),
                        modifier = Modifier.semantics {
                            this.contentDescription = originalPriceContentDescription
                        },
                        style = customTypography.body2.copy(fontWeight = FontWeight.Bold)
                            .merge(
                                TextStyle(
                                    textDecoration = TextDecoration.LineThrough
                                )
                            )
                    )
                }

                // This link calls removeProduct, which is separate from the stepper, so taking out
                // the whole line does not go through decrementEticketProduct.
                Text(
                    text = getStringForResource(R.string.title_remove_e_ticket, contentMap),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable {
                            removeProduct(product)
                        },
                    textAlign = TextAlign.Center,
                    style = customTypography.body12.copy(fontWeight = FontWeight.Bold),
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}

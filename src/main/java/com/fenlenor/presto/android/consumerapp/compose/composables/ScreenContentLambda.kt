/*
 * Renders one of several screen pieces in Compose through a Function2<Composer, Int, Unit>, so an
 * instance can stand in for a composable lambda that takes a composer and change flags. Values are
 * held in untyped fields, and invoke casts them back according to kind, so each kind needs the
 * field types its branch expects. The public constructors fix kinds 1, 2, 3 and 5 by their
 * parameter types, while the last one takes kind from the caller and serves kinds 0 and 4. Kind 0
 * draws a title bar with a back arrow, an optional cart icon and an item-count badge; the other
 * kinds pass the fields to other screen composables. Every branch runs through render with the
 * composer and flags from invoke.
 */
package com.fenlenor.presto.android.consumerapp.compose.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.TitleValueModel
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorsPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.PayOptionDetails
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.CardDetailsSubHeader
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens.PaymentItemView
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.navigation.ShoppingCartRoute
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens.SuccessScreenContent
import com.fenlenor.presto.android.consumerapp.transfer_balance.screens.ErrorScreen
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens.SuccessErrorScreenContent

// kind 0: screen title bar with back button and cart; the other kinds re-run a screen composable.
class ScreenContentLambda private constructor(
    val kind: Int,
    val showCartIcon: Boolean,
    val content: Any,
    val cartItemCount: Int,
    val onClick: Any,
    val payload: Any,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 5, which reaches the else branch: payload becomes the List<TitleValueModel> and content
     * becomes the Map<String, String> given to SuccessErrorScreenContent.
     */
    constructor(
        payload: List<*>,
        showCartIcon: Boolean,
        onClick: () -> Unit,
        content: Map<*, *>,
        cartItemCount: Int,
    ) : this(5, showCartIcon, content, cartItemCount, onClick, payload)

    /**
     * Kind 3, whose fields are read back by SuccessScreenContent.
     */
    constructor(
        payload: Map<*, *>,
        content: ShoppingCartRoute.SuccessScreen,
        showCartIcon: Boolean,
        onClick: () -> Unit,
        cartItemCount: Int,
    ) : this(3, showCartIcon, content, cartItemCount, onClick, payload)

    constructor(
        payload: Map<*, *>,
        showCartIcon: Boolean,
        content: PayOptionDetails,
        onClick: () -> Unit,
        cartItemCount: Int,
    ) : this(2, showCartIcon, content, cartItemCount, onClick, payload)

    /**
     * Kind 1: onClick here holds a String, not a callback, and is cast back to String for
     * CardDetailsSubHeader.
     */
    constructor(
        showCartIcon: Boolean,
        content: String,
        onClick: String,
        payload: Map<*, *>,
        cartItemCount: Int,
    ) : this(1, showCartIcon, content, cartItemCount, onClick, payload)

    /**
     * Caller-chosen kind, used for 0 and 4. For kind 0, onClick is the cart tap, payload is the
     * back action and content must be the title String. For kind 4, content must itself be a () ->
     * Unit. A content of another type makes the cast in invoke throw ClassCastException.
     */
    constructor(
        showCartIcon: Boolean,
        onClick: () -> Unit,
        payload: () -> Unit,
        content: Any,
        cartItemCount: Int,
        kind: Int,
    ) : this(kind, showCartIcon, content, cartItemCount, onClick, payload)

    /**
     * The casts to Map<String, String> and List<TitleValueModel> are unchecked because of type
     * erasure: only the outer Map or List type is checked, and a wrong element type fails later,
     * when an element is read. cartItemCount is read only by kind 0.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> render(composer, changed) {
                val onClick = onClick as () -> Unit
                val onBack = payload as () -> Unit
                val title = content as String
                // Box stacks its children, so the cart box and the divider are drawn over the
                // back-and-title row and placed by align rather than following it.
                Box(contentAlignment = Alignment.CenterStart) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Tapping the back image runs payload, cast to () -> Unit.
                        Image(
                            painter = painterForResource(R.drawable.ic_app_back, LocalContext.current),
                            contentDescription = LocalContext.current.getString(R.string.back_button),
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .clickable { onBack() }
                        )
                        Text(
                            text = title,
                            style = LocalCustomTypography.current.topBarTitle,
                            modifier = Modifier
                                .padding(start = 16.dp, top = 16.dp, end = 50.dp, bottom = 16.dp)
                        )
                    }
                    // The cart box is 56 dp square; padding end 6 dp leaves a 50 dp wide inner
                    // area in which the 34 dp icon is centered.
                    if (showCartIcon) Box(
                        modifier = Modifier
                            .size(56.dp)
                            .padding(end = 6.dp)
                            .align(Alignment.CenterEnd)
                            .clickable { onClick() }
                    ) {

                        Icon(
                            painter = painterForResource(R.drawable.ic_shopping_cart, LocalContext.current),
                            contentDescription = LocalContext.current.getString(R.string.view_cart),
                            tint = Color.Unspecified,
                            modifier = Modifier
                                .size(34.dp)
                                .align(Alignment.Center)
                        )

                        // The badge shows only for a positive count: 3 draws "3" in a 20 dp circle
                        // at the box's top end, 4 dp in from its corner, while 0 or a negative
                        // count draws no badge.
                        if (cartItemCount > 0) {
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(4.dp)
                                    .size(20.dp)
                                    .background(LocalCustomColorsPalette.current.badgeBackground, CircleShape),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = cartItemCount.toString(),
                                    style = LocalCustomTypography.current.notifactionCountText,
                                )
                            }
                        }
                    }
                    // A 1 dp divider aligned to the bottom center marks the lower edge of the
                    // title bar.
                    Divider(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        thickness = 1.dp,
                        color = LocalCustomColorsPalette.current.dividerColor,
                    )
                }
            }
            1 -> render(composer, changed) {
                CardDetailsSubHeader(
                    showCartIcon,
                    content as String,
                    onClick as String,
                    payload as Map<String, String>
                )
            }
            2 -> render(composer, changed) {
                PaymentItemView(
                    payload as Map<String, String>,
                    showCartIcon,
                    content as PayOptionDetails,
                    onClick as () -> Unit,
                )
            }
            3 -> render(composer, changed) {
                SuccessScreenContent(
                    payload as Map<String, String>,
                    content as ShoppingCartRoute.SuccessScreen,
                    showCartIcon,
                    onClick as () -> Unit,
                )
            }
            // Kind 4 casts all three of onClick, payload and content to () -> Unit before passing
            // them to ErrorScreen.
            4 -> render(composer, changed) {
                ErrorScreen(
                    showCartIcon,
                    onClick as () -> Unit,
                    payload as () -> Unit,
                    content as () -> Unit
                )
            }
            else -> render(composer, changed) {
                SuccessErrorScreenContent(
                    payload as List<TitleValueModel>,
                    showCartIcon,
                    onClick as () -> Unit,
                    content as Map<String, String>
                )
            }
        }
    }

    // Runs a composable lambda against the composer handed in by the runtime.
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

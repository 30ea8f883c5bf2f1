package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography

/**
 * Banner at the top of the cart list: the two texts of the pair, each only when it is not empty
 * (ShoppingCartLazyContent adds the banner only when one of them is set).
 */
@Composable
fun PromoCodeBanner(texts: MutableState<Pair<String, String>>) {
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        if (texts.value.first.isNotEmpty()) {
            Text(text = texts.value.first, style = LocalCustomTypography.current.title5)
        }
        if (texts.value.second.isNotEmpty()) {
            Text(text = texts.value.second, style = LocalCustomTypography.current.body1)
        }
    }
}

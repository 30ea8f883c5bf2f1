/*
 * Lays out the purchase-confirmation column from top to bottom: success image, title, card
 * details, then a Done button. Every text is looked up in the nullable data map through
 * getStringForResource, except the image description, which comes straight from the app's string
 * resources. It holds no state. The order is passed unchanged to CardDetailsSection.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation.PhysicalCCDest
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.painterForResource

/**
 * The physical card purchase success content: a confirmation image and title, the ordered card's
 * details and a Done button that calls [onConfirm]. Texts come from [data].
 */
@Composable
fun ComposableScreenAdapter(
    data: Map<String, String>?,
    order: PhysicalCCDest.SuccessScreen,
    onConfirm: () -> Unit
) {
    // Every child is centred horizontally. The column has no scroll modifier.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 35dp top padding pushes the image down from the column's top edge.
        Image(
            modifier = Modifier.padding(top = 35.dp),
            painter = painterForResource(
                id = R.drawable.ic_success_confirmation,
                context = LocalContext.current,
            ),
            contentDescription = stringResource(id = R.string.image_description),
        )
        // 24dp above and below separates the title from the image and the details.
        Text(
            modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
            text = getStringForResource(R.string.tv_cart_title_success, data),
            style = LocalCustomTypography.current.title7,
            textAlign = TextAlign.Center,
        )
        // Both the strings map and the order reach the details section exactly as received here.
        CardDetailsSection(data, order)
        // Each tap calls onConfirm directly, and 24dp of top padding separates the button from the
        // details.
        PrimaryButton(
            text = getStringForResource(R.string.btn_done, data),
            modifier = Modifier.padding(top = 24.dp),
            onClick = onConfirm,
        )
    }
}

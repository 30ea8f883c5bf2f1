/*
 * Shows the refund success screen. SuccessScreen collects the view model's fileListState, asks the
 * model to initSuccess, and hands the list to SuccessScreenContent. SuccessScreenContent draws
 * each entry as a TitleValueRow in a scrolling column, with a return button pinned over its bottom
 * edge. The button and system back both call the same callback.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.refund.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.compose.composables.PrimaryButton
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomColorPalette
import com.fenlenor.presto.android.consumerapp.compose.ui.theme.LocalCustomTypography
import com.fenlenor.presto.android.consumerapp.virtualCard.models.refund.TitleValueModel
import com.fenlenor.presto.android.consumerapp.virtualCard.refund.RequestRefundViewModel

@Composable
fun TitleValueRow(title: String, value: String, isFirst: Boolean, isLast: Boolean) {
    // Each Text has weight 1f, so title and value split the row width evenly and long text wraps
    // within its half.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = LocalCustomColorPalette.current.surface)
            .padding(start = 16.dp, top = if (isFirst) 16.dp else 19.dp, end = 16.dp, bottom = if (isLast) 16.dp else 0.dp)
    ) {
        Text(
            text = title,
            style = LocalCustomTypography.current.title1,
            modifier = Modifier.weight(1f).alignByBaseline()
        )
        Text(
            text = value,
            style = LocalCustomTypography.current.body7,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun SuccessScreen(model: RequestRefundViewModel, onBackToDashboardClick: () -> Unit) {
    // This stays null until the flow first emits, and the column renders no rows while it is null.
    val refundItems by model.fileListState.collectAsStateWithLifecycle(initialValue = null)
    // Keyed on model, this runs initSuccess once per model instance rather than on every
    // recomposition.
    LaunchedEffect(model) { model.initSuccess() }

    SuccessScreenContent(refundItems as List<TitleValueModel>?, onBackToDashboardClick)
}

@Composable
fun SuccessScreenContent(refundItems: List<TitleValueModel>?, onBackToDashboardClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalCustomColorPalette.current.background)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 70.dp),
        ){
            if (refundItems != null) {
                // isLast compares against refundItems.size - 1, so the final row closes the block
                // with bottom padding.
                itemsIndexed(refundItems) { index, item ->
                    TitleValueRow(item.title, item.value, index == 0, index == refundItems.size - 1)
                }
            }
        }

        PrimaryButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = LocalContext.current.getString(R.string.return_to_dashboard),
            onClick = { onBackToDashboardClick() }
        )

        // System back returns to the dashboard as well
        BackHandler {
            onBackToDashboardClick()
        }
    }
}

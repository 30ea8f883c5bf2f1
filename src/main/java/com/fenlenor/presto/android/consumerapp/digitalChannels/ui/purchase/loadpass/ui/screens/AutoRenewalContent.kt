package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.FragmentActivity

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui.AutoRenewActivity
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.viewmodel.LoadPassVM

/**
 * The "AutoRenewalScreen" destination of the load-pass graph: opens the auto-renew screen for the
 * transit agency chosen in this flow.
 */
@Composable
fun AutoRenewalContent(activity: FragmentActivity, viewModel: LoadPassVM) {
    LaunchedEffect(Unit) {
        activity.startActivity(
            Intent(activity, AutoRenewActivity::class.java)
                .putExtra("SelectedServiceProvider", viewModel.data_selectedProviderName),
        )
    }
}

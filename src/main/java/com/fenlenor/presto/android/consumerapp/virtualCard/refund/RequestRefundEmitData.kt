package com.fenlenor.presto.android.consumerapp.virtualCard.refund

import kotlinx.coroutines.flow.StateFlow

/** What RequestRefundViewModel.initSuccess emits with the view model for the success screen. */
data class RequestRefundEmitData(val mediaLabel: StateFlow<String>)

package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens

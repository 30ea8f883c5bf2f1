package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.navigation

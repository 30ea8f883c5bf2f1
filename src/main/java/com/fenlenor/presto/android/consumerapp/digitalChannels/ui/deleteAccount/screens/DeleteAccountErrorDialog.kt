package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.deleteAccount.screens

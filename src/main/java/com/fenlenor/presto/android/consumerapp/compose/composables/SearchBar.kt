package com.fenlenor.presto.android.consumerapp.compose.composables

package com.fenlenor.presto.android.consumerapp.helpCenter.screen

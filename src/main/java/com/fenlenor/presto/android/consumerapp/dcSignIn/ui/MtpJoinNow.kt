package com.fenlenor.presto.android.consumerapp.dcSignIn.ui

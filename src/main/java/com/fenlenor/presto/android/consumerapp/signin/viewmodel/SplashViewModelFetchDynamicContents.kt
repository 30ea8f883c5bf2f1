package com.fenlenor.presto.android.consumerapp.signin.viewmodel

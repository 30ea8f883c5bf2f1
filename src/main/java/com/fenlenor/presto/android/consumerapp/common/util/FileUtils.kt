package com.fenlenor.presto.android.consumerapp.common.util

package com.fenlenor.presto.android.consumerapp.common.util

import com.google.common.reflect.TypeToken

// Type reference for JSON list de-serialization
class ObjectListTypeToken : TypeToken<List<Any?>>()

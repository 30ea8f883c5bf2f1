/*
 * Walks the ContextWrapper chain through baseContext until it finds a ComponentActivity, returning
 * null when a non-wrapper context ends the chain.
 */
package com.fenlenor.presto.android.consumerapp.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

fun Context.findComponentActivity(): ComponentActivity? =
    when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.findComponentActivity()
        else -> null
    }

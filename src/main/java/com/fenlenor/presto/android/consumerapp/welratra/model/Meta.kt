/*
 * Wraps a single untyped value, which stays null when none is given.
 */
package com.fenlenor.presto.android.consumerapp.welratra.model

data class Meta(
   val any: Any? = null
)

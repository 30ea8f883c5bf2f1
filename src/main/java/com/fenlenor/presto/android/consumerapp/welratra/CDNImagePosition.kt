/*
 * Selects on which side of a TextView a downloaded or local icon is placed.
 */
package com.fenlenor.presto.android.consumerapp.welratra

enum class CDNImagePosition {
    Start,
    End
}

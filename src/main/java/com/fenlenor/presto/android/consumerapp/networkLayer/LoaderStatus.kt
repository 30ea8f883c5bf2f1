/*
 * Two states, shown or hidden, that tell whether a loader should display.
 */
package com.fenlenor.presto.android.consumerapp.networkLayer

enum class LoaderStatus{
    SHOW_LOADER,
    HIDE_LOADER
}

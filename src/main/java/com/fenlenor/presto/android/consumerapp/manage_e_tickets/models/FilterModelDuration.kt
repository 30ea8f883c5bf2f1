/*
 * Describes one duration filter option; copyWithChecked builds a copy where only isChecked is
 * replaced.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

data class FilterModelDuration(
    val name: String,
    val duration: String?,
    var isChecked: Boolean?
) {
    companion object {
        fun copyWithChecked(duration: FilterModelDuration, isChecked: Boolean?): FilterModelDuration =
            duration.copy(isChecked = isChecked)
    }
}

/*
 * Describes one selectable filter list entry with an index and a constant; copyWithSelected
 * returns a copy with only isSelected changed.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

data class FilterModelList(
    val index: Int,
    val name: String,
    val constant: String,
    val isSelected: Boolean,
) {
    companion object {

        fun copyWithSelected(list: FilterModelList, selected: Boolean) =
            list.copy(isSelected = selected)
    }
}

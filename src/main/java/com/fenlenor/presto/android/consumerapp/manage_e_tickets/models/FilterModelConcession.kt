/*
 * Holds one concession filter option with a nullable checked flag; copyWithChecked returns a new
 * instance that differs only in isChecked and leaves the given one unchanged.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

data class FilterModelConcession(
    val name: String,
    val eligibleConcession: Int?,
    var isChecked: Boolean?
) {
    companion object {
        fun copyWithChecked(
            concession: FilterModelConcession,
            isChecked: Boolean?
        ): FilterModelConcession {
            return concession.copy(isChecked = isChecked)
        }
    }
}

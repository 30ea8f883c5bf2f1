package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

/**
 * This class is used to check if product is distance based
 * @param viewModel passed in obj of the class
 * Emits to passesAvailable whether the selected transit agency is contained in counterLimits
 */
internal class CheckDistanceBasedBlock(private val viewModel: BuyETicketViewModel){
    suspend operator fun invoke(){
        try {
            // True only when the selected agency value is in counterLimits.
            // FilteredTicketListBlock then keeps only distance-based, priced tickets matching the
            // round-trip choice.
            viewModel.passesAvailable.emit(
                viewModel.counterLimits.contains(
                    viewModel.pricesState.value?.value
                ))
        } catch (e: Exception) {
            e.message
        }
    }
}

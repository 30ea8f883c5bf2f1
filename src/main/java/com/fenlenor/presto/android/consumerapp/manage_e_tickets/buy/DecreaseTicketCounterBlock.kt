package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy

/**
 * This class is used for decreasing counter of product
 * @param viewModel passed in obj of the class
 * @param index passed in obj as counter will be decreased with respect to passed in index
 */
internal class DecreaseTicketCounterBlock (private val viewModel: BuyETicketViewModel , private val index:Int){
    suspend operator fun invoke(){
        try {
            // Quantity never drops below 1. An out-of-range index throws and is caught, so nothing
            // is emitted.
            if(viewModel.selectedStations[index].productQuantity > 1) {
                viewModel.selectedStations[index] = viewModel.selectedStations[index].run { copy(productQuantity = productQuantity-1) }
                viewModel.stations.emit(viewModel.selectedStations)
            }
        } catch (e: Exception) {
            e.message
        }
    }
}

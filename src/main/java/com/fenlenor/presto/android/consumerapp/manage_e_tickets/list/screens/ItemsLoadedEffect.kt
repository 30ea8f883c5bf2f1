package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list.screens

// Calls onItemsLoaded once loading is over, the list is visible and it holds items
internal suspend fun itemsLoadedEffect(
    isLoading: Boolean,
    isVisible: Boolean,
    items: List<*>?,
    onItemsLoaded: suspend () -> Unit,
) {
    // A null or empty list skips the callback, as does a hidden list.
    if (!isLoading && isVisible && !items.isNullOrEmpty()) {
        onItemsLoaded()
    }
}

package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy.screens

// Key lambda for a list without a key function; it is never meant to be called.
class FilterBottomSheetDurationKey protected constructor() : (Int) -> Any? {
    override operator fun invoke(p1: Int): Any? {
        // Any call throws at once; no key is ever returned.
        throw NullPointerException()
    }
}

package com.fenlenor.presto.android.consumerapp.loyality

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesItem

internal suspend fun ViewLoyaltyDetailsViewModel.emitCapDomainValues(
    yearly: GetDomainValuesItem?,
    monthly: GetDomainValuesItem?,
    weekly: GetDomainValuesItem?,
    daily: GetDomainValuesItem?
) {
    // The cap-counter event goes out first, and collectors get it before the four period
    // values, which follow in this fixed order.
    _clearCapEvents.emit(getCapCountersForProvider())
    _yearlyDomainValue.emit(yearly)
    _monthlyDomainValue.emit(monthly)
    _weeklyDomainValue.emit(weekly)
    _dailyDomainValue.emit(daily)
}

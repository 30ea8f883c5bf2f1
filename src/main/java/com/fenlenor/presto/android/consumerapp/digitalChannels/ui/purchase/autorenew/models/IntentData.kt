/*
 * Holds the values passed to an auto-renew screen in one Serializable object, which lets it travel
 * in an Intent extra or Bundle.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models

import com.fenlenor.presto.android.consumerapp.autorenew.model.PeriodForSelectedPasses
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard
import java.io.Serializable

/**
 * Java serialization fails at runtime if any non-null property holds an object that is not
 * serializable.
 */
data class IntentData(
    val userConcession: String?,
    val mediaInstances: MediaInstances,
    val selectedSP: String,
    val subscriptionInstance: SubscriptionforVirtualCard?,
    val userType: Int,
    val passTimePeriodObject: PeriodForSelectedPasses,
    val source: String?,
    val selectedProduct: EligibleProduct?,
    val selectedPassName: String?,
    val autoRenewEndDate: String?,
    val fromScreen: String
): Serializable

/*
 * Bundles a purchase's inputs and result into one Parcelable value that can travel between Android
 * components.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model

import android.os.Parcelable

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PurchaseSyncResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseResult(
    val userConcession: String?,
    val mediaInstances: MediaInstances?,
    val selectedSP: String?,
    val userType: Int,
    val source: String?,
    val selectedProduct: EligibleProduct?,
    val orderId: String?,
    val fromScreen: String,
    var amount: String,
    var response: PurchaseSyncResponse?
) : Parcelable

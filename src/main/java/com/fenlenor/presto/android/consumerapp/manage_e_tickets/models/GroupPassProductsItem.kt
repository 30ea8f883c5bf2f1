/*
 * Gson model of one group pass product entry, holding a product id, a number of riders and a
 * count, all nullable.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

data class GroupPassProductsItem(

    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("numberOfRiders")
    val numberOfRiders: Int? = null,

    @SerializedName("count")
    val count: Int? = null
)

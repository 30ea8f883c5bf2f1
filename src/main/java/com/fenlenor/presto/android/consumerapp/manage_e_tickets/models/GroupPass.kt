/*
 * Gson model that wraps a nullable list of group pass product entries.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.models

import com.google.gson.annotations.SerializedName

data class GroupPass(

    @SerializedName("groupPassProducts")
    val groupPassProducts: List<GroupPassProductsItem>? = null
)

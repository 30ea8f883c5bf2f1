/*
 * One product entry; sequence is its only mutable field and defaults to 0.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.model

data class Product(
    val itemName: String? = "",
    var sequence: Int?  = 0,
    val typeOrOrder: String? =""
)

/*
 * Holds two nullable product lists, HiddenProduct and Product, each defaulting to empty.
 */
package com.fenlenor.presto.android.consumerapp.telvaTix.model

data class PreferenceList(
    val HiddenProduct: List<Product>? = listOf(),
    val Product: List<Product>? = listOf<Product>(),
)

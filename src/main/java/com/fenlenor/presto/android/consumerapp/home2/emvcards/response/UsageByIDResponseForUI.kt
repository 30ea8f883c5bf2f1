/*
 * Bundles usages and two display-text maps for the UI, with a reassignable success flag that
 * starts as true.
 */
package com.fenlenor.presto.android.consumerapp.home2.emvcards.response

data class UsageByIDResponseForUI(
    val displayText: MutableMap<String, String> = LinkedHashMap(),
    val displayTextActionItem: MutableMap<String, String> = LinkedHashMap(),
    val usages:List<UsagesItem> = ArrayList(),
    var isSuccess:Boolean = true
)

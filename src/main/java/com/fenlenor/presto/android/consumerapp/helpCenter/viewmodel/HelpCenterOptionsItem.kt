/*
 * One help centre row: drawable id, label and an optional destination.
 */
package com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel

import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens

data class HelpCenterOptionsItem(
    val image: Int,
    val title: String,
    val screen: Screens?,
)

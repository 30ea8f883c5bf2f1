/*
 * Builds the help centre option list once, when the view model is created. The init block starts a
 * coroutine on the IO dispatcher that loads the "Help_Centre" content map from the CDN data source
 * and labels each option with a string resolved against that map. It then switches to the main
 * dispatcher to publish the map on contentsFlow and the list on itemsFlow. Until then itemsFlow
 * holds null, which the screen renders as an empty list.
 */
package com.fenlenor.presto.android.consumerapp.helpCenter.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.LoginTypeEnum
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.helpCenter.navigation.Screens
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class HelpCenterViewModel(val remoteDataSource: RemoteDataSource) : BaseViewModel() {
    val itemsFlow: MutableStateFlow<List<HelpCenterOptionsItem>?> = MutableStateFlow(null)
    val contentsFlow = MutableSharedFlow<Map<String, String>>()
    private val items = arrayListOf<HelpCenterOptionsItem>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            fetchDynamicContents()
        }
    }

    private suspend fun fetchDynamicContents() {
        val contentAvailableMap =
            remoteDataSource.cdnDataSource.getScreenContents("Help_Centre")
        items.add(
            HelpCenterOptionsItem(
                R.drawable.app_help_contact_icon,
                getStringForResource(R.string.title_contact_us, contentAvailableMap),
                Screens.ContactUsScreen
            )
        )
        items.add(
            HelpCenterOptionsItem(
                R.drawable.app_help_faq_icon,
                getStringForResource(R.string.faq_title, contentAvailableMap),
                Screens.FAQScreen
            )
        )
        // The lost card row is added only when the login type matches "Registered" and there is at
        // least one virtual card. The list then has four rows in that case and three otherwise:
        // contact, FAQ and policies, in that order.
        if (Util.isLoginTypeMatch(LoginTypeEnum.getValue("Registered")) && MediaInstanceHelper.virtualCards
                .isNotEmpty()
        ) {
            items.add(
                HelpCenterOptionsItem(
                    R.drawable.app_help_lost_icon,
                    getStringForResource(R.string.report_lost_card_title, contentAvailableMap),
                    Screens.LostCardScreen
                )
            )
        }

        items.add(
            HelpCenterOptionsItem(
                R.drawable.app_help_policies_icon,
                getStringForResource(R.string.policies, contentAvailableMap),
                Screens.PolicyScreen
            )
        )
        // Both emissions run on the main dispatcher, and the content map is sent before the option
        // list.
        withContext(Dispatchers.Main) {
            contentsFlow.emit(contentAvailableMap)
            itemsFlow.emit(items)
        }
    }
}

/*
 * Holds the universal ticket screen's display bundle as LiveData that outlives the fragment's
 * view, and exposes file paths to the UI. The nested factory builds it from a notification service
 * and file paths. The factory ignores the requested class and casts, so it must only be asked for
 * this view model.
 */
package com.belsavik.talrovo.sdk.ui.features.universalticket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belsavik.talrovo.sdk.filepaths.FilePaths
import com.belsavik.talrovo.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.talrovo.sdk.platform.events.NotificationService

internal class UniversalTicketViewModel(
    private val notificationService: NotificationService,
    val filePaths: FilePaths
) : ViewModel() {

    val displayBundle = MutableLiveData<TicketDisplayBundle>()

    internal class Factory(
        private val notificationService: NotificationService,
        private val filePaths: FilePaths
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return UniversalTicketViewModel(
                notificationService = notificationService,
                filePaths = filePaths
            ) as T
        }
    }
}

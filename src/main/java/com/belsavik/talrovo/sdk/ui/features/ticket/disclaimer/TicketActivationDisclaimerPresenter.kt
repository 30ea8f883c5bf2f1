package com.belsavik.talrovo.sdk.ui.features.ticket.disclaimer

import com.belsavik.talrovo.sdk.ui.base.PresenterFactory
import com.belsavik.talrovo.sdk.ui.configuration.UiConfiguration
import com.belsavik.talrovo.sdk.ui.configuration.UiConfigurationHelper

/**
 * Presenter of the deprecated ticket activation disclaimer; its factory holds the configuration
 * the disclaimer is styled from.
 */
internal class TicketActivationDisclaimerPresenter {

    class Factory(
        val uiConfiguration: UiConfiguration,
        val uiConfigurationHelper: UiConfigurationHelper,
    ) : PresenterFactory
}

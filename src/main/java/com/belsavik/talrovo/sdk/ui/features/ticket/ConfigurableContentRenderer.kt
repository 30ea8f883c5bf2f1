package com.belsavik.talrovo.sdk.ui.features.ticket

import com.belsavik.talrovo.sdk.helpers.PriceFormatter

/**
 * Renders a ticket's configurable content. PresenterFactoryModule registers its factory, which
 * holds the price formatter the rendering uses.
 */
internal class ConfigurableContentRenderer {

    class Factory(val priceFormatter: PriceFormatter)
}

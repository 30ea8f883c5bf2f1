package com.belsavik.talrovo.sdk.ui.configuration

import android.app.Application

import com.belsavik.talrovo.sdk.service_locator.Module
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator

/** Registers the helpers the SDK's screens use to apply the UiConfiguration. */
internal class UiConfigurationModule(private val application: Application) : Module {

    override fun populateDependencies(serviceLocator: ServiceLocator) {
        // The same DrawableFactory is registered for PresenterFactoryModule, which looks it up.
        val drawableFactory = DrawableFactory()
        serviceLocator.registerInstance(drawableFactory)
        serviceLocator.registerInstance(UiConfigurationHelper(drawableFactory, DrawableHelper()))
        serviceLocator.registerInstance(DimensionsHelper(application.resources.displayMetrics))
    }
}

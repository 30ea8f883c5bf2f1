package com.belsavik.talrovo.sdk.ui

import com.belsavik.talrovo.sdk.helpers.LuhnAlgorithm
import com.belsavik.talrovo.sdk.platform.storage.PlatformEncryptedMemoryStorage
import com.belsavik.talrovo.sdk.service_locator.ServiceLocator
import com.belsavik.talrovo.sdk.ui.base.PresenterFactory

/**
 * getPresenterFactory uses the given class as the serviceLocator key and does no caching here.
 */
class UiElements(@JvmField val serviceLocator: ServiceLocator) {

    /**
     * These are resolved when UiElements is constructed, so both services must already be
     * registered in serviceLocator.
     */
    @JvmField
    val secureEditTextDependencies = SecureEditTextDependencies(
        encryptedMemoryStorage = serviceLocator.get(
            PlatformEncryptedMemoryStorage::class.java
        ),
        luhnAlgorithm = serviceLocator.get(LuhnAlgorithm::class.java)
    )

    /**
     * Returns a presenter factory for the presenter created based off a given class
     *
     * @param presenterClass The class to use when creating the factory
     *
     * @return Returns a presenter factory for the presenter created based off a given class
     */
    fun getPresenterFactory(presenterClass: Class<out PresenterFactory>): PresenterFactory =
        serviceLocator.get(presenterClass)
}

package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config

import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.welratra.model.DCAppConfiguration

object AppConfig {
    /**
     * The configuration is read on the first access of config. Later reads reuse that same object.
     */
    val lazyConfig = kotlin.lazy { ConfigManager.loadAppConfig(BaseApplication.context) }

    val config: DCAppConfiguration
        get() = lazyConfig.value

    /** The same configuration as [config], under the name its Java and Kotlin callers use. */
    @JvmStatic
    fun getInstance(): DCAppConfiguration = config
}

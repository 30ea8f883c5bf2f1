/*
 * Maps an autoload config's thresholds, limits and increment settings onto AutoloadOptions, or
 * returns null when there is no config.
 */
package com.belsavik.talrovo.sdk.jobs.storedvalue

import com.belsavik.talrovo.sdk.internal.models.storedvalue.AutoloadConfig
import com.belsavik.talrovo.sdk.models.storedvalue.AutoloadOptions

class AutoloadOptionsFactory {

    fun createAutoloadOptions(autoloadConfig: AutoloadConfig?): AutoloadOptions? {
        if (autoloadConfig != null) {
            val minimumThreshold = autoloadConfig.thresholds.minBalance
            val maximumThreshold = autoloadConfig.thresholds.maxBalance
            val balanceMinimum = autoloadConfig.limits.minAmount
            val balanceMaximum = autoloadConfig.limits.maxAmount
            val balanceIncrement = autoloadConfig.autoloadIncrements
            val thresholdIncrement = autoloadConfig.autoloadThresholdIncrements

            // Argument order matters. The threshold min and max come first, then the limits'
            // minAmount and maxAmount, then the balance and threshold increments.
            return AutoloadOptions(minimumThreshold, maximumThreshold, balanceMinimum, balanceMaximum, balanceIncrement, thresholdIncrement)

        } else {
            return null
        }
    }
}

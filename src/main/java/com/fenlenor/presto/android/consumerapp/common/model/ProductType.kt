/*
 * Enumerates nine product kinds; each constant's ordinal follows its declaration order here.
 */
package com.fenlenor.presto.android.consumerapp.common.model

enum class ProductType {
    FUNDS,
    PERIOD_PASS,
    NEW_VC,
    NEW_PHYS_CC,
    PHYS_CC_LOAD,
    AUTO_RENEW,
    SETUP_AUTOLOAD,
    MANAGE_AUTOLOAD,
    SUBSCRIPTION_COMMUTE_PLAN
}

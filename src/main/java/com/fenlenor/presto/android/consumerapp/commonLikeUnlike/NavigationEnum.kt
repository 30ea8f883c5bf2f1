/*
 * Three plain constants with no fields; ordinals follow declaration order.
 */
package com.fenlenor.presto.android.consumerapp.commonLikeUnlike

enum class NavigationEnum {
    NAVIGATE_TO_LANDING,
    NAVIGATE_TO_DETAIL,
    NO_NEED_TO_NAVIGATE
}

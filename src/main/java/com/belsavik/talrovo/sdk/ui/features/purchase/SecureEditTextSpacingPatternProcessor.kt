/*
 * Holds card regexes, each paired with its group-end indexes.
 */
package com.belsavik.talrovo.sdk.ui.features.purchase

internal class SecureEditTextSpacingPatternProcessor {
    var cardSpacingPatterns: List<Pair<Regex, List<Int>>> = listOf()
}

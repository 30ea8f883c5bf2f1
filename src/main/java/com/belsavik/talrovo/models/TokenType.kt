/*
 * Token kinds, each carrying its string label: Bearer or JWE.
 */
package com.belsavik.talrovo.models

enum class TokenType(val type: String) {
    BEARER("Bearer"),
    JWE("JWE"),
}

/*
 * Serializable app details; @Required makes decoding fail when name is absent from the input,
 * despite its default.
 */
package com.belsavik.talrovo.models

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class MetaApp(
    @Required val name: String = "rider-sdk",
    val version: String,
)

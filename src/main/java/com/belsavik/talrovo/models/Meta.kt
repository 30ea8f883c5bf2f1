/*
 * Serializable pairing of app details and user details, held together as one value.
 */
package com.belsavik.talrovo.models

import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    val app: MetaApp,
    val user: MetaUser,
)

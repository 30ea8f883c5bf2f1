package com.belsavik.talrovo.sdk.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each constructor property to the Parcel, and any of them may be null.
 */
@Parcelize
data class UserProfile(
    val firstName: String?,
    val lastName: String?,
    /**
     * The phone number, as provided for this user profile
     */
    val phoneNumber: String?,
) : Parcelable

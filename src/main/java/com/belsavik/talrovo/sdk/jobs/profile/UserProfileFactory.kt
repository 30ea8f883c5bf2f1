/*
 * Turns the internal account profile into the public UserProfile by copying first name, last name
 * and email straight across. Whatever values the internal model holds pass through with no checks.
 */
package com.belsavik.talrovo.sdk.jobs.profile

import com.belsavik.talrovo.sdk.internal.models.account.UserProfileInternal
import com.belsavik.talrovo.sdk.models.profile.UserProfile

class UserProfileFactory {

    companion object {

        @JvmStatic
        fun toUserProfile(userProfileInternal: UserProfileInternal): UserProfile {
            return UserProfile(userProfileInternal.firstName,
                               userProfileInternal.lastName,
                               userProfileInternal.email)
        }

    }

}

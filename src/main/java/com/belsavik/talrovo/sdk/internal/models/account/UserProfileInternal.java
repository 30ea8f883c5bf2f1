/*
 * Immutable triple of first name, last name and email, compared field by field with
 * Objects.equals, so any of them may be null.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

import java.util.Objects;

/**
 * An internally used representation of a user's profile.
 */
public class UserProfileInternal {

    public final String firstName;
    public final String lastName;
    public final String email;

    public UserProfileInternal(final String firstName, final String lastName, final String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    /**
     * There is no superclass state to include, so equality rests only on the three strings.
     * String.equals is case-sensitive, so two profiles that differ only in the case of the email
     * are unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final UserProfileInternal that = (UserProfileInternal) o;
        return Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(email, that.email);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(firstName, lastName, email);
    }
}

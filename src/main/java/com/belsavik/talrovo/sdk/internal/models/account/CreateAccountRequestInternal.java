package com.belsavik.talrovo.sdk.internal.models.account;

/**
 * Body of the create-account call. In order: the email address (username), first and last name,
 * the phone number (field email), the creation reason (field phoneNumber) and the registration
 * details; CreateAccountRequestInternalConverter maps them to their JSON keys.
 */
public class CreateAccountRequestInternal {
    public final String username;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phoneNumber;
    public final RegistrationDetails registrationDetails;

    public CreateAccountRequestInternal(final String username, final String firstName, final String lastName,
                                        final String email, final String phoneNumber,
                                        final RegistrationDetails registrationDetails) {
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.registrationDetails = registrationDetails;
    }
}

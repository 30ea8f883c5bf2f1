/*
 * Holds the name, phone number, email address and country id a user typed, as a Java-serializable
 * holder.
 */
package com.fenlenor.presto.android.consumerapp.register;

import java.io.Serializable;

public class UserEnteredData implements Serializable {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String emailAddress;
    public int countryId;
}

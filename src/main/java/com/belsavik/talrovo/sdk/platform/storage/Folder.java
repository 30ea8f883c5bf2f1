/*
 * Holds fixed folder-name strings behind static getters, several of them aliases:
 * getTalrovoFolderName and getFolderName, getAccountsFolder and accountFolder, getTicketsFolder
 * and ticketsFolder, and getKeysFolderName and secretKeys return the same constant.
 */
package com.belsavik.talrovo.sdk.platform.storage;

import java.util.Arrays;
import java.util.List;

/**
 * The names of the SDK's storage folders. The Talrovo folder sits under the app's data and cache
 * directories; the others are folders inside the SDK's storage.
 */
public final class Folder {

    private static final String TALROVO = "talrovo";
    private static final String KEYS = "keys";
    private static final String DEFAULT = "default";
    private static final String ACCOUNTS = "accounts";
    private static final String TICKETS = "tickets";
    private static final String ACCOUNT_BASED_TICKETING = "abt";
    private static final String MTP8_SESSION_KEYS = "mtp8";
    private static final String TICKET_ACTIVATION_EXTRA_INFO = "ticket_activation_extra_info";
    private static final String GUEST_STORAGE = "guest_storage";
    private static final String TICKET_FACES = "ticket_faces";

    /**
     * Private so the class only serves as a holder of static names.
     */
    private Folder() {
    }

    public static String getTalrovoFolderName() {
        return TALROVO;
    }

    public static String getFolderName() {
        return TALROVO;
    }

    public static String getKeysFolderName() {
        return KEYS;
    }

    /**
     * AndroidCredentialStorage keeps its credentials in this folder.
     */
    public static String getDefault() {
        return DEFAULT;
    }

    public static String getAccountsFolder() {
        return ACCOUNTS;
    }

    public static String accountFolder() {
        return ACCOUNTS;
    }

    public static String getTicketsFolder() {
        return TICKETS;
    }

    public static String ticketsFolder() {
        return TICKETS;
    }

    public static String getAccountBasedTicketingFolder() {
        return ACCOUNT_BASED_TICKETING;
    }

    public static String mtp8SessionKeys() {
        return MTP8_SESSION_KEYS;
    }

    public static String ticketActivationExtraInfo() {
        return TICKET_ACTIVATION_EXTRA_INFO;
    }

    public static String guestStorage() {
        return GUEST_STORAGE;
    }

    public static String secretKeys() {
        return KEYS;
    }

    public static String ticketFaces() {
        return TICKET_FACES;
    }

    /** The folders that hold encrypted data, moved along with the keys folder. */
    public static List<String> getEncryptedDataFolders() {
        // Lists every name except TALROVO and KEYS, so callers handle the keys folder on its own;
        // Arrays.asList gives a new fixed-size list on each call, and adding to or removing from
        // it throws UnsupportedOperationException.
        return Arrays.asList(DEFAULT, ACCOUNTS, TICKETS, ACCOUNT_BASED_TICKETING, MTP8_SESSION_KEYS,
                TICKET_ACTIVATION_EXTRA_INFO, GUEST_STORAGE, TICKET_FACES);
    }
}

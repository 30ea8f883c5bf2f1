/*
 * Prefixes the label with the configured name and a space, unless the label already contains that
 * name.
 */
package com.belsavik.talrovo.sdk.jobs.ticket.get;

public class GenerateDisplayProductName {

    public static String buildDisplayName(final String configDisplayName, final String label) {

        if (label.contains(configDisplayName)) {
            return label;
        } else {
            return configDisplayName + " " + label;
        }
    }
}

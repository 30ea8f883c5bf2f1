/*
 * Top-level notification kinds that Gson maps by name: MESSAGE or PROMOTIONAL.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.model;

public enum NotificationType {
    MESSAGE,PROMOTIONAL
}

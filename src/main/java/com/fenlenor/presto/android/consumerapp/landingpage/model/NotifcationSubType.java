/*
 * Notification subtypes that Gson maps by name: ANNOUNCE, UPDATE or INFO.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.model;

public enum NotifcationSubType {
    ANNOUNCE,UPDATE,INFO
}

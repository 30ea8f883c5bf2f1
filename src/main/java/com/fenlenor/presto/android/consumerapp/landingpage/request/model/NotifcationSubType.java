/*
 * Notification subtypes in the request model package: ANNOUNCE, UPDATE or INFO.
 */
package com.fenlenor.presto.android.consumerapp.landingpage.request.model;

public enum NotifcationSubType {
    ANNOUNCE,UPDATE,INFO
}

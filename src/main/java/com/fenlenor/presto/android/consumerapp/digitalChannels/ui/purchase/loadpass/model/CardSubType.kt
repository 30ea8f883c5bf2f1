/*
 * Enumerates five card subtypes, including an UNDEFINED value.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model

enum class CardSubType {
    VirtualCC,
    PhysicalCC,
    PROVISION_SPECIFIC,
    OPENP,
    UNDEFINED;

}

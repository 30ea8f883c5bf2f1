/*
 * Marks a LumBlock as issuance status data; the constructor only forwards its arguments to
 * LumBlock.
 */
package com.fenlenor.presto.android.consumerapp.querycard.lumcard;

import com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards.LumBlock;

public class MediaIssuanceStatusDetails extends LumBlock {
    public MediaIssuanceStatusDetails(byte type, int count, byte[] buffer) {
        super(type, count, buffer);
    }
}

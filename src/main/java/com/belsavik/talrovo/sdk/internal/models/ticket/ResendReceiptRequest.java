/*
 * BrokerRequest subclass adding a mutable receiptId, with equality and hashing that combine the
 * parent's result with that field.
 */
package com.belsavik.talrovo.sdk.internal.models.ticket;

import com.belsavik.talrovo.sdk.internal.models.network.BrokerRequest;

public class ResendReceiptRequest extends BrokerRequest {

    public String receiptId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ResendReceiptRequest that = (ResendReceiptRequest) o;

        return receiptId != null ?
                receiptId.equals(that.receiptId) : that.receiptId == null;

    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Standard 31-multiplier combination: if super.hashCode() is 7 and receiptId is null, the
        // result is 31 * 7 + 0 = 217.
        result = 31 * result + (receiptId != null ? receiptId.hashCode() : 0);
        return result;
    }
}

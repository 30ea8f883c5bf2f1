/*
 * Base holder for a broker answer's header and error list, both set through setters after
 * construction. Equality and hash cover both, so two answers match only when they are the same
 * class with equal headers and equal error lists.
 */
package com.belsavik.talrovo.sdk.internal.models.network;

import java.util.List;
import java.util.Objects;

/** Base of every broker answer: the response header and the broker's error list. */
public abstract class BrokerResponse {

    private ResponseHeader header;
    private List<BrokerError> errorList;

    public ResponseHeader getHeader() {
        return header;
    }

    public void setHeader(ResponseHeader header) {
        this.header = header;
    }

    public List<BrokerError> getErrorList() {
        return errorList;
    }

    public void setErrorList(List<BrokerError> errorList) {
        this.errorList = errorList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BrokerResponse that = (BrokerResponse) o;
        // Lists compare element by element, in order, through BrokerError.equals; a null list
        // equals only another null list.
        return Objects.equals(header, that.header) && Objects.equals(errorList, that.errorList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(header, errorList);
    }
}

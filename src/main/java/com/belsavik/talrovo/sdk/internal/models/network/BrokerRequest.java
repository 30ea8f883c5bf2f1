package com.belsavik.talrovo.sdk.internal.models.network;

import java.util.Objects;

/** Base of every broker request: the request header that goes beside the body. */
public abstract class BrokerRequest {

    private RequestHeader header;

    public RequestHeader getHeader() {
        return header;
    }

    public void setHeader(RequestHeader header) {
        this.header = header;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(header, ((BrokerRequest) o).header);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(header);
    }
}

package com.belsavik.talrovo.sdk.internal.models.network;

import java.util.Objects;

/** One entry of a broker answer's error list; the code is sent as text. */
public class BrokerError {

    public String domain;
    public String code;
    public String description;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BrokerError that = (BrokerError) o;
        return Objects.equals(domain, that.domain) && Objects.equals(code, that.code)
                && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domain, code, description);
    }
}

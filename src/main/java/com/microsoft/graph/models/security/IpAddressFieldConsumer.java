/*
 * Passes each accepted ParseNode and a stored IpAddress to one of four IpAddress static methods
 * selected by a fixed index.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose IpAddress fields deserialization logic. */
public final class IpAddressFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final IpAddress address;

    public IpAddressFieldConsumer(final IpAddress addressParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        address = addressParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // 0, 1 and 2 select s, r and t; every other value, such as 3, 7 or -1, selects u.
        switch (caseIndex) {
            case 0: IpAddress.s(address, n);break;
            case 1: IpAddress.r(address, n);break;
            case 2: IpAddress.t(address, n);break;
            default: IpAddress.u(address, n);break;
        }
    }
}

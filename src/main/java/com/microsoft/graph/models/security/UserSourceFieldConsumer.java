/*
 * Passes each ParseNode it accepts, together with a stored UserSource, to one of three UserSource
 * static methods picked by a fixed selector.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose UserSource fields deserialization logic. */
public final class UserSourceFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final UserSource source;

    public UserSourceFieldConsumer(final UserSource sourceParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        source = sourceParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // 0 calls g and 1 calls i; 2 or any other value, including negatives, calls h.
        switch (caseIndex) {
            case 0: UserSource.g(source, n);break;
            case 1: UserSource.i(source, n);break;
            default: UserSource.h(source, n);break;
        }
    }
}

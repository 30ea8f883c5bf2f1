/*
 * Keeps an EdiscoveryCustodian with a fixed selector and, for every ParseNode accepted, calls one
 * EdiscoveryCustodian static method with both.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose EdiscoveryCustodian fields deserialization logic. */
public final class EdiscoveryCustodianFieldConsumer implements Consumer<ParseNode> {
    /**
     * Set once; 0 to 4 select l, i, n, j and m, and any other value selects k.
     */
    public final int caseIndex;
    public final EdiscoveryCustodian custodian;

    /**
     * Neither argument is checked, so a null custodian is stored and passed on as is.
     */
    public EdiscoveryCustodianFieldConsumer(final EdiscoveryCustodian custodianParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        custodian = custodianParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        switch (caseIndex) {
            case 0: EdiscoveryCustodian.l(custodian, n);break;
            case 1: EdiscoveryCustodian.i(custodian, n);break;
            case 2: EdiscoveryCustodian.n(custodian, n);break;
            case 3: EdiscoveryCustodian.j(custodian, n);break;
            case 4: EdiscoveryCustodian.m(custodian, n);break;
            default: EdiscoveryCustodian.k(custodian, n);break;
        }
    }
}

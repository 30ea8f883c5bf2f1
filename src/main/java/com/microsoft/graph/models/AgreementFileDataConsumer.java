/*
 * Pairs an AgreementFileData instance with a fixed case index and sends each ParseNode given to
 * accept to one of two static AgreementFileData methods.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the AgreementFileData handler selected by the case index.
final public class AgreementFileDataConsumer implements java.util.function.Consumer {
    public AgreementFileDataConsumer(final AgreementFileData agreementFileDataIn, int caseIndex) {this.caseIndex = caseIndex; this.agreementFileData= agreementFileDataIn;}
    public final int caseIndex;
    final public AgreementFileData agreementFileData;
    @Override
    public void accept(Object value) {
        // Index 0 selects b, and all other values, including negatives, select a.
        switch (caseIndex) {
            default : AgreementFileData.a(agreementFileData, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 0: AgreementFileData.b(agreementFileData, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}

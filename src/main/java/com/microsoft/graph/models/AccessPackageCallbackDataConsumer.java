/*
 * Binds one AccessPackageAssignmentRequestCallbackData instance to a fixed case index, so that one
 * Consumer class can stand in for four separate static methods of that model. A caller builds one
 * consumer per index and later calls accept with a Kiota ParseNode. accept casts the argument and
 * hands it, together with the bound instance, to the method the index selects.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the AccessPackageAssignmentRequestCallbackData handler selected by the case index.
final public class AccessPackageCallbackDataConsumer implements java.util.function.Consumer {
    public AccessPackageCallbackDataConsumer(final AccessPackageAssignmentRequestCallbackData accessPackageAssignmentRequestCallbackDataIn, int caseIndex) {this.caseIndex = caseIndex; this.accessPackageAssignmentRequestCallbackData= accessPackageAssignmentRequestCallbackDataIn;}
    public final int caseIndex;
    final public AccessPackageAssignmentRequestCallbackData accessPackageAssignmentRequestCallbackData;
    @Override
    public void accept(Object value) {
        // Indexes 0, 1 and 2 go to c, d and e. Any other value, for example 3 or -1, reaches b
        // through default.
        switch (caseIndex) {
            case 2: AccessPackageAssignmentRequestCallbackData.e(accessPackageAssignmentRequestCallbackData, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 0: AccessPackageAssignmentRequestCallbackData.c(accessPackageAssignmentRequestCallbackData, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 1: AccessPackageAssignmentRequestCallbackData.d(accessPackageAssignmentRequestCallbackData, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            default : AccessPackageAssignmentRequestCallbackData.b(accessPackageAssignmentRequestCallbackData, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}

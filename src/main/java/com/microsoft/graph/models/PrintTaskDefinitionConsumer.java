/*
 * Binds a PrintTaskDefinition instance to a fixed case index and routes each ParseNode passed to
 * accept into one of three static PrintTaskDefinition methods.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the PrintTaskDefinition handler selected by the case index.
final public class PrintTaskDefinitionConsumer implements java.util.function.Consumer {
    public PrintTaskDefinitionConsumer(final PrintTaskDefinition printTaskDefinitionIn, int caseIndex) {this.caseIndex = caseIndex; this.printTaskDefinition= printTaskDefinitionIn;}
    public final int caseIndex;
    final public PrintTaskDefinition printTaskDefinition;
    @Override
    public void accept(Object value) {
        // Index 0 selects d and index 1 selects c. Default is written first but only catches the
        // other values, such as 2 or -1, and calls e.
        switch (caseIndex) {
            default : PrintTaskDefinition.e(printTaskDefinition, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 1: PrintTaskDefinition.c(printTaskDefinition, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 0: PrintTaskDefinition.d(printTaskDefinition, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}

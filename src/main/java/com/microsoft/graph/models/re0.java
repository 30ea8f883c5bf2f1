package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the TeamsTab field deserializers, chosen by index.
 */
public final class re0 implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The TeamsTab the parse node is read into.
     */
    public final TeamsTab b;

    /**
     * Constructs a new consumer for TeamsTab.
     * @param tab The TeamsTab to read into.
     * @param caseIndex The case index for the consumer.
     */
    public re0(final TeamsTab tab, int caseIndex) {
        // The index is kept as given, with no range check.
        this.a = caseIndex;
        this.b = tab;
    }

    /**
     * Passes the parse node to the TeamsTab deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Indexes 0 to 2 pick e, c and d. Index 3 and every unmatched value, including negatives,
        // call f.
        switch (this.a) {
            case 0:
                TeamsTab.e(b, input);
                break;
            case 1:
                TeamsTab.c(b, input);
                break;
            case 2:
                TeamsTab.d(b, input);
                break;
            default:
                TeamsTab.f(b, input);
                break;
        }
    }
}

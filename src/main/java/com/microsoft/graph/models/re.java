package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the CustomExtensionStageSetting field deserializers, chosen by index.
 */
public final class re implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The CustomExtensionStageSetting the parse node is read into.
     */
    public final CustomExtensionStageSetting b;

    /**
     * Constructs a new consumer for CustomExtensionStageSetting.
     * @param setting The CustomExtensionStageSetting to read into.
     * @param caseIndex The case index for the consumer.
     */
    public re(final CustomExtensionStageSetting setting, int caseIndex) {
        // Both values are final, so the chosen deserializer cannot change after construction.
        this.a = caseIndex;
        this.b = setting;
    }

    /**
     * Passes the parse node to the CustomExtensionStageSetting deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Only index 0 is matched. Index 1, and any other int, reaches the default branch and
        // calls c.
        switch (this.a) {
            case 0:
                CustomExtensionStageSetting.d(b, input);
                break;
            default:
                CustomExtensionStageSetting.c(b, input);
                break;
        }
    }
}

package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the CloudPcUserSettingAssignment field deserializers, chosen by index.
 */
public final class rb implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The CloudPcUserSettingAssignment the parse node is read into.
     */
    public final CloudPcUserSettingAssignment b;

    /**
     * Constructs a new consumer for CloudPcUserSettingAssignment.
     * @param assignment The CloudPcUserSettingAssignment to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rb(final CloudPcUserSettingAssignment assignment, int caseIndex) {
        // Both fields are final, so one instance serves exactly one deserializer for its whole
        // life.
        this.a = caseIndex;
        this.b = assignment;
    }

    /**
     * Passes the parse node to the CloudPcUserSettingAssignment deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Only index 0 is matched explicitly. Any other value, such as 1 or -1, reaches the
        // default branch and calls c without any error.
        switch (this.a) {
            case 0:
                CloudPcUserSettingAssignment.d(b, input);
                break;
            default:
                CloudPcUserSettingAssignment.c(b, input);
                break;
        }
    }
}

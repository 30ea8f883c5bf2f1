package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the UserExperienceAnalyticsCategory field deserializers, chosen by index.
 */
public final class ri0 implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The UserExperienceAnalyticsCategory the parse node is read into.
     */
    public final UserExperienceAnalyticsCategory b;

    /**
     * Constructs a new consumer for UserExperienceAnalyticsCategory.
     * @param category The UserExperienceAnalyticsCategory to read into.
     * @param caseIndex The case index for the consumer.
     */
    public ri0(final UserExperienceAnalyticsCategory category, int caseIndex) {
        // The index and the target are final, so each instance forwards to the same method every
        // time.
        this.a = caseIndex;
        this.b = category;
    }

    /**
     * Passes the parse node to the UserExperienceAnalyticsCategory deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Only index 0 is matched explicitly. Index 1 and every other int, such as 5 or -1, reach
        // the default call to c.
        switch (this.a) {
            case 0:
                UserExperienceAnalyticsCategory.d(b, input);
                break;
            default:
                UserExperienceAnalyticsCategory.c(b, input);
                break;
        }
    }
}

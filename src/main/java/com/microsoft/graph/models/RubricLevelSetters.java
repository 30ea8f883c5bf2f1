/*
 * Holds a RubricLevel and a selector. Accept sends the level and the node to a, b, d or e for
 * selectors 0 to 3, or to c for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the rubric level's field deserializers, chosen by caseSelector.
public final class RubricLevelSetters
    implements
        Consumer {
    public final RubricLevel rubricLevel;
    public final int caseSelector;

    public RubricLevelSetters(final RubricLevel rubricLevel,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.rubricLevel = rubricLevel;
    }

    @Override
    public final void accept(Object parseNode) {
        // Example: selector 4 has no case and calls c, the same target as 99 or -1.
        switch (caseSelector) {
            case 0:
                RubricLevel.a(rubricLevel, (ParseNode) parseNode);
                break;
            case 1:
                RubricLevel.b(rubricLevel, (ParseNode) parseNode);
                break;
            case 2:
                RubricLevel.d(rubricLevel, (ParseNode) parseNode);
                break;
            case 3:
                RubricLevel.e(rubricLevel, (ParseNode) parseNode);
                break;
            default:
                RubricLevel.c(rubricLevel, (ParseNode) parseNode);
        }
    }
}

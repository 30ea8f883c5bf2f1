/*
 * Holds a SamlSingleSignOnSettings and a case number, and each accept call casts its argument to
 * ParseNode and hands it with those settings to static method a for 0 or b for anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of SamlSingleSignOnSettings, chosen by index. */
public final class t70
        implements Consumer {
    public final SamlSingleSignOnSettings b;
    public final int a;

    public t70(final SamlSingleSignOnSettings settings, final int caseIndex) {
        this.a = caseIndex;
        this.b = settings;
    }

    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Only 0 is matched; 1, -1 or any other value selects b.
        switch(this.a) {
            case 0:
                SamlSingleSignOnSettings.a(this.b, (ParseNode) parameter);
                break;
            default:
                SamlSingleSignOnSettings.b(this.b, (ParseNode) parameter);
        }
    }
}

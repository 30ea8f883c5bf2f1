/*
 * Holds an OmaSettingBase64 and a case index, and accept forwards every parse node with that
 * object to the static method the index selects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the OmaSettingBase64 class.
 */
public final class mx implements Consumer<ParseNode> {
    public final int a;
    public mx(final OmaSettingBase64 instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final OmaSettingBase64 b;
    @Override
    public final void accept(final ParseNode n) {
        // Index 0 calls e; any other value, such as 1, calls f.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.OmaSettingBase64.e(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.OmaSettingBase64.f(b, n);
                break;
            }
        }
    }
}

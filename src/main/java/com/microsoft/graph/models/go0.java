/*
 * Pairs a WindowsSettingInstance target with a case index, so that accept can pass the target and
 * each incoming node to one of four static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class go0 implements Consumer<ParseNode> {
    public final WindowsSettingInstance b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    public go0(final WindowsSettingInstance target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> WindowsSettingInstance.f(b, n);
            case 1 -> WindowsSettingInstance.e(b, n);
            case 2 -> WindowsSettingInstance.d(b, n);
            // Index 3 and any value other than 0, 1 or 2 reach c, so a = 3 and a = 100 behave
            // alike.
            default -> WindowsSettingInstance.c(b, n);
        } 
    }
}

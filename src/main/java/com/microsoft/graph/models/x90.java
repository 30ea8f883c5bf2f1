/*
 * Routes a ParseNode, along with a stored SettingValue, to one of three static SettingValue
 * methods according to an index fixed when the instance is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x90 implements Consumer {

    public final int a;
    public final SettingValue b;

    public x90(SettingValue target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // 0 calls a, 1 calls b, and any other index calls c.
        switch (a) {
            case 0:
                SettingValue.a(b, (ParseNode) parseNode);
                return;
            case 1:
                SettingValue.b(b, (ParseNode) parseNode);
                return;
            default:
                SettingValue.c(b, (ParseNode) parseNode);
                return;
        }
    }

}

/*
 * Two-way Consumer over RecycleBinSettings: index 0 forwards each ParseNode to b, and every other
 * index, for example 1 or 7, forwards it to a, always with the settings object given to the
 * constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f50 implements Consumer {
    public final int a;
    public final RecycleBinSettings b;

    public f50(final RecycleBinSettings settings, final int index) {
        this.a = index;
        this.b = settings;
    }

    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                RecycleBinSettings.b(b, (ParseNode) o);
                return;
            default:
                RecycleBinSettings.a(b, (ParseNode) o);
                return;
        }
    }
}

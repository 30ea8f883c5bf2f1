/*
 * Pairs one CloudPcUserSetting with an index. On each accept it hands the node and that setting to
 * the one static CloudPcUserSetting method the index selects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qb implements Consumer<ParseNode> {
    public final CloudPcUserSetting b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qb(CloudPcUserSetting cloudPcUserSetting, int caseIndex) {
        this.a = caseIndex;
        this.b = cloudPcUserSetting;
    }

    @Override
    public final void accept(ParseNode value) {
        // There are seven targets: 0 to 5 map to g, d, f, h, e and c in order, and 6 or any other
        // value maps to i.
        switch (a) {
            case 0 -> CloudPcUserSetting.g(b, value);
            case 1 -> CloudPcUserSetting.d(b, value);
            case 2 -> CloudPcUserSetting.f(b, value);
            case 3 -> CloudPcUserSetting.h(b, value);
            case 4 -> CloudPcUserSetting.e(b, value);
            case 5 -> CloudPcUserSetting.c(b, value);
            default -> CloudPcUserSetting.i(b, value);
        }
    }
}

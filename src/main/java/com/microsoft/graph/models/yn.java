/*
 * Forwards a ParseNode, with the stored GroupSetting, to one of three static GroupSetting methods
 * selected by the index set in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the GroupSetting handler picked by the index
public final class yn implements Consumer<ParseNode> {
    public final int a;
    public final GroupSetting b;

    public yn(final GroupSetting setting, final int index) {
        this.a = index;
        this.b = setting;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        switch (a) {
            case 0: {
                GroupSetting.c(b, parseNode);
                break;
            }
            case 1: {
                GroupSetting.d(b, parseNode);
                break;
            }
            // Any index other than 0 or 1 lands here, so 2 and -1 both call GroupSetting.e.
            default: {
                GroupSetting.e(b, parseNode);
                break;
            }
        }
    }
}

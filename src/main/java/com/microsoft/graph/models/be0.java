/*
 * Holds a TeamMemberSettings instance and a selector set at construction. Each accept calls one of
 * seven static TeamMemberSettings methods, passing the settings and the argument cast to
 * ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of TeamMemberSettings' handlers, chosen by index.
 */
public final class be0 implements Consumer {
    public final int a;
    public final TeamMemberSettings b;

    public be0(final TeamMemberSettings settings, final int kind) {
        this.a = kind;
        this.b = settings;
    }

    @Override
    public final void accept(final Object pNode) {
        // For example, 3 calls g and 5 calls e; 6 and every unlisted value call d.
        switch (a) {
            case 0: TeamMemberSettings.b(b, (ParseNode) pNode); break;
            case 1: TeamMemberSettings.f(b, (ParseNode) pNode); break;
            case 2: TeamMemberSettings.a(b, (ParseNode) pNode); break;
            case 3: TeamMemberSettings.g(b, (ParseNode) pNode); break;
            case 4: TeamMemberSettings.c(b, (ParseNode) pNode); break;
            case 5: TeamMemberSettings.e(b, (ParseNode) pNode); break;
            default: TeamMemberSettings.d(b, (ParseNode) pNode); break;
        }
    }
}

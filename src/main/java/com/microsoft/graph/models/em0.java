/*
 * Pairs a Win32LobAppRule with a selector. Accept passes the rule and the parse node to
 * Win32LobAppRule.a for selector 0 and to Win32LobAppRule.b for any other selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the Win32LobAppRule field deserializer chosen by a.
public final class em0 implements Consumer {
        public final int a;
        public final Win32LobAppRule b;

        public em0(Win32LobAppRule instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // A non-ParseNode argument throws ClassCastException here.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    Win32LobAppRule.a(this.b, node);
                    break;
                default:
                    Win32LobAppRule.b(this.b, node);
                    break;
            }
        }
    }

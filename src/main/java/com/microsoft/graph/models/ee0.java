/*
 * Binds one TeamSummary instance to a fixed selector. When accept receives a parse node, it
 * forwards the node and that instance to one static TeamSummary method picked by the selector. The
 * constructor sets both values, and neither changes afterwards.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the TeamSummary field deserializer chosen by a.
public final class ee0 implements Consumer {
        public final int a;
        public final TeamSummary b;

        public ee0(TeamSummary instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            // A non-ParseNode argument throws ClassCastException here, while null passes the cast.
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    TeamSummary.a(this.b, node);
                    break;
                case 1:
                    TeamSummary.d(this.b, node);
                    break;
                case 2:
                    TeamSummary.b(this.b, node);
                    break;
                default:
                    TeamSummary.c(this.b, node);
                    break;
            }
        }
    }

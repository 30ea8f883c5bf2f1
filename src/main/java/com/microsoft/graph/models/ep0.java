/*
 * Pairs a WorkbookChartTitleFormat with a selector at construction. Accept sends the parse node
 * and that format to WorkbookChartTitleFormat.d when the selector is 0 and to c otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the WorkbookChartTitleFormat field deserializer chosen by a.
public final class ep0 implements Consumer {
        public final int a;
        public final WorkbookChartTitleFormat b;

        public ep0(WorkbookChartTitleFormat instance, int selector) {
            this.a = selector;
            this.b = instance;
        }

        @Override
        public final void accept(Object n) {
            ParseNode node = (ParseNode) n;
            switch(this.a) {
                case 0:
                    WorkbookChartTitleFormat.d(this.b, node);
                    break;
                // Any selector other than 0, such as 1 or 7, calls c.
                default:
                    WorkbookChartTitleFormat.c(this.b, node);
                    break;
            }
        }
    }

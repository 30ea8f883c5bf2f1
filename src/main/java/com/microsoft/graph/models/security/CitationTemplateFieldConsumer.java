/*
 * Wraps a CitationTemplate and a slot so accept forwards each ParseNode to one of two static
 * CitationTemplate methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class CitationTemplateFieldConsumer implements Consumer<ParseNode> {
    public final int index;
    public final CitationTemplate template;

    public CitationTemplateFieldConsumer(final CitationTemplate template, final int index) {
        this.index = index;
        this.template = template;
    }

    @Override
    public final void accept(final ParseNode n) {
        switch (index) {
            case 0 -> CitationTemplate.g(this.template, n);
            // Only slot 0 picks g; every other value, 1 included, goes to f.
            default -> CitationTemplate.f(this.template, n);
        }
    }
}

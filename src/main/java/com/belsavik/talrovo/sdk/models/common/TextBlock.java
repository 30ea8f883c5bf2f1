/*
 * Immutable pair of an optional body and title, either of which may be null, with equality and
 * hashing that treat two nulls as matching.
 */
package com.belsavik.talrovo.sdk.models.common;

import javax.annotation.Nullable;

public class TextBlock {
    @Nullable private final String body;
    @Nullable private final String title;

    public TextBlock(@Nullable final String body, @Nullable final String title) {
        this.body = body;
        this.title = title;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final TextBlock textBlock = (TextBlock) o;
        // Null-safe comparison: a null body matches only a null body; otherwise String.equals
        // decides.
        if (body != null ? !body.equals(textBlock.body) : textBlock.body != null) return false;
        return title != null ? title.equals(textBlock.title) : textBlock.title == null;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 times the body hash plus the title hash, with 0 for a null
        // field, so a block with both fields null hashes to 0.
        int result = body != null ? body.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

}

/*
 * Equal bindings share type and tag, with a null tag matching only null, so Foo untagged and Foo
 * tagged a are separate keys. Subclasses never equal a Binding because equals compares getClass,
 * and hashCode uses the same two fields.
 */
package com.belsavik.talrovo.sdk.service_locator;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** The key a dependency is registered under: its type and an optional tag. */
class Binding<T> {

    @Nonnull
    private final Class<T> type;

    @Nullable
    private final String tag;

    Binding(@Nonnull final Class<T> type, @Nullable final String tag) {
        this.type = type;
        this.tag = tag;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Binding<?> that = (Binding<?>) o;
        return type.equals(that.type) && Objects.equals(tag, that.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, tag);
    }
}

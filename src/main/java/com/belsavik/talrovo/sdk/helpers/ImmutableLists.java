package com.belsavik.talrovo.sdk.helpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Unmodifiable copies of lists. */
public final class ImmutableLists {

    private ImmutableLists() {
    }

    /** Copy of the list; a null list gives an empty one. */
    public static <T> List<T> copyOf(final Collection<? extends T> list) {
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
    }

    /** Copy of the list; a null list stays null. */
    public static <T> List<T> copyOfNullable(final Collection<? extends T> list) {
        return list == null ? null : copyOf(list);
    }

    public static <T> List<T> a(final Collection<? extends T> list) {
        return copyOf(list);
    }

    public static <T> List<T> b(final Collection<? extends T> list) {
        return copyOf(list);
    }
}

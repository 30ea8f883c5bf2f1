/*
 * Wraps the list of criteria entries, each a step id with a value. The constructor runs the
 * incoming list through ImmutableLists.b and stores the result.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

import com.belsavik.talrovo.sdk.helpers.ImmutableLists;

import java.util.List;

public class Criteria {
    private final List<CriteriaData> data;

    public Criteria(final List<CriteriaData> data) {
        this.data = ImmutableLists.b(data);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Criteria criteria = (Criteria) o;

        // Equality and hashing both defer to the stored list; a null list equals only another null
        // list and hashes to 0.
        return data != null ? data.equals(criteria.data) : criteria.data == null;
    }

    public List<CriteriaData> getData() {
        return data;
    }

    @Override
    public int hashCode() {
        return data != null ? data.hashCode() : 0;
    }
}

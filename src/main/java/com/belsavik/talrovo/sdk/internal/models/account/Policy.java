/*
 * Holds an optional lower and upper Integer bound as mutable public fields, with value equality
 * over both; either bound may be null, and two nulls compare equal.
 */
package com.belsavik.talrovo.sdk.internal.models.account;

public class Policy {
    public Integer minValue;
    public Integer maxValue;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Policy policy = (Policy) o;

        if (minValue != null ? !minValue.equals(policy.minValue) : policy.minValue != null)
            return false;
        return maxValue != null ? maxValue.equals(policy.maxValue) : policy.maxValue == null;
    }

    @Override
    public final int hashCode() {
        // Folds both bounds with 31, counting a null as 0; for example minValue null and maxValue
        // 5 gives 31 * 0 + 5 = 5.
        int result = minValue != null ? minValue.hashCode() : 0;
        result = 31 * result + (maxValue != null ? maxValue.hashCode() : 0);
        return result;
    }
}

/*
 * Pairs a step id with an arbitrary value object. Either may be null, and both take part in
 * equality and hashing.
 */
package com.belsavik.talrovo.sdk.internal.models.purchase;

public class CriteriaData {
    private final String stepId;
    private final Object value;

    public CriteriaData(final String stepId, final Object value) {
        this.stepId = stepId;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final CriteriaData that = (CriteriaData) o;

        if (stepId != null ? !stepId.equals(that.stepId) : that.stepId != null) return false;
        // Value comparison uses the runtime type's own equals, so an Integer and a Long holding
        // the same number do not match.
        return value != null ? value.equals(that.value) : that.value == null;
    }

    public String getStepId() {
        return stepId;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        int result = stepId != null ? stepId.hashCode() : 0;
        // Null fields count as 0, so an entry with both fields null hashes to 31*0+0 = 0.
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}

package com.belsavik.talrovo.usagePeriodCalculator.storage;

/**
 * Adds nothing to CompactDurationBasedField.
 */
final class CompactMindurationField extends CompactDurationBasedField
{
}

package com.belsavik.talrovo.usagePeriodCalculator.storage;

import com.belsavik.talrovo.usagePeriodCalculator.UsagePeriodSpecificationExpander;

/**
 * Declares no members beyond what the interface requires of it.
 */
public class UsagePeriodSpecificationExpanderImpl implements UsagePeriodSpecificationExpander {
}

package com.belsavik.talrovo.usagePeriodCalculator.storage;

/**
 * Implements CompactField but declares nothing of its own.
 */
final class CompactDayStartField implements CompactField
{
}

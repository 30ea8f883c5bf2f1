package com.belsavik.talrovo.usagePeriodCalculator.storage;

/**
 * Declares no methods, so implementing it needs no code.
 */
interface CompactField
{
}

package com.belsavik.talrovo.usagePeriodCalculator.storage;

/**
 * Declares no members, so it holds no state and adds no behaviour.
 */
final class BitArrayInputStream {
}

/*
 * Declares a public class with no fields, methods or behavior.
 */
package com.talrovo.tariff.fareblocks.abt;

public class AbtFareBlocksCalculator {}

/*
 * Declares a public class with no fields, methods or behavior.
 */
package com.talrovo.tariff.fareblocks;

public class DateTimeFormat {}

/*
 * Declares a package-private class with no fields, methods or behavior.
 */
package com.talrovo.tariff.fareblocks.json;

class FallbackFareBlockConfigAsJson {}

package com.belsavik.packeddatetime;

/**
 * Declares no members, so it holds no state and adds no behaviour.
 */
public class DateTimeUtils {
}

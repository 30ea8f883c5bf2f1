/*
 * Declares a public class that has no members or behavior.
 */
package com.belsavik.ticket.schema.utils;

public class ConversionUtils {

}

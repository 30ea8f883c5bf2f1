package com.belsavik.ticket.decoder.utils;

/**
 * Declares no members, so it holds no state and adds no behaviour.
 */
public class BitUtils {
}

package com.belsavik.ticket.decoder;

/**
 * Abstract, yet it declares no members for subclasses to implement.
 */
public abstract class AbstractTicketDecoder {
}

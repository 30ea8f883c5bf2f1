package com.belsavik.ticket.decoder.cryptography;

/**
 * Declares no methods, so implementing it needs no code.
 */
public interface IRSAImpl {
}

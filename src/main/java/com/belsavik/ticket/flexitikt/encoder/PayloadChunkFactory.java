package com.belsavik.ticket.flexitikt.encoder;

public class PayloadChunkFactory {
}

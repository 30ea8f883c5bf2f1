package com.belsavik.ticket.flexitikt.encoder;

public class PayloadChunkCollection {
}

package com.belsavik.ticket.flexitikt.encoder;

public interface IPayloadChunk {
}

package com.fenlenor.presto.android.consumerapp.common.nfc;

/** What a card's header file gives: the card number (null when unreadable). */
public class CardHeader {
    public String cardNumber;
}

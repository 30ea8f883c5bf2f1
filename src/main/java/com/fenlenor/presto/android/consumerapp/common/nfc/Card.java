package com.fenlenor.presto.android.consumerapp.common.nfc;

/** A card image read from an NFC tag; LumCard fills itself in readCard(). */
public abstract class Card {
    /** Reads the tag into this card; false when the read fails. */
    public abstract boolean readCard();
}

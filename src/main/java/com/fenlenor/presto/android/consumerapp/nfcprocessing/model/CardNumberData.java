/*
 * Keeps one shared holder for the latest NFC card read: onCardRead overwrites its fields and then
 * publishes the holder itself, so every subscriber receives the same mutable instance and should
 * read it before the next read overwrites it.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.model;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** The last card read by NFC; each read is published to the screens that wait for a tap. */
public class CardNumberData {
    private static final CardNumberData INSTANCE = new CardNumberData();

    /**
     * A PublishSubject replays nothing, so a subscriber sees only reads made after it subscribes;
     * earlier values stay readable through the getters.
     */
    private final PublishSubject<CardNumberData> cardNumbers = PublishSubject.create();
    /**
     * Until the first read these fields hold null, 0 and false.
     */
    private String cardNumber;
    private int cardManufacturer;
    private boolean prestoCard;
    private boolean lumCard;
    private boolean physicalCard;

    public static CardNumberData getCardNumberDataInstance() {
        return INSTANCE;
    }

    public Observable<CardNumberData> registerCardNumber() {
        return cardNumbers;
    }

    /** Called by the card reader for each card read. */
    public void onCardRead(String cardNumber, int cardManufacturer, boolean prestoCard, boolean lumCard, boolean physicalCard) {
        this.cardNumber = cardNumber;
        this.cardManufacturer = cardManufacturer;
        this.prestoCard = prestoCard;
        this.lumCard = lumCard;
        this.physicalCard = physicalCard;
        cardNumbers.onNext(this);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCardManufacturer() {
        return cardManufacturer;
    }

    public boolean isPrestoCard() {
        return prestoCard;
    }

    public boolean isLumCard() {
        return lumCard;
    }

    public boolean isPhysicalCard() {
        return physicalCard;
    }
}

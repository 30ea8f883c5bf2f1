/*
 * Decodes a card header read through a reader into a CardHeader. getInstance builds one shared
 * card whose file entry is preset with a 32-byte buffer, offset 8 and length 32. readCardHeader
 * selects an application and reads that file into the buffer. It then takes a numeric string and a
 * packed date from fixed bit positions and stores the header, but returns true only if a second
 * select and readValue also succeed.
 */
package com.fenlenor.presto.android.consumerapp.common.nfc;

import android.text.format.Time;

import java.io.IOException;

public class PrestoCard extends DESFireCard {
    public CardHeader header;
    /**
     * Set on the first getInstance call and returned unchanged by every later call.
     */
    public static PrestoCard instance;

    public DESFireFile file;

    public static PrestoCard getInstance() {
        if (instance == null) {
            PrestoCard card = new PrestoCard();
            card.version = new DESFireVersion();

            DESFireFile tempFile = new DESFireFile();
            tempFile.data = new byte[32];
            tempFile.offset = PrestoConstants.FILE_01_HEADER_OFFSET;
            tempFile.length = PrestoConstants.BLOCK_1_LENGTH;

            card.file = tempFile;
            instance = card;
        }

        return instance;
    }

    @Override
    public final boolean readCardHeader() {
        // Takes the preset file entry before the base call; the same buffer is overwritten on each
        // read.
        DESFireFile file = this.file;
        super.readCardHeader();

        if (reader.selectApplication(new byte[]{})) {
            byte[] data = file.data;
            // Reads through the shared instance's reader, not this.reader; with a 32-byte buffer,
            // a reply carrying more than 32 data bytes makes readFile return false.
            if (getInstance().reader.readFile(data, file.offset, file.length)) {
                CardHeader header = new CardHeader();
                // Header fields that are read but not kept
                BitReadHelper.readBits(data, 0, 10);
                // The start and width pairs run end to end, 0+10, 10+20, 30+3 and so on, so every
                // bit up to 115 is covered.
                BitReadHelper.readBits(data, 10, 20);
                BitReadHelper.readBits(data, 30, 3);
                BitReadHelper.readBits(data, 33, 20);
                BitReadHelper.readBits(data, 53, 4);
                BitReadHelper.readBits(data, 57, 8);
                BitReadHelper.readBits(data, 65, 12);
                BitReadHelper.readBits(data, 77, 6);

                // A negative result leaves cardNumber null; otherwise it is kept as decimal text.
                long transactionCount = BitReadHelper.readBits(data, 83, 26);
                header.cardNumber = transactionCount < 0 ? null : String.valueOf(transactionCount);

                BitReadHelper.readBits(data, 109, 6);

                try {
                    long dateTime = BitReadHelper.readBits(data, 115, 16);
                    // The 16-bit value holds the day in bits 0-4, the month in bits 5-8 and the
                    // years after 2000 in bits 9-15; for example raw 613 gives day 5, month 3 and
                    // year 2001.
                    int day = (int) (dateTime & 0x1F);
                    int year = (int) (dateTime >> 9 & 0x7F) + 2000;
                    int month = (int) (dateTime >> 5 & 0xF);
                    if (month != 0 && month <= 12 && day > 0) {
                        int daysInMonth = 0;
                        switch (month) {
                            case 1:
                            case 3:
                            case 5:
                            case 7:
                            case 8:
                            case 10:
                            case 12:
                                daysInMonth = 31;
                                break;
                            case 4:
                            case 6:
                            case 9:
                            case 11:
                                daysInMonth = 30;
                                break;
                            case 2:
                                // Leap rule: 2000 gives 29 and 2100 gives 28.
                                daysInMonth = ((year % 4 == 0) && !(year % 100 == 0) || (year % 400 == 0)) ? 29 : 28;
                                break;
                            default:
                                throw new IOException();
                        }

                        if (day <= daysInMonth) {
                            Time t = new Time();
                            // Time counts months from zero, hence month - 1; a day past the
                            // month's end, such as 31 in April, skips this.
                            t.set(day, month - 1, year);
                        }
                    }
                } catch (IOException e) {
                    e.getMessage();
                }

                // The header is stored even when the final check below fails.
                this.header = header;

                // readValue returns -1 on failure, so only a 0-255 value lets this return true.
                if (reader.selectApplication(new byte[]{}) && reader.readValue() != -1) {
                    return true;
                }
            }
        }

        return false;
    }
}

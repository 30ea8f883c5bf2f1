/*
 * Mutable user info holder with card type, a masked card number, media key details, a media
 * reference id and a sub value. Only the masked number getter does any work. It reduces the stored
 * string to its last four digits, zero padded, and writes that back into the field, so the getter
 * changes state.
 */
package com.fenlenor.presto.android.consumerapp.mtp.retrofit.response;

import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.util.List;
import java.util.Locale;

public class UserInfoResponse {

    private MediaSubType cardType;
    private String maskedPan;
    private List<MediaIdentifier> mediaKeyDetails;
    private String mediaReferenceId;
    private String sub;

    public MediaSubType getCardType() {
        return cardType;
    }

    public String getMaskedPan() {
        if (null != maskedPan && !maskedPan.isEmpty()) {
            try {
                // Drop every non-digit so masking characters and spaces fall away; for example
                // "**** 1234" becomes "1234".
                String digits = maskedPan.replaceAll("[^0-9]", "");
                if (!digits.isEmpty()) {
                    // Keep the last four digits, or all of them when there are four or fewer; "12"
                    // stays "12".
                    String lastFour = digits.length() > 4 ? digits.substring(digits.length() - 4) : digits;
                    int result = Integer.parseInt(lastFour);
                    // Pad to four digits and overwrite the field, so later calls see the reduced
                    // value. "12" becomes "0012", and "0042" parses to 42 and formats back to
                    // "0042". Locale.ENGLISH keeps the digits ASCII.
                    maskedPan = String.format(Locale.ENGLISH, "%04d", result);
                }
            } catch (Exception ex) {
                // On any failure maskedPan keeps its previous value and is returned unchanged.
                LoggerImp.getInstance();
            }
        }

        // A null or empty field skips the reduction and is returned as is.
        return maskedPan;
    }

    public List<MediaIdentifier> getMediaKeyDetails() {
        return mediaKeyDetails;
    }

    public String getMediaReferenceId() {
        return mediaReferenceId;
    }

    public String getSub() {
        return sub;
    }

    public void setCardType(MediaSubType cardType) {
        this.cardType = cardType;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setMediaKeyDetails(List<MediaIdentifier> mediaKeyDetails) {
        this.mediaKeyDetails = mediaKeyDetails;
    }

    public void setMediaReferenceId(String mediaReferenceId) {
        this.mediaReferenceId = mediaReferenceId;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }
}

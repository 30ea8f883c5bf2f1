// Stand-in (stubs/nfc): the device's IsoDep path to the NFC service, for the tests that tap a card.
// On a device IsoDep hands each command to the tag's NFC service; under Robolectric the default
// ShadowIsoDep answers from bytes a test queued and never reaches the tag, so the app's reads of a
// tapped stubs.nfc.StandInCard got no answer. This shadow sends each command to the tag's service (the
// stand-in card). A test registers it: @Config(shadows = TagIsoDep.class).
package stubs.nfc;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.RemoteException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import java.io.IOException;

/** IsoDep on the tapped card's tag: each command goes to the tag's NFC service (the stand-in card). */
@Implements(IsoDep.class)
public class TagIsoDep extends ShadowIsoDep {
    private Tag tag;

    @Implementation
    @Override
    protected void __constructor__(Tag tag) {
        this.tag = tag;
    }

    @Implementation
    @Override
    protected byte[] transceive(byte[] apdu) throws IOException {
        try {
            return tag.getTagService().transceive(tag.getServiceHandle(), apdu, true).getResponseOrThrow();
        } catch (RemoteException e) {
            throw new IOException(e);
        }
    }
}

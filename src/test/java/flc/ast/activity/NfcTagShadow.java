package flc.ast.activity;

import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBasicTagTechnology;

import java.io.IOException;
import java.util.Arrays;

/**
 * The NFC tag the machine lacks: a MIFARE Classic 1K card held as 64 blocks of 16 bytes. A sector
 * opens with the key A or key B kept in its trailer (the last block), as on a real card.
 */
@Implements(MifareClassic.class)
public class NfcTagShadow extends ShadowBasicTagTechnology {
    public static byte[][] blocks;
    @RealObject
    private MifareClassic real;
    private int authenticated = -1;

    /** A blank card (default keys everywhere) and a Tag that presents it. */
    public static Tag blankCard() {
        blocks = new byte[64][16];
        for (int s = 0; s < 16; s++) lockSector(s, MifareClassic.KEY_DEFAULT);
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0x08);
        nfcA.putByteArray("atqa", new byte[]{0x04, 0x00});
        return Tag.createMockTag(new byte[]{0x0A, 0x1B, 0x2C, 0x3D},
                new int[]{TagTechnology.NFC_A, TagTechnology.MIFARE_CLASSIC}, new Bundle[]{nfcA, new Bundle()}, 0);
    }

    /** Gives the sector's trailer this key (as key A and key B). */
    public static void lockSector(int sector, byte[] key) {
        byte[] trailer = blocks[sector * 4 + 3];
        System.arraycopy(key, 0, trailer, 0, 6);
        System.arraycopy(new byte[]{(byte) 0xFF, 0x07, (byte) 0x80, 0x69}, 0, trailer, 6, 4);
        System.arraycopy(key, 0, trailer, 10, 6);
    }

    private boolean open(int sector, byte[] key, int from) {
        byte[] trailer = blocks[real.sectorToBlock(sector) + real.getBlockCountInSector(sector) - 1];
        boolean ok = Arrays.equals(Arrays.copyOfRange(trailer, from, from + 6), key);
        authenticated = ok ? sector : -1;
        return ok;
    }

    @Implementation
    protected boolean authenticateSectorWithKeyA(int sector, byte[] key) {
        return open(sector, key, 0);
    }

    @Implementation
    protected boolean authenticateSectorWithKeyB(int sector, byte[] key) {
        return open(sector, key, 10);
    }

    @Implementation
    protected byte[] readBlock(int block) throws IOException {
        if (real.blockToSector(block) != authenticated) throw new IOException("not authenticated");
        return blocks[block].clone();
    }

    @Implementation
    protected void writeBlock(int block, byte[] data) throws IOException {
        if (real.blockToSector(block) != authenticated) throw new IOException("not authenticated");
        blocks[block] = data.clone();
    }
}

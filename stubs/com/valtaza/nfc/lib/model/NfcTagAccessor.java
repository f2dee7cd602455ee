// Stand-in for the maker's NFC library (com.valtaza.nfc.lib), not served by any registry: reads,
// writes and formats the tag last detected, through android.nfc, and records each operation.
package com.valtaza.nfc.lib.model;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.Ndef;
import android.os.Handler;
import android.os.Looper;

import com.valtaza.nfc.lib.model.db.NfcOperateBean;
import com.valtaza.nfc.lib.model.db.NfcOperateDb;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import nfc.ops.OperateResultListener;

public class NfcTagAccessor {
    private static final NfcTagAccessor INSTANCE = new NfcTagAccessor();
    /** The keys a blank or NDEF-formatted MIFARE Classic sector opens with. */
    private static final byte[][] KEYS = {MifareClassic.KEY_DEFAULT,
            MifareClassic.KEY_MIFARE_APPLICATION_DIRECTORY, MifareClassic.KEY_NFC_FORUM};

    /** Runs the tag I/O, away from the main thread. */
    public Executor executor = Executors.newSingleThreadExecutor();
    private volatile Tag mTag;

    public static NfcTagAccessor instance() {
        return INSTANCE;
    }

    /** The tag the next operations work on (the one last detected). */
    public void setTag(Tag tag) {
        mTag = tag;
    }

    /** Reads the tag's id, size and content: MIFARE Classic blocks, or the NDEF records. */
    public void read(OperateResultListener cb) {
        run(NfcOpType.READ, cb, (tag, bean) -> {
            MifareClassic mc = MifareClassic.get(tag);
            if (mc != null) {
                StringBuilder sb = new StringBuilder();
                mc.connect();
                try {
                    for (int s = 0; s < mc.getSectorCount(); s++) {
                        if (!authenticate(mc, s)) {
                            sb.append("Sector ").append(s).append(": locked\n");
                            continue;
                        }
                        for (int b = 0; b < mc.getBlockCountInSector(s); b++) {
                            sb.append("Sector ").append(s).append(" block ").append(b).append(": ")
                                    .append(hex(mc.readBlock(mc.sectorToBlock(s) + b))).append('\n');
                        }
                    }
                } finally {
                    mc.close();
                }
                bean.data = sb.toString().trim();
                return "Read successfully";
            }
            Ndef ndef = Ndef.get(tag);
            NdefMessage message = ndef == null ? null : ndef.getCachedNdefMessage();
            StringBuilder sb = new StringBuilder();
            if (message != null) {
                for (NdefRecord record : message.getRecords()) {
                    sb.append(recordText(record)).append('\n');
                }
            }
            bean.data = sb.toString().trim();
            return "Read successfully";
        });
    }

    /** Writes {@code data} (UTF-8, at most 16 bytes, the rest zero) into one block of a sector. */
    public void writeBlock(int sector, int block, String data, OperateResultListener cb) {
        run(NfcOpType.WRITE, cb, (tag, bean) -> {
            MifareClassic mc = MifareClassic.get(tag);
            if (mc == null) throw new IllegalStateException("Only MIFARE Classic tags can be written");
            if (sector < 0 || sector >= mc.getSectorCount()) {
                throw new IllegalStateException("Sector must be 0 to " + (mc.getSectorCount() - 1));
            }
            int count = mc.getBlockCountInSector(sector);
            if (block < 0 || block >= count) {
                throw new IllegalStateException("Block must be 0 to " + (count - 1));
            }
            if (block == count - 1) {
                throw new IllegalStateException("The last block of a sector holds its keys and can't be written");
            }
            if (sector == 0 && block == 0) {
                throw new IllegalStateException("Block 0 of sector 0 holds the maker's data and can't be written");
            }
            byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
            if (bytes.length > MifareClassic.BLOCK_SIZE) {
                throw new IllegalStateException("At most 16 bytes fit in a block");
            }
            mc.connect();
            try {
                if (!authenticate(mc, sector)) throw new IllegalStateException("Sector " + sector + " is locked");
                mc.writeBlock(mc.sectorToBlock(sector) + block, Arrays.copyOf(bytes, MifareClassic.BLOCK_SIZE));
            } finally {
                mc.close();
            }
            bean.data = "Sector " + sector + " block " + block + ": " + data;
            return "Written successfully";
        });
    }

    /** Clears every data block of a MIFARE Classic tag (keys and the maker's block stay). */
    public void format(OperateResultListener cb) {
        run(NfcOpType.FORMAT, cb, (tag, bean) -> {
            MifareClassic mc = MifareClassic.get(tag);
            if (mc == null) throw new IllegalStateException("Only MIFARE Classic tags can be formatted");
            int cleared = 0, locked = 0;
            mc.connect();
            try {
                for (int s = 0; s < mc.getSectorCount(); s++) {
                    if (!authenticate(mc, s)) {
                        locked++;
                        continue;
                    }
                    for (int b = s == 0 ? 1 : 0; b < mc.getBlockCountInSector(s) - 1; b++) {
                        mc.writeBlock(mc.sectorToBlock(s) + b, new byte[MifareClassic.BLOCK_SIZE]);
                        cleared++;
                    }
                }
            } finally {
                mc.close();
            }
            if (locked == mc.getSectorCount()) throw new IllegalStateException("The tag is locked");
            bean.data = "Cleared " + cleared + " blocks" + (locked > 0 ? ", " + locked + " sectors locked" : "");
            return "Formatted successfully";
        });
    }

    private interface Operation {
        /** Does the I/O, fills the record's data and returns the success text. */
        String run(Tag tag, NfcOperateBean bean) throws Exception;
    }

    private void run(NfcOpType type, OperateResultListener cb, Operation op) {
        final Tag tag = mTag;
        executor.execute(() -> {
            NfcOperateRet ret = new NfcOperateRet();
            if (tag == null) {
                ret.msg = "No tag: hold a tag to the back of the phone";
            } else {
                NfcOperateBean bean = new NfcOperateBean();
                bean.opType = type;
                bean.tagId = hex(tag.getId());
                bean.tagName = tagName(tag);
                bean.tagSize = tagSize(tag);
                bean.createTime = System.currentTimeMillis();
                try {
                    ret.msg = op.run(tag, bean);
                    NfcOperateDb.add(bean);
                    ret.data = bean;
                } catch (IOException e) {
                    ret.msg = "The tag was lost, hold it still and try again";
                } catch (Exception e) {
                    ret.msg = e.getMessage();
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> cb.onResult(ret));
        });
    }

    private static boolean authenticate(MifareClassic mc, int sector) throws IOException {
        for (byte[] key : KEYS) {
            if (mc.authenticateSectorWithKeyA(sector, key) || mc.authenticateSectorWithKeyB(sector, key)) {
                return true;
            }
        }
        return false;
    }

    private static String tagName(Tag tag) {
        MifareClassic mc = MifareClassic.get(tag);
        if (mc != null) {
            return mc.getType() == MifareClassic.TYPE_PLUS ? "MIFARE Plus"
                    : mc.getType() == MifareClassic.TYPE_PRO ? "MIFARE Pro" : "MIFARE Classic";
        }
        Ndef ndef = Ndef.get(tag);
        if (ndef != null) return "NDEF " + ndef.getType();
        String tech = tag.getTechList()[0];
        return tech.substring(tech.lastIndexOf('.') + 1);
    }

    private static int tagSize(Tag tag) {
        MifareClassic mc = MifareClassic.get(tag);
        if (mc != null) return mc.getSize();
        Ndef ndef = Ndef.get(tag);
        return ndef == null ? 0 : ndef.getMaxSize();
    }

    private static String recordText(NdefRecord record) {
        if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN
                && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
            byte[] p = record.getPayload();
            int langLength = p[0] & 0x3f;
            return new String(p, 1 + langLength, p.length - 1 - langLength,
                    (p[0] & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16);
        }
        if (record.toUri() != null) return record.toUri().toString();
        return hex(record.getPayload());
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}

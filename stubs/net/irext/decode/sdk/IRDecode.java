// Stand-in for the IRext decode SDK (net.irext.decode.sdk, a native library no registry serves): reads
// a downloaded code file (text, see stubs/irext/bin) and encodes a key, or the AC state, as a pulse frame.
package net.irext.decode.sdk;

import net.irext.decode.sdk.bean.ACStatus;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class IRDecode {
    private static final IRDecode INSTANCE = new IRDecode();

    /** The lines of the open code file by name, or null while none is open. */
    private Map<String, int[]> mFile;

    public static IRDecode getInstance() {
        return INSTANCE;
    }

    /**
     * @return 0 when the file was read and is a code file of the given category, -1 otherwise
     */
    public synchronized int openFile(int category, int subCate, String fileName) {
        mFile = null;
        Map<String, int[]> file = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(fileName))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.startsWith("#") || eq < 0) {
                    continue;
                }
                String[] parts = line.substring(eq + 1).split(",");
                int[] values = new int[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    values[i] = Integer.decode(parts[i].trim());
                }
                file.put(line.substring(0, eq).trim(), values);
            }
        } catch (IOException | NumberFormatException e) {
            return -1;
        }
        int[] fileCategory = file.get("category");
        if (fileCategory == null || fileCategory[0] != category) {
            return -1;
        }
        for (String line : new String[]{"header", "one", "zero", "trail", "address"}) {
            if (!file.containsKey(line)) {
                return -1;
            }
        }
        mFile = file;
        return 0;
    }

    /**
     * A command file (one with keys) sends address, command and inverted command for the key; a file
     * without keys is an AC file and sends address, the packed state and a checksum.
     *
     * @return the mark/space durations in microseconds; empty when nothing is open or the key is not
     * in the file
     */
    public synchronized int[] decodeBinary(int keyCode, ACStatus acStatus, int changeWindDir) {
        if (mFile == null) {
            return new int[0];
        }
        int[] address = mFile.get("address");
        int[] keys = mFile.get("keys");
        int[] bytes = new int[address.length + (keys != null ? 2 : 3)];
        System.arraycopy(address, 0, bytes, 0, address.length);
        int n = address.length;
        if (keys != null) {
            if (keyCode < 0 || keyCode >= keys.length) {
                return new int[0];
            }
            bytes[n] = keys[keyCode] & 0xFF;
            bytes[n + 1] = ~keys[keyCode] & 0xFF;
        } else {
            if (acStatus == null) {
                return new int[0];
            }
            bytes[n] = (acStatus.getAcPower() & 1) | (acStatus.getAcMode() & 7) << 1
                    | (acStatus.getAcWindDir() & 1) << 4 | (acStatus.getAcWindSpeed() & 3) << 5;
            bytes[n + 1] = (acStatus.getAcTemp() & 0x1F) | (changeWindDir & 1) << 7;
            int sum = 0;
            for (int i = 0; i < n + 2; i++) {
                sum += bytes[i];
            }
            bytes[n + 2] = sum & 0xFF;
        }
        int[] header = mFile.get("header");
        int[] one = mFile.get("one");
        int[] zero = mFile.get("zero");
        int[] pattern = new int[3 + bytes.length * 16];
        pattern[0] = header[0];
        pattern[1] = header[1];
        int p = 2;
        for (int b : bytes) {
            // least significant bit first
            for (int bit = 0; bit < 8; bit++) {
                int[] pulse = (b >> bit & 1) != 0 ? one : zero;
                pattern[p++] = pulse[0];
                pattern[p++] = pulse[1];
            }
        }
        pattern[p] = mFile.get("trail")[0];
        return pattern;
    }

    public synchronized void closeBinary() {
        mFile = null;
    }
}

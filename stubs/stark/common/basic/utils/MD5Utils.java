// Stand-in for the maker's base SDK (stark.common), not served by any registry: MD5 digests as hex.
package stark.common.basic.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /** The 32-digit lower-case hex MD5 of {@code str} (UTF-8). */
    private static String strToMd5By32(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The 16-digit form: the middle 16 digits of the 32-digit one. */
    public static String strToMd5By16(String str) {
        return strToMd5By32(str).substring(8, 24);
    }

    private MD5Utils() {
    }
}

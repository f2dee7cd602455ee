// Stand-in for the maker's picture picker (com.valtaza.picselect), not served by any registry: the
// shared settings of the next pick.
package selectconfig;

import select.SelectResultCallback;

public class PictureSelectMainUtil {
    public static volatile PictureSelectMainUtil instance;
    /** Which media to list (1 images); this picker lists images whatever the mode. */
    public int mode = 3;
    /** How many items a pick returns. */
    public int maxCount = 9;
    /** Receives the picked items. */
    public SelectResultCallback listener;

    public PictureSelectMainUtil(int unused) {
    }
}

// Stand-in for the maker's base SDK (stark.common), not served by any registry: runtime permission
// requests, handed on to blankj PermissionUtils. A permission that is already granted reaches
// onGranted() at once; otherwise the description is shown first, then the system asks.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    /** The maker's pseudo-permission for reading the user's pictures and videos. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /** What the caller is told about the outcome. */
    public abstract static class ACallback {
        public void onGranted() {
        }
    }

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    /** Turns the maker's pseudo-permissions into the platform's, by SDK level. */
    static String[] toPlatform(String... permissions) {
        List<String> out = new ArrayList<>();
        for (String p : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(p)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    out.add("android.permission.READ_MEDIA_IMAGES");
                    out.add("android.permission.READ_MEDIA_VIDEO");
                } else {
                    out.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                out.add(p);
            }
        }
        return out.toArray(new String[0]);
    }

    public static class Builder {
        private final String[] mPermissions;
        private String mDesc;
        private ACallback mCallback;

        Builder(String... permissions) {
            mPermissions = toPlatform(permissions);
        }

        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            final ACallback callback = mCallback;
            PermissionUtils utils = PermissionUtils.permission(mPermissions);
            if (!TextUtils.isEmpty(mDesc)) {
                final String desc = mDesc;
                utils.explain(new PermissionUtils.OnExplainListener() {
                    @Override
                    public void explain(UtilsTransActivity activity, List<String> denied,
                                        PermissionUtils.OnExplainListener.ShouldRequest shouldRequest) {
                        new AlertDialog.Builder(activity)
                                .setMessage(desc)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, (d, w) -> shouldRequest.start(true))
                                .setNegativeButton(android.R.string.cancel, (d, w) -> shouldRequest.start(false))
                                .show();
                    }
                });
            }
            utils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (callback != null) callback.onGranted();
                }

                @Override
                public void onDenied() {
                }
            });
            utils.request();
        }
    }

    private StkPermissionHelper() {
    }
}

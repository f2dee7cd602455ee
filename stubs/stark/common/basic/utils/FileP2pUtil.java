// Stand-in for the maker's base SDK (stark.common), not served by any registry: copies the app's
// private pictures into the public gallery through MediaStore (Pictures/ of the app's own folder).
// It returns the new item's Uri, or null when the copy failed.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {
    private static final String TAG = "FileP2pUtil";

    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copyFileToPublic(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_PICTURES, "image/jpeg");
    }

    private static Uri copyFileToPublic(Context context, String path, Uri collection, String dir, String defMime) {
        if (path == null) return null;
        File file = new File(path);
        if (!file.isFile()) return null;
        String mime = mimeOf(file.getName(), defMime);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = insert(context, collection, dir, file.getName(), mime);
        if (uri == null) return null;
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) throw new IOException("no output stream for " + uri);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "copy to public failed: " + path, e);
            resolver.delete(uri, null, null);
            return null;
        }
        publish(resolver, uri);
        return uri;
    }

    private static Uri insert(Context context, Uri collection, String dir, String name, String mime) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir + File.separator + appFolder(context));
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        } else {
            File folder = new File(Environment.getExternalStoragePublicDirectory(dir), appFolder(context));
            if (!folder.exists() && !folder.mkdirs()) return null;
            values.put(MediaStore.MediaColumns.DATA, new File(folder, name).getAbsolutePath());
        }
        try {
            return context.getContentResolver().insert(collection, values);
        } catch (RuntimeException e) {
            Log.e(TAG, "insert into " + collection, e);
            return null;
        }
    }

    private static void publish(ContentResolver resolver, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues done = new ContentValues();
            done.put(MediaStore.MediaColumns.IS_PENDING, 0);
            try {
                resolver.update(uri, done, null, null);
            } catch (RuntimeException e) {
                Log.w(TAG, "publish " + uri, e);
            }
        }
    }

    private static String appFolder(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        String name = label == null ? "" : label.toString().replaceAll("[\\\\/:*?\"<>|]", "").trim();
        return name.isEmpty() ? context.getPackageName() : name;
    }

    private static String mimeOf(String name, String def) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) return def;
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return mime == null ? def : mime;
    }

    private FileP2pUtil() {
    }
}

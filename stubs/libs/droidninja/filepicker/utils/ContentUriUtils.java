// Stand-in for droidninja's ContentUriUtils (library not served by Maven Central): the file path behind a
// picked Uri. A file Uri gives its path; a content Uri gives the provider's file path when it names a readable
// file, otherwise a copy of its content in the app's cache directory, under the document's name.
package droidninja.filepicker.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

public class ContentUriUtils {
    public static final ContentUriUtils INSTANCE = new ContentUriUtils();

    /** Returns null when the content can't be read. */
    public String getFilePath(Context context, Uri uri) throws URISyntaxException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) return uri.getPath();
        if (!"content".equalsIgnoreCase(scheme)) throw new URISyntaxException(uri.toString(), "Unsupported scheme");
        String name = null;
        try (Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int data = c.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = data >= 0 ? c.getString(data) : null;
                if (path != null && new File(path).canRead()) return path;
                int display = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) name = c.getString(display);
            }
        }
        if (name == null) name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "picked_file";
        File copy = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            return null;
        }
        return copy.getPath();
    }
}

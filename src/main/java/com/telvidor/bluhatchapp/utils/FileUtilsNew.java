package com.telvidor.bluhatchapp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's Uri into a path that can be opened as a File.
 */
public class FileUtilsNew {

    /**
     * A file Uri gives its own path. A content Uri is copied into the app's cache folder under
     * its display name, and the copy's path is returned; null when it cannot be read.
     */
    public static String getRealPathFromURI(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        // A file Uri is used in place, with no copy.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The last path segment is the name when the provider gives no display name or the query
        // fails.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            LogArsenal.debugLog("No display name for " + uri);
        }
        // getName() keeps only the last part of the name, so a display name with slashes still
        // lands directly in the cache folder. A later pick with the same name overwrites the
        // earlier copy.
        File copy = new File(context.getCacheDir(), name == null ? "picked_file" : new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            LogArsenal.debugLog("Cannot copy " + uri + ": " + e.getMessage());
            return null;
        }
        return copy.getAbsolutePath();
    }
}

/*
 * Measures and empties the app's cache folders: the internal one always, and the external one only
 * while external storage is mounted. Both public methods share one recursive walk. The walk sums
 * file lengths and, when asked, deletes each entry after visiting its contents.
 */
package com.brarefen.travelaround.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class CacheDataManager {
    public static String getTotalCacheSize(Context context) throws Exception {
        // 1048576 bytes make one MB, so a 300 × 1024 byte cache gives 0.29, shown as "0.3MB";
        // Locale.US keeps the decimal point a dot.
        return String.format(Locale.US, "%.1fMB", walk(context, false) / 1048576.0);
    }

    public static void clearAllCache(Context context) {
        walk(context, true);
    }

    private static long walk(Context context, boolean delete) {
        long size = walk(context.getCacheDir(), delete);
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += walk(context.getExternalCacheDir(), delete);
        }
        return size;
    }

    private static long walk(File file, boolean delete) {
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            // An entry that cannot be listed, such as a plain file, counts its own length, and a
            // null folder counts 0.
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File f : files) {
            size += walk(f, delete);
            if (delete) {
                // Each entry is deleted after its contents, so folders are already empty; the top
                // cache folders themselves are never deleted.
                f.delete();
            }
        }
        return size;
    }
}

// Stand-in for CompressHelper (the real library is not served here).
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片压缩：缩到长边不超过 1280 像素，JPEG 质量 80，存入缓存目录
 */
public class CompressHelper {
    /**
     * Stub cap on the long side; the library defaults to 720 by 960.
     */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private final Context mContext;

    private CompressHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * A new helper each call here; the library returns one shared instance.
     */
    public static CompressHelper getDefault(Context context) {
        return new CompressHelper(context);
    }

    /**
     * The compressed copy; the file itself when it cannot be decoded or written.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file;
        }
        try {
            File out = File.createTempFile("compress_", ".jpg", mContext.getCacheDir());
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            }
            return out;
        } catch (IOException e) {
            return file;
        }
    }
}

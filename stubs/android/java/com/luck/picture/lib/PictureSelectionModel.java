// Stand-in for PictureSelector's PictureSelectionModel (the real library is not served here).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择设置；forResult 打开系统选择器（或相机），readResult 把选中的文件复制到缓存目录，
 * 按设置居中裁剪、压缩
 */
public class PictureSelectionModel {
    private static final int SINGLE = 1;
    private static final int MAX_SELECT_NUM = 9;
    // Settings of the picker opened last, read back by obtainMultipleResult.
    private static PictureSelectionModel sLast;

    private Activity mActivity;
    private final Context mAppContext;
    private final int mMimeType;
    private final boolean mCamera;
    private int mSelectionMode = 2;
    private boolean mCompress;
    private int mMinimumCompressSize = 100;
    private boolean mEnableCrop;
    private int mCropQuality = 90;
    private int mAspectX;
    private int mAspectY;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        mActivity = activity;
        mAppContext = activity.getApplicationContext();
        mMimeType = mimeType;
        mCamera = camera;
    }

    /**
     * 1 single, 2 multiple.
     */
    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    /**
     * Images up to this many KB are not compressed (their compress path is the path).
     */
    public PictureSelectionModel minimumCompressSize(int kb) {
        mMinimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        mEnableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        mAspectX = x;
        mAspectY = y;
        return this;
    }

    /**
     * JPEG quality of the cropped image.
     */
    public PictureSelectionModel cropCompressQuality(int quality) {
        mCropQuality = quality;
        return this;
    }

    // The four below set the look of a crop screen; there is none here (the crop is a centred cut).

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean dimmed) {
        return this;
    }

    /**
     * PictureSelector opens its own in-app gallery or camera screen, but this stub hands the pick
     * to the system content picker or camera app, and readResult later copies what comes back into
     * the cache dir.
     */
    public void forResult(int requestCode) {
        boolean video = mMimeType == PictureMimeType.ofVideo();
        Intent intent;
        if (mCamera) {
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(video ? "video/*" : "image/*");
            if (mSelectionMode != SINGLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        sLast = this;
        mActivity.startActivityForResult(intent, requestCode);
        mActivity = null;
    }

    static List<LocalMedia> readResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = sLast;
        if (model == null || data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = model.mSelectionMode == SINGLE ? 1 : MAX_SELECT_NUM;
        try {
            for (int i = 0; i < uris.size() && result.size() < max; i++) {
                result.add(model.read(uris.get(i)));
            }
            // A photo taken without an output file comes back as a bitmap extra.
            Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && photo instanceof Bitmap) {
                result.add(model.media(model.save((Bitmap) photo, "camera_", 100), false));
            }
        } catch (IOException e) {
            // What could not be read is left out.
        }
        return result;
    }

    private LocalMedia read(Uri uri) throws IOException {
        ContentResolver resolver = mAppContext.getContentResolver();
        String type = resolver.getType(uri);
        boolean video = type != null ? type.startsWith("video/") : mMimeType == PictureMimeType.ofVideo();
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (ext == null) {
            ext = video ? "mp4" : "jpg";
        }
        File file = File.createTempFile("picture_", "." + ext, mAppContext.getCacheDir());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return media(file, video);
    }

    private LocalMedia media(File file, boolean video) throws IOException {
        LocalMedia media = new LocalMedia();
        media.setMimeType(video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage());
        if (!video && mEnableCrop) {
            file = crop(file);
        }
        media.setPath(file.getAbsolutePath());
        if (!video && mCompress) {
            media.setCompressPath(compress(file).getAbsolutePath());
        }
        return media;
    }

    /**
     * PictureSelector lets the user frame the crop on a crop screen, but this stub cuts the
     * largest centred area of the aspect ratio without asking; e.g. a 4000x3000 photo decodes at
     * 2000x1500 and at 1:1 becomes its middle 1500x1500.
     */
    private File crop(File file) throws IOException {
        Bitmap bitmap = decode(file, 2048);
        if (bitmap == null) {
            return file;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (mAspectX > 0 && mAspectY > 0) {
            if (width * mAspectY > height * mAspectX) {
                width = height * mAspectX / mAspectY;
            } else {
                height = width * mAspectY / mAspectX;
            }
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        return save(cut, "crop_", mCropQuality);
    }

    private File compress(File file) throws IOException {
        if (file.length() <= mMinimumCompressSize * 1024L) {
            return file;
        }
        Bitmap bitmap = decode(file, 1280);
        return bitmap == null ? file : save(bitmap, "compress_", 80);
    }

    private File save(Bitmap bitmap, String prefix, int quality) throws IOException {
        File file = File.createTempFile(prefix, ".jpg", mAppContext.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file;
    }

    private static Bitmap decode(File file, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}

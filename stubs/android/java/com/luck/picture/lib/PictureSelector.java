// Stand-in for PictureSelector (the real library is not served here).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * 选图/选视频交给系统的选择器或相机，结果在 onActivityResult 里用 obtainMultipleResult 读回
 */
public final class PictureSelector {
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(mActivity, mimeType, true);
    }

    /**
     * The chosen files, copied into the cache dir, as the last forResult asked for them.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return PictureSelectionModel.readResult(data);
    }

    /**
     * Plays the video (a URL or a local path) in a player app.
     */
    public void externalPictureVideo(String path) {
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        mActivity.startActivity(intent);
    }
}

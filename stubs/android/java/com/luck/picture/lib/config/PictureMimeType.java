// Stand-in for PictureSelector's PictureMimeType (the real library is not served here).
package com.luck.picture.lib.config;

/**
 * 媒体类型：1 图片，2 视频（LocalMedia.getMimeType() 同值）
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}

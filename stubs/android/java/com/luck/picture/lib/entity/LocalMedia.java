// Stand-in for PictureSelector's LocalMedia (the real library is not served here).
package com.luck.picture.lib.entity;

/**
 * 选中的一个文件：本地路径、压缩后路径、类型（PictureMimeType）
 */
public class LocalMedia {
    /**
     * Unlike PictureSelector's LocalMedia, this stub has no cut path or duration, and a cropped
     * image's file is stored in path.
     */
    private String path;
    private String compressPath;
    private int mimeType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }
}

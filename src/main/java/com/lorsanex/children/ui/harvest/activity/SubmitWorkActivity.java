/*
 * A screen for attaching files to a work submission. initData copies the activity id, uuid and
 * theme from the extras into SubmitWorkViewModel. When the view model fires uc.addFile,
 * selectDialog offers three choices: record a video, pick a video or pick images. Each choice
 * opens PictureSelector with a request code. onActivityResult turns the returned media into a list
 * and passes it to viewModel.addDefault, flagged as images or video by that request code.
 */
package com.lorsanex.children.ui.harvest.activity;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivitySubmitWorkBinding;
import com.lorsanex.children.framework.widget.dialog.SelectListDialog;
import com.lorsanex.children.ui.harvest.viewModel.SubmitWorkViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MConstants;

/**
 * @Description 提交作品
 */
public class SubmitWorkActivity extends BaseActivity<ActivitySubmitWorkBinding, SubmitWorkViewModel> {
    /**
     * Request codes of the picker: the result of REQUEST_IMAGE goes to addDefault as photos, that
     * of REQUEST_VIDEO as a video.
     */
    private static final int REQUEST_IMAGE = 101;
    private static final int REQUEST_VIDEO = 102;
    /**
     * Created on the first selectDialog call and reused for later ones.
     */
    private SelectListDialog mDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_submit_work;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when KEY_ID is missing or is not an int, so activityId falls back
            // to 0.
            viewModel.activityId.set(bundle.getInt(MConstants.KEY_ID));
            viewModel.uuid.set(bundle.getString("uuid"));
            viewModel.theme.set(bundle.getString("theme"));
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.addFile.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each addFile signal shows the same picker dialog again.
                selectDialog();
            }
        });
    }

    /**
     * 选择作品文件：拍摄视频、添加视频、添加图片
     */
    public void selectDialog() {
        if (mDialog == null) {
            mDialog = new SelectListDialog(this, new SelectListDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 records a new video with the camera, position 1 picks a video
                    // from the gallery, and any other position picks images.
                    if (position == 0) {
                        PictureSelector.create(SubmitWorkActivity.this)
                                .openCamera(PictureMimeType.ofVideo())
                                .forResult(REQUEST_VIDEO);
                    } else if (position == 1) {
                        PictureSelector.create(SubmitWorkActivity.this)
                                .openGallery(PictureMimeType.ofVideo())
                                .selectionMode(1)
                                .forResult(REQUEST_VIDEO);
                    } else {
                        // The grid shows images from their compressed path.
                        PictureSelector.create(SubmitWorkActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .compress(true)
                                .forResult(REQUEST_IMAGE);
                    }
                }
            });
        }
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a null Intent are ignored. The request code decides whether
        // addDefault treats the media as images (true) or video (false).
        if ((requestCode == REQUEST_IMAGE || requestCode == REQUEST_VIDEO) && data != null) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Nothing is added when the picker returns an empty or null list.
            if (list != null && list.size() > 0) {
                viewModel.addDefault(requestCode == REQUEST_IMAGE, list);
            }
        }
    }
}

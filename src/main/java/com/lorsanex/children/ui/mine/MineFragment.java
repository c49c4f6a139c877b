/*
 * Drives the profile page: it binds fragment_mine to MineViewModel and reacts to the view model's
 * uc signals with dialogs or the image picker. On start it requests user info only when a stored
 * user id is present. The nickname dialog passes non-empty input to updateUserNickname, and the
 * logout dialog broadcasts LOGOUT_REFRESH. The avatar flow opens a single-image square cropper
 * under request code 1000. onActivityResult then uploads the first picked file, recompressing it
 * first when it is larger than 200 KB.
 */
package com.lorsanex.children.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.FragmentMineBinding;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.mine.viewModel.MineViewModel;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.GlideUtils;

/**
 * 描述：我的
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {
    /**
     * Set in onAttach and used in initData to pad the toolbar for the immersive status bar. The
     * cast requires the host context to be an Activity.
     */
    private Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // getView() must already exist, so this relies on initData running after the view is
        // created.
        ImmersionBar.setTitleBar(mActivity, getView().findViewById(R.id.toolbar));
        // A null or empty stored user id skips the user-info request.
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getUserId())){
            //获取用户信息
            viewModel.getUserInfo();
        }
    }

    @Override
    public void initViewObservable() {
        // Each callback treats a property change purely as a signal; the changed value itself is
        // ignored.
        viewModel.uc.showInputNicename.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showEditNicenameDialog();

            }
        });
        viewModel.uc.setAvatar.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Loads the headpicture URL into the avatar view, using the round default avatar
                // as the placeholder.
                GlideUtils.loadLoding(getActivity(),viewModel.headpicture.get(),binding.ivAvatar,R.mipmap.ic_default_avatar_cricle);
            }
        });
        // The request code 1000 here must match the check in onActivityResult. selectionMode(1)
        // with a 1:1 crop yields one square image.
        viewModel.uc.avatarUpdata.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //头像上传
                PictureSelector.create(getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .cropCompressQuality(5)
                        .minimumCompressSize(10)
                        .freeStyleCropEnabled(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .withAspectRatio(1, 1)
                        .circleDimmedLayer(true)
                        .enableCrop(true)
                        .selectionMode(1)
                        .forResult(1000);
            }
        });
        viewModel.uc.logoutTips.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showLogoutDialog();
            }
        });
    }


    //编辑昵称
    private void showEditNicenameDialog() {
        // The current nickname becomes the input hint; when it is empty, a default prompt is shown
        // instead.
        String nicename = viewModel.nicename.get();
        if (TextUtils.isEmpty(nicename)) {
            nicename = "在此输入您的昵称";
        }
        // The builder is declared as a local so the confirm listener can read its edit text when
        // tapped.
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle("昵称")
                .setPlaceholder(nicename)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence text = builder.getEditText().getText();
                        // Empty input keeps the dialog open and shows a toast, so
                        // updateUserNickname never receives an empty name.
                        if (text != null && text.length() > 0) {
                            viewModel.updateUserNickname(text.toString());
                            dialog.dismiss();
                        } else {
                            Toast.makeText(getActivity(), "请填入昵称", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    private void showLogoutDialog() {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("退出登录")
                .setMessage("确定要退出登录吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Sends a payload-free message to whatever is registered for
                        // LOGOUT_REFRESH; this dialog itself clears no state.
                        Messenger.getDefault().sendNoMsg(MConstants.LOGOUT_REFRESH);
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results without data, are ignored.
        if (requestCode == 1000 && data != null) {
            // 图片选择结果回调
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                //上传头像
                File avatarFile = new File(list.get(0).getCompressPath());
                // The threshold is 200 * 1024 = 204800 bytes. A 300 KB file goes through
                // CompressHelper and the new file's path is uploaded. A 150 KB file is uploaded
                // from the picker's compressed path as is.
                if (avatarFile.length() > 200 * 1024) {
                    avatarFile = CompressHelper.getDefault(getActivity()).compressToFile(avatarFile);
                    viewModel.uploadfile(avatarFile.getAbsolutePath());
                } else {
                    viewModel.uploadfile(list.get(0).getCompressPath());
                }
            }
        }
    }
}

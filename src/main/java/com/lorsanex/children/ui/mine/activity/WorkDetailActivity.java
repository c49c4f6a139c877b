/*
 * Shows one work passed in as a Serializable "bean" extra: a status badge, name, description,
 * formatted creation time, and its media. Status 1 shows the checking badge and 3 the not-passed
 * badge. Status 2 shows the pass badge, except for a video (type 2) with no cloud URL, which still
 * shows checking. Images (type 1) go to setImage. Videos get a cover, a play icon and a videoPath,
 * and tapping the cover plays that path through PictureSelector's external player.
 */
package com.lorsanex.children.ui.mine.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityWordDetailBinding;
import com.lorsanex.children.framework.utils.DateUtil;
import com.lorsanex.children.ui.mine.bean.MyWorksBean;
import com.lorsanex.children.ui.mine.viewModel.WorkDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.GlideUtils;

public class WorkDetailActivity extends BaseActivity<ActivityWordDetailBinding, WorkDetailViewModel> {
    /**
     * Filled from the intent extras in initData and read only while the views are filled in there.
     */
    private MyWorksBean bean;

    @Override
    public void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean= (MyWorksBean) bundle.getSerializable("bean");
            // An extra that is missing or not this type leaves the activity with nothing to show,
            // so it finishes at once.
            if (bean==null) {
                finish();
                return;
            }
            // Nested scrolling is turned off on the content list so it does not scroll separately
            // from its scrolling parent.
            binding.lvContent.setNestedScrollingEnabled(false);
            if (bean.getStatus()==1){
                //审核中
                viewModel.statusBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_work_check));
            }else if(bean.getStatus()==2){
                // For example, a status 2 video with an empty yunUrl still shows the checking
                // badge; status values other than 1 to 3 leave statusBg unset.
                if (bean.getWorksType()==2&& TextUtils.isEmpty(bean.getYunUrl())){
                    //视频 还没上传云端
                    viewModel.statusBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_work_check));

                }else{
                    viewModel.statusBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_work_pass));
                }
            }else if(bean.getStatus()==3){
                viewModel.statusBg.set(ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_work_notpass));
            }
            viewModel.name.set(bean.getActivityName());
            viewModel.content.set(bean.getDescription());
            viewModel.publishTime.set(DateUtil.yyyyMMddHHmm(bean.getCreatedAt()));
            // Only types 1 and 2 show media; any other type leaves both the image list and the
            // video views untouched.
            if (bean.getWorksType()==1){
                viewModel.setImage(bean.getUrls());
            }else if (bean.getWorksType()==2){
                // With a cloud URL, the cover comes from getCoverMap and playback from yunUrl;
                // without one, both cover and playback come from getUrls.
                if (!TextUtils.isEmpty(bean.getYunUrl())){
                    GlideUtils.loadLoding(this,bean.getCoverMap(),binding.ivIcon,R.mipmap.ic_default_rectangle);
                    viewModel.videoPath.set(bean.getYunUrl());

                }else{
                    GlideUtils.loadLoding(this,bean.getUrls(),binding.ivIcon,R.mipmap.ic_default_rectangle);
                    viewModel.videoPath.set(bean.getUrls());
                }
                // The cover and play icon are made visible only for videos.
                binding.ivIcon.setVisibility(View.VISIBLE);
                binding.ivPaly.setVisibility(View.VISIBLE);
            }
        }
        // The listener reads videoPath when tapped, so it plays whichever source was chosen above.
        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(WorkDetailActivity.this).externalPictureVideo(viewModel.videoPath.get());
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_word_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}

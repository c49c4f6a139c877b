package com.lorsanex.children.ui.harvest.activity;

import android.databinding.Observable;
import android.os.Bundle;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityHarvestDetailBinding;
import com.lorsanex.children.ui.harvest.viewModel.HarvestDetailViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MConstants;

/**
 * @Description 成果详情
 */
public class HarvestDetailActivity extends BaseActivity<ActivityHarvestDetailBinding, HarvestDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_harvest_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.harvestId.set(bundle.getString(MConstants.KEY_ID));
        }
        viewModel.getHarvestDetail();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.setContent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The content is HTML; images are scaled down to the view width as on the activity
                // detail screen.
                String content = viewModel.content.get();
                if (content == null) {
                    return;
                }
                content = content.replace("<img", "<img style=max-width:100%;height:auto");
                // Loaded as UTF-8 text, so Chinese and "%" or "#" in the content show as written.
                binding.webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }
        });
    }
}

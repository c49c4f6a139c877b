/*
 * Shows a three-level province, city and county picker built from three JSON assets, and acts on
 * the chosen selection when the title bar's right button is tapped. initData first loads the
 * county and city maps into AddressViewModel, then the province list, whose loading cascades into
 * building the first city and county lists. The right button reads the view model's selected codes
 * and names. Depending on the integer passed under MConstants.KEY_TYPE, it either returns them to
 * the caller as an activity result or saves them to SharedPrefHelper and broadcasts a refresh
 * message, then finishes.
 */
package com.lorsanex.children.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityAddressBinding;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.main.viewModel.AddressBean;
import com.lorsanex.children.ui.main.viewModel.AddressViewModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.bus.Messenger;

public class AddressActivity extends BaseActivity<ActivityAddressBinding, AddressViewModel> {

    /**
     * Mode read from the launching intent: 1 returns the choice as a result, while 2, 3 and 4 save
     * it under separate preference groups and send different refresh tokens. It stays 0 when no
     * extras were passed, and then the right button matches no branch and does nothing.
     */
    private int type;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startSearchActivity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

            }
        });


    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            type = bundle.getInt(MConstants.KEY_TYPE);
        }
        // The handler reads the view model's selection fields at click time, so it reflects
        // whatever the user last picked through switchProvince, switchCity or switchCounty.
        binding.titlebarView.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands all six values back with RESULT_OK under fixed keys for the caller to read
                // from the result intent. The city or county values are empty strings when the
                // chosen level had no entries, because getCityList and getCountyList clear them in
                // that case.
                if(type == 1){// 返回选择结果
                    Bundle bundle = new Bundle();
                    bundle.putString("provinceCode",viewModel.mProvinceCode);
                    bundle.putString("provinceName",viewModel.mProvinceName);
                    bundle.putString("cityCode",viewModel.mCityCode);
                    bundle.putString("cityName",viewModel.mCityName);
                    bundle.putString("countyCode",viewModel.mCountyCode);
                    bundle.putString("countyName",viewModel.mCountyName);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }else if(type == 2){// 新闻
                    // A province named "全国" is stored as an empty name and code, and a city or
                    // county named "全部" likewise. Every other name is stored together with its
                    // code.
                    if("全国".equals(viewModel.mProvinceName)){
                        SharedPrefHelper.getInstance().setNewsProvinceName("");
                        SharedPrefHelper.getInstance().setNewsProvinceCode("");
                    }else{
                        SharedPrefHelper.getInstance().setNewsProvinceName(viewModel.mProvinceName);
                        SharedPrefHelper.getInstance().setNewsProvinceCode(viewModel.mProvinceCode);
                    }

                    if("全部".equals(viewModel.mCityName)){
                        SharedPrefHelper.getInstance().setNewsCityCode("");
                        SharedPrefHelper.getInstance().setNewsCityName("");
                    }else{
                        SharedPrefHelper.getInstance().setNewsCityCode(viewModel.mCityCode);
                        SharedPrefHelper.getInstance().setNewsCityName(viewModel.mCityName);
                    }

                    if("全部".equals(viewModel.mCountyName)){
                        SharedPrefHelper.getInstance().setNewsCountyName("");
                        SharedPrefHelper.getInstance().setNewsCountyCode("");
                    }else{
                        SharedPrefHelper.getInstance().setNewsCountyName(viewModel.mCountyName);
                        SharedPrefHelper.getInstance().setNewsCountyCode(viewModel.mCountyCode);
                    }
                    // Sent only after all six preferences are written, so a listener reacting to
                    // it finds the new values already stored.
                    Messenger.getDefault().sendNoMsg(MConstants.ADDRESS_REFRESH_NEWS);
                    finish();
                }else if(type == 3){// 活动
                    // Same rules as the type 2 branch, written through the activity preference
                    // setters and announced with ADDRESS_REFRESH_ACTIVITY.
                    if("全国".equals(viewModel.mProvinceName)){
                        SharedPrefHelper.getInstance().setActivityProvinceName("");
                        SharedPrefHelper.getInstance().setActivityProvinceCode("");
                    }else{
                        SharedPrefHelper.getInstance().setActivityProvinceName(viewModel.mProvinceName);
                        SharedPrefHelper.getInstance().setActivityProvinceCode(viewModel.mProvinceCode);
                    }

                    if("全部".equals(viewModel.mCityName)){
                        SharedPrefHelper.getInstance().setActivityCityCode("");
                        SharedPrefHelper.getInstance().setActivityCityName("");
                    }else{
                        SharedPrefHelper.getInstance().setActivityCityCode(viewModel.mCityCode);
                        SharedPrefHelper.getInstance().setActivityCityName(viewModel.mCityName);
                    }

                    if("全部".equals(viewModel.mCountyName)){
                        SharedPrefHelper.getInstance().setActivityCountyName("");
                        SharedPrefHelper.getInstance().setActivityCountyCode("");
                    }else{
                        SharedPrefHelper.getInstance().setActivityCountyName(viewModel.mCountyName);
                        SharedPrefHelper.getInstance().setActivityCountyCode(viewModel.mCountyCode);
                    }
                    Messenger.getDefault().sendNoMsg(MConstants.ADDRESS_REFRESH_ACTIVITY);

                    finish();
                }else if(type == 4){// 收获
                    // Same rules again, written through the harvest preference setters and
                    // announced with ADDRESS_REFRESH_HARVEST.
                    if("全国".equals(viewModel.mProvinceName)){
                        SharedPrefHelper.getInstance().setHarvestProvinceName("");
                        SharedPrefHelper.getInstance().setHarvestProvinceCode("");
                    }else{
                        SharedPrefHelper.getInstance().setHarvestProvinceName(viewModel.mProvinceName);
                        SharedPrefHelper.getInstance().setHarvestProvinceCode(viewModel.mProvinceCode);
                    }

                    if("全部".equals(viewModel.mCityName)){
                        SharedPrefHelper.getInstance().setHarvestCityCode("");
                        SharedPrefHelper.getInstance().setHarvestCityName("");
                    }else{
                        SharedPrefHelper.getInstance().setHarvestCityCode(viewModel.mCityCode);
                        SharedPrefHelper.getInstance().setHarvestCityName(viewModel.mCityName);
                    }

                    if("全部".equals(viewModel.mCountyName)){
                        SharedPrefHelper.getInstance().setHarvestCountyName("");
                        SharedPrefHelper.getInstance().setHarvestCountyCode("");
                    }else{
                        SharedPrefHelper.getInstance().setHarvestCountyName(viewModel.mCountyName);
                        SharedPrefHelper.getInstance().setHarvestCountyCode(viewModel.mCountyCode);
                    }
                    Messenger.getDefault().sendNoMsg(MConstants.ADDRESS_REFRESH_HARVEST);
                    finish();
                }
            }
        });

        // Order matters: readProvinceJson ends in addProvinceList, which at once calls getCityList
        // and getCountyList. These filter mAllCityList and mAllCountyList, so both maps must be
        // filled first or the initially selected province would show no cities or counties.
        readCountyJson();
        readCityJson();
        readProvinceJson();
    }

    /**
     * Reads province.json as UTF-8, joins its lines without separators and parses the text with
     * Gson into a list of AddressBean. Line breaks in JSON are only whitespace, so dropping them
     * keeps the text parseable. A missing asset or read error is printed and leaves the province
     * list empty.
     */
    private void readProvinceJson() {
        try {
            //获取assets资源管理器
            AssetManager assetManager = getAssets();
            //通过管理器打开文件并读取
            InputStreamReader isr = new InputStreamReader(assetManager.open("province.json"), "UTF-8");
            BufferedReader bf = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
            isr.close();
            bf.close();
            String json = builder.toString();
            if(!TextUtils.isEmpty(json)){
                List<AddressBean> mProvinceLists = new Gson().fromJson(json,new TypeToken<List<AddressBean>>(){}.getType());
                // addProvinceList reads index 0 without checking, so a null or empty result must
                // never reach it.
                if(mProvinceLists != null && mProvinceLists.size() > 0){
                    viewModel.addProvinceList(mProvinceLists);
                }
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    /**
     * Parses city.json into a map whose outer keys filterCity compares with province codes.
     * mapToList turns the inner key/value pairs into AddressBean entries. An empty parse result is
     * not merged, leaving mAllCityList empty.
     */
    private void readCityJson() {
        try {
            //获取assets资源管理器
            AssetManager assetManager = getAssets();
            //通过管理器打开文件并读取
            InputStreamReader isr = new InputStreamReader(assetManager.open("city.json"), "UTF-8");
            BufferedReader bf = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
            isr.close();
            bf.close();
            String json = builder.toString();
            if(!TextUtils.isEmpty(json)){
                Map<String,Map<String,String>> mAllCityList = new Gson().fromJson(json,new TypeToken<Map<String,Map<String,String>>>(){}.getType());
                if(mAllCityList != null && mAllCityList.size() > 0){
                    viewModel.mAllCityList.putAll(mAllCityList);
                }

            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same reading and parsing as readCityJson, for county.json, whose outer keys filterCounty
     * compares with city codes. It must finish before readProvinceJson triggers the first
     * getCountyList.
     */
    private void readCountyJson() {
        try {
            //获取assets资源管理器
            AssetManager assetManager = getAssets();
            //通过管理器打开文件并读取
            InputStreamReader isr = new InputStreamReader(assetManager.open("county.json"), "UTF-8");
            BufferedReader bf = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
            isr.close();
            bf.close();
            String json = builder.toString();

            if(!TextUtils.isEmpty(json)){
                Map<String,Map<String,String>> mAllCountyList = new Gson().fromJson(json,new TypeToken<Map<String,Map<String,String>>>(){}.getType());
                if(mAllCountyList != null && mAllCountyList.size() > 0){
                    viewModel.mAllCountyList.putAll(mAllCountyList);
                }
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Holds the picker's three linked lists and the current selection at each level. The province list
 * is built by addProvinceList. Each change of province rebuilds the city list from mAllCityList,
 * and each change of city rebuilds the county list from mAllCountyList, preselecting the first
 * entry when there is one. Row clicks reach switchProvince, switchCity or switchCounty, which
 * restyle the old and new rows through update and store the new code and name that the activity
 * reads on confirm.
 */
package com.lorsanex.children.ui.main.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.framework.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AddressViewModel extends BaseViewModel {

    /**
     * Code and name of the selected item at each level, kept current by the cascade and the switch
     * methods and read by AddressActivity when the title bar button is pressed. They stay null
     * until addProvinceList runs.
     */
    public String mProvinceCode;

    public String mProvinceName;
    public String mCityCode;
    public String mCityName;
    public String mCountyCode;
    public String mCountyName;

    /**
     * Each row layout receives its item view model as the viewModel binding variable.
     */
    public ItemBinding<ProvinceItemViewModel> itemProvinceBinding = ItemBinding.of(BR.viewModel, R.layout.item_address_province);
    public ItemBinding<CityItemViewModel> itemCityBinding = ItemBinding.of(BR.viewModel, R.layout.item_address_city);
    public ItemBinding<CountyItemViewModel> itemCountyBinding = ItemBinding.of(BR.viewModel, R.layout.item_address_county);

    public BindingRecyclerViewAdapter mProvinceAdapter = new BindingRecyclerViewAdapter<ProvinceItemViewModel>();
    public BindingRecyclerViewAdapter mCityAdapter = new BindingRecyclerViewAdapter<CityItemViewModel>();
    public BindingRecyclerViewAdapter mCountyAdapter = new BindingRecyclerViewAdapter<CountyItemViewModel>();

    public ObservableList<ProvinceItemViewModel> mProvinceList = new ObservableArrayList<>();
    /**
     * Outer key is a province code, and the inner map holds that province's cities as key/value
     * pairs that mapToList turns into AddressBean. AddressActivity fills it before calling
     * addProvinceList.
     */
    public Map<String,Map<String,String>> mAllCityList = new TreeMap<>();
    public ObservableList<CityItemViewModel> mCityList = new ObservableArrayList<>();

    /**
     * Outer key is a city code, and the inner map holds that city's counties.
     */
    public Map<String,Map<String,String>> mAllCountyList = new TreeMap<>();
    public ObservableList<CountyItemViewModel> mCountyList = new ObservableArrayList<>();

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();


    public AddressViewModel(@NonNull Application application) {
        super(application);
    }



    public class UIChangeObservable {
        //开始搜索的点击事件
        public ObservableBoolean startSearchActivity = new ObservableBoolean(false);
    }

    /**
     * Marks the first bean before wrapping, because each item view model takes its style from
     * isCheck only in its constructor. With three provinces, the first row is drawn green and the
     * other two white, and mProvinceCode becomes the first code before getCityList cascades. The
     * list passed in must not be empty.
     */
    public void addProvinceList(List<AddressBean> items){
        items.get(0).setCheck(true);
        for (int i = 0; i < items.size(); i++) {
            ProvinceItemViewModel itemViewModel = new ProvinceItemViewModel(this, items.get(i));
            mProvinceList.add(itemViewModel);
        }
        mProvinceCode = mProvinceList.get(0).entity.getCode();
        mProvinceName = mProvinceList.get(0).entity.getAddress();
        getCityList();
    }
    /**
     * Toggles the old and new rows while mProvinceCode still holds the old code, then stores the
     * new one and rebuilds the cities and counties. Clicking the already selected province changes
     * nothing. This relies on addProvinceList having set mProvinceCode.
     */
    public void switchProvince(AddressBean bean){
        if(mProvinceCode.equals(bean.getCode())){

        }else{
            for (int i = 0; i < mProvinceList.size(); i++) {
                if(mProvinceList.get(i).entity.getCode().equals(mProvinceCode)){
                    mProvinceList.get(i).update();
                }
                if(mProvinceList.get(i).entity.getCode().equals(bean.getCode())){
                    mProvinceList.get(i).update();
                }

            }

            mProvinceCode = bean.getCode();
            mProvinceName = bean.getAddress();
            getCityList();

        }
    }
    /**
     * Rebuilds the city list and selects its first entry, then rebuilds counties. If the province
     * has no cities, no city is selected and the counties are rebuilt for none.
     */
    public void getCityList(){
        mCityList.clear();
        List<AddressBean> items = filterCity(mProvinceCode);
        if(items.size() > 0)
            items.get(0).setCheck(true);
        for (int i = 0; i < items.size(); i++) {
            CityItemViewModel itemViewModel = new CityItemViewModel(this, items.get(i));
            mCityList.add(itemViewModel);
        }
        if(items.size() > 0){
            mCityCode = items.get(0).getCode();
            mCityName = items.get(0).getAddress();
            getCountyList();
        } else {
            // Empty strings rather than null let the mCityCode.equals call in switchCity and the
            // cityCode.equals call in filterCounty run.
            mCityCode = "";
            mCityName = "";
            getCountyList();
        }
    }

    /**
     * Linear scan over keys. It returns a fresh list, empty when no key equals provinceCode.
     */
    private List<AddressBean> filterCity(String provinceCode) {
        LogUtils.d("====过滤城市====="+ mAllCityList.size());
        Iterator<Map.Entry<String, Map<String,String>>> iterator = mAllCityList.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry<String, Map<String,String>> entity = iterator.next();
                // The first matching key wins. The returned list follows the inner map's iteration
                // order, which decides which city is preselected.
                if(provinceCode.equals(entity.getKey())){
                    return mapToList(entity.getValue());
                }
            }
        return new ArrayList<>();
    }

    /**
     * Same lookup as filterCity, run on mAllCountyList keyed by city code. The log lines only
     * report sizes and the code searched for.
     */
    private List<AddressBean> filterCounty(String cityCode) {
        LogUtils.d("====过滤区=====" + mAllCountyList.size());
        LogUtils.d("====cityCode=====" + cityCode);
        Iterator<Map.Entry<String, Map<String,String>>> iterator = mAllCountyList.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<String, Map<String,String>> entity = iterator.next();
            if(cityCode.equals(entity.getKey())){
                LogUtils.d("====cityCode=111===="+ entity.getValue().size());
                return mapToList(entity.getValue());
            }
        }
        return new ArrayList<>();
    }

    /**
     * Same toggle-then-assign order as switchProvince. The old mCityCode must still be set while
     * the loop runs.
     */
    public void switchCity(AddressBean bean){
        if(mCityCode.equals(bean.getCode())){

        }else{
            for (int i = 0; i < mCityList.size(); i++) {
                if(mCityList.get(i).entity.getCode().equals(mCityCode)){
                    mCityList.get(i).update();
                }
                if(mCityList.get(i).entity.getCode().equals(bean.getCode())){
                    mCityList.get(i).update();
                }
            }

            mCityCode = bean.getCode();

            mCityName = bean.getAddress();

            getCountyList();
        }
    }
    /**
     * Lowest level, so nothing cascades further. With no counties, no county is selected.
     */
    public void getCountyList(){
        mCountyList.clear();
        List<AddressBean> items = filterCounty(mCityCode);
        if(items.size() > 0)
            items.get(0).setCheck(true);
        for (int i = 0; i < items.size(); i++) {
            CountyItemViewModel itemViewModel = new CountyItemViewModel(this, items.get(i));
            mCountyList.add(itemViewModel);
        }

        if(items.size() > 0){
            mCountyCode = items.get(0).getCode();
            mCountyName = items.get(0).getAddress();
        } else {
            // Cleared to empty rather than null so that the mCountyCode.equals call in
            // switchCounty can still run.
            mCountyCode = "";
            mCountyName = "";
        }

    }
    /**
     * Lowest level, so after toggling the old and new rows it only stores the new code and name,
     * with no list to rebuild. A click on the selected county is ignored.
     */
    public void switchCounty(AddressBean bean){
        if(mCountyCode.equals(bean.getCode())){

        }else{
            for (int i = 0; i < mCountyList.size(); i++) {
                if(mCountyList.get(i).entity.getCode().equals(mCountyCode)){
                    mCountyList.get(i).update();
                }
                if(mCountyList.get(i).entity.getCode().equals(bean.getCode())){
                    mCountyList.get(i).update();
                }
            }


            mCountyCode = bean.getCode();
            mCountyName = bean.getAddress();


        }
    }
    /**
     * Builds one new AddressBean per entry from its key and value, in the map's iteration order.
     * The beans are new on every call, so checked flags set on an earlier list do not carry over.
     */
    public List<AddressBean> mapToList(Map<String, String> map){
        List<AddressBean> items = new ArrayList<>();
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<String, String> entity = iterator.next();
            AddressBean bean = new AddressBean(entity.getKey(),entity.getValue());
            items.add(bean);
        }
        return items;
    }








}

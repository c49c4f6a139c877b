/*
 * Backs the main activity listing: a row of type filters, a carousel and a paged activity list
 * filtered by the selected type and by region codes saved in SharedPrefHelper.
 * getActivityClassificationList builds the type row with a leading all-types entry and then loads
 * the first list page; updateType switches the type and reloads page one. Login, logout and
 * region-change messages, registered from the constructor, reset pageNumber and reload. The
 * no-argument getActivityList runs the search-box query and signals the view through
 * uc.startSearchActivity.
 */
package com.lorsanex.children.ui.activitys.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitClient;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.activitys.bean.ActivityClassificationBean;
import com.lorsanex.children.ui.activitys.bean.ActivityListResponse;
import com.lorsanex.children.ui.activitys.bean.ActivitysBean;
import com.lorsanex.children.ui.activitys.bean.CarouselBean;
import com.lorsanex.children.ui.main.activity.AddressActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivitysViewModel extends BaseViewModel {
    /**
     * Each row layout binds its item model to the layout's viewModel variable.
     */
    public ItemBinding<TypeItemViewModel> itemTypeBinding = ItemBinding.of(BR.viewModel, R.layout.item_activitys_type);
    public ItemBinding<ActivitysItemViewModel> itemActivityBinding = ItemBinding.of(BR.viewModel, R.layout.item_activitys_list);
    public BindingRecyclerViewAdapter typeAdapter = new BindingRecyclerViewAdapter();
    public BindingRecyclerViewAdapter activityAdapter = new BindingRecyclerViewAdapter();
    public ObservableInt pageNumber = new ObservableInt(MConstants.FIRST_PAGE);
    public ObservableField<String> searchContent=new ObservableField<>("");
    public ObservableBoolean enableLoadMore = new ObservableBoolean(false);
    public ObservableList<TypeItemViewModel> typeList = new ObservableArrayList<>();
    public ObservableList<ActivitysItemViewModel> activityList = new ObservableArrayList<>();
    public ObservableField<String> address = new ObservableField<>("全国");
    /**
     * Key of the selected type; empty for the all-types entry, which makes getActivityList leave
     * the activityType filter out.
     */
    private String activityType;
    /**
     * Position in typeList of the selected type, used by updateType to clear the old highlight.
     */
    private int typeIndex;
    /**
     * Grows with each successful carousel reply; nothing here clears it.
     */
    public List<CarouselBean> carouseList=new ArrayList<>();
    /**
     * Replaced by each search reply; null until the first successful one.
     */
    public List<ActivitysBean> searchResults;

    public ActivitysViewModel(@NonNull Application application) {
        super(application);
        // The label prefers county, then city, then province name; for example a saved city with
        // no county shows the city name, and nothing saved keeps the default label.
        if(!TextUtils.isEmpty(SharedPrefHelper.getInstance().getActivityCountyName())){
            address.set(SharedPrefHelper.getInstance().getActivityCountyName());
        }else if(!TextUtils.isEmpty(SharedPrefHelper.getInstance().getActivityCityName())){
            address.set(SharedPrefHelper.getInstance().getActivityCityName());
        }else if(!TextUtils.isEmpty(SharedPrefHelper.getInstance().getActivityProvinceName())){
            address.set(SharedPrefHelper.getInstance().getActivityProvinceName());
        }else{
            address.set("全国");
        }
        // Handlers are registered once per instance, from the constructor.
        registerMessenger();
    }

    public void registerMessenger(){
        Messenger.getDefault().register(this, MConstants.LOGIN_REFRESH, new BindingAction() {
            @Override
            public void call() {
                // Back to the first page so the reply clears the list instead of appending; no
                // dialog is shown for this background reload.
                pageNumber.set(MConstants.FIRST_PAGE);
                getActivityList(false);
            }
        });
        Messenger.getDefault().register(this, MConstants.LOGOUT_REFRESH, new BindingAction() {
            @Override
            public void call() {
                pageNumber.set(MConstants.FIRST_PAGE);
                getActivityList(false);
            }
        });

        // saved location changed: refresh the address label and reload the list
        Messenger.getDefault().register(this, MConstants.ADDRESS_REFRESH_ACTIVITY, new BindingAction() {
            @Override
            public void call() {
                // Same county, city, province priority as the constructor.
                if(!TextUtils.isEmpty(SharedPrefHelper.getInstance().getActivityCountyName())){
                    address.set(SharedPrefHelper.getInstance().getActivityCountyName());
                }else if(!TextUtils.isEmpty(SharedPrefHelper.getInstance().getActivityCityName())){
                    address.set(SharedPrefHelper.getInstance().getActivityCityName());
                }else if(!TextUtils.isEmpty(SharedPrefHelper.getInstance().getActivityProvinceName())){
                    address.set(SharedPrefHelper.getInstance().getActivityProvinceName());
                }else{
                    address.set("全国");
                }
                pageNumber.set(MConstants.FIRST_PAGE);
                getActivityList(false);
            }
        });

    }

    /**
     * Called from a tap on an unselected type row, and typeList must already be loaded, since the
     * old highlight is read at typeIndex. The old row is cleared first, then the first row whose
     * value text equals the tapped entity's becomes selected, its key becomes the filter and page
     * one is reloaded; if no row matches, no row stays selected and nothing reloads.
     */
    public void updateType(ActivityClassificationBean classificationBean){
        // Already selected means the filter is unchanged, so no request is made.
        if(classificationBean.isSelect()){
            return;
        }
        typeList.get(typeIndex).setSelectState(false);
        for(int i=0;i<typeList.size();i++){
            TypeItemViewModel itemViewModel =typeList.get(i);
            // Rows are matched by display value, not by key; the loop stops at the first match.
            if(classificationBean.getValue().equals(itemViewModel.entity.getValue())){
                typeIndex=i;
                activityType=itemViewModel.entity.getKey();
                typeList.get(typeIndex).setSelectState(true);
                pageNumber.set(MConstants.FIRST_PAGE);
                getActivityList(false);
                break;
            }
        }

    }


    public BindingCommand loctionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt(MConstants.KEY_TYPE, 3);
            startActivity(AddressActivity.class, bundle);
        }
    });

    public BindingCommand delSearchCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears only the typed text; searchResults keeps the previous search's rows.
            searchContent.set("");
        }
    });

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * finishRefreshing and finishLoadmore flip after each list request, startBanner after carousel
     * rows arrive, and startSearchActivity after a search with rows; each is inverted rather than
     * set, since an ObservableBoolean notifies only when its value changes.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
        public ObservableBoolean startBanner = new ObservableBoolean(false);
        public ObservableBoolean startSearchActivity = new ObservableBoolean(false);
    }

    /**
     * Appends the fetched rows to carouseList and flips startBanner only when at least one row
     * arrives; a null or empty reply leaves the banner signal untouched.
     */
    public void getCarousel(){
        RetrofitClient.getInstance().create(ApiService.class).getCarousel()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<CarouselBean>() {
                    @Override
                    public void onSuccess(CarouselBean model,List<CarouselBean> models) {
                        if(models!=null&&models.size()>0){
                            carouseList.addAll(models);
                            uc.startBanner.set(!uc.startBanner.get());
                        }
                    }
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * The pageNumber argument is sent only with this request and does not touch the pageNumber
     * field used by the activity list.
     */
    public void getActivityClassificationList(int pageNumber,boolean isShowDialog){
        TreeMap<String, Object> params=new TreeMap<>();
        params.put("pageNumber",pageNumber);
        // Unlike activityList, this call passes the map itself rather than a request body.
        RetrofitClient.getInstance().create(ApiService.class).activityClassification(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    if(isShowDialog) showDialog();
                })
                .subscribe(new ApiDisposableObserver<ActivityClassificationBean>() {
                    @Override
                    public void onSuccess(ActivityClassificationBean model,List<ActivityClassificationBean> models) {
                        // A synthetic entry with an empty key and preselected state leads the row,
                        // so choosing all types sends no activityType filter.
                        ActivityClassificationBean allTypeBean =new ActivityClassificationBean();
                        allTypeBean.setKey("");
                        allTypeBean.setValue("全部");
                        allTypeBean.setSelect(true);
                        TypeItemViewModel allTypeItem=new TypeItemViewModel(ActivitysViewModel.this,allTypeBean);
                        typeList.add(allTypeItem);
                        // Server types follow in the order returned; a null or empty reply adds
                        // none.
                        if(models!=null&&models.size()>0){
                            for(int i=0;i<models.size();i++){
                                TypeItemViewModel itemViewModel=new TypeItemViewModel(ActivitysViewModel.this,models.get(i));
                                typeList.add(itemViewModel);
                            }
                        }
                        // Index 0 is the synthetic entry, so activityType becomes the empty string
                        // and the list loads without a type filter.
                        typeIndex=0;
                        activityType=typeList.get(0).entity.getKey();
                        typeList.get(0).setSelectState(true);
                        // The first activity page is fetched only after the types are in place, so
                        // the list request sees the selected key.
                        getActivityList(false);
                    }
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Sends pageNumber and MConstants.PAGE_SIZE, and adds activityType and each region code only
     * when non-empty; for example a saved province and city with no county sends provinceCode and
     * cityCode but no countyCode.
     */
    public void getActivityList(boolean isShowDialog){
        TreeMap<String, Object> params=new TreeMap<>();
        params.put("pageNumber",pageNumber.get());
        params.put("pageSize",MConstants.PAGE_SIZE);
        if(!TextUtils.isEmpty(activityType)){
            params.put("activityType",activityType);
        }
        if(!TextUtils.isEmpty(SharedPrefHelper.getInstance().getActivityProvinceCode())){
            params.put("provinceCode",SharedPrefHelper.getInstance().getActivityProvinceCode());
        }
        if(!TextUtils.isEmpty(SharedPrefHelper.getInstance().getActivityCityCode())){
            params.put("cityCode",SharedPrefHelper.getInstance().getActivityCityCode());
        }
        if(!TextUtils.isEmpty(SharedPrefHelper.getInstance().getActivityCountyCode())){
            params.put("countyCode",SharedPrefHelper.getInstance().getActivityCountyCode());
        }
        RetrofitClient.getInstance().create(ApiService.class).activityList(toRequestBody(params))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    if(isShowDialog) showDialog();
                })
                .subscribe(new ApiDisposableObserver<ActivityListResponse>() {
                    @Override
                    public void onSuccess(ActivityListResponse model,List<ActivityListResponse> models) {
                        // A null reply changes nothing; a first-page reply replaces the rows and
                        // any other page appends them, each wrapped as an ActivitysItemViewModel.
                        if(model!=null){
                            if(model.getPageNumber()==MConstants.FIRST_PAGE){
                                activityList.clear();
                            }
                            if(model!=null&&model.getResults()!=null&&model.getResults().size()>0){
                                for(int i=0;i<model.getResults().size();i++){
                                    ActivitysItemViewModel itemViewModel=new ActivitysItemViewModel(ActivitysViewModel.this,model.getResults().get(i));
                                    activityList.add(itemViewModel);
                                }
                            }
                            // Load-more turns off when the returned page reaches the page
                            // count. For example, page 3 of 3 (or 1 of 0) turns it off.
                            if(model.getPageNumber()>=model.getPageCount()){
                                enableLoadMore.set(false);
                            }else{
                                enableLoadMore.set(true);
                            }
                        }

                    }
                    @Override
                    public void onComplete() {
                        // Both flags flip whichever kind of request, refresh or load-more, just
                        // finished, so the view ends both states.
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        dismissDialog();
                    }
                });
    }

    /**
     * Search-box overload. It sends only theme and page 1, with no type or region
     * filter, and stores results in searchResults instead of activityList.
     */
    public void getActivityList(){
        TreeMap<String, Object> params=new TreeMap<>();
        // pageNumber and enableLoadMore are not touched, so a search leaves the main list's paging
        // as it was.
        params.put("theme",searchContent.get());
        params.put("pageNumber",MConstants.FIRST_PAGE);
        RetrofitClient.getInstance().create(ApiService.class).activityList(toRequestBody(params))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new ApiDisposableObserver<ActivityListResponse>() {
                    @Override
                    public void onSuccess(ActivityListResponse model,List<ActivityListResponse> models) {
                        // A fresh list replaces the previous results, empty when this reply has no rows.
                        searchResults=new ArrayList<>();
                        if(model!=null&&model.getResults()!=null&&model.getResults().size()>0){
                            searchResults.addAll(model.getResults());
                            // Flipped only when rows arrive, so the view reacts only to a search
                            // with results; an empty reply shows the toast instead.
                            uc.startSearchActivity.set(!uc.startSearchActivity.get());
                        }
                        if(searchResults==null||searchResults.size()==0){
                            ToastUtils.showShort("没有相关的活动");
                        }
                    }
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}

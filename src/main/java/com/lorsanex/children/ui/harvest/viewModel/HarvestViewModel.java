/*
 * Drives the harvest tab: a paged list filtered by a stored region, a region label and a quick
 * title search. The constructor derives the label from the stored county, city or province name
 * and registers Messenger handlers that reload the list on login, logout and region change.
 * getHarvestList sends the page and the stored region codes. It clears rows on a first-page reply,
 * appends them otherwise, and sets enableLoadMore from pageCount. harvestSearch fetches the first
 * page of title matches into searchResults and flips uc.startSearchHarvest so the view can show
 * them. Both requests dismiss the dialog in onComplete.
 */
package com.lorsanex.children.ui.harvest.viewModel;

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
import com.lorsanex.children.ui.harvest.bean.HarvestBean;
import com.lorsanex.children.ui.harvest.bean.HarvestListResponse;
import com.lorsanex.children.ui.main.activity.AddressActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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

public class HarvestViewModel extends BaseViewModel {

    //列表条目的布局绑定
    public ItemBinding<HarvestItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_harvest);

    //recyclerview的adapter
    public BindingRecyclerViewAdapter mAdapter = new BindingRecyclerViewAdapter();

    //列表的所有数据
    public ObservableList<HarvestItemViewModel> observableList = new ObservableArrayList();

    //recyclerview的page
    public ObservableInt pageNumber = new ObservableInt(MConstants.FIRST_PAGE);

    //是否有更多数据的flag
    public ObservableBoolean enableLoadMore = new ObservableBoolean(false);

    //传递地址
    public ObservableField<String> address = new ObservableField<>("全国");

    //存储全局搜索结果的数据列表
    public List<HarvestBean> searchResults;

    /**
     * Title text used by harvestSearch; delSearchCommand clears it.
     */
    public ObservableField<String> searchContent = new ObservableField<>("");

    /**
     * 注册Messenger消息：刷新列表、地址变更后重新加载
     */
    public void registerMessenger() {
        // Login and logout reload without resetting pageNumber, so the request asks for whichever
        // page the list last reached.
        Messenger.getDefault().register(this, MConstants.LOGIN_REFRESH, new BindingAction() {
            @Override
            public void call() {
                getHarvestList(false);
            }
        });

        Messenger.getDefault().register(this, MConstants.LOGOUT_REFRESH, new BindingAction() {
            @Override
            public void call() {
                getHarvestList(false);
            }
        });

        Messenger.getDefault().register(this, MConstants.ADDRESS_REFRESH_HARVEST, new BindingAction() {
            @Override
            public void call() {
                // The label uses the narrowest stored region name: county wins over city, and city
                // over province. With none of the three stored, it falls back to 全国. For example,
                // with only a province stored, county and city are empty and the province name is
                // shown.
                if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getHarvestCountyName())) {
                    address.set(SharedPrefHelper.getInstance().getHarvestCountyName());
                } else if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getHarvestCityName())) {
                    address.set(SharedPrefHelper.getInstance().getHarvestCityName());
                } else if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getHarvestProvinceName())) {
                    address.set(SharedPrefHelper.getInstance().getHarvestProvinceName());
                } else {
                    address.set("全国");
                }
                // Resetting to the first page makes the reply clear the old region's rows instead
                // of appending to them.
                pageNumber.set(MConstants.FIRST_PAGE);
                getHarvestList(false);
            }
        });
    }


    public class UIChangeObservable {
        //完成刷新
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);

        //完成加载更多
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);

        //搜索菜团
        public ObservableBoolean startSearchHarvest = new ObservableBoolean(false);
    }

    /**
     * Flags the bound view watches; each change of value, not the value itself, signals the event.
     */
    public HarvestViewModel.UIChangeObservable uc = new HarvestViewModel.UIChangeObservable();

    public HarvestViewModel(@NonNull Application application) {
        super(application);
        // Same fallback as the region-change handler: county, then city, then province name, else
        // 全国.
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getHarvestCountyName())) {
            address.set(SharedPrefHelper.getInstance().getHarvestCountyName());
        } else if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getHarvestCityName())) {
            address.set(SharedPrefHelper.getInstance().getHarvestCityName());
        } else if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getHarvestProvinceName())) {
            address.set(SharedPrefHelper.getInstance().getHarvestProvinceName());
        } else {
            address.set("全国");
        }
        // Registering here ties the handlers to this instance, so each new view model registers
        // once, when it is built.
        registerMessenger();
    }

    /**
     * 打开地址选择页面
     */
    public BindingCommand loctionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Nothing here reads a result; in this class the list reloads for a new region only
            // when an ADDRESS_REFRESH_HARVEST message arrives.
            Bundle bundle = new Bundle();
            bundle.putInt(MConstants.KEY_TYPE, 4);
            startActivity(AddressActivity.class, bundle);
        }
    });

    //删除搜索框中的内容
    public BindingCommand delSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            searchContent.set("");
        }
    });


    //菜团列表接口
    public void getHarvestList(boolean showDialog) {
        // Builds the list request from the current pageNumber, the fixed page size and the three
        // stored region codes.
        TreeMap<String, Object> map = new TreeMap();
        map.put("pageNumber", pageNumber.get());
        map.put("pageSize", MConstants.PAGE_SIZE);
        // Each missing code is sent as an empty string rather than left out, so the request always
        // carries provinceCode, cityCode and countyCode; with none stored, all three are empty.
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getHarvestProvinceCode())) {
            map.put("provinceCode", SharedPrefHelper.getInstance().getHarvestProvinceCode());
        } else {
            map.put("provinceCode", "");
        }
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getHarvestCityCode())) {
            map.put("cityCode", SharedPrefHelper.getInstance().getHarvestCityCode());
        } else {
            map.put("cityCode", "");
        }
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getHarvestCountyCode())) {
            map.put("countyCode", SharedPrefHelper.getInstance().getHarvestCountyCode());
        } else {
            map.put("countyCode", "");
        }
        // The request is dropped when the lifecycle provider ends, and showDialog decides only
        // whether the dialog appears on subscribe.
        RetrofitClient.getInstance().create(ApiService.class).harvestList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showDialog) {
                            showDialog();
                        }
                    }
                })
                .subscribe(new ApiDisposableObserver<HarvestListResponse>() {
                    @Override
                    public void onSuccess(HarvestListResponse harvestListResponse, List<HarvestListResponse> list) {
                        //http请求数据返回成功
                        if (harvestListResponse != null) {
                            // A first-page reply replaces the rows; a reply for page 2 or later
                            // appends to them.
                            if (harvestListResponse.getPageNumber() == MConstants.FIRST_PAGE) {
                                observableList.clear();
                            }
                            if (harvestListResponse.getResults() != null && harvestListResponse.getResults().size() > 0) {
                                // Each bean is wrapped in a HarvestItemViewModel tied to this view
                                // model, which its click command uses to open the detail screen.
                                for (int i = 0; i < harvestListResponse.getResults().size(); i++) {
                                    HarvestItemViewModel itemViewModel = new HarvestItemViewModel(HarvestViewModel.this, harvestListResponse.getResults().get(i));
                                    observableList.add(itemViewModel);
                                }
                            }
                            // Reaching pageCount turns loading more off. For
                            // example, page 3 of 4 leaves it on.
                            if (harvestListResponse.getPageNumber() >= harvestListResponse.getPageCount()) {
                                enableLoadMore.set(false);
                            } else {
                                enableLoadMore.set(true);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        //请求结束，不论成功或失败都会调用
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        // Both flags flip on each completion so the view can end its refresh or
                        // load-more animation.
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        dismissDialog();
                    }
                });
    }

    //菜团搜索接口
    public void harvestSearch() {
        // A search from the tab asks for the first page of its results, whatever page the list is on.
        TreeMap<String, Object> map = new TreeMap();
        // searchContent is sent as typed; an empty box sends an empty title.
        map.put("title", searchContent.get());
        map.put("pageNumber", MConstants.FIRST_PAGE);
        map.put("pageSize", MConstants.PAGE_SIZE);
        RetrofitClient.getInstance().create(ApiService.class).harvestSearch(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // No dialog is shown on subscribe here, though onComplete still calls
                    // dismissDialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ApiDisposableObserver<HarvestListResponse>() {
                    @Override
                    public void onSuccess(HarvestListResponse harvestListResponse, List<HarvestListResponse> list) {
                        //http请求数据返回成功
                        // Each reply replaces the earlier results; an empty one does not flip startSearchHarvest.
                        searchResults = new ArrayList<>();
                        if (harvestListResponse != null && harvestListResponse.getResults() != null && harvestListResponse.getResults().size() > 0) {
                            searchResults.addAll(harvestListResponse.getResults());
                            // searchResults is filled before the toggle, so an observer reacting
                            // to the flag already sees the new rows.
                            uc.startSearchHarvest.set(!uc.startSearchHarvest.get());
                        }
                        // So the toast shows whenever this reply has no rows.
                        if (searchResults == null || searchResults.size() == 0) {
                            ToastUtils.showShort("没有相关的成果");
                        }
                    }

                    @Override
                    public void onComplete() {
                        //请求结束，不论成功或失败都会调用
                        dismissDialog();
                    }
                });
    }
}

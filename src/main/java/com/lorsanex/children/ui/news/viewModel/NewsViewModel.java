/*
 * Backs the news screen: it loads a paged news list and title searches for the region saved in
 * SharedPrefHelper, and exposes the results and UI signals as observable fields for data binding.
 * The constructor and the ADDRESS_REFRESH_NEWS message both derive the shown address from the
 * stored region names, and the message also resets to the first page and reloads. getNewsList and
 * newsSearch build the same region keys into a request map, run it through the lifecycle and
 * scheduler transformers, and on reply fill mList or searchResults. Views react to the uc flags,
 * which are flipped rather than set so that each reply notifies them.
 */
package com.lorsanex.children.ui.news.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitClient;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.main.activity.AddressActivity;
import com.lorsanex.children.ui.news.bean.NewsBean;
import com.lorsanex.children.ui.news.bean.NewsListResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import static me.goldze.mvvmhabit.base.MConstants.ADDRESS_REFRESH_NEWS;
import static me.goldze.mvvmhabit.base.MConstants.FIRST_PAGE;
import static me.goldze.mvvmhabit.base.MConstants.KEY_TYPE;
import static me.goldze.mvvmhabit.base.MConstants.PAGE_SIZE;

public class NewsViewModel extends BaseViewModel {

    /**
     * Accumulates every page that getNewsList receives; it is cleared only when a reply reports
     * page FIRST_PAGE, so later pages append to it.
     */
    public List<NewsBean> mList=new ArrayList<>();
    /**
     * Null until the first search reply; each reply then assigns a fresh list.
     */
    public List<NewsBean> searchResults;
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Page that the next getNewsList asks for; it starts at FIRST_PAGE (1) and is reset there on
     * an address change, and nothing in this class advances it.
     */
    public ObservableInt pageNumber = new ObservableInt(FIRST_PAGE);
    public ObservableBoolean enableLoadMore = new ObservableBoolean(false);
    public ObservableField<String> address = new ObservableField<>("全国");//选择地址
    public ObservableField<String> searchContent = new ObservableField<>("");//搜索内容

    /**
     * Each flag is a toggle: ObservableBoolean only notifies when its value changes, so the code
     * flips it (false to true, then true to false) to make every event reach the observer, and the
     * value itself carries no meaning.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
        public ObservableBoolean refreshAdapter = new ObservableBoolean(false);
        public ObservableBoolean startSearchNews=new ObservableBoolean(false);
    }

    public NewsViewModel(@NonNull Application application) {
        super(application);
        // The most specific stored name wins: county, then city, then province; e.g. with a city
        // and a province saved but no county, the city name is shown, and with none saved the
        // address is "全国".
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsCountyName())) {
            address.set(SharedPrefHelper.getInstance().getNewsCountyName());
        } else if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsCityName())) {
            address.set(SharedPrefHelper.getInstance().getNewsCityName());
        } else if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsProvinceName())) {
            address.set(SharedPrefHelper.getInstance().getNewsProvinceName());
        }else{
            address.set("全国");
        }
        // Registration ties this instance to the ADDRESS_REFRESH_NEWS message id, so the handler
        // below runs each time that id is sent.
        registerMessenger();
    }

    public void registerMessenger(){
        Messenger.getDefault().register(this,ADDRESS_REFRESH_NEWS, new BindingAction() {
            @Override
            public void call() {
                if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsCountyName())) {
                    address.set(SharedPrefHelper.getInstance().getNewsCountyName());
                } else if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsCityName())) {
                    address.set(SharedPrefHelper.getInstance().getNewsCityName());
                } else if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsProvinceName())) {
                    address.set(SharedPrefHelper.getInstance().getNewsProvinceName());
                }else{
                    address.set("全国");
                }
                // Back to page 1 so the reply's page number clears mList instead of appending the
                // new region's news to the old region's; no dialog is shown for this reload.
                pageNumber.set(FIRST_PAGE);
                getNewsList(false);
            }
        });
    }

    /**
     * Requests page pageNumber of PAGE_SIZE (10) items for the stored region; showDialog decides
     * whether a progress dialog opens when the request is subscribed.
     */
    public void getNewsList(final boolean showDialog) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("pageNumber", pageNumber.get());
        map.put("pageSize", PAGE_SIZE);
        //地址
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsProvinceCode())) {
            map.put("provinceCode", SharedPrefHelper.getInstance().getNewsProvinceCode());
        }else{
            map.put("provinceCode", "");
        }
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsCityCode())) {
            map.put("cityCode", SharedPrefHelper.getInstance().getNewsCityCode());
        }else{
            map.put("cityCode", "");
        }
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsCountyCode())) {
            map.put("countyCode", SharedPrefHelper.getInstance().getNewsCountyCode());
        }else{
            map.put("countyCode", "");
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .newsList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showDialog) NewsViewModel.this.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<NewsListResponse>() {
                    @Override
                    public void onSuccess(NewsListResponse response,  List<NewsListResponse> all) {
                        if (response != null) {
                            //获取的页码等于1时，清空
                            if (response.getPageNumber()==FIRST_PAGE){
                                mList.clear();
                            }
                            if(response.getResults()!=null&&response.getResults().size()>0){
                                mList.addAll(response.getResults());
                            }
                            // More pages remain until the returned page reaches the page count. For
                            // example, page 3 of 3 (or 1 of 0) turns load-more off.
                            if(response.getPageNumber()>=response.getPageCount()) {
                                enableLoadMore.set(false);
                            }else{
                                enableLoadMore.set(true);
                            }
                        }
                        // Flipped even when response is null, so the adapter is told to redraw
                        // after every successful call.
                        uc.refreshAdapter.set(!uc.refreshAdapter.get());
                    }
                    @Override
                    public void onComplete() {
                        // Both finish flags flip on every completion, whichever of refresh or
                        // load-more started the request, and the dialog is dismissed even when
                        // none was shown.
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        NewsViewModel.this.dismissDialog();
                    }
                });
    }
    /**
     * Searches titles with searchContent for the first page of results, with the region keys of getNewsList.
     */
    public void newsSearch(final boolean showDialog) {
        TreeMap<String, Object> map = new TreeMap<>();
        // The title filter is taken from searchContent as it stands; an empty string is still
        // sent.
        map.put("title", searchContent.get());
        map.put("pageNumber", FIRST_PAGE);
        map.put("pageSize", PAGE_SIZE);
        //地址
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsProvinceCode())) {
            map.put("provinceCode", SharedPrefHelper.getInstance().getNewsProvinceCode());
        }else{
            map.put("provinceCode", "");
        }
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsCityCode())) {
            map.put("cityCode", SharedPrefHelper.getInstance().getNewsCityCode());
        }else{
            map.put("cityCode", "");
        }
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsCountyCode())) {
            map.put("countyCode", SharedPrefHelper.getInstance().getNewsCountyCode());
        }else{
            map.put("countyCode", "");
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .newsSearch(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showDialog) NewsViewModel.this.showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<NewsListResponse>() {
                    @Override
                    public void onSuccess(NewsListResponse response,  List<NewsListResponse> all) {
                        // Each reply replaces the earlier results; only a non-empty one flips startSearchNews.
                        searchResults=new ArrayList<>();
                        if (response != null) {
                            if(response.getResults()!=null&&response.getResults().size()>0){
                                searchResults.addAll(response.getResults());
                                uc.startSearchNews.set(!uc.startSearchNews.get());
                            }
                        }
                        if(searchResults==null||searchResults.size()==0){
                            // Shown when this reply has no rows.
                            ToastUtils.showShort("没有相关的成果");
                        }
                    }
                    @Override
                    public void onComplete() {
                        // Same completion signals as getNewsList, so the refresh and load-more
                        // widgets stop after a search as well.
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        NewsViewModel.this.dismissDialog();
                    }
                });
    }

    //定位
    public BindingCommand loctionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens AddressActivity with KEY_TYPE set to 2 in its bundle.
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TYPE, 2);
            startActivity(AddressActivity.class, bundle);
        }
    });
    //取消搜索
    public BindingCommand delSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears only the search text; searchResults and mList keep their contents.
            searchContent.set("");
        }
    });
}

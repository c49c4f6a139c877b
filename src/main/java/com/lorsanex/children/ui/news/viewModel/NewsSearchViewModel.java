/*
 * Runs a paged news search and collects the results for a list screen. newsSearch sends the title,
 * the current page number, a fixed page size and the saved province, city and county codes. On
 * success it replaces or extends mList depending on which page came back and sets enableLoadMore.
 * It then flips flags in uc so the bound view refreshes its adapter and stops its refresh or
 * load-more indicator. pageNumber is read here but never changed, so the caller advances it
 * between calls.
 */
package com.lorsanex.children.ui.news.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitClient;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.news.bean.NewsBean;
import com.lorsanex.children.ui.news.bean.NewsListResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NewsSearchViewModel extends BaseViewModel {
    /**
     * Accumulates results across pages and is cleared only when a first-page response arrives.
     */
    public List<NewsBean> mList = new ArrayList<>();
    public ObservableInt pageNumber = new ObservableInt(MConstants.FIRST_PAGE);
    public ObservableBoolean enableLoadMore = new ObservableBoolean(false);
    public ObservableField<String> title = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand delSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The next search after this sends an empty title.
            title.set("");
        }
    });

    public NewsSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void newsSearch(final boolean isNeedLoading) {

        // Every key is always sent. A location code missing from preferences goes out as ""
        // instead of being left out.
        TreeMap maps = new TreeMap<>();
        maps.put("title", title.get());
        maps.put("pageNumber", pageNumber.get());
        maps.put("pageSize", MConstants.PAGE_SIZE);
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsProvinceCode())) {
            maps.put("provinceCode", SharedPrefHelper.getInstance().getNewsProvinceCode());
        } else {
            maps.put("provinceCode", "");
        }
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsCityCode())) {
            maps.put("cityCode", SharedPrefHelper.getInstance().getNewsCityCode());
        } else {
            maps.put("cityCode", "");
        }
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getNewsCountyCode())) {
            maps.put("countyCode", SharedPrefHelper.getInstance().getNewsCountyCode());
        } else {
            maps.put("countyCode", "");
        }

        RetrofitClient.getInstance().
                create(ApiService.class)
                .newsSearch(maps)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isNeedLoading) {
                            showDialog();
                        }
                    }
                })
                .subscribe(new ApiDisposableObserver<NewsListResponse>() {
                    @Override
                    public void onSuccess(NewsListResponse model, List<NewsListResponse> listModel) {
                        // Clearing depends on the page number in the response. A first-page
                        // response replaces the old results, and any later page is appended after
                        // them.
                        if (model != null && model.getPageNumber() == MConstants.FIRST_PAGE) {
                            mList.clear();
                        }
                        // Null or empty results add nothing, but they still reach the load-more
                        // and refresh steps below.
                        if (model != null && model.getResults() != null && model.getResults().size() > 0) {
                            mList.addAll(model.getResults());
                        }
                        // Load-more stays off when the last page has arrived, for example page 3
                        // of 3, or when there is no model. A response whose page count is 0 has
                        // no further page either, so it turns load-more off too.
                        if (model == null || model.getPageNumber() >= model.getPageCount()) {
                            enableLoadMore.set(false);
                        } else {
                            enableLoadMore.set(true);
                        }
                        // Checks the accumulated list, not just this page, so an empty later page
                        // that follows earlier results shows no toast.
                        if (mList.size() == 0) {
                            ToastUtils.showShort("没有相关的成果");
                        }
                        // ObservableBoolean notifies only when its value changes, so flipping it
                        // guarantees one notification per response whatever the current value is.
                        uc.refreshAdapter.set(!uc.refreshAdapter.get());
                    }

                    @Override
                    public void onComplete() {
                        // Both flags are flipped on every completion, whether the call was a
                        // refresh or a load-more, so the view can stop whichever indicator is
                        // running.
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        dismissDialog();
                    }
                });
    }

    /**
     * Signals to the bound view. The code here only ever toggles these flags, so a change carries
     * the signal, not the true or false value.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
        public ObservableBoolean refreshAdapter = new ObservableBoolean(false);
    }

}

/*
 * Runs a paged title search over harvest records and keeps the results as row view models for a
 * refreshable list. harvestSearch sends title and the current pageNumber. It clears the list when
 * the reply is for the first page, appends rows through addList, uses pageCount to decide whether
 * more pages can load, and shows a toast when the list ends up empty. onComplete toggles the
 * refresh and load-more flags so the view can stop its indicators. This class never moves
 * pageNumber itself; the caller sets it before each request.
 */
package com.lorsanex.children.ui.harvest.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitClient;
import com.lorsanex.children.ui.harvest.bean.HarvestBean;
import com.lorsanex.children.ui.harvest.bean.HarvestListResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HarvestSearchViewModel extends BaseViewModel {

    //列表条目的布局绑定
    public ItemBinding<HarvestSearchItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_harvest_search);

    //recyclerview的adapter
    public BindingRecyclerViewAdapter mAdapter = new BindingRecyclerViewAdapter();

    //列表的所有数据
    public ObservableList<HarvestSearchItemViewModel> observableList = new ObservableArrayList();

    //recyclerview的page
    public ObservableInt pageNumber = new ObservableInt(MConstants.FIRST_PAGE);

    //是否有更多数据的flag
    public ObservableBoolean enableLoadMore = new ObservableBoolean(false);

    /**
     * Search text sent as the title parameter; delSearchCommand resets it to empty.
     */
    public ObservableField<String> title = new ObservableField<>("");


    public class UIChangeObservable {
        //完成刷新
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);

        //完成加载更多
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);

    }

    public UIChangeObservable uc = new UIChangeObservable();

    //返回事件
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() { finish(); }
    });

    //删除搜索框中的内容
    public BindingCommand delSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() { title.set(""); }
    });

    public HarvestSearchViewModel(@NonNull Application application) {
        super(application);
    }

    //菜团搜索接口
    public void harvestSearch(boolean showDialog) {
        // showDialog only decides whether a dialog appears on subscribe; onComplete dismisses one
        // either way.
        TreeMap<String, Object> map = new TreeMap();
        map.put("title", title.get());
        // pageNumber is sent as it stands, so a new search needs it at FIRST_PAGE and a load-more
        // needs it advanced beforehand.
        map.put("pageNumber", pageNumber.get());
        map.put("pageSize", MConstants.PAGE_SIZE);
        RetrofitClient.getInstance().create(ApiService.class).harvestSearch(map)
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
                        if (harvestListResponse != null && harvestListResponse.getPageNumber() == MConstants.FIRST_PAGE) {
                            // Only a first-page reply clears old rows; later pages add to them, so
                            // page 2 after page 1 shows both.
                            observableList.clear();
                        }
                        // A null or empty result list adds nothing but still reaches the paging
                        // check below.
                        if (harvestListResponse != null && harvestListResponse.getResults() != null && harvestListResponse.getResults().size() > 0) {
                            addList(harvestListResponse.getResults());
                        }
                        // Reaching pageCount, or a null response, turns loading more off. For
                        // example, page 2 of 5 leaves it on.
                        if (harvestListResponse == null || harvestListResponse.getPageNumber() >= harvestListResponse.getPageCount()) {
                            enableLoadMore.set(false);
                        } else {
                            enableLoadMore.set(true);
                        }
                        // This checks the whole list after clearing and appending, so a later page
                        // with no rows shows no toast while earlier rows remain.
                        if (observableList.size() == 0) {
                            ToastUtils.showShort("没有相关的成果");
                        }
                    }

                    @Override
                    public void onComplete() {
                        //请求结束，不论成功或失败都会调用
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        // Both flags are toggled rather than set, so each completion is a change
                        // the bound view sees.
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        dismissDialog();
                    }
                });
    }

    //无限滚动，加载数据
    public void addList(List<HarvestBean> list) {
        // Each bean becomes one row view model bound to this view model, and rows keep the order
        // of the reply.
        for (int i = 0; i < list.size(); i++) {
            HarvestSearchItemViewModel itemViewModel = new HarvestSearchItemViewModel(this, list.get(i));
            observableList.add(itemViewModel);
        }
    }
}

/*
 * Loads the signed-in user's favourited activities one page at a time into an observable list of
 * MyCollectItemViewModel rows, using the same request, list and load-more flow as the activities
 * screen. It also registers with Messenger on creation, so a COLLECT_REFRESH message sent anywhere
 * resets to the first page and reloads without a dialog. Each reload clears and rebuilds the list
 * because the server returns the first page. uc flags flip on every completion so the view can end
 * its refresh and load-more animations.
 */
package com.lorsanex.children.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitClient;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.activitys.bean.ActivityListResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyCollectViewModel extends BaseViewModel {
    public ItemBinding<MyCollectItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_my_collect);
    /**
     * A plain binding adapter with no custom behaviour; rows come from itemBinding and
     * observableList.
     */
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<MyCollectItemViewModel>();
    public ObservableList<MyCollectItemViewModel> observableList = new ObservableArrayList<>();

    public ObservableInt pageNumber = new ObservableInt(MConstants.FIRST_PAGE);
    // 是否开启加载更多
    public ObservableBoolean enableLoadMore = new ObservableBoolean(false);
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public MyCollectViewModel(@NonNull Application application) {
        super(application);
        // Registration happens in the constructor, so the reload listener is active from the
        // moment the view model exists.
        refreshCollect();
    }


    /**
     * Despite its name this method only registers the listener and fetches nothing; the fetch runs
     * later, when a COLLECT_REFRESH message arrives.
     */
    public void refreshCollect() {
        Messenger.getDefault().register(this, MConstants.COLLECT_REFRESH, new BindingAction() {
            @Override
            public void call() {
                // The page must be reset before the call, because myFavorites reads pageNumber to
                // build the request; otherwise a reload could ask for a later page.
                pageNumber.set(MConstants.FIRST_PAGE);
                myFavorites(false);
            }
        });
    }

    /**
     * Posts the page number and stored user id, then on success replaces the list for a first page
     * or appends to it for a later page.
     */
    public void myFavorites(boolean showDialog) {
        TreeMap<String, Object> map = new TreeMap<String, Object>();
        map.put("pageNumber", pageNumber.get());
        map.put("uid", SharedPrefHelper.getInstance().getUserId());
        RetrofitClient.getInstance().create(ApiService.class).myFavorites(toRequestBody(map))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showDialog) {
                            showDialog();
                        }
                    }
                }).subscribe(new ApiDisposableObserver<ActivityListResponse>() {
            @Override
            public void onSuccess(ActivityListResponse response, List<ActivityListResponse> list) {


                // Clearing depends on the page number in the reply, so a first-page reply replaces
                // the favourites already shown.
                if (response != null && response.getPageNumber() == MConstants.FIRST_PAGE) {
                    observableList.clear();
                }


                if (response != null && response.getResults() != null && response.getResults().size() > 0) {

                    for (int i = 0; i < response.getResults().size(); i++) {
                        MyCollectItemViewModel itemViewModel = new MyCollectItemViewModel(MyCollectViewModel.this, response.getResults().get(i));
                        //双向绑定动态添加Item
                        observableList.add(itemViewModel);
                    }
                }

                // Load-more stays on until the page number reaches the page count; a null reply turns it off.
                if (response == null || response.getPageNumber() >= response.getPageCount()) {
                    enableLoadMore.set(false);
                } else {
                    enableLoadMore.set(true);
                }
                // The toast checks the whole list, so it appears only when there are no favourites
                // at all, not when a later page comes back empty.
                if (observableList.size() == 0) {
                    ToastUtils.showShort("暂无收藏");
                }
            }

            @Override
            public void onComplete() {

                // Flipping instead of setting true changes the value every time, so the view is
                // notified after each refresh or load-more.
                uc.finishRefreshing.set(!uc.finishRefreshing.get());
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
                dismissDialog();
            }
        });
    }

    public class UIChangeObservable {
        //下拉刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //加载更多完成
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);

    }

}

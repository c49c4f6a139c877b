/*
 * Loads the signed-in user's activities one page at a time and keeps them as
 * MyActivityItemViewModel rows in an observable list that the page's list view is bound to. A
 * caller sets pageNumber first, then calls myActivities, which posts the page number and the
 * stored user id. The success handler replaces or extends the list, turns load-more on or off and
 * shows a toast when nothing is loaded. onComplete flips the two uc flags and hides the loading
 * dialog.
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
import com.lorsanex.children.ui.mine.adapter.MyActivitysAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyActivitysViewModel extends BaseViewModel {
    /**
     * Each row is bound through the viewModel variable of item_my_activity, so that layout must
     * declare a variable of type MyActivityItemViewModel.
     */
    public ItemBinding<MyActivityItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_my_activity);
    public MyActivitysAdapter adapter = new MyActivitysAdapter();
    public ObservableList<MyActivityItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * The value is only read when the request is built and is never advanced in this class, so
     * whoever triggers refresh or load-more must set it before calling myActivities.
     */
    public ObservableInt pageNumber = new ObservableInt(MConstants.FIRST_PAGE);
    // 是否开启加载更多
    public ObservableBoolean enableLoadMore = new ObservableBoolean(false);
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public MyActivitysViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * showDialog only decides whether a loading dialog appears; it is shown when the request
     * subscribes and dismissed in onComplete.
     */
    public void myActivities(boolean showDialog) {
        // A TreeMap keeps the keys in sorted order, so "pageNumber" is placed before "uid" when
        // toRequestBody builds the body.
        TreeMap<String, Object> map = new TreeMap<String, Object>();
        map.put("pageNumber", pageNumber.get());
        map.put("uid", SharedPrefHelper.getInstance().getUserId());
        RetrofitClient.getInstance().create(ApiService.class).myActivities(toRequestBody(map))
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


                // The choice to clear depends on the page number echoed by the server, not the
                // local field, so a first-page reply replaces old rows and any later page is
                // appended.
                if (response != null && response.getPageNumber() == MConstants.FIRST_PAGE) {
                    observableList.clear();
                }


                if (response != null && response.getResults() != null && response.getResults().size() > 0) {

                    for (int i = 0; i < response.getResults().size(); i++) {
                        MyActivityItemViewModel itemViewModel = new MyActivityItemViewModel(MyActivitysViewModel.this, response.getResults().get(i));
                        //双向绑定动态添加Item
                        observableList.add(itemViewModel);
                    }
                }

                // Reaching the page count, or a null reply, turns load-more off. For example, page
                // 3 of 3 turns it off and page 2 of 3 leaves it on.
                if (response == null || response.getPageNumber() >= response.getPageCount()) {
                    enableLoadMore.set(false);
                } else {
                    enableLoadMore.set(true);
                }
                // The check covers the whole list rather than this page, so the toast only appears
                // when nothing at all has loaded, for example an empty first page.
                if (observableList.size() == 0) {
                    ToastUtils.showShort("暂无活动");
                }
            }

            @Override
            public void onComplete() {

                // Flipping the value instead of setting true means it changes on every completion,
                // so the view sees each change; both flags flip whether the call was a refresh or
                // a load-more.
                uc.finishRefreshing.set(!uc.finishRefreshing.get());
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
                dismissDialog();
            }
        });
    }

    /**
     * Holds the signals the view watches to end its pull-to-refresh and load-more animations.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //加载更多完成
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);

    }
}

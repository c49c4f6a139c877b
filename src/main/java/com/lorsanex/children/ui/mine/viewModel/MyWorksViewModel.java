/*
 * Loads the signed-in user's works one page at a time into an observable list of
 * MyWorksItemViewModel rows bound to item_my_works. getWorksList posts the user id, page number
 * and a fixed page size; a caller must set pageNumber before each call. Unlike the activity and
 * favourites screens, a null reply leaves the list and load-more untouched, and no toast is shown
 * when the list is empty. onComplete flips both uc flags and hides the dialog.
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
import com.lorsanex.children.ui.mine.adapter.MyWorksAdapter;
import com.lorsanex.children.ui.mine.bean.MyWorkResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyWorksViewModel extends BaseViewModel {
    public ItemBinding<MyWorksItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_my_works);
    /**
     * This adapter is kept next to itemBinding and observableList for the layout to bind to the
     * list view.
     */
    public MyWorksAdapter mAdapter = new MyWorksAdapter();
    public ObservableInt pageNumber = new ObservableInt(MConstants.FIRST_PAGE);
    // 是否开启加载更多
    public ObservableBoolean enableLoadMore = new ObservableBoolean(false);
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableList<MyWorksItemViewModel> observableList = new ObservableArrayList<>();


    public MyWorksViewModel(@NonNull Application application) {
        super(application);
    }


    public void getWorksList(boolean showDialog) {
        TreeMap<String, Object> map = new TreeMap<String, Object>();
        // The user key is "userId", not the "uid" the other list requests send, and pageSize is
        // sent as well, so the server decides nothing about page size by default.
        map.put("userId", SharedPrefHelper.getInstance().getUserId());
        map.put("pageNumber", pageNumber.get());
        map.put("pageSize", MConstants.PAGE_SIZE);
        RetrofitClient.getInstance().create(ApiService.class).worksList(toRequestBody(map))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (showDialog) {
                            showDialog();
                        }
                    }
                }).subscribe(new ApiDisposableObserver<MyWorkResponse>() {
            @Override
            public void onSuccess(MyWorkResponse model, List<MyWorkResponse> list) {
                // A null reply skips all updates, so enableLoadMore keeps whatever value the
                // previous page set.
                if (model != null) {
                    // The page number echoed by the server decides the clear, so a first-page
                    // reply replaces the rows while later pages are appended.
                    if (model.getPageNumber() == MConstants.FIRST_PAGE) {
                        observableList.clear();
                    }
                    if (model.getResults() != null && model.getResults().size() > 0) {

                        for (int i = 0; i < model.getResults().size(); i++) {
                            MyWorksItemViewModel itemViewModel = new MyWorksItemViewModel(MyWorksViewModel.this, model.getResults().get(i));
                            //双向绑定动态添加Item
                            observableList.add(itemViewModel);
                        }
                    }

                    // Load-more turns off when the page reaches the page count, for example 5
                    // of 5.
                    if (model.getPageNumber() >= model.getPageCount()) {
                        enableLoadMore.set(false);
                    } else {
                        enableLoadMore.set(true);
                    }
                }

            }

            @Override
            public void onComplete() {
                // Flipping guarantees a change on every completion so the view ends both refresh
                // and load-more animations, whichever one started the call.
                uc.finishRefreshing.set(!uc.finishRefreshing.get());
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
                dismissDialog();
            }
        });
    }


    /**
     * Signals the view watches; only their changes matter, not whether they are true or false.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //加载更多完成
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);

    }
}

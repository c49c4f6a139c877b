/*
 * Drives an activity search screen: getActivityList posts the theme typed into title with the
 * current pageNumber, wraps each returned record in a SearchActivitysItemViewModel, appends it to
 * activityList and sets enableLoadMore from the reply's paging. A first-page reply clears the list
 * before adding and later pages append, and this class never changes pageNumber, so it must be set
 * before each call. After every request the uc flags are flipped to tell the view to end its
 * refresh and load-more states.
 */
package com.lorsanex.children.ui.activitys.viewModel;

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
import com.lorsanex.children.ui.activitys.bean.ActivityListResponse;
import com.lorsanex.children.ui.activitys.bean.ActivitysBean;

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

public class ActivitysSearchViewModel extends BaseViewModel {

    public ItemBinding<SearchActivitysItemViewModel> itemActivityBinding = ItemBinding.of(BR.viewModel, R.layout.item_activitys_search);
    public BindingRecyclerViewAdapter activityAdapter = new BindingRecyclerViewAdapter();
    public ObservableList<SearchActivitysItemViewModel> activityList = new ObservableArrayList<>();
    public ObservableInt pageNumber = new ObservableInt(MConstants.FIRST_PAGE);
    public ObservableBoolean enableLoadMore = new ObservableBoolean(false);
    public ObservableField<String> title=new ObservableField<>("");

    public ActivitysSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The view watches these flags; only the change carries meaning, not the value, because each
     * is inverted rather than set to true.
     */
    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand delSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears the search text only; the rows in activityList stay until the next reply.
            title.set("");
        }
    });

    /**
     * isShowDialog controls only whether a progress dialog appears on subscribe; onComplete
     * dismisses it either way.
     */
    public void getActivityList(boolean isShowDialog){
        TreeMap<String, Object> params=new TreeMap<>();
        params.put("theme",title.get());
        params.put("pageNumber",pageNumber.get());
        RetrofitClient.getInstance().create(ApiService.class).activityList(toRequestBody(params))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    if(isShowDialog) showDialog();
                })
                .subscribe(new ApiDisposableObserver<ActivityListResponse>() {
                    @Override
                    public void onSuccess(ActivityListResponse model,List<ActivityListResponse> models) {
                        // A null reply returns without touching activityList or enableLoadMore.
                        if(model==null){
                            return;
                        }
                        // The reply's own page number, not the field, decides whether to clear, so
                        // a first-page reply empties the list before its rows are added.
                        if(model.getPageNumber()==MConstants.FIRST_PAGE){
                            activityList.clear();
                        }
                        if(model!=null&&model.getResults()!=null&&model.getResults().size()>0){
                            addList(model.getResults());
                        }
                        // Load-more stays on until the returned page reaches the page count. For
                        // example, page 2 of 3 turns it on and page 3 of 3 (or 1 of 0) turns it off.
                        if(model.getPageNumber()>=model.getPageCount()){
                            enableLoadMore.set(false);
                        }else{
                            enableLoadMore.set(true);
                        }
                        // Checked after adding, so the empty-result toast appears only when the
                        // whole list is empty, not when a later page returns no rows.
                        if(activityList.size()==0){
                            ToastUtils.showShort("没有相关的活动");
                        }
                    }
                    @Override
                    public void onComplete() {
                        // Inverting instead of setting guarantees a change notification on every
                        // reply, since an ObservableBoolean notifies only when its value actually
                        // changes.
                        uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        dismissDialog();
                    }
                });
    }

    /**
     * Wraps each record in order and appends it after the existing rows; an empty list adds
     * nothing.
     */
    public void addList(List<ActivitysBean> list){
        for(int i=0;i<list.size();i++){
            SearchActivitysItemViewModel itemViewModel=new SearchActivitysItemViewModel(this,list.get(i));
            activityList.add(itemViewModel);
        }
    }


}

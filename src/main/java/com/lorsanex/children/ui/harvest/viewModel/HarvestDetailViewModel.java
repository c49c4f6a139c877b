/*
 * Fetches one harvest record for a detail screen and exposes it as observable strings. The caller
 * sets harvestId and then calls getHarvestDetail. That method sends the id to the harvestDetail
 * endpoint and shows a loading dialog on subscribe. It copies name, author, content and publish
 * time from the reply and flips uc.setContent so the view knows the fields are filled. onComplete
 * dismisses the dialog.
 */
package com.lorsanex.children.ui.harvest.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitClient;
import com.lorsanex.children.ui.harvest.bean.HarvestBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HarvestDetailViewModel extends BaseViewModel {
    //菜团id
    public ObservableField<String> harvestId = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> author = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> publishTime = new ObservableField<>("");
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean setContent = new ObservableBoolean(false);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public HarvestDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * harvestId must be set before this call; left at its default, an empty id is sent.
     */
    public void getHarvestDetail() {
        TreeMap<String, Object> map = new TreeMap();
        map.put("harvestId", harvestId.get());
        // The request is tied to the lifecycle provider so it is dropped when that ends, and
        // schedulersTransformer applies the shared threading setup before subscribing.
        RetrofitClient.getInstance().create(ApiService.class).harvestDetail(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("加载中...");
                    }
                })
                .subscribe(new ApiDisposableObserver<HarvestBean>() {
                    @Override
                    public void onSuccess(HarvestBean harvestBean, List<HarvestBean> list) {
                        // A null reply leaves every field and the flag unchanged.
                        if (harvestBean != null) {
                            name.set(harvestBean.getName());
                            author.set(harvestBean.getAuthor());
                            content.set(harvestBean.getContent());
                            publishTime.set(harvestBean.getPublishTime());
                            // The flag is toggled, not set to true, because an ObservableBoolean
                            // notifies only when its value changes; a second load setting true
                            // again would fire nothing.
                            uc.setContent.set(!uc.setContent.get());
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}

/*
 * Fetches one news item's details from the server and exposes its fields as observables for data
 * binding. The caller sets newsId and then calls getNewsDetail. On success, name, author, content
 * and publish time are replaced with the response's values, while newsId stays as it was.
 */
package com.lorsanex.children.ui.news.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitClient;
import com.lorsanex.children.ui.news.bean.NewsBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;

public class NewsDetailViewModel extends BaseViewModel {


    public ObservableField<String> newsId = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> author = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> publishTime = new ObservableField<>("");

    public NewsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * isNeedLoading only controls whether a loading dialog appears when the request is subscribed.
     * The dialog is dismissed in onComplete either way. bindToLifecycle ties the request to this
     * view model's lifecycle provider.
     */
    public void getNewsDetail(final boolean isNeedLoading) {
        TreeMap maps = new TreeMap<>();
        // The id is read at call time, so newsId must be set before calling; otherwise its initial
        // value is sent as-is.
        maps.put("newsId", newsId.get());

        RetrofitClient.getInstance().
                create(ApiService.class)
                .newsDetail(maps)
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
                .subscribe(new ApiDisposableObserver<NewsBean>() {
                    @Override
                    public void onSuccess(NewsBean model, List<NewsBean> listModel) {
                        // A null model leaves the fields from any earlier load unchanged.
                        if (model != null) {
                            name.set(model.getName());
                            author.set(model.getAuthor());
                            content.set(model.getContent());
                            publishTime.set(model.getPublishTime());
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}

/*
 * Holds the state of a work-submission screen: the picked media entries, a description and a works
 * type, which is "1" for images and "2" for a video. The media list normally ends with a
 * placeholder entry whose mime type is -1. Picker results come in through addDefault(boolean,
 * List), and delMedia removes entries while keeping a placeholder present. submitCommand checks
 * the type before worksSubmit builds the parameter map and uploads image paths, one video path or
 * no file. On success the screen shows a toast and closes; the progress dialog opens on subscribe
 * and is dismissed in onComplete.
 */
package com.lorsanex.children.ui.harvest.viewModel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitClient;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.harvest.adapter.PicAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SubmitWorkViewModel extends BaseViewModel {
    public ObservableInt activityId = new ObservableInt();
    public ObservableField<String> uuid = new ObservableField<>("");
    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableField<String> theme = new ObservableField<>("");
    public ItemBinding<ItemWorksSubmitViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_submit_add);
    public PicAdapter mAdapter = new PicAdapter();
    public ObservableList<ItemWorksSubmitViewModel> observableList = new ObservableArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();
    //作品类型(1图文,2微视频)
    public ObservableField<String> worksType = new ObservableField<>("");

    /**
     * Seeding one placeholder here means the list starts with exactly one entry.
     */
    public SubmitWorkViewModel(@NonNull Application application) {
        super(application);
        addDefault();
    }

    /**
     * Appends an entry with mime type -1. delMedia detects the placeholder by this -1.
     * getStringList and getVideoPath leave it out because they keep only the library's image and
     * video types.
     */
    public void addDefault(){
        LocalMedia localMedia = new LocalMedia();
        localMedia.setMimeType(-1);
        ItemWorksSubmitViewModel itemViewModel = new ItemWorksSubmitViewModel(this,localMedia);
        observableList.add(itemViewModel);
    }

    /**
     * isPhoto appends images after the current ones and sets type "1". Otherwise the list is
     * replaced by at most one video and the type is set to "2".
     */
    public void addDefault(boolean isPhoto,List<LocalMedia> list){
        if (isPhoto){
            // With one entry or none, the list can only hold the placeholder, so it is cleared.
            // Otherwise the last entry, which is expected to be the placeholder, is dropped before
            // the new images are appended.
            if (observableList.size()<=1){
                observableList.clear();
            }else {
                observableList.remove(observableList.size()-1);
            }
            worksType.set("1");
            for (int i = 0;i<list.size();i++){
                ItemWorksSubmitViewModel itemViewModel = new ItemWorksSubmitViewModel(this,list.get(i));
                observableList.add(itemViewModel);
            }
            // A placeholder is re-added only while there are fewer than 10 entries. Example: 3
            // images plus placeholder gives 4 entries, dropping the placeholder gives 3, adding 6
            // picks gives 9, and the placeholder brings it to 10. Adding 7 picks instead gives 10
            // entries and no placeholder.
            if (observableList.size()<10){
                addDefault();
            }
        }else{
            // Only the first picked item is kept and no placeholder is added. An empty pick leaves
            // the list empty while the type is still "2".
            observableList.clear();
            worksType.set("2");
            if (list.size()>0){
                ItemWorksSubmitViewModel itemViewModel = new ItemWorksSubmitViewModel(this,list.get(0));
                observableList.add(itemViewModel);
            }
        }
    }

    /**
     * Matches entries by path and removes only the first match. Null media or an empty path
     * changes nothing.
     */
    public void delMedia(LocalMedia media){
        if (media==null || TextUtils.isEmpty(media.getPath())){
            return;
        }
        for (int i = 0;i <observableList.size();i++){
            if (media.getPath().equals(observableList.get(i).entity.getPath())){
                observableList.remove(i);
                break;
            }
        }
        // Emptying the list resets the type to "0", which submitCommand rejects. A fresh
        // placeholder is then added.
        if (observableList.size()==0){
            worksType.set("0");
            addDefault();
        }
        // Re-adds the placeholder when it is absent. For example, deleting one image from 10
        // images with no placeholder leaves 9, and a placeholder is added. The empty case above
        // already added one, so no duplicate appears.
        boolean exist = false;
        for (int i = 0;i <observableList.size();i++){
            if (observableList.get(i).entity.getMimeType()==-1){
                exist = true;
            }
        }
        if (!exist){
            addDefault();
        }
    }

    /**
     * TreeMap keeps the parameters sorted by key. worksType is sent only when it is "1" or "2",
     * and the same value picks which upload variant is used.
     */
    public void worksSubmit(){
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("userId", SharedPrefHelper.getInstance().getUserId());
        treeMap.put("activityId",""+activityId.get());
        treeMap.put("uuid",uuid.get());
        treeMap.put("description",desc.get());
        if ("1".equals(worksType.get())||"2".equals(worksType.get())){
            treeMap.put("worksType",worksType.get());
        }
        if ("1".equals(worksType.get())){
            // Uploads every image path, in list order, under the part name "file".
            RetrofitClient.getInstance().create(ApiService.class).worksSubmit(toRequestBodyMap(treeMap),getImgList("file",getStringList()))
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog("提交中...");
                        }
                    }).subscribe(new MyApiDisposableObserver());

        }else if ("2".equals(worksType.get())){
            RetrofitClient.getInstance().create(ApiService.class).worksSubmit(toRequestBodyMap(treeMap),getVideoList("file",getVideoPath()))
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog("提交中...");
                        }
                    }).subscribe(new MyApiDisposableObserver());
        }else{
            // Sends the form fields with no file. submitCommand never reaches this branch because
            // it returns early unless the type is "1" or "2".
            RetrofitClient.getInstance().create(ApiService.class).worksSubmit(toRequestBodyMap(treeMap))
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog("提交中...");
                        }
                    }).subscribe(new MyApiDisposableObserver());
        }
    }

    /**
     * onSuccess shows "submitted, awaiting review" and closes the screen. onComplete closes the
     * dialog opened in doOnSubscribe.
     */
    public class MyApiDisposableObserver extends ApiDisposableObserver{
        @Override
        public void onSuccess(Object result, List list) {
            ToastUtils.showShort("提交成功，等待审核");
            finish();
        }

        @Override
        public void onComplete() {
            dismissDialog();
        }
    }

    /**
     * Collects the paths of image-type entries in list order. The -1 placeholder and any video are
     * skipped, so an image-only list of 3 plus placeholder yields 3 paths.
     */
    public List<String> getStringList(){
        List<String> stringList = new ArrayList<>();
        for (int i = 0;i < observableList.size();i++) {
            if (observableList.get(i).entity.getMimeType()==PictureMimeType.ofImage()) {
                stringList.add(observableList.get(i).entity.getPath());
            }
        }
        return stringList;
    }

    /**
     * Returns the path of the first video entry, or "" when the list holds none.
     */
    public String getVideoPath(){
        for (int i = 0;i < observableList.size();i++) {
            if (observableList.get(i).entity.getMimeType()==PictureMimeType.ofVideo()) {
                return observableList.get(i).entity.getPath();
            }
        }
        return "";
    }



    /**
     * Blocks submission with a toast until media has been picked, meaning the type is "1" or "2".
     * The type drops back to "0" once everything is deleted.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!"1".equals(worksType.get())&& !"2".equals(worksType.get())){
                ToastUtils.showShort("请先添加文件");
                return;
            }
            worksSubmit();
        }
    });

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public class UIChangeObservable{
        public ObservableBoolean addFile = new ObservableBoolean(false);

    }


}

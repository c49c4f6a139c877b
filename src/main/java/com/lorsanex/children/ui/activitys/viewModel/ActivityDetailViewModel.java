/*
 * Drives the activity detail screen. getActivityInfo loads the activity by id,
 * getUserActivityStatus loads the user's application and favorite state, and both feed
 * setStatusText, which picks the apply button image from the two status codes. applyCommand routes
 * the user by those codes to login, the application form or work submission, and collectCommand
 * flips the favorite through updateFavoriteStatus. The constructor subscribes to Messenger so a
 * login or a submitted application reloads the user's state. id must be set before any request
 * runs, since each one sends id.get().
 */
package com.lorsanex.children.ui.activitys.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitClient;
import com.lorsanex.children.framework.utils.DateUtil;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.activitys.activity.ActivityApplyActivity;
import com.lorsanex.children.ui.activitys.bean.ActivityStatusBean;
import com.lorsanex.children.ui.activitys.bean.ActivitysBean;
import com.lorsanex.children.ui.harvest.activity.SubmitWorkActivity;
import com.lorsanex.children.ui.login.LoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ActivityDetailViewModel extends BaseViewModel {
    public ObservableInt id = new ObservableInt();
    /**
     * Activity stage from the server. applyCommand allows applying only for 0 or 1 and shows an
     * ended dialog for 2; setStatusText reads it too.
     */
    public ObservableInt status = new ObservableInt(0);
    public ObservableField<String> pic = new ObservableField<>("");
    public ObservableField<String> theme = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");

    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> type = new ObservableField<>("");

    public ObservableField<String> number = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> appFormUuid = new ObservableField<>("");
    public ObservableField<String> worksFormUUid = new ObservableField<>("");
    /**
     * Application code. applyCommand shows a review dialog for 1, opens work submission for 2 and
     * opens the form for anything else; setStatusText maps 0 to 3 onto images.
     */
    public ObservableInt userAppStatus = new ObservableInt(0);
    public ObservableInt userFavoriteStatus = new ObservableInt(0);
    public ObservableField<String> userAppMessage = new ObservableField<>("");

    /**
     * These initializers call getApplication(), which works because Java runs field initializers
     * after the super(application) call. The defaults match the images that setCollectState and
     * setStatusText pick for code 0.
     */
    public ObservableField<Drawable> collectSrc = new ObservableField<>(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_collect_defaultt));
    public ObservableField<Drawable> applyStatusRes = new ObservableField<>(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_activity_apply));


    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * setContent is flipped, not set to true, each time the info loads. An ObservableBoolean only
     * notifies on change, so flipping makes sure the view hears every load.
     */
    public class UIChangeObservable {
        public ObservableBoolean setContent = new ObservableBoolean(false);
    }


    public ActivityDetailViewModel(@NonNull Application application) {
        super(application);
        loginRefresh();
    }

    // reload the user's status after login (1000) or after an application was submitted (3000)
    public void loginRefresh() {
        Messenger.getDefault().register(this, MConstants.LOGIN_REFRESH, new BindingAction() {
            @Override
            public void call() {
                getUserActivityStatus();
            }
        });
        Messenger.getDefault().register(this, MConstants.ACTIVITY_STATUS, new BindingAction() {
            @Override
            public void call() {
                getUserActivityStatus();
            }
        });
    }

    public BindingCommand applyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only status 0 or 1 leads to applying; 2 shows an ended dialog, and any other status
            // does nothing. An empty stored user id counts as logged out and sends the user to
            // LoginActivity.
            if (status.get() == 0 || status.get() == 1) {
                //报名

                if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getUserId())) {
                    ToastUtils.showShort("请先登录");
                    startActivity(LoginActivity.class);
                } else {
                    // For userAppStatus 1 only a dialog is shown; 2 opens SubmitWorkActivity with
                    // the works form uuid. Every other value, 0 and 3 included, opens the
                    // application form with the application form uuid plus the current code and
                    // message. For example, userAppStatus 3 with status 1 opens
                    // ActivityApplyActivity carrying userAppStatus 3.
                    if (userAppStatus.get() == 1) {
                        showInfoDialog("正在审核");
                    } else if (userAppStatus.get() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(MConstants.KEY_ID, id.get());
                        bundle.putString("uuid", worksFormUUid.get());
                        bundle.putString("theme", theme.get());
                        startActivity(SubmitWorkActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt(MConstants.KEY_ID, id.get());
                        bundle.putString("uuid", appFormUuid.get());
                        bundle.putString("theme", theme.get());
                        bundle.putInt("userAppStatus", userAppStatus.get());
                        bundle.putString("userAppMessage", userAppMessage.get());
                        startActivity(ActivityApplyActivity.class, bundle);
                    }
                }
            } else if (status.get() == 2) {
                showInfoDialog("活动已结束");
            }
        }
    });

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand collectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Login is required. The request asks for the opposite of the current flag, so 1
            // requests 0 and any other value requests 1.
            if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getUserId())) {
                ToastUtils.showShort("请先登录");
                startActivity(LoginActivity.class);
            } else {
                if (userFavoriteStatus.get() == 1) {
                    updateFavoriteStatus(0);
                } else {
                    updateFavoriteStatus(1);

                }
            }
        }
    });

    /**
     * Fetches the activity by id, with a dialog shown from subscribe until onComplete; a null
     * result changes nothing. Start and end times are formatted with DateUtil.yyyyMMddHHmm before
     * display.
     */
    public void getActivityInfo() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("id", id.get());
        RetrofitClient.getInstance().create(ApiService.class).getActivityInfo(toRequestBody(treeMap))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<ActivitysBean>() {
                    @Override
                    public void onSuccess(ActivitysBean activitysBean, List<ActivitysBean> beanList) {
                        if (activitysBean != null) {
                            pic.set(activitysBean.getPic());
                            theme.set(activitysBean.getTheme());
                            startTime.set(DateUtil.yyyyMMddHHmm(activitysBean.getStartTime()));
                            endTime.set(DateUtil.yyyyMMddHHmm(activitysBean.getEndTime()));
                            address.set(activitysBean.getAddress());
                            type.set(activitysBean.getActivityType());
                            number.set(activitysBean.getApplicantsCount());
                            content.set(activitysBean.getContent());
                            appFormUuid.set(activitysBean.getAppFormUuid());
                            worksFormUUid.set(activitysBean.getWorksFormUUid());
                            // status must be stored before setStatusText runs, since that method
                            // reads it. userAppStatus may still be its default 0 here until
                            // getUserActivityStatus returns, and setStatusText runs again then.
                            status.set(activitysBean.getStatus());
                            setStatusText();
                            uc.setContent.set(!uc.setContent.get());
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * Sends id and the stored user id, then updates both status codes and their images. This
     * request and getActivityInfo can return in either order; both call setStatusText, so the
     * apply image is correct once the later of the two has arrived.
     */
    public void getUserActivityStatus() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("id", id.get());
        treeMap.put("uid", SharedPrefHelper.getInstance().getUserId());
        RetrofitClient.getInstance().create(ApiService.class).userActivityStatus(toRequestBody(treeMap))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ApiDisposableObserver<ActivityStatusBean>() {
                    @Override
                    public void onSuccess(ActivityStatusBean activityStatusBean, List<ActivityStatusBean> beanList) {
                        if (activityStatusBean != null) {
                            // Each code is stored before its image method runs, because
                            // setStatusText and setCollectState read the fields rather than take
                            // arguments.
                            userAppStatus.set(activityStatusBean.getUserAppStatus());
                            setStatusText();
                            userFavoriteStatus.set(activityStatusBean.getUserFavoriteStatus());
                            setCollectState();
                            userAppMessage.set(activityStatusBean.getUserAppMessage());
                        }

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * Status 2 wins over any application code and shows the finished image. Otherwise
     * userAppStatus 0 to 3 picks one of four images, and any other value leaves the current image
     * as it was. For example, status 1 with userAppStatus 2 shows the success image.
     */
    public void setStatusText() {
        if (status.get() == 2) {
            applyStatusRes.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_activity_finished));
        } else {
            if (userAppStatus.get() == 0) {
                applyStatusRes.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_activity_apply));
            } else if (userAppStatus.get() == 1) {
                applyStatusRes.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_activity_check));
            } else if (userAppStatus.get() == 2) {
                applyStatusRes.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_activity_success));
            } else if (userAppStatus.get() == 3) {
                applyStatusRes.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_activity_fail));
            }
        }

    }

    public void setCollectState() {
        // Only 1 shows the selected image; every other value shows the default.
        if (userFavoriteStatus.get() == 1) {
            collectSrc.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_collect_select));
        } else {
            collectSrc.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_collect_defaultt));
        }
    }

    /**
     * The parameter is the wanted favorite state, 1 or 0.
     */
    public void updateFavoriteStatus(int favoriteStatus) {
        // Local state changes only after the server succeeds, so a failed request leaves the flag
        // and image as they were. No dialog opens on subscribe, though onComplete still calls
        // dismissDialog.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("id", id.get());
        treeMap.put("uid", SharedPrefHelper.getInstance().getUserId());
        treeMap.put("userFavoriteStatus", favoriteStatus);
        RetrofitClient.getInstance().create(ApiService.class).likeActivity(toRequestBody(treeMap))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<ActivitysBean>() {
                    @Override
                    public void onSuccess(ActivitysBean activitysBean, List<ActivitysBean> beanList) {
                        // Broadcasts COLLECT_REFRESH on Messenger. This class registers no
                        // listener for it.
                        Messenger.getDefault().sendNoMsg(MConstants.COLLECT_REFRESH);
                        if (favoriteStatus == 1) {
                            ToastUtils.showShort("收藏成功");
                        } else {
                            ToastUtils.showShort("取消收藏成功");
                        }
                        userFavoriteStatus.set(favoriteStatus);
                        setCollectState();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }
}

/*
 * Backs the profile ("mine") screen. It holds the login label, avatar, nickname and phone in
 * observable fields, and it guards navigation commands behind a stored user id. Messenger handlers
 * registered from the constructor react to login, logout and info-refresh messages from elsewhere.
 * Each request builds a sorted map with servicecode, a timestamp and an MD5 sign, then runs
 * through lifecycle binding and the scheduler transformer. Changing the avatar takes two steps:
 * uploadfile sends the image, and the id it returns goes to updateUserHeadpicture.
 */
package com.lorsanex.children.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitLoginClient;
import com.lorsanex.children.framework.utils.DateUtil;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.login.LoginActivity;
import com.lorsanex.children.ui.login.bean.UserInfoResponse;
import com.lorsanex.children.ui.mine.activity.AboutUsActivity;
import com.lorsanex.children.ui.mine.activity.MyActivitysActivity;
import com.lorsanex.children.ui.mine.activity.MyCollectActivity;
import com.lorsanex.children.ui.mine.activity.MyWorksActivity;
import com.lorsanex.children.ui.mine.activity.ValidatePwdActivity;
import com.lorsanex.children.ui.mine.bean.UpdataInfoResponse;
import com.lorsanex.children.ui.mine.bean.UploadFileResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.LoginDisposableObserver;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MineViewModel extends BaseViewModel {

    // Service code and signing key of the login service
    private final String serviceCode = "YOUR_SERVICE_CODE";
    /**
     * This key is never put into a request map; it is only hashed into sign together with
     * serviceCode and the timestamp.
     */
    private final String signCode = "YOUR_SIGN_KEY";

    /**
     * Filled from the user info response or, after an approved avatar change, from the url passed
     * to uploadfile.
     */
    public ObservableField<String> headpicture = new ObservableField<>("");
    /**
     * Set in the constructor from the stored user id, then kept in step by the login and logout
     * handlers.
     */
    public ObservableField<String> loginText = new ObservableField<>("");
    public ObservableField<String> nicename = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The values of these flags carry no meaning. Code flips each one with set(!get()), so the new
     * value always differs and ObservableBoolean sends a change notice the view can observe.
     * setAvatar follows avatar changes, and each of the other three is flipped by one command.
     */
    public class UIChangeObservable {
        public ObservableBoolean showInputNicename = new ObservableBoolean(false);
        public ObservableBoolean setAvatar = new ObservableBoolean(false);
        public ObservableBoolean logoutTips = new ObservableBoolean(false);
        public ObservableBoolean avatarUpdata = new ObservableBoolean(false);
    }

    /**
     * An empty or missing user id means there is no session. No profile request is made here, so
     * nickname, phone and avatar stay empty until a LOGIN_REFRESH or INFO_REFRESH message arrives.
     */
    public MineViewModel(@NonNull Application application) {
        super(application);
        if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getUserId())) {
            // The label means "log in now"; the alternative below means "log out".
            loginText.set("立即登录");
        } else {
            loginText.set("退出登录");
        }
        loginRefresh();
    }

    /**
     * Registers handlers on this instance for three message tokens; whenever another screen sends
     * one of them, this screen's state changes.
     */
    public void loginRefresh() {
        Messenger.getDefault().register(this, MConstants.LOGIN_REFRESH, new BindingAction() {
            @Override
            public void call() {
                //登录成功
                loginText.set("退出登录");
                // Refetches the profile, so the fields describe the account that just logged in.
                getUserInfo();
            }
        });
        Messenger.getDefault().register(this, MConstants.LOGOUT_REFRESH, new BindingAction() {
            @Override
            public void call() {
                //清除登录信息
                loginText.set("立即登录");
                headpicture.set("");
                // Flipped after headpicture is cleared, so an observer of setAvatar sees the empty
                // avatar.
                uc.setAvatar.set(!uc.setAvatar.get());
                // Clears the session and every cached profile value, including the saved login
                // account and password; the login guards then treat the user as logged out.
                SharedPrefHelper.getInstance().setUserId("");
                SharedPrefHelper.getInstance().setToken("");
                nicename.set("");
                phone.set("");
                SharedPrefHelper.getInstance().setAvatar("");
                SharedPrefHelper.getInstance().setName("");
                SharedPrefHelper.getInstance().setLoginAccount("");
                SharedPrefHelper.getInstance().setLoginPwd("");

            }
        });
        Messenger.getDefault().register(this, MConstants.INFO_REFRESH, new BindingAction() {
            @Override
            public void call() {
                // Refreshes the profile only; the login label is left as it is.
                getUserInfo();
            }
        });

    }

    public BindingCommand startMyActivitys = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // All guarded commands share this check: with no user id they show "please log in
            // first" instead of acting.
            if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getUserId())) {
                showInfoDialog("请先登录");
            } else {
                startActivity(MyActivitysActivity.class);
            }
        }
    });

    public BindingCommand startMyCollect = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getUserId())) {
                showInfoDialog("请先登录");
            } else {
                startActivity(MyCollectActivity.class);
            }
        }
    });

    public BindingCommand startMyWorks = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getUserId())) {
                showInfoDialog("请先登录");
            } else {
                startActivity(MyWorksActivity.class);
            }

        }
    });

    public BindingCommand avatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getUserId())) {
                showInfoDialog("请先登录");
            } else {
                // Picks and uploads nothing itself; it only signals the view through avatarUpdata,
                // and the upload path is uploadfile.
                uc.avatarUpdata.set(!uc.avatarUpdata.get());
            }
        }
    });

    public BindingCommand nicenameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getUserId())) {
                showInfoDialog("请先登录");
            } else {
                // Signals the view to collect a nickname; the value is then sent through
                // updateUserNickname.
                uc.showInputNicename.set(!uc.showInputNicename.get());
            }
        }
    });

    public BindingCommand phoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getUserId())) {
                showInfoDialog("请先登录");
            } else {
                // Phone changes start from ValidatePwdActivity rather than from editing the phone
                // field directly.
                startActivity(ValidatePwdActivity.class);
            }
        }
    });

    public BindingCommand aboutUsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Has no login guard, so it works while logged out.
            startActivity(AboutUsActivity.class);
        }
    });
    /**
     * Doubles as the login entry. Without a user id it opens LoginActivity; with one it only flips
     * logoutTips, and the state clearing shown here lives in the LOGOUT_REFRESH handler.
     */
    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getUserId())) {
                startActivity(LoginActivity.class);
            } else {
                uc.logoutTips.set(!uc.logoutTips.get());
            }
        }
    });

    public void getUserInfo() {
        // This call passes the token through encoderStr, while the other requests put the stored
        // token into the map unchanged.
        String token = encoderStr(SharedPrefHelper.getInstance().getToken());
        String time = DateUtil.getTimestamp();
        // The sign is the MD5 of serviceCode, signCode and time joined with no separators; with a
        // time of "123" the hashed text ends in "123". A fresh timestamp gives each request its
        // own sign.
        String sign = Md5Utils.encrypt(serviceCode + signCode + time);
        // A TreeMap iterates keys alphabetically: servicecode, sign, time, token.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("servicecode", serviceCode);
        map.put("time", time);
        map.put("sign", sign);
        map.put("token", token);
        RetrofitLoginClient.getInstance().create(ApiService.class)
                .getUserInfo(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new LoginDisposableObserver<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse model) {
                        // A null response or a null user leaves every field at its previous value.
                        if (model != null && model.getUser() != null) {
                            nicename.set(model.getUser().getShowname());
                            headpicture.set(model.getUser().getHeadpicture());
                            // Flipped after headpicture is set, so an observer reads the new URL.
                            uc.setAvatar.set(!uc.setAvatar.get());
                            phone.set(model.getUser().getMobilephone());
                            // Caches avatar and name in preferences by reading back the fields
                            // that were just set.
                            SharedPrefHelper.getInstance().setAvatar(headpicture.get());
                            SharedPrefHelper.getInstance().setName(nicename.get());

                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * name is captured by the observer. It is shown only when isaudit is 0; otherwise the message
     * "submitted, under review" appears and the old nickname stays.
     */
    public void updateUserNickname(String name) {
        String time = DateUtil.getTimestamp();
        String sign = Md5Utils.encrypt(serviceCode + signCode + time);
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("servicecode", serviceCode);
        map.put("time", time);
        map.put("sign", sign);
        map.put("token", SharedPrefHelper.getInstance().getToken());
        map.put("nickname", name);
        RetrofitLoginClient.getInstance().create(ApiService.class)
                .updateUserNickname(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new LoginDisposableObserver<UpdataInfoResponse>() {
                    @Override
                    public void onSuccess(UpdataInfoResponse model) {
                        if (model != null) {
                            if (model.getIsaudit() == 0) {
                                nicename.set(name);
                            } else {
                                showInfoDialog("提交成功，正在审核");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * First step of an avatar change. The file at url is attached under the key "file", with type
     * "image", and no token is sent. The map holds plain strings because toRequestBodyMap converts
     * it.
     */
    public void uploadfile(String url) {
        String time = DateUtil.getTimestamp();
        String sign = Md5Utils.encrypt(serviceCode + signCode + time);
        TreeMap<String, String> map = new TreeMap<>();
        map.put("servicecode", serviceCode);
        map.put("time", time);
        map.put("sign", sign);
        map.put("type", "image");
        RetrofitLoginClient.getInstance().create(ApiService.class)
                .uploadfile(toRequestBodyMap(map), getImgList("file", url))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new LoginDisposableObserver<UploadFileResponse>() {
                    @Override
                    public void onSuccess(UploadFileResponse model) {
                        if (model != null) {
                            // The server's file id is passed on, and url is carried along for
                            // local display; a null model ends the chain with nothing changed.
                            updateUserHeadpicture(url, model.getId());
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * The server receives only the uploaded file id; url is used only for local display once the
     * change is applied.
     */
    public void updateUserHeadpicture(String url, int id) {
        String time = DateUtil.getTimestamp();
        String sign = Md5Utils.encrypt(serviceCode + signCode + time);
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("servicecode", serviceCode);
        map.put("time", time);
        map.put("sign", sign);
        map.put("token", SharedPrefHelper.getInstance().getToken());
        map.put("headpicture", id);
        RetrofitLoginClient.getInstance().create(ApiService.class)
                .updateUserHeadpicture(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // "Submitting..." is shown when the request is subscribed and is dismissed
                        // in onComplete.
                        showDialog("提交中...");
                    }
                })
                .subscribe(new LoginDisposableObserver<UpdataInfoResponse>() {
                    @Override
                    public void onSuccess(UpdataInfoResponse model) {
                        if (model != null) {
                            if (model.getIsaudit() == 0) {
                                // The local url is displayed directly. Unlike getUserInfo, this
                                // path does not write the avatar to preferences.
                                headpicture.set(url);
                                uc.setAvatar.set(!uc.setAvatar.get());
                            } else {
                                // isaudit other than 0 keeps the old avatar and reports that the
                                // change is under review.
                                showInfoDialog("提交成功，正在审核");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}

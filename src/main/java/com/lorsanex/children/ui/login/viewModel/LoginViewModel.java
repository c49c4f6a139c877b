/*
 * Backs a phone-and-password login screen. The constructor prefills the phone from the account
 * saved by an earlier successful login. loginCommand validates the input and calls login, which
 * sends a signed request carrying device details. On success the account, encoded password, token
 * and uid are written to SharedPrefHelper, LOGIN_REFRESH is broadcast and the screen finishes. The
 * other commands open the register or forgot-password screens or close this one.
 */
package com.lorsanex.children.ui.login.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorsanex.children.framework.SoftApplication;
import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitLoginClient;
import com.lorsanex.children.framework.utils.DateUtil;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.login.activity.ForgetPwdActivity;
import com.lorsanex.children.ui.login.activity.RegisterActivity;
import com.lorsanex.children.ui.login.bean.LoginResponse;

import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.LoginDisposableObserver;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SystemUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VerifyCheckUtils;

public class LoginViewModel extends BaseViewModel {
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // Only a non-empty saved account replaces the empty default, so with nothing saved the
        // field starts blank.
        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance().getLoginAccount()))
            mobile.set(SharedPrefHelper.getInstance().getLoginAccount());
    }

    /**
     * Validation stops at the first failing check with a toast: empty phone, then bad phone
     * format, then empty password. login runs only if all three pass.
     */
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(mobile.get())){
                ToastUtils.showShort("请输入手机号！");
                return;
            }
            if (!VerifyCheckUtils.isMobilePhoneVerify(mobile.get())){
                ToastUtils.showShort("手机号输入不正确！");
                return;
            }
            if (TextUtils.isEmpty(password.get())){
                ToastUtils.showShort("请输入密码！");
                return;
            }
            login();
        }
    });
    public BindingCommand registerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(RegisterActivity.class);
        }
    });
    public BindingCommand forgetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ForgetPwdActivity.class);
        }
    });
    public BindingCommand back = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    private void login() {
        // Encoded once here, so the same value is both sent and, after success, saved as the login
        // password.
        String securityPasswd = encoderStr(password.get());

        String time = DateUtil.getTimestamp();
        // sign is the MD5 of a fixed service string followed by this timestamp. The TreeMap keeps
        // the parameters sorted by key.
        String sign = Md5Utils.encrypt("YOUR_SERVICE_SECRET" + time);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("servicecode", "YOUR_SERVICE_CODE");
        params.put("time", time);
        params.put("sign", sign);
        params.put("loginname", mobile.get());
        params.put("password", securityPasswd);

        // deviceid is sent only when the device info is non-empty; brand, model and OS release are
        // always sent.
        String deviceInfo = SystemUtil.getDeviceInfo(SoftApplication.appContext);
        if (!TextUtils.isEmpty(deviceInfo)) {
            params.put("deviceid", deviceInfo);
        }
        params.put("devicebrand", Build.BRAND);
        params.put("devicetype", Build.MODEL);
        params.put("os", Build.VERSION.RELEASE);

        // The login dialog opens on subscribe and closes in onComplete.
        RetrofitLoginClient.getInstance().create(ApiService.class).idValidation(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(disposable -> {
                    showDialog("登录中...");
                })
                .subscribe(new LoginDisposableObserver<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse model) {
                        // A null model counts as a failure: nothing is saved and the screen stays
                        // open. Otherwise the account saved here is what the constructor prefills
                        // next time.
                        if (model != null) {
                            SharedPrefHelper.getInstance().setLoginAccount(mobile.get());
                            SharedPrefHelper.getInstance().setLoginPwd(securityPasswd);
                            SharedPrefHelper.getInstance().setToken(model.getToken());
                            SharedPrefHelper.getInstance().setUserId(model.getUid());
                            ToastUtils.showShort("登录成功");
                            // LOGIN_REFRESH is broadcast before this screen finishes.
                            Messenger.getDefault().sendNoMsg(MConstants.LOGIN_REFRESH);
                            finish();
                        } else {
                            ToastUtils.showShort("登录失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

}

/*
 * Drives the phone-number registration screen. Data-bound fields hold the phone, code, password
 * and SMS button label, and binding commands check the input before calling the two network
 * methods. userGetCaptcha requests an SMS code and, on success, starts a 60-second countdown that
 * rewrites the button label each second; while the label differs from its idle text, further send
 * taps only show a toast. userRegister posts the phone, code, encoded password and a
 * timestamp-based MD5 signature, then closes the screen on success. Both requests are bound to the
 * lifecycle, show a progress dialog on subscribe and dismiss it in onComplete.
 */
package com.lorsanex.children.ui.login.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitLoginClient;
import com.lorsanex.children.framework.utils.DateUtil;
import com.lorsanex.children.ui.login.activity.TCPActivity;
import com.lorsanex.children.ui.login.bean.RegisterResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TimeCountUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VerifyCheckUtils;

public class RegisterViewModel extends BaseViewModel {
    public ObservableField<String> mobilephone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Also serves as state: while it equals the idle text no countdown is running, and
     * senSmsCommand compares against that exact string.
     */
    public ObservableField<String> smsText = new ObservableField<>("获取验证码");
    /**
     * Starts with the hidden-password icon to match uc.showPwd starting false; showPwdCommand
     * swaps it.
     */
    public ObservableField<Drawable> showPwdRes = new ObservableField<>(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_regirst_hidepwd));
    /**
     * registerCommand reads this flag as its last check and refuses to register while it is false.
     */
    public ObservableBoolean isCheckTcp = new ObservableBoolean();

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Flags the view observes to change its own widgets, such as password visibility and the
     * agreement checkbox.
     */
    public class UIChangeObservable {
        public ObservableBoolean showPwd = new ObservableBoolean(false);
        public ObservableBoolean tcpCheck = new ObservableBoolean(false);
    }

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Checks run in a fixed order (empty phone, phone format, empty code, empty password,
     * agreement flag), and only the first failure is shown as a toast before returning.
     */
    public BindingCommand registerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(mobilephone.get())) {
                ToastUtils.showShort("请输入手机号码！");
                return;
            }
            if (!VerifyCheckUtils.isMobilePhoneVerify(mobilephone.get())) {
                ToastUtils.showShort("手机号输入不正确！");
                return;
            }
            if (TextUtils.isEmpty(code.get())) {
                ToastUtils.showShort("请输入验证码！");
                return;
            }
            if (TextUtils.isEmpty(password.get())) {
                ToastUtils.showShort("请输入密码！");
                return;
            }
            if (!isCheckTcp.get()) {
                ToastUtils.showShort("请先阅读《用户协议》！");
                return;
            }
            userRegister();
        }
    });
    /**
     * Each tap inverts uc.tcpCheck, so two taps return it to false.
     */
    public BindingCommand tcpCheckCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.tcpCheck.set(!uc.tcpCheck.get());
        }
    });
    public BindingCommand tcpCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(TCPActivity.class);
        }
    });
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Inverts uc.showPwd first, then chooses the icon from the new value, so the icon always
     * matches the flag after the call.
     */
    public BindingCommand showPwdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.showPwd.set(!uc.showPwd.get());
            if (uc.showPwd.get()) {
                showPwdRes.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_regirst_showpwd));
            } else {
                showPwdRes.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_regirst_hidepwd));
            }
        }
    });
    public BindingCommand senSmsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A label other than the idle text means the countdown is running, so a tap then only
            // shows a toast instead of sending again.
            if ("获取验证码".equals(smsText.get())) {
                if (TextUtils.isEmpty(mobilephone.get())) {
                    ToastUtils.showShort("请输入手机号！");
                    return;
                }
                if (!VerifyCheckUtils.isMobilePhoneVerify(mobilephone.get())) {
                    ToastUtils.showShort("手机号输入不正确！");
                    return;
                }
                userGetCaptcha();
            } else {
                ToastUtils.showShort("验证码发送中");
            }
        }
    });

    /**
     * Counts down 60,000 ms in 1,000 ms steps; a tick with 45,300 ms left divides to 45 and shows
     * the label with 45 seconds, and onFinish restores the idle text.
     */
    TimeCountUtil countUtil = new TimeCountUtil(60 * 1000, 1000, new TimeCountUtil.TimeCountCallback() {
        @Override
        public void start() {
            smsText.set("获取验证码");
        }

        @Override
        public void onFinish() {
            smsText.set("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            smsText.set("还剩"+millisUntilFinished / 1000 + "秒");
        }
    });

    /**
     * 注册验证码发送
     */
    public void userGetCaptcha() {
        // The signature is the MD5 of the fixed key string followed by this timestamp, so the same
        // time value must be sent in the time field.
        String time = DateUtil.getTimestamp();
        String sign = Md5Utils.encrypt("YOUR_APP_KEY" + time);
        // TreeMap keeps the parameters sorted by key name, not by insertion order.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("servicecode", "YOUR_SERVICE_CODE");
        params.put("time", time);
        params.put("sign", sign);
        params.put("mobilephone", mobilephone.get());
        // Bound to the view model lifecycle, then switched by the schedulers transformer; the
        // dialog opens when the request is subscribed.
        RetrofitLoginClient.getInstance().create(ApiService.class)
                .regSendcode(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("发送中...");
                    }
                })
                .subscribe(new ApiDisposableObserver() {
                    @Override
                    public void onSuccess(Object baseListResponse, List dataList) {
                        ToastUtils.showShort("发送成功");
                        // The countdown only starts after the server reports success, so a failed
                        // send leaves the button on its idle text.
                        countUtil.start();
                    }

                    @Override
                    public void onComplete() {
                        // Closes the dialog opened in doOnSubscribe.
                        dismissDialog();
                    }
                });
    }

    /**
     * 注册
     */
    public void userRegister() {
        // Builds the same timestamp and signature as userGetCaptcha, plus the code and password
        // entered by the user.
        String time = DateUtil.getTimestamp();
        String sign = Md5Utils.encrypt("YOUR_APP_KEY" + time);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("servicecode", "YOUR_SERVICE_CODE");
        params.put("mobilephone", mobilephone.get());
        params.put("code", code.get());
        params.put("time", time);
        params.put("sign", sign);
        // The password goes through encoderStr rather than being sent as typed.
        params.put("password", encoderStr(password.get()));
        RetrofitLoginClient.getInstance().create(ApiService.class)
                .regSavebymobile(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("注册中...");
                    }
                })
                .subscribe(new ApiDisposableObserver<RegisterResponse>() {
                    @Override
                    public void onSuccess(RegisterResponse registerResponse, List<RegisterResponse> list) {
                        ToastUtils.showShort("注册成功");
                        // Closes the registration screen only after a successful response.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}

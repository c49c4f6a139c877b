/*
 * Drives a password reset as a chain of signed requests through RetrofitLoginClient. Asking for an
 * SMS code first looks up the account by phone number and keeps the returned serialnum. It then
 * sends the code and starts a 60-second countdown shown in smsText. Confirming validates the code,
 * saves the new password and logs in, and each step starts only from the previous one's onSuccess.
 * All three confirm steps reuse the serialnum from the lookup; on the final success the ticket is
 * stored, LOGIN_REFRESH is broadcast, LoginActivity is closed, and this screen finishes after a
 * delay.
 */
package com.lorsanex.children.ui.login.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitLoginClient;
import com.lorsanex.children.framework.utils.DateUtil;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.login.LoginActivity;
import com.lorsanex.children.ui.login.bean.ResetpwdFinduserResponse;
import com.lorsanex.children.ui.login.bean.ResetpwdResponse;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.LoginBaseResponse;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TimeCountUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VerifyCheckUtils;

public class ForgetPwdModel extends BaseViewModel {
    /**
     * Bound inputs start as empty strings, so the TextUtils.isEmpty checks see empty text rather
     * than null before the user types.
     */
    public ObservableField<String> mobilephone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");

    /**
     * Serves as both the send-button label and the cooldown state. senSmsCommand starts a new
     * request only while this equals the default prompt, and the countdown overwrites it with the
     * remaining seconds.
     */
    public ObservableField<String> smsText = new ObservableField<>("获取验证码");
    /**
     * Starts with the hide icon to match uc.showPwd starting false. getApplication() works here
     * because field initializers run after the super(application) call.
     */
    public ObservableField<Drawable> showPwdRes = new ObservableField<>(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_regirst_hidepwd));
    /**
     * Filled from the lookup response and reused by the validate, save and login requests. Until a
     * lookup succeeds it keeps its initial empty value.
     */
    public ObservableField<String> serialnum = new ObservableField<>("");
    public UIChangeObservable uc = new UIChangeObservable();

    public ForgetPwdModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Checks run in order: phone present, phone format, code present, password present. The first
     * failure stops with a toast, and the reset chain starts only when all four pass.
     */
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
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
            resetpwdValicode();
        }
    });
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Flips uc.showPwd first and then picks the icon from the new value, so the show icon appears
     * exactly when the flag becomes true.
     */
    public BindingCommand showPwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.showPwd.set(!uc.showPwd.get());
            if (uc.showPwd.get()){
                showPwdRes.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_regirst_showpwd));
            }else{
                showPwdRes.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_regirst_hidepwd));
            }
        }
    });
    /**
     * While countdown text is showing, this only toasts, which blocks repeat sends during the 60
     * seconds. With the default label, an empty or malformed phone number stops it before the
     * lookup.
     */
    public BindingCommand senSmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if ("获取验证码".equals(smsText.get())){
                if (TextUtils.isEmpty(mobilephone.get())){
                    ToastUtils.showShort("请输入手机号！");
                    return;
                }else if (!VerifyCheckUtils.isMobilePhoneVerify(mobilephone.get())){
                    ToastUtils.showShort("手机号输入不正确！");
                    return;
                }
                resetpwdFinduser();
            }else{
                ToastUtils.showShort("验证码发送中");
            }
        }
    });

    /**
     * Every request in this class signs the same way: sign is the MD5 of a fixed service string
     * followed by the current timestamp, sent along with that timestamp and a fixed servicecode.
     * The TreeMap keeps the parameters sorted by key.
     */
    public void resetpwdFinduser() {
        String time = DateUtil.getTimestamp();
        String sign = Md5Utils.encrypt("YOUR_SERVICE_SECRET" + time);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("servicecode", "YOUR_SERVICE_CODE");
        params.put("time", time);
        params.put("sign", sign);
        params.put("account", mobilephone.get());

        // The lookup opens no dialog of its own, but onComplete still calls dismissDialog.
        RetrofitLoginClient.getInstance().create(ApiService.class).resetpwdFinduser(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new ApiDisposableObserver<ResetpwdFinduserResponse>() {
                    @Override
                    public void onSuccess(ResetpwdFinduserResponse model, List<ResetpwdFinduserResponse> list) {
                        // A null model ends the flow without a message: no serialnum is stored and
                        // no code is sent. Otherwise the serialnum is kept for the later confirm
                        // steps and passed straight on to request the code.
                        if (model != null) {
                            serialnum.set(model.getSerialnum());
                            resetpwdSendcode(model.getSerialnum());
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Asks for the code for the account identified by serialNum, with sendtype always "1". It uses
     * its argument rather than the serialnum field.
     */
    public void resetpwdSendcode(String serialNum) {
        String time = DateUtil.getTimestamp();
        String sign = Md5Utils.encrypt("YOUR_SERVICE_SECRET" + time);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("servicecode", "YOUR_SERVICE_CODE");
        params.put("time", time);
        params.put("sign", sign);
        params.put("serialnum", serialNum);
        params.put("sendtype", "1");

        RetrofitLoginClient.getInstance().create(ApiService.class).resetpwdSendcode(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(disposable -> {
                    // The sending dialog opens on subscribe and is closed in onComplete.
                    showDialog("发送中...");
                })
                .subscribe(new ApiDisposableObserver<LoginBaseResponse>() {
                    @Override
                    public void onSuccess(LoginBaseResponse model, List<LoginBaseResponse> list) {
                        ToastUtils.showShort("发送成功");
                        // The countdown starts only after the server reports success, so a failed
                        // send leaves the label at its default and the user can retry at once.
                        countUtil.start();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * First step of the confirm chain: it sends the typed code with the stored serialnum. The
     * dialog opened here stays up through the save and login steps, because this onComplete and
     * the save's onComplete are empty. It is closed by onError here or in the save step, or by the
     * login step's onComplete.
     */
    public void resetpwdValicode() {
        String time = DateUtil.getTimestamp();
        String sign = Md5Utils.encrypt("YOUR_SERVICE_SECRET" + time);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("servicecode", "YOUR_SERVICE_CODE");
        params.put("time", time);
        params.put("sign", sign);
        params.put("code", code.get());
        params.put("serialnum", serialnum.get());

        RetrofitLoginClient.getInstance().create(ApiService.class).resetpwdValicode(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(disposable -> {
                    showDialog("重置中...");
                })
                .subscribe(new ApiDisposableObserver<LoginBaseResponse>() {
                    @Override
                    public void onSuccess(LoginBaseResponse model, List<LoginBaseResponse> list) {
                        // The save step starts only after the code is accepted.
                        resetpwdSave();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the new password after passing it through encoderStr, not the raw text, together with
     * the serialnum.
     */
    public void resetpwdSave() {
        String time = DateUtil.getTimestamp();
        String sign = Md5Utils.encrypt("YOUR_SERVICE_SECRET" + time);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("servicecode", "YOUR_SERVICE_CODE");
        params.put("time", time);
        params.put("sign", sign);
        params.put("password", encoderStr(password.get()));
        params.put("serialnum", serialnum.get());

        RetrofitLoginClient.getInstance().create(ApiService.class).resetpwdSave(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new ApiDisposableObserver<LoginBaseResponse>() {
                    @Override
                    public void onSuccess(LoginBaseResponse model, List<LoginBaseResponse> list) {
                        // Login runs only after the new password is saved.
                        resetpwdLogin();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Final step: besides the signing fields it sends only the serialnum, with no password or
     * code.
     */
    public void resetpwdLogin() {
        String time = DateUtil.getTimestamp();
        String sign = Md5Utils.encrypt("YOUR_SERVICE_SECRET" + time);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("servicecode", "YOUR_SERVICE_CODE");
        params.put("time", time);
        params.put("sign", sign);
        params.put("serialnum", serialnum.get());
        RetrofitLoginClient.getInstance().create(ApiService.class).resetpwdLogin(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new ApiDisposableObserver<ResetpwdResponse>() {
                    @Override
                    public void onSuccess(ResetpwdResponse model, List<ResetpwdResponse> list) {
                        // The success dialog shows even when model is null; only the ticket write
                        // depends on the model.
                        showInfoDialog("重置密码成功");
                        if (model != null) {
                            SharedPrefHelper.getInstance().setTicket(model.getTicket());
                        }
                        // Broadcasts LOGIN_REFRESH and closes the LoginActivity underneath, then
                        // finishes this screen only after MConstants.DELAYED_TIME.
                        Messenger.getDefault().sendNoMsg(MConstants.LOGIN_REFRESH);
                        AppManager.getAppManager().finishActivity(LoginActivity.class);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, MConstants.DELAYED_TIME);

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Counts 60000 ms in total with a tick every 1000 ms. onTick shows whole seconds left by
     * integer division; for example, 45300 ms gives "还剩45秒". start and onFinish both restore the
     * default label, and the restore in onFinish is what lets senSmsCommand send again.
     */
    TimeCountUtil countUtil = new TimeCountUtil(60000, 1000, new TimeCountUtil.TimeCountCallback() {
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
            smsText.set("还剩" + millisUntilFinished / 1000 + "秒");
        }
    });

    /**
     * Holds UI-only state; showPwd starts false to match the hide icon in showPwdRes.
     */
    public class UIChangeObservable {
        public ObservableBoolean showPwd = new ObservableBoolean(false);
    }
}

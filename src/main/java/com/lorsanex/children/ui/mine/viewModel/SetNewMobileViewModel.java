/*
 * Drives the screen that binds a new mobile number. The user first requests an SMS code for the
 * typed number, then submits the number and the code to rebind. Both requests are signed the same
 * way, with a timestamp and an MD5 of the secret plus that timestamp, and both send serialnum,
 * which this class never assigns, so it must be filled in before either command runs. The label in
 * smsText also serves as the send button's state: only the idle label allows a new request, and a
 * 60-second countdown replaces it after a successful send. A successful rebind broadcasts a
 * refresh message and closes the screen after a delay.
 */
package com.lorsanex.children.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitLoginClient;
import com.lorsanex.children.framework.utils.DateUtil;
import com.lorsanex.children.ui.login.bean.LoginResponse;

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
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TimeCountUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VerifyCheckUtils;

public class SetNewMobileViewModel extends BaseViewModel {
    public ObservableField<String> serialnum=new ObservableField<>("");
    public ObservableField<String> mobilephone=new ObservableField<>("");
    public ObservableField<String>code=new ObservableField<>("");
    /**
     * Holds the button label and also gates sending, because senSmsCommand compares it with this
     * initial text; any other value means a countdown is running.
     */
    public ObservableField<String> smsText=new ObservableField<>("获取验证码");
    public SetNewMobileViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The checks run in order: empty number, malformed number, empty code. Each one stops with its
     * own toast. Nothing here checks that a code was requested first.
     */
    public BindingCommand commitCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(TextUtils.isEmpty(mobilephone.get())){
                ToastUtils.showShort("请输入手机号码！");
                return;
            }
            if(!VerifyCheckUtils.isMobilePhoneVerify(mobilephone.get())){
                ToastUtils.showShort("手机号输入不正确！");
                return;
            }
            if(TextUtils.isEmpty(code.get())){
                ToastUtils.showShort("请输入验证码！");
                return;
            }
            rebindmobile();
        }
    });

    public BindingCommand senSmsCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // While the countdown shows the remaining seconds, the label differs from the idle
            // text. Taps then fall through to the "sending" toast instead of issuing another
            // request.
            if("获取验证码".equals(smsText.get())){
                if(TextUtils.isEmpty(mobilephone.get())){
                    ToastUtils.showShort("请输入手机号！");
                    return;
                }
                if(!VerifyCheckUtils.isMobilePhoneVerify(mobilephone.get())){
                    ToastUtils.showShort("手机号输入不正确！");
                    return;
                }
                userGetCaptcha();
            }else {
                ToastUtils.showShort("验证码发送中");
            }
        }
    });
    /**
     * Counts down 60000 ms in 1000 ms steps. It is started only after a successful send, so a
     * failed request leaves the button usable right away.
     */
    TimeCountUtil countUtil=new TimeCountUtil(60000, 1000, new TimeCountUtil.TimeCountCallback() {
        @Override
        public void start() {
            // Both start and onFinish restore the idle label; only onTick replaces it, which is
            // what blocks a new request during the countdown.
            smsText.set("获取验证码");
        }

        @Override
        public void onFinish() {
            smsText.set("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds by integer division; for example, 59400 ms left shows 59.
            smsText.set("还剩"+millisUntilFinished/1000+"秒");
        }
    });
    public void userGetCaptcha(){
      final String timeStamp=DateUtil.getTimestamp();
      final String signSecret="YOUR_SIGN_SECRET";
        // request signature: MD5 of the shared secret followed by the timestamp
        String sign= Md5Utils.encrypt(signSecret+timeStamp);
        // A TreeMap keeps the request parameters ordered by key name.
        TreeMap<String,Object>postMap=new TreeMap<>();
        postMap.put("servicecode","YOUR_SERVICE_CODE");
        postMap.put("time",timeStamp);
        postMap.put("sign",sign);
        postMap.put("serialnum",serialnum.get());
        postMap.put("mobilephone",mobilephone.get());
        RetrofitLoginClient.getInstance().create(ApiService.class).rebindmobileSendcode(postMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("发送中...");
                    }
                })
                .subscribe(new ApiDisposableObserver(){

                    @Override
                    public void onSuccess(Object o, List list) {
                      ToastUtils.showShort("发送成功");
                      // The countdown starts only after the server confirms the send, and that is
                      // what takes the label off its idle value.
                      countUtil.start();
                    }

                    @Override
                    public void onComplete() {
                        // Closes the progress dialog opened in doOnSubscribe once the request
                        // completes.
                        dismissDialog();
                    }
                });
    }

    public void rebindmobile(){
        final String timeStamp=DateUtil.getTimestamp();
        final String signSecret="YOUR_SIGN_SECRET";
        // request signature: MD5 of the shared secret followed by the timestamp
        String sign= Md5Utils.encrypt(signSecret+timeStamp);
        TreeMap<String,Object>postMap=new TreeMap<>();
        postMap.put("servicecode","YOUR_SERVICE_CODE");
        postMap.put("mobilephone",mobilephone.get());
        postMap.put("code",code.get());
        postMap.put("time",timeStamp);
        postMap.put("sign",sign);
        postMap.put("serialnum",serialnum.get());
        // mobilephone is put a second time with the same value. The TreeMap keeps a single entry
        // per key, so the request carries it once.
        postMap.put("mobilephone",mobilephone.get());
        RetrofitLoginClient.getInstance().create(ApiService.class).rebindmobile(postMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("修改中...");
                    }
                })
                .subscribe(new ApiDisposableObserver<LoginResponse>(){

                    @Override
                    public void onSuccess(LoginResponse o, List<LoginResponse> list) {
                        showSuccessDialog("修改成功");
                        // Sends INFO_REFRESH with no payload, so any listener registered for that
                        // message can update after the number changes.
                        Messenger.getDefault().sendNoMsg(MConstants.INFO_REFRESH);
                        // Finishing is delayed by MConstants.DELAYED_TIME so the success dialog
                        // stays visible before the screen closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },MConstants.DELAYED_TIME);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}

/*
 * Checks the current password as the first step of changing the bound mobile number. nextCommand
 * rejects an empty entry. rebindmobileValipwd then sends a signed request with the stored login
 * token and the password passed through encoderStr. On success, the serial number from the
 * response is handed to SetNewMobileActivity, and this screen finishes.
 */
package com.lorsanex.children.ui.mine.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitLoginClient;
import com.lorsanex.children.framework.utils.DateUtil;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.mine.activity.SetNewMobileActivity;
import com.lorsanex.children.ui.mine.bean.VailtatePwdResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VaildatePwdModel extends BaseViewModel {
    public ObservableField<String>password=new ObservableField<>("");
    public VaildatePwdModel(@NonNull Application application) {
        super(application);
    }
    /**
     * The only local check is that the field is not empty; whether the password is correct is
     * decided by the server.
     */
    public BindingCommand nextCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(TextUtils.isEmpty(password.get())){
                ToastUtils.showShort("请输入密码！");
                return;
            }
            rebindmobileValipwd();
        }
    });
    public void rebindmobileValipwd(){
        final String timeStamp=DateUtil.getTimestamp();
        final String signSecret="YOUR_SIGN_SECRET";
        // request signature: MD5 of the shared secret followed by the timestamp
        String sign= Md5Utils.encrypt(signSecret+timeStamp);
        TreeMap<String,Object> postMap=new TreeMap<>();
        postMap.put("servicecode","YOUR_SERVICE_CODE");
        postMap.put("time",timeStamp);
        postMap.put("sign",sign);
        // The token is read from SharedPrefHelper, so this request depends on a login having
        // stored one earlier.
        postMap.put("token", SharedPrefHelper.getInstance().getToken());
        // The password is not sent as typed; it goes through encoderStr first.
        postMap.put("password",encoderStr(password.get()));
        RetrofitLoginClient.getInstance().create(ApiService.class).rebindmobileValipwd(postMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("验证中...");
                    }
                })
                .subscribe(new ApiDisposableObserver<VailtatePwdResponse>(){

                    @Override
                    public void onSuccess(VailtatePwdResponse response, List<VailtatePwdResponse> list) {
                       Bundle bundle=new Bundle();
                       // The returned serial number is the only data carried to the next screen,
                       // under the key MConstants.KEY_ID.
                       bundle.putString(MConstants.KEY_ID,response.getSerialnum());
                       startActivity(SetNewMobileActivity.class,bundle);
                       // Finishing here takes the password screen off the back stack, so going
                       // back from the next screen does not return to it.
                       finish();

                    }

                    @Override
                    public void onComplete() {
                        // Closes the progress dialog shown in doOnSubscribe.
                        dismissDialog();
                    }
                });

    }
}

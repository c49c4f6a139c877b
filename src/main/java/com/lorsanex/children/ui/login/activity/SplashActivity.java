/*
 * Launch screen that first checks base permissions. It then either tries automatic login with the
 * stored account and password or moves on directly. After a fixed delay it opens the guide on
 * first launch and MainActivity otherwise. A successful login stores the token and user id, while
 * a rejected one clears the token, user id and stored password; a request error still moves on.
 * encoderStr provides AES encoding with a lazily built key.
 */
package com.lorsanex.children.ui.login.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.SoftApplication;
import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitLoginClient;
import com.lorsanex.children.framework.utils.DateUtil;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.framework.widget.PermissionsDialog;
import com.lorsanex.children.ui.login.bean.AutoLoginResponse;
import com.lorsanex.children.ui.main.MainActivity;

import java.security.Key;
import java.util.List;
import java.util.TreeMap;

import javax.crypto.spec.SecretKeySpec;

import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.AESUtil;
import me.goldze.mvvmhabit.utils.Md5Utils;
import me.goldze.mvvmhabit.utils.PermissionsUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SystemUtil;
import me.goldze.mvvmhabit.utils.UIManager;

public class SplashActivity extends FragmentActivity {
    private static final String PARAM_SERVICE_CODE_VALUE = "YOUR_SERVICE_CODE";
    private static final String PARAM_SIGN_SECRET = "YOUR_SIGN_SECRET";

    /**
     * These three fields start null and are created on the first encoderStr call, then reused.
     */
    private Key key;
    private byte[] baseKey;
    private AESUtil aesUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // When this activity is not the root of its task, it closes before inflating its layout.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Keeps the permission check and navigation from running in an instance that is not the
        // task root.
        if (!isTaskRoot()) {
            return;
        }
        // Uses request code 1000. The system's answer arrives in onRequestPermissionsResult, which
        // hands it to PermissionsUtils so that permissionsResult is called.
        PermissionsUtils.getInstance().checkBasePermissions(SplashActivity.this, 1000, permissionsResult);
    }

    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons(int requestCode) {
            // If the account or password is missing, the app navigates without a login request.
            if (TextUtils.isEmpty(SharedPrefHelper.getInstance().getLoginAccount())
                    || TextUtils.isEmpty(SharedPrefHelper.getInstance().getLoginPwd())) {
                turnToAct();
            } else {
                login();
            }
        }

        // On a denied permission, a PermissionsDialog is shown; cancelling it closes the splash,
        // so navigation never happens.
        @Override
        public void forbitPermissons(String permission) {
            //基类动态权限没有通过的权限回调
            new PermissionsDialog(SplashActivity.this, permission, new PermissionsDialog.MyCallBack() {
                @Override
                public void onCancel() {
                    finish();
                }
            }).show();
        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets PermissionsUtils call passPermissons or
        // forbitPermissons.
        PermissionsUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void login(){
        String pwd = SharedPrefHelper.getInstance().getLoginPwd();
        String time = DateUtil.getTimestamp();
        // sign is the MD5 of service code, sign secret and timestamp joined in that order. The
        // same time string is sent in the "time" field, so the two always match.
        String sign = Md5Utils.encrypt(PARAM_SERVICE_CODE_VALUE+PARAM_SIGN_SECRET+time);
        // TreeMap keeps the request fields sorted by key.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("servicecode",PARAM_SERVICE_CODE_VALUE);
        treeMap.put("time",time);
        treeMap.put("sign",sign);
        treeMap.put("loginname", SharedPrefHelper.getInstance().getLoginAccount());
        treeMap.put("password",pwd);
        treeMap.put("deviceid", SystemUtil.getDeviceInfo(SoftApplication.appContext));
        treeMap.put("devicebrand", Build.BRAND);
        treeMap.put("devicetype", Build.MODEL);
        treeMap.put("os",Build.VERSION.RELEASE);
        RetrofitLoginClient.getInstance().create(ApiService.class).autoIdValidation(treeMap)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<AutoLoginResponse>() {
                    @Override
                    public void onSuccess(AutoLoginResponse result, List<AutoLoginResponse> list) {
                        // Only result "0" counts as success. Any other value, or a null response,
                        // clears the token, user id and stored password. Because passPermissons
                        // checks the password, later launches then skip auto-login.
                        if (result!=null && "0".equals(result.getResult())){
                            SharedPrefHelper.getInstance().setToken(result.getToken());
                            SharedPrefHelper.getInstance().setUserId(result.getUid());
                        }else{
                            SharedPrefHelper.getInstance().setToken("");
                            SharedPrefHelper.getInstance().setUserId("");
                            SharedPrefHelper.getInstance().setLoginPwd("");
                        }
                        turnToAct();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        turnToAct();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void turnToAct(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first-launch flag is read when the delayed task runs, not when it is posted.
                // finish then removes the splash from the back stack.
                UIManager.turnToAct(SplashActivity.this,SharedPrefHelper.getInstance().getIsFirst() ? GuideActivity.class : MainActivity.class);
                finish();
            }
        },MConstants.DELAYED_TIME);
    }

    /**
     * AES加密
     */
    public String encoderStr(String pwd){
        // Builds the AESUtil, key bytes and SecretKeySpec once each, on demand. Later calls reuse
        // the same key for aesUtil.encoder.
        if (aesUtil ==null){
            aesUtil = new AESUtil();
        }
        if (baseKey ==null){
            // 16-byte AES key placeholder
            baseKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        }
        if (key ==null){
            key = new SecretKeySpec(baseKey, "AES");
        }
        return aesUtil.encoder(pwd,key);
    }
}

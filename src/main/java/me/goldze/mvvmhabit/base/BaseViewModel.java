/*
 * Base view model that keeps page work out of the model. Navigation, finishing and dialogs are
 * forwarded to the page's UIChangeListener, a UIChangeHandler that BaseActivity or BaseFragment
 * installs. Until a listener is set, each of these calls does nothing. The base also builds OkHttp
 * request bodies: JSON from a sorted parameter map, text parts for multipart forms, and file parts
 * for images and videos. It also lazily sets up AES encoding for encoderStr.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.io.File;
import java.security.Key;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.spec.SecretKeySpec;

import me.goldze.mvvmhabit.utils.AESUtil;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ViewModel 基类。页面相关的操作(跳转、关闭、弹窗)交给所在页面的 UIChangeListener 执行。
 */
public class BaseViewModel {
    /**
     * startActivityForResuly 使用的请求码
     */
    public static final int REQUEST_CODE = 100;

    private Application application;
    /**
     * Null until the page calls injectLifecycleProvider during its setup.
     */
    private LifecycleProvider lifecycle;
    /**
     * Null checks in every forwarding method below make calls made before setup, or with no page,
     * silently do nothing.
     */
    private UIChangeListener uiChangeListener;

    /**
     * aesUtil and key are created on the first encoderStr call and reused on later ones.
     */
    private AESUtil aesUtil;
    private Key key;

    /**
     * 页面对 ViewModel 请求的执行者
     */
    public interface UIChangeListener {
        void startActivity(Class<?> clz, Bundle bundle);

        void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode);

        void finish();

        void showDialog(String title);

        void dismissDialog();

        void showInfoDialog(String msg);

        void showSuccessDialog(String msg);
    }

    public BaseViewModel(@NonNull Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 注入页面的生命周期，网络请求借此与页面同步
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = lifecycle;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle;
    }

    public void setUIChangeListener(UIChangeListener uiChangeListener) {
        this.uiChangeListener = uiChangeListener;
    }

    public void startActivity(Class<?> clz) {
        // A null bundle means the started page gets no extras.
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        if (uiChangeListener != null) {
            uiChangeListener.startActivity(clz, bundle);
        }
    }

    /**
     * 跳转并等待结果，请求码为 REQUEST_CODE(100)
     */
    public void startActivityForResuly(Class<?> clz, Bundle bundle) {
        // The result comes back to the page's own onActivityResult under request code 100.
        if (uiChangeListener != null) {
            uiChangeListener.startActivityForResult(clz, bundle, REQUEST_CODE);
        }
    }

    public void finish() {
        if (uiChangeListener != null) {
            uiChangeListener.finish();
        }
    }

    public void showDialog() {
        // Uses the default text "加载中..." as the loading message.
        showDialog("加载中...");
    }

    public void showDialog(String title) {
        if (uiChangeListener != null) {
            uiChangeListener.showDialog(title);
        }
    }

    public void dismissDialog() {
        if (uiChangeListener != null) {
            uiChangeListener.dismissDialog();
        }
    }

    public void showInfoDialog(String msg) {
        if (uiChangeListener != null) {
            uiChangeListener.showInfoDialog(msg);
        }
    }

    public void showSuccessDialog(String msg) {
        if (uiChangeListener != null) {
            uiChangeListener.showSuccessDialog(msg);
        }
    }

    /**
     * AES加密，与 SplashActivity.encoderStr 相同
     */
    public String encoderStr(String pwd) {
        if (aesUtil == null) {
            aesUtil = new AESUtil();
        }
        // Built once and kept in the field, so every call encodes with the same key.
        if (key == null) {
            // 16-byte AES key placeholder
            byte[] baseKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            key = new SecretKeySpec(baseKey, "AES");
        }
        return aesUtil.encoder(pwd, key);
    }

    /**
     * 参数转为 JSON 请求体
     */
    public RequestBody toRequestBody(TreeMap<String, Object> map) {
        // Gson writes a TreeMap's entries in key order, so {"b":1,"a":2} is sent as {"a":2,"b":1}.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }

    /**
     * 参数转为表单的文本部分
     */
    public Map<String, RequestBody> toRequestBodyMap(TreeMap<String, String> map) {
        // A HashMap is used, so the sorted order of the TreeMap is not kept in the parts.
        Map<String, RequestBody> result = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Each value becomes its own text/plain part under its key.
            result.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }
        return result;
    }

    /**
     * 图片文件转为表单的文件部分
     */
    public MultipartBody.Part getImgList(String name, String path) {
        // Creates one file part under name, with the file's own name as the part's filename.
        return toPart(name, path, "image/*");
    }

    public List<MultipartBody.Part> getImgList(String name, List<String> paths) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : paths) {
            // Every part shares the same field name, e.g. three paths give three parts all named
            // name.
            parts.add(toPart(name, path, "image/*"));
        }
        return parts;
    }

    /**
     * 视频文件转为表单的文件部分
     */
    public MultipartBody.Part getVideoList(String name, String path) {
        return toPart(name, path, "video/*");
    }

    private MultipartBody.Part toPart(String name, String path, String type) {
        File file = new File(path);
        // The part's filename is the last path segment, and OkHttp reads the file's contents only
        // when the request body is written.
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse(type), file));
    }
}

/*
 * Backs the activity application form. Each input lives in an observable field bound to the view;
 * submitCommand checks the required inputs and then userAppSubmit posts them, while getUserAppInfo
 * fills the same fields from an earlier application. Both requests send uuid and the stored user
 * id, so uuid must be set before either runs. After a successful submit the screen sends
 * ACTIVITY_STATUS and closes itself after MConstants.DELAYED_TIME. setAddress keeps the region
 * codes, region names and joined address text consistent, and runs after the region fields are
 * loaded.
 */
package com.lorsanex.children.ui.activitys.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorsanex.children.framework.network.ApiService;
import com.lorsanex.children.framework.network.RetrofitClient;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.activitys.bean.ActivityApplyInfoBean;
import com.lorsanex.children.ui.activitys.bean.ActivitysBean;
import com.lorsanex.children.ui.main.activity.AddressActivity;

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
import me.goldze.mvvmhabit.utils.VerifyCheckUtils;

public class ActivityApplyViewModel extends BaseViewModel {
    
    public ObservableInt userAppStatus = new ObservableInt();
    public ObservableInt activityId = new ObservableInt();
    /**
     * Identifies the application form. Both the prefill request and the submit send it as uuid,
     * and it stays empty until a caller sets it.
     */
    public ObservableField<String> uuid = new ObservableField<>("");

    public ObservableField<String> theme = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> birthday = new ObservableField<>("");
    public ObservableField<String> mobilePhone = new ObservableField<>("");
    public ObservableField<String> provinceCode = new ObservableField<>("");
    public ObservableField<String> cityCode = new ObservableField<>("");
    public ObservableField<String> countyCode = new ObservableField<>("");
    public ObservableField<String> provinceName = new ObservableField<>("");
    public ObservableField<String> cityName = new ObservableField<>("");
    public ObservableField<String> countyName = new ObservableField<>("");
    /**
     * Holds the region names that setAddress joins for display. The free-text street part lives in
     * detailAddress instead.
     */
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> detailAddress = new ObservableField<>("");

    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * getUserAppInfo fills this from the earlier application and the submit sends it back. It
     * stays empty when no earlier application was loaded.
     */
    public ObservableField<String> recordId = new ObservableField<>("");
    public ObservableField<String> userAppMessage = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Flags the view watches to open its birthday and sex pickers. The commands flip them rather
     * than set them to true, because an ObservableBoolean only notifies when its value changes;
     * flipping makes every tap fire, even if the previous tap was never reset.
     */
    public class UIChangeObservable {
        public ObservableBoolean selectBirthday = new ObservableBoolean(false);
        public ObservableBoolean selectSex = new ObservableBoolean(false);
    }

    public ActivityApplyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Checks inputs in a fixed order (name, sex, email present, email format, phone present, phone
     * format, birthday) and stops at the first failure with a toast, so the user sees one problem
     * at a time. Region, detail address and remark are not checked and may be sent empty.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(name.get())) {
                ToastUtils.showShort("请先输入姓名");
                return;
            }
            if (TextUtils.isEmpty(sex.get())) {
                ToastUtils.showShort("请先选择性别");
                return;
            }
            if (TextUtils.isEmpty(email.get())) {
                ToastUtils.showShort("请先输入邮箱");
                return;
            }
            if (!VerifyCheckUtils.isEmailVerify(email.get())) {
                ToastUtils.showShort("邮箱输入不正确");
                return;
            }
            if (TextUtils.isEmpty(mobilePhone.get())) {
                ToastUtils.showShort("请先输入手机号码");
                return;
            }
            if (!VerifyCheckUtils.isMobilePhoneVerify(mobilePhone.get())) {
                ToastUtils.showShort("手机号码输入不正确");
                return;
            }

            if (TextUtils.isEmpty(birthday.get())) {
                ToastUtils.showShort("请先输入出生日期");
                return;
            }

            userAppSubmit();
        }
    });

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand selectAreaCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt(MConstants.KEY_TYPE, 1);
            startActivityForResuly(AddressActivity.class, bundle);
        }
    });

    public BindingCommand selectSexCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.selectSex.set(!uc.selectSex.get());
        }
    });

    public BindingCommand birthdayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.selectBirthday.set(!uc.selectBirthday.get());
        }
    });

    /**
     * Builds the request in a TreeMap, so parameters are ordered by key name, and passes the map
     * itself rather than wrapping it with toRequestBody as getUserAppInfo does. Fields are read at
     * call time, so this runs after submitCommand has validated them.
     */
    public void userAppSubmit() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("uuid", uuid.get());
        treeMap.put("uid", SharedPrefHelper.getInstance().getUserId());
        treeMap.put("recordId", recordId.get());
        treeMap.put("name", name.get());
        // Only the exact text 男 becomes 1; every other value, 女 included, becomes 2.
        if ("男".equals(sex.get())) {
            treeMap.put("sex", 1);
        } else {
            treeMap.put("sex", 2);
        }
        treeMap.put("birthday", birthday.get());
        treeMap.put("mobilePhone", mobilePhone.get());
        treeMap.put("provinceCode", provinceCode.get());
        treeMap.put("cityCode", cityCode.get());
        treeMap.put("countyCode", countyCode.get());
        // The joined region text in address is not sent. The region goes out as its three codes,
        // and the key address carries detailAddress.
        treeMap.put("address", detailAddress.get());
        treeMap.put("email", email.get());
        treeMap.put("remark", remark.get());

        // The request is tied to the screen's lifecycle provider. No loading dialog is opened for
        // it, but onComplete still calls dismissDialog.
        RetrofitClient.getInstance().create(ApiService.class).userAppSubmit(treeMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ApiDisposableObserver<ActivitysBean>() {
                    @Override
                    public void onSuccess(ActivitysBean activitysBean, List<ActivitysBean> beanList) {
                        showSuccessDialog("提交成功");
                        // tells the activity detail screen to reload the user's status
                        Messenger.getDefault().sendNoMsg(MConstants.ACTIVITY_STATUS);
                        // The close waits MConstants.DELAYED_TIME so the success dialog stays
                        // visible before finish() removes the screen.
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
     * Loads the user's earlier application for this form, keyed by uuid and the stored user id,
     * and copies it into the form fields. A null result leaves the form as it was. The loading
     * dialog opens on subscribe and closes in onComplete.
     */
    public void getUserAppInfo() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("uuid", uuid.get());
        treeMap.put("uid", SharedPrefHelper.getInstance().getUserId());
        RetrofitClient.getInstance().create(ApiService.class).getUserAppInfo(toRequestBody(treeMap))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("报名中...");
                    }
                })
                .subscribe(new ApiDisposableObserver<ActivityApplyInfoBean>() {
                    @Override
                    public void onSuccess(ActivityApplyInfoBean activityApplyInfoBean, List<ActivityApplyInfoBean> beanList) {
                        if (activityApplyInfoBean != null) {

                            recordId.set(activityApplyInfoBean.getRecordId());
                            name.set(activityApplyInfoBean.getName());
                            provinceCode.set(activityApplyInfoBean.getProvinceCode());
                            provinceName.set(activityApplyInfoBean.getProvinceName());
                            cityCode.set(activityApplyInfoBean.getCityCode());
                            cityName.set(activityApplyInfoBean.getCityName());
                            countyCode.set(activityApplyInfoBean.getCountyCode());
                            countyName.set(activityApplyInfoBean.getCountyName());

                            // An empty province code means no region was chosen, so the province
                            // name becomes 全国 before setAddress runs. setAddress then clears every
                            // code and the city and county names, and the address text reads just
                            // 全国.
                            if (TextUtils.isEmpty(provinceCode.get())) {
                                provinceName.set("全国");
                            }
                            // setAddress must run after all six region fields are set, because it
                            // reads the names to decide what to clear and what to join.
                            setAddress();
                            detailAddress.set(activityApplyInfoBean.getAddress());
                            mobilePhone.set(activityApplyInfoBean.getMobilePhone());
                            birthday.set(activityApplyInfoBean.getBirthday());
                            email.set(activityApplyInfoBean.getEmail());
                            // The same codes as the form sends: 1 男, 2 女.
                            if (activityApplyInfoBean.getSex() == 1) {
                                sex.set("男");
                            } else {
                                sex.set("女");
                            }
                        }
                    }


                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //设置地址
    public void setAddress() {
        // Normalises the region before joining it. A 全国 province clears city and county, a 全部 city
        // clears city and county, and a 全部 county clears only the county; only the first matching
        // rule applies. For example, province 浙江, city 杭州, county 全部 ends with an empty county and
        // address 浙江杭州, while province 全国 keeps its name and gives address 全国.
        if ("全国".equals(provinceName.get())) {
            provinceCode.set("");
            cityCode.set("");
            cityName.set("");
            countyCode.set("");
            countyName.set("");
        } else if ("全部".equals(cityName.get())) {
            cityCode.set("");
            cityName.set("");
            countyCode.set("");
            countyName.set("");
        } else if ("全部".equals(countyName.get())) {
            countyCode.set("");
            countyName.set("");
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Each name is appended only while every higher level is present, so a county name without
        // a city is dropped. No separator is placed between levels.
        if (!TextUtils.isEmpty(provinceName.get())) {
            stringBuffer.append(provinceName.get());
            if (!TextUtils.isEmpty(cityName.get())) {
                stringBuffer.append(cityName.get());
                if (!TextUtils.isEmpty(countyName.get())) {
                    stringBuffer.append(countyName.get());
                }
            }
        }
        address.set(stringBuffer.toString());
    }


}

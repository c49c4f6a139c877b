/*
 * A form screen for applying to an activity. initData copies the launching intent's extras (id,
 * uuid, theme, application status and failure message) into the view model. For statuses 1 and 3
 * it asks the view model to load the existing application, and it shows the failure-cause text
 * only for status 3. The birthday and sex pickers open whenever the matching view-model uc field
 * changes, and each writes its choice back into the view model. A region picked on another screen
 * returns through onActivityResult, which stores its codes and names and then calls setAddress.
 */
package com.lorsanex.children.ui.activitys.activity;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityActivitysApplyBinding;
import com.lorsanex.children.framework.utils.DateUtil;
import com.lorsanex.children.framework.widget.dialog.SelectListDialog;
import com.lorsanex.children.ui.activitys.viewModel.ActivityApplyViewModel;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MConstants;

/**
 * 活动报名页面
 */
public class ActivityApplyActivity extends BaseActivity<ActivityActivitysApplyBinding, ActivityApplyViewModel> {

    /**
     * Created on the first sex request and reused after that, so the list dialog is built only
     * once.
     */
    private SelectListDialog mDialog;
    /**
     * Built on the first birthday request and reused, so its range and starting date are set up
     * only once.
     */
    private TimePickerView pvTime;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_activitys_apply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, so a missing id or status becomes 0
            // rather than failing.
            viewModel.activityId.set(bundle.getInt(MConstants.KEY_ID));
            viewModel.uuid.set(bundle.getString("uuid"));
            viewModel.theme.set(bundle.getString("theme"));
            viewModel.userAppStatus.set(bundle.getInt("userAppStatus"));
            viewModel.userAppMessage.set("失败原因：" + bundle.getString("userAppMessage"));
        }

        // Status 1 reloads the saved application. The separate check below handles status 3, so
        // each status triggers at most one getUserAppInfo call.
        if (viewModel.userAppStatus.get() == 1) {
            viewModel.getUserAppInfo();
        }

        // Only status 3 shows the cause view. Every other status, including the 0 a missing extra
        // gives, hides it.
        if(viewModel.userAppStatus.get()==3){
            binding.tvCause.setVisibility(View.VISIBLE);
            viewModel.getUserAppInfo();
        }else{
            binding.tvCause.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for BaseViewModel.REQUEST_CODE are handled. A result with no data intent or
        // no extras leaves the current address unchanged.
        if (requestCode == BaseViewModel.REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    viewModel.provinceCode.set(bundle.getString("provinceCode"));
                    viewModel.cityCode.set(bundle.getString("cityCode"));
                    viewModel.countyCode.set(bundle.getString("countyCode"));
                    viewModel.provinceName.set(bundle.getString("provinceName"));
                    viewModel.cityName.set(bundle.getString("cityName"));
                    viewModel.countyName.set(bundle.getString("countyName"));
                    // Called after all six fields are set, so setAddress sees the complete new
                    // region.
                    viewModel.setAddress();
                }
            }
        }
    }


    @Override
    public void initViewObservable() {
        // The uc fields act as triggers: any property change, whatever its value, opens the
        // picker.
        viewModel.uc.selectBirthday.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                selectBirthday();
            }
        });
        viewModel.uc.selectSex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                selectDialog();
            }
        });

    }

    /**
     * 出生日期选择器
     */
    public void selectBirthday() {
        //时间选择器
        if (pvTime == null) {
            //控制时间范围
            Calendar startDate = Calendar.getInstance();
            // Left at the current time, so the range ends today and no future birthday can be
            // chosen.
            Calendar endDate = Calendar.getInstance();
            // Calendar months are zero-based, so (1900, 0, 1) is 1 January 1900, the earliest
            // selectable date.
            startDate.set(1900, 0, 1);
            Calendar selectDate = Calendar.getInstance();
            // The picker first opens on 1 January 2000, since month 0 is January.
            selectDate.set(2000, 0, 1);
            //时间选择器
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The birthday is stored as the string DateUtil.yyyyMMdd builds from the
                    // chosen date.
                    viewModel.birthday.set(DateUtil.yyyyMMdd(date));
                }
            }).setRangDate(startDate, endDate).build();
            // Applied only when the picker is first built, so later openings do not jump back to
            // 2000.
            pvTime.setDate(selectDate);
        }
        pvTime.show();//弹出时间选择器
    }

    /**
     * 选择性别
     */
    public void selectDialog() {
        if (mDialog == null) {
            mDialog = new SelectListDialog(this, new String[]{"男", "女"}, new SelectListDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position is the index into the two-item array: 0 is 男, and any other
                    // index sets 女.
                    if (position == 0) {
                        viewModel.sex.set("男");
                    } else {
                        viewModel.sex.set("女");
                    }
                }
            });

        }
        mDialog.show();

    }
}

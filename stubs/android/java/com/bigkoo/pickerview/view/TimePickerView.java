// Stand-in for Android-PickerView's TimePickerView (the real library is not served here).
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 日期选择：系统 DatePickerDialog，限在起止日期之间，选中后回调并记住所选日期
 */
public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    private Calendar mDate = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate, Calendar endDate) {
        mContext = context;
        mListener = listener;
        mStartDate = startDate;
        mEndDate = endDate;
    }

    public void setDate(Calendar date) {
        mDate = date;
    }

    /**
     * This stub opens the platform DatePickerDialog, which picks only year, month and day;
     * Android-PickerView shows its own wheel picker instead.
     */
    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(year, month, dayOfMonth);
                mDate = chosen;
                mListener.onTimeSelect(chosen.getTime(), view);
            }
        }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        if (mStartDate != null) {
            dialog.getDatePicker().setMinDate(mStartDate.getTimeInMillis());
        }
        if (mEndDate != null) {
            dialog.getDatePicker().setMaxDate(mEndDate.getTimeInMillis());
        }
        dialog.show();
    }
}

/*
 * Builds its content in the constructor from the dialog_notification layout, with the dialog_style
 * theme and a fixed 280 dp width, and puts the permission name into the message. Callers learn
 * that the user backed out through MyCallBack.onCancel.
 */
package com.lorsanex.children.framework.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsanex.children.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

/**
 *@title 权限被拒绝的提示
 */
public class PermissionsDialog extends Dialog {

    public interface MyCallBack {
        public void onCancel();
    }

    /**
     * Says which permission is missing; its only button calls onCancel and closes the dialog.
     */
    public PermissionsDialog(Activity context, String permission, final MyCallBack callBack) {
        super(context, R.style.dialog_style);
        View view = View.inflate(context, R.layout.dialog_notification, null);
        // dip2px turns 280 dp into pixels for this screen; the height follows the content.
        setContentView(view, new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The back key and touches outside do not close it, so the button is the only way out.
        setCancelable(false);
        // Both ids must exist in dialog_notification, or the setText calls below throw
        // NullPointerException.
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvContent.setText("应用需要此权限才能使用：\n" + permission);
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is allowed; the dialog still closes.
                if (callBack != null) {
                    callBack.onCancel();
                }
                dismiss();
            }
        });
    }
}

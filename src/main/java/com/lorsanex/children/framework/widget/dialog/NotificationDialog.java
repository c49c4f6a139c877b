/*
 * Displays a message with a single button in a fixed-width dialog that the back key cannot close.
 * The layout is inflated and wired in the constructor. Pressing the button fires the optional
 * callback and then dismisses, so the callback is the only signal that the user has acknowledged
 * the message.
 */
package com.lorsanex.children.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsanex.children.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

/**
 *@title 通知自定义弹层
 */
public class NotificationDialog extends Dialog {
    private Context context;
    private View view;
    private TextView tvCancel;
    private TextView tvContent;
    private String content;

    public interface MyCallBack {
        public void onCommit();
    }

    private MyCallBack callBack;

    public NotificationDialog(Context context, String content, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.content = content;
        this.callBack = callBack;
        view = View.inflate(context, R.layout.dialog_notification, null);
        init();
    }

    private void init() {
        setContentView(view, new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(false);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        // 设置简单的dialog
        tvContent.setText(content);
        // This single button drives both the callback and the close; there is no separate confirm
        // view.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCommit();
                }
                dismiss();
            }
        });
    }
}

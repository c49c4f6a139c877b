/*
 * Shows a fixed-width dialog with a message and confirm and cancel buttons. Each constructor
 * inflates the layout and runs init at once, so the views exist as soon as the object does.
 * Confirm calls the optional callback and then closes; cancel just closes. The back key cannot
 * dismiss it, so the two buttons are the only way out.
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
public class ContentDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private TextView tv_content;
    private String content;


    public interface MyCallBack {
        public void onCommit();
    }

    private MyCallBack callBack;

    public ContentDialog(Context context, String content, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.content = content;
        this.callBack = callBack;
        view = View.inflate(context, R.layout.dialog_content, null);
        init();
    }

    /**
     * The labels are set after init because init is what looks up tv_confirm and tv_cancel; before
     * it runs they are null.
     */
    public ContentDialog(Context context, String content, String cancel, String commit, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.content = content;
        this.callBack = callBack;
        view = View.inflate(context, R.layout.dialog_content, null);
        init();
        tv_confirm.setText(commit);
        tv_cancel.setText(cancel);
    }

    private void init() {
        // 280 dp is converted to pixels for the screen density, so the width is the same physical
        // size on any device, while the height follows the content.
        setContentView(view, new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(false);
        tv_content = findViewById(R.id.tv_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_content.setText(content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // The callback runs before dismiss, so it runs while the dialog is still showing; with
            // a null callback the button only closes the dialog.
            case R.id.tv_confirm:
                if (callBack != null) {
                    callBack.onCommit();
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}

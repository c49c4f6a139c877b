/*
 * Shows a progress dialog with a message line, built fully in the constructor, that the back key
 * cannot close. Dimming behind the window is turned off, and setMessage can change the text while
 * the dialog is showing.
 */
package com.lorsanex.children.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorsanex.children.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

/**
 *@title 加载框
 */
public class LoadingDialog extends Dialog {
    private Context context;
    private View view;
    private ProgressBar proBar;
    private TextView tvMsg;
    private String content;

    public LoadingDialog(Context context, String content) {
        super(context, R.style.dialog_style);
        // Clearing FLAG_DIM_BEHIND leaves the screen under the dialog at full brightness.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.context = context;
        this.content = content;
        view = View.inflate(context, R.layout.dialog_loading, null);
        // init must run before setMessage because init is what finds tvMsg; calling setMessage
        // first would reach a null view.
        init();
        setMessage(content);
    }

    private void init() {
        setContentView(view, new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(false);
        proBar = findViewById(R.id.proBar);
        tvMsg = findViewById(R.id.tv_msg);
    }


    public void setMessage(String message) {
        tvMsg.setText(message);
    }
}

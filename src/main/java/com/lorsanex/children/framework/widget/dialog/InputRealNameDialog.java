/*
 * Collects a real name in a fixed-width dialog that can start with a given value. Construction
 * inflates the layout and runs init straight away, so the views are ready before show(). Confirm
 * trims the entry and requires it to be non-empty, with no further format check. On success the
 * callback gets the name, the soft keyboard is hidden and the dialog closes. Cancel closes without
 * calling back, and the back key does nothing.
 */
package com.lorsanex.children.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsanex.children.R;

import me.goldze.mvvmhabit.utils.DensityUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 *@title 真实姓名弹窗
 */
public class InputRealNameDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private EditText et_content;
    private String mContent;

    public interface MyCallBack {
        public void onCommit(String msg);
    }

    private MyCallBack callBack;

    public InputRealNameDialog(Context context, String content, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.callBack = callBack;
        this.mContent = content;
        view = View.inflate(context, R.layout.dialog_input_realname, null);
        init();
    }

    private void init() {
        setContentView(view, new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(false);
        et_content = findViewById(R.id.et_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(mContent)) {
            et_content.setText(mContent);
            // The cursor goes to the end of the prefilled name; for example, a two-character name
            // gives index 2.
            et_content.setSelection(mContent.length());
        }
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                String msg = et_content.getText().toString().trim();
                // Blank or all-space input shows a toast and returns without dismissing, so the
                // user can correct it.
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort("请先输入真实姓名");
                    return;
                }
                // The callback runs first. Hiding the keyboard and dismissing happen even when no
                // callback was given.
                if (callBack != null) {
                    callBack.onCommit(msg);
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                dismiss();
                break;
            default:
                break;
        }
    }
}

/*
 * Collects an ID card number in a fixed-width dialog that may start prefilled. The constructor
 * inflates the layout and runs init, which puts in any initial text with the cursor at its end. On
 * confirm the trimmed input must be non-empty and pass VerifyCheckUtils.isIDCardVerify. Either
 * failure shows a toast and leaves the dialog open. Success hands the number to the callback,
 * hides the soft keyboard and closes. The back key does not dismiss the dialog.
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
import me.goldze.mvvmhabit.utils.VerifyCheckUtils;

/**
 *@title 输入身份证弹层
 */
public class InputIDCardDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private EditText et_content;
    private String mContent;


    public interface MyCallBack {
        public void onCommit(String content);
    }

    private MyCallBack callBack;

    public InputIDCardDialog(Context context, String content, MyCallBack callBack) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.callBack = callBack;
        this.mContent = content;
        view = View.inflate(context, R.layout.dialog_input_idcard, null);
        init();
    }

    private void init() {
        setContentView(view, new ViewGroup.LayoutParams(DensityUtils.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(false);
        et_content = findViewById(R.id.et_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        // Only non-empty text is prefilled. Setting the selection to the text's length puts the
        // cursor after the last character; for example, a 10-character value gives position 10.
        if (!TextUtils.isEmpty(mContent)) {
            et_content.setText(mContent);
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
                // Trimming first means input made only of spaces counts as empty and gets the
                // first toast.
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请先输入身份证号");
                    return;
                }
                if (!VerifyCheckUtils.isIDCardVerify(content)) {
                    ToastUtils.showShort("身份证号输入不正确");
                    return;
                }
                if (callBack != null) {
                    callBack.onCommit(content);
                }
                // The keyboard is hidden through the inflated view's window token before
                // dismissing, so it does not stay on screen after the dialog goes.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                dismiss();
                break;
            default:
                break;
        }
    }
}

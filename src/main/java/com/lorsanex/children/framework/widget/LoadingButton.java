/*
 * Button-like layout that pairs a label with a ProgressBar. showLoading clears or replaces the
 * label, shows the bar and stops the layout from taking clicks, and showComplete undoes this after
 * a 1,000 ms delay. The label restored is the stored text, which comes from the LoadingButton text
 * attribute or from setText.
 */
package com.lorsanex.children.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsanex.children.R;

public class LoadingButton extends RelativeLayout {
    private TextView btn;
    private ProgressBar progressBar;

    private String text;

    private Context context;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.button_loading, this);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        text = typedArray.getString(R.styleable.LoadingButton_text);
        typedArray.recycle();
        initViews();
    }

    public void initViews() {
        btn = findViewById(R.id.btn);
        progressBar = findViewById(R.id.progressBar);

        if (!TextUtils.isEmpty(text)) {
            btn.setText(text);
        }

    }

    public void showLoading() {
        btn.setText("");
        progressBar.setVisibility(VISIBLE);
        setClickable(false);
    }

    public void setText(String text){
        // The new label is also the one that showComplete restores.
        this.text = text;
        btn.setText(text);
    }

    /**
     * Changes only the text on screen and leaves the stored label alone, so showComplete brings
     * back the earlier label.
     */
    public void showLoading(String text) {
        btn.setText(text);
        progressBar.setVisibility(VISIBLE);
        setClickable(false);
    }

    public void showComplete() {
        // Handler() binds to the calling thread's looper, so this must be called from a thread
        // with a looper, normally the UI thread. The views change only after the 1 s delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btn.setText(text);
                progressBar.setVisibility(GONE);
                setClickable(true);
            }
        },1000);
    }

    public void showComplete(final OnCallBack callBack) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btn.setText(text);
                progressBar.setVisibility(GONE);
                setClickable(true);
                // callBack is called without a null check, so it must not be null; it runs after
                // the views have been restored.
                callBack.callback();
            }
        },1000);
    }

    public interface OnCallBack{
        void callback();
    }
}

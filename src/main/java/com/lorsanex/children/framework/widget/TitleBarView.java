/*
 * A title bar built in code with a back text at the start, a single-line title in the centre and
 * an optional text button at the end. The constructor creates the three TextViews and adds them to
 * the FrameLayout, placing each one by gravity. It then fills the title and right text from the
 * titleText and rightText XML attributes. Tapping back finishes the hosting Activity, which
 * findActivity locates. setRightListener is the only way for callers to react to the right button.
 */
package com.lorsanex.children.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorsanex.children.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

/**
 * 标题栏：左侧返回(关闭所在 Activity)，中间标题 titleText，右侧按钮 rightText(无文字时隐藏)
 */
public class TitleBarView extends FrameLayout {
    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvRight;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar is at least 48dp tall, and both side texts use MATCH_PARENT height, so their
        // touch area covers the whole height of the bar.
        setMinimumHeight(DensityUtils.dip2px(context, 48));
        int padding = DensityUtils.dip2px(context, 15);

        tvBack = new TextView(context);
        tvBack.setText("返回");
        tvBack.setGravity(Gravity.CENTER_VERTICAL);
        // 15dp of horizontal padding makes the tap target wider than the text itself.
        tvBack.setPadding(padding, 0, padding, 0);
        tvBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvBack.setTextColor(ContextCompat.getColor(context, R.color.font_green));
        tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context can be a wrapper around the Activity, so findActivity unwraps
                // it. If no Activity is found, the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        addView(tvBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        tvTitle = new TextView(context);
        tvTitle.setSingleLine(true);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_comm));
        // The title is centred on the whole bar rather than between the side texts, so its
        // position stays the same whatever their widths.
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        tvRight = new TextView(context);
        tvRight.setGravity(Gravity.CENTER_VERTICAL);
        tvRight.setPadding(padding, 0, padding, 0);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setTextColor(ContextCompat.getColor(context, R.color.font_green));
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        tvTitle.setText(a.getString(R.styleable.TitleBarView_titleText));
        String right = a.getString(R.styleable.TitleBarView_rightText);
        // Both strings are read before recycle(), because the TypedArray must not be used after
        // it. With the one-argument constructor there are no attributes, so both are normally
        // null: the title stays blank and the right button is hidden.
        a.recycle();
        tvRight.setText(right);
        // GONE rather than INVISIBLE, so an empty button takes no space and cannot be tapped. For
        // example, rightText "Save" shows it, while "" or no attribute hides it.
        tvRight.setVisibility(right == null || right.length() == 0 ? GONE : VISIBLE);
    }

    /**
     * 右侧按钮点击
     */
    public void setRightListener(OnClickListener listener) {
        // The listener is only reachable while the button is visible, and visibility is decided
        // only by rightText at construction.
        tvRight.setOnClickListener(listener);
    }

    private static Activity findActivity(Context context) {
        // Peels off ContextWrapper layers until an Activity appears. A context that is not a
        // wrapper ends the loop, and null is returned.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

// Stand-in for QMUI's QMUIDialogBuilder (the real library is not served here).
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框：标题、内容（由子类给出）、底部按钮一行
 */
public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder<T>> {
    protected final Context mContext;
    private CharSequence mTitle;
    private final List<QMUIDialogAction> mActions = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public T setTitle(CharSequence title) {
        mTitle = title;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        mActions.add(new QMUIDialogAction(text, listener));
        return (T) this;
    }

    public QMUIDialog create(int style) {
        QMUIDialog dialog = new QMUIDialog(mContext, style);
        int padding = dp(20);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 4);
        if (mTitle != null) {
            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(0, 0, 0, padding / 2);
            root.addView(title);
        }
        onCreateContent(dialog, root);
        LinearLayout actions = new LinearLayout(mContext);
        actions.setGravity(Gravity.END);
        for (int i = 0; i < mActions.size(); i++) {
            actions.addView(mActions.get(i).buildView(dialog, i));
        }
        root.addView(actions);
        dialog.setContentView(root);
        return dialog;
    }

    protected abstract void onCreateContent(QMUIDialog dialog, LinearLayout parent);

    private int dp(int value) {
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }
}

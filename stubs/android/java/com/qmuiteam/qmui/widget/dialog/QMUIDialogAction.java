// Stand-in for QMUI's QMUIDialogAction (the real library is not served here).
package com.qmuiteam.qmui.widget.dialog;

import android.view.View;
import android.widget.Button;

/**
 * 对话框底部的一个按钮
 */
public class QMUIDialogAction {
    private final CharSequence mText;
    private final ActionListener mListener;

    public QMUIDialogAction(CharSequence text, ActionListener listener) {
        mText = text;
        mListener = listener;
    }

    Button buildView(final QMUIDialog dialog, final int index) {
        Button button = new Button(dialog.getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(mText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(dialog, index);
                }
            }
        });
        return button;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}

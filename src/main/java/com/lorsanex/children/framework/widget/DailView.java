/*
 * Lottery board of eight DailItemView cells around a centre cell, where tapping the centre starts
 * a spin. A background thread posts 1000 step messages to a Handler on the thread that built the
 * view. The handler lights one cell per step, so every view change happens on that looper. The
 * spinning flag blocks a second spin until the thread ends.
 */
package com.lorsanex.children.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorsanex.children.R;

import java.util.ArrayList;
import java.util.List;

public class DailView extends RelativeLayout {
    private List<DailItemView> mList = new ArrayList<>();
    DailItemView mIvCentre;

    private String text;


    private boolean isCenter;
    // Set while a spin runs, so a tap on the centre during it starts no second spin.
    private volatile boolean spinning;
    private Context mContext;

    public DailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_dail, this);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Lottey);
        isCenter = typedArray.getBoolean(R.styleable.Lottey_isCenter, false);
        text = typedArray.getString(R.styleable.Lottey_text);
        typedArray.recycle();
        initViews();
    }

    /**
     * Cells light up in the order of this list, not in the order of the id numbers.
     */
    public void initViews() {
        mList.add(findViewById(R.id.iv_icon1));
        mList.add(findViewById(R.id.iv_icon2));
        mList.add(findViewById(R.id.iv_icon3));
        mList.add(findViewById(R.id.iv_icon5));
        mList.add(findViewById(R.id.iv_icon8));
        mList.add(findViewById(R.id.iv_icon7));
        mList.add(findViewById(R.id.iv_icon6));
        mList.add(findViewById(R.id.iv_icon4));
        mIvCentre = findViewById(R.id.iv_centre);
        //中心点点击抽奖
        mIvCentre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                start();
            }
        });

    }

    public void start() {
        if (spinning) {
            return;
        }
        spinning = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sleep starts at 120 ms and drops by 1 ms per step down to 5 ms, so the spin
                // speeds up. The first 115 steps take (120 + 6) × 115 / 2 = 7,245 ms and the other
                // 885 take 885 × 5 = 4,425 ms, about 11.7 s in all. Because i is incremented
                // before i % 8, the first lit cell is index 1 and the last, 1000 % 8, is index 0.
                int i = 0;
                int speed = 120;
                while (i < 1000) {
                    i++;
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = i % 8;
                    handler.sendMessage(message);
                    try {
                        Thread.sleep(speed);
                        if (speed > 5) {
                            speed--;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                spinning = false;
            }
        }).start();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                int index = message.arg1;
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelect(i == index);
                }
            }
        }
    };
}

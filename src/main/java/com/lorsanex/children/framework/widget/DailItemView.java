/*
 * One cell of the lottery grid: a square RelativeLayout whose highlight image, prize image and
 * label come from view_dail_item and are chosen by the Lottey attributes isCenter and text. The
 * centre cell shows a fixed label over the centre image, and a cell with text shows it in orange.
 * setImage swaps the label for a prize image. DailView moves the highlight between cells by
 * calling setSelect.
 */
package com.lorsanex.children.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorsanex.children.R;

import me.goldze.mvvmhabit.utils.DensityUtils;

public class DailItemView extends RelativeLayout {
    private boolean isSelect;
    private ImageView mIvNormal;
    private ImageView mIvPress;
    private ImageView mIvGoods;
    private TextView mTvName;
    private boolean isCenter;
    private RelativeLayout rlAll;

    private String text;
    private Context mContext;


    public DailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_dail_item, this);
        mContext=context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Lottey);
        isCenter = typedArray.getBoolean(R.styleable.Lottey_isCenter, false);
        text = typedArray.getString(R.styleable.Lottey_text);
        typedArray.recycle();
        initViews();
    }

    public void initViews() {

        rlAll=findViewById(R.id.rl_all);
        mIvNormal = findViewById(R.id.iv_normal);
        mIvPress = findViewById(R.id.iv_press);
        mIvGoods = findViewById(R.id.iv_goods);
        mTvName = findViewById(R.id.tv_name);

        // The square's side is a third of the screen width less 132 dp. For example, a 1080 px
        // screen at density 3 gives (1080 − 396) / 3 = 228 px.
        int width=(DensityUtils.getScreenWidth(mContext)- DensityUtils.dip2px(mContext,132))/3;
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(width,width);
        rlAll.setLayoutParams(layoutParams);

        // isCenter takes priority over text, so a centre cell ignores any text attribute.
        if (isCenter){
            mIvGoods.setVisibility(GONE);
            mTvName.setVisibility(VISIBLE);
            mTvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mTvName.setTextColor(Color.WHITE);
            mTvName.setText("立即\n抽奖");
            mIvPress.setVisibility(VISIBLE);
            mIvPress.setImageResource(R.mipmap.bg_dia_centre);
        }else if (!TextUtils.isEmpty(text)){
            mIvGoods.setVisibility(GONE);
            mTvName.setVisibility(VISIBLE);
            mTvName.setTextColor(Color.parseColor("#fb8036"));
            mTvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTvName.setText(text);
        }
    }

    /**
     * Hides the label, so an image cell shows no text even when a text attribute was set.
     */
    public void setImage(int img){
        mIvGoods.setVisibility(VISIBLE);
        mTvName.setVisibility(GONE);
        mIvGoods.setImageResource(img);
    }

    /**
     * Acts only when the state changes, so repeated calls with the same value do nothing.
     * Selecting shows the highlight only for cells with a text attribute. Deselecting always hides
     * it and resets the orange label colour, even if selecting had shown nothing.
     */
    public void setSelect(boolean select) {
        if(isSelect!=select){
            isSelect = select;
            if(isSelect){
                if(!TextUtils.isEmpty(text)){
                    mIvPress.setVisibility(VISIBLE);
                    mTvName.setTextColor(Color.WHITE);
                }
            }else{
                mIvPress.setVisibility(GONE);
                mTvName.setTextColor(Color.parseColor("#fb8036"));
            }
        }
    }
}

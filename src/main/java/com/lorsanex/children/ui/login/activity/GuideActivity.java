/*
 * Full-screen first-run guide with three image pages in a ViewPager. The last page shows a button
 * that clears the first-launch flag and opens MainActivity; SplashActivity routes here while that
 * flag is set.
 */
package com.lorsanex.children.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.login.GuideAdapter;
import com.lorsanex.children.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends FragmentActivity {

    private ViewPager viewpager;
    private List<View> views;
    private GuideAdapter baseAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, otherwise the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        initGuide();
    }

    private void initGuide() {
        viewpager = findViewById(R.id.viewpager);
        views = new ArrayList<>();
        // All three pages inflate the same item_guide layout with no parent; only the image
        // differs from page to page.
        View guide1 = View.inflate(this, R.layout.item_guide, null);
        ((ImageView) guide1.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_guide_1);
        View guide2 = View.inflate(this, R.layout.item_guide, null);
        ((ImageView) guide2.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_guide_2);
        View guide3 = View.inflate(this, R.layout.item_guide, null);
        Button bt_experience = guide3.findViewById(R.id.bt_experience);
        ImageView iv_icon = guide3.findViewById(R.id.iv_icon);
        // The button is made visible only on the third page, so only the last page can leave the
        // guide.
        bt_experience.setVisibility(View.VISIBLE);
        iv_icon.setImageResource(R.mipmap.ic_guide_3);
        bt_experience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the first-launch flag makes SplashActivity open MainActivity on later
                // launches. finish removes the guide from the back stack.
                SharedPrefHelper.getInstance().setIsFirst(false);
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
            }
        });
        views.add(guide1);
        views.add(guide2);
        views.add(guide3);
        baseAdapter = new GuideAdapter(views);
        viewpager.setAdapter(baseAdapter);
    }
}

/*
 * Hosts a main screen with a fragment container and four bottom buttons, switched by a view model
 * whose switchObservable signals a change and whose currIndex holds the target page. initData adds
 * the first page; setCurrentPage creates the other pages on first use and passes them to
 * switchContent, which hides the current fragment and adds or shows the next, so an added fragment
 * keeps its state. The back key is intercepted for a double-press exit, and results for request
 * code 1000 are forwarded to the fourth page's fragment.
 */
package com.lorsanex.children.ui.main;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.gyf.barlibrary.ImmersionBar;
import com.lorsanex.children.BR;
import com.lorsanex.children.R;
import com.lorsanex.children.databinding.ActivityMainBinding;
import com.lorsanex.children.ui.activitys.ActivitysFragment;
import com.lorsanex.children.ui.harvest.HarvestFragment;
import com.lorsanex.children.ui.main.viewModel.MainViewModel;
import com.lorsanex.children.ui.mine.MineFragment;
import com.lorsanex.children.ui.news.NewsFragment;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding,MainViewModel> {

    /**
     * Set in initFragment; switchContent relies on it, so initData has to run before any page
     * switch.
     */
    private FragmentManager manager;
    private NewsFragment newsFragment;
    private ActivitysFragment activitysFragment;
    private HarvestFragment harvestFragment;
    private MineFragment mineFragment;
    /**
     * The fragment now visible; switchContent compares against it and hides it when another page
     * is shown.
     */
    private Fragment currFrag;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        initFragment();
    }

    //初始化第一个fragment
    private void initFragment() {
        manager = getSupportFragmentManager();
        newsFragment = new NewsFragment();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment_container, newsFragment);
        // Commits even if the activity state was already saved, instead of throwing.
        transaction.commitAllowingStateLoss();
        // Selects the first button to match the fragment just added.
        binding.btNews.setSelected(true);
        currFrag = newsFragment;
    }

    @Override
    public void initViewObservable() {
        // Fires on every change of switchObservable and reads currIndex at that moment, so
        // currIndex has to hold the new index before the switch is signalled.
        viewModel.uc.switchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setCurrentPage(viewModel.currIndex.get());
            }
        });
    }
    //提供给关联的控件使用
    public void setCurrentPage(int index) {
        // Each case selects one button, clears the other three, creates that page's fragment on
        // first visit and sets the status bar; indexes outside 0 to 3 change nothing.
        switch (index) {
            case 0:
                binding.btNews.setSelected(true);
                binding.btActivitys.setSelected(false);
                binding.btHarvest.setSelected(false);
                binding.btMine.setSelected(false);
                if (newsFragment == null){
                    newsFragment = new NewsFragment();
                }
                switchContent(currFrag, newsFragment);
                // The first three pages use dark status-bar text on a white bar.
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                        .statusBarDarkFont(true,0.2f)   //修改状态栏字体
                        .barColor(R.color.white)
                        .init();
                break;
            case 1:
                binding.btNews.setSelected(false);
                binding.btActivitys.setSelected(true);
                binding.btHarvest.setSelected(false);
                binding.btMine.setSelected(false);
                if (activitysFragment == null){
                    activitysFragment = new ActivitysFragment();
                }
                switchContent(currFrag, activitysFragment);
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                        .statusBarDarkFont(true,0.2f)   //修改状态栏字体
                        .barColor(R.color.white)
                        .init();
                break;
            case 2:
                binding.btNews.setSelected(false);
                binding.btActivitys.setSelected(false);
                binding.btHarvest.setSelected(true);
                binding.btMine.setSelected(false);
                if (harvestFragment == null){
                    harvestFragment = new HarvestFragment();
                }
                switchContent(currFrag, harvestFragment);
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                        .statusBarDarkFont(true,0.2f)   //修改状态栏字体
                        .barColor(R.color.white)
                        .init();
                break;
            case 3:
                binding.btNews.setSelected(false);
                binding.btActivitys.setSelected(false);
                binding.btHarvest.setSelected(false);
                binding.btMine.setSelected(true);
                if (mineFragment == null){
                    mineFragment = new MineFragment();
                }
                switchContent(currFrag, mineFragment);
                // The fourth page uses light status-bar text on a green bar, unlike the other
                // three.
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                        .statusBarDarkFont(false)   //修改状态栏字体
                        .barColor(R.color.font_green)
                        .init();
                break;
        }
    }
    //切换fragment
    public void switchContent(Fragment from, Fragment to) {
        // Choosing the page already shown does nothing, so no transaction is made and no fragment
        // is added twice.
        if (currFrag != to) {
            // currFrag is updated before the transaction so the next switch hides this fragment.
            currFrag = to;
            FragmentTransaction transaction = manager.beginTransaction();
            //先判断是否被add过
            if (!to.isAdded()) {
                //隐藏当前的fragment，add下一个到Activity中
                transaction.hide(from).add(R.id.fragment_container, to).commit();
            } else {
                //隐藏当前的fragment，显示下一个
                transaction.hide(from).show(to).commit();
            }
        }
    }

    /**
     * Static, so it is shared by every instance; it is set on the first back press and cleared by
     * a timer 2,000 ms later.
     */
    public static boolean isExit = false;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回按钮,调用exitBy2Click()方法操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click(); //调用双击退出函数
            // Returning true consumes the back key, so the default handling that would close the
            // activity never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            ToastUtils.showShort("再次点击将退出应用");
            // The Timer thread resets the flag, then ends. A second press within those two seconds
            // exits the whole app.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    timer.cancel();
                }
            }, 2000);
        } else {
            // A second press while the flag is still set, within 2,000 ms, closes every activity
            // through AppManager.
            AppManager.getAppManager().appExit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is forwarded, and it is dropped if the fourth page's fragment was
        // never created.
        if (requestCode == 1000){
            if (mineFragment != null){
                mineFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}

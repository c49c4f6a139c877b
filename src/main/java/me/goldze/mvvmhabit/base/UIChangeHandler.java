/*
 * Carries out a view model's page requests for one activity or one fragment: it starts pages,
 * finishes the host and shows dialogs. The host activity is looked up on each call; a missing host
 * makes navigation a no-op, and a missing or finishing host makes dialogs a no-op. One loading
 * dialog is kept and reused. Each info or success message replaces any notice still showing. The
 * owning page calls dismissAll from onDestroy.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lorsanex.children.framework.widget.dialog.LoadingDialog;
import com.lorsanex.children.framework.widget.dialog.NotificationDialog;

/**
 * 执行 ViewModel 的页面请求：跳转、关闭、加载框与提示框。
 * With a fragment, pages are started from the fragment so that it gets their results.
 */
class UIChangeHandler implements BaseViewModel.UIChangeListener {
    /**
     * Exactly one of activity and fragment is non-null, set by whichever constructor was used.
     */
    private final Activity activity;
    private final Fragment fragment;
    private LoadingDialog loadingDialog;
    private Dialog noticeDialog;

    UIChangeHandler(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    UIChangeHandler(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity getActivity() {
        // A fragment's getActivity() is null when it is detached, so callers must handle a null
        // host.
        return fragment != null ? fragment.getActivity() : activity;
    }

    private boolean isActive() {
        Activity host = getActivity();
        // A finishing activity can no longer show dialogs, so dialog requests stop here.
        return host != null && !host.isFinishing();
    }

    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = newIntent(clz, bundle);
        if (intent == null) {
            return;
        }
        // Starting from the fragment routes startActivityForResult results to its own
        // onActivityResult.
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = newIntent(clz, bundle);
        if (intent == null) {
            return;
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private Intent newIntent(Class<?> clz, Bundle bundle) {
        Activity host = getActivity();
        if (host == null) {
            // Null here makes both start methods return without starting anything.
            return null;
        }
        Intent intent = new Intent(host, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    public void finish() {
        Activity host = getActivity();
        if (host != null) {
            // For a fragment this finishes its host activity, not just the fragment.
            host.finish();
        }
    }

    @Override
    public void showDialog(String title) {
        if (!isActive()) {
            return;
        }
        // Created once and reused, so a second showDialog only changes the message, e.g. from
        // "加载中..." to another title.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), title);
        } else {
            loadingDialog.setMessage(title);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissDialog() {
        // Safe to call when nothing is showing; dismissAll relies on that.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showInfoDialog(String msg) {
        // Info and success messages share showNotice and the same NotificationDialog.
        showNotice(msg);
    }

    @Override
    public void showSuccessDialog(String msg) {
        showNotice(msg);
    }

    private void showNotice(String msg) {
        if (!isActive()) {
            return;
        }
        // An earlier notice still showing is closed first, so at most one notice is shown at a
        // time.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
        // A new dialog is created for each message rather than reusing the last one.
        noticeDialog = new NotificationDialog(getActivity(), msg, null);
        noticeDialog.show();
    }

    /**
     * 页面销毁时关闭仍显示的弹窗
     */
    void dismissAll() {
        // Closes the loading dialog first, then any notice still showing.
        dismissDialog();
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
    }
}

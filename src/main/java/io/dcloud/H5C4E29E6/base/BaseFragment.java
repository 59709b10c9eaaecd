/*
 * Fragment counterpart of the base activity: it applies the translucent, light status bar to the
 * host activity, keeps the host as mContext, and offers the same loading dialog and status-page
 * helper. It also turns onHiddenChanged into onVisible and onInvisible hooks for subclasses.
 */
package io.dcloud.H5C4E29E6.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * fragment基类
 */
public class BaseFragment extends Fragment {
    public boolean isNeedUp = true;
    public Context mContext;
    private Dialog dialog;
    public int w;
    public StatusLayoutManager statusLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles the host activity's status bar, so each fragment reapplies it when created.
        QMUIStatusBarHelper.translucent(getActivity());
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        // The dialogs and status views built later use the host activity as their context.
        mContext = getActivity();
        w = ScreenUtils.getScreenWidth(mContext);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only on show or hide transactions, so these hooks are not called
        // when the fragment is first added.
        if (!hidden) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected  void onInvisible(){

    }
    protected  void onVisible(){

    }
    /**
     * 显示加载
     */
    public void showLoadingDialog() {
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.QMUI_Dialog);
            dialog.setContentView(R.layout.dialog_loading_indicator_view);
        }
        dialog.show();
    }

    /**
     * cancelAble only applies when this call creates the dialog. For example, showLoadingDialog()
     * followed by showLoadingDialog(false) leaves the dialog cancelable.
     */
    public void showLoadingDialog(boolean cancelAble) {
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.QMUI_Dialog);
            dialog.setContentView(R.layout.dialog_loading_indicator_view);
            dialog.setCancelable(cancelAble);
        }
        dialog.show();
    }

    /**
     * 隐藏加载
     */
    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never shown.
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * 设置状态页管理
     */
    public void setViewStatus(View view) {
        // Uses the same layouts and click view as the activity version.
        statusLayoutManager = new StatusLayoutManager.Builder(view)
                .setLoadingLayout(R.layout.layout_no)
                .setEmptyLayout(R.layout.layout_no_error)
                .setErrorLayout(R.layout.layout_no_error)
                .setErrorClickViewID(R.id.tv_error)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    // All three click types go to the single setOnEmptyChildClick hook.
                    @Override
                    public void onEmptyChildClick(View view) {
                        setOnEmptyChildClick(view);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        setOnEmptyChildClick(view);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                        setOnEmptyChildClick(view);
                    }
                }).build();
    }

    /**
     * 状态页点击
     */
    protected void setOnEmptyChildClick(View view) {
    }
}

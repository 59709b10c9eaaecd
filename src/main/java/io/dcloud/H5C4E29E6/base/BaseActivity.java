/*
 * Base activity for screens: it applies a translucent status bar with light mode, reports resume
 * and pause to Umeng, and offers a reusable loading dialog and a status-page helper. onCreate
 * fills mContext and the screen width w, so subclasses can use them after calling super. Every
 * status-page click goes to setOnEmptyChildClick, which subclasses override.
 */
package io.dcloud.H5C4E29E6.base;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class BaseActivity extends AppCompatActivity {
    public Context mContext;
    private Dialog dialog;
    public boolean isNeedUp = true;
    public int w;
    private TextView tvInfo;
    public StatusLayoutManager statusLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mContext = this;
        // Screen width is cached once per onCreate for subclasses' layout math.
        w = ScreenUtils.getScreenWidth(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so analytics can measure page sessions.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
@Override
public Resources getResources() {
    // 调用getResources之前，使得字体样式不随系统字体大小变化而变化
    Resources resources = super.getResources();
    // setToDefaults resets fontScale to 1.0, so text ignores the system font size. It runs on
    // every getResources call and also resets the other configuration fields it covers.
    Configuration config = new Configuration();
    config.setToDefaults();
    resources.updateConfiguration(config, resources.getDisplayMetrics());
    return resources;
}

    /**
     * 显示加载
     */
    public void showLoadingDialog() {
        // The dialog is built once and reused. Whichever show method builds it fixes its layout,
        // and the cancelable flag only applies if the second variant builds it.
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.QMUI_Dialog);
            dialog.setContentView(R.layout.dialog_loading_indicator_view);
        }
        dialog.show();
    }

    /**
     * Example: if showLoadingDialog() ran first, tvInfo stays null, so later calls here neither
     * show the info text nor change cancelable.
     */
    public void showLoadingDialog(boolean cancelable, String info) {
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.QMUI_Dialog);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading_indicator_view, null);
            tvInfo = view.findViewById(R.id.tv_progress_info);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
        }
        // A null or empty info keeps the text that is already shown.
        if (!TextUtils.isEmpty(info) && tvInfo != null) {
            tvInfo.setText(info);
        }
        dialog.show();
    }

    /**
     * 隐藏加载
     */
    public void dismissLoadingDialog() {
        // Does nothing if no dialog has been built yet.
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
        // Loading uses layout_no, while empty and error share layout_no_error with tv_error as the
        // clickable view.
        statusLayoutManager = new StatusLayoutManager.Builder(view)
                .setLoadingLayout(R.layout.layout_no)
                .setEmptyLayout(R.layout.layout_no_error)
                .setErrorLayout(R.layout.layout_no_error)
                .setErrorClickViewID(R.id.tv_error)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    // Empty, error and custom clicks all reach the same hook, so a subclass can
                    // only tell them apart by the view.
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

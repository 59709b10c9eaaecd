/*
 * Shows a full-screen update prompt over an activity, filled with a version label and a message,
 * and dims the activity window until the prompt is dismissed. When "update now" is tapped, the
 * write-storage permission is requested through RxPermissions. If it is granted and the URL
 * contains ".apk", PackageUtils downloads the file, the progress bar follows the download, and on
 * completion the listener is told and the APK is installed. Any other URL is opened with
 * ACTION_VIEW and the prompt closes. In forced mode the cancel button is hidden, so the prompt can
 * only be left by updating or by a call to dissPop.
 */
package io.dcloud.H5C4E29E6.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.utils.PackageUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class UpdatePopWindow implements View.OnClickListener {
    private PopupWindow popupWindow;
    private Activity context;
    private View view;
    private TextView tv_update_version;
    private TextView tv_update_message;
    private TextView tv_update_now;
    private ProgressBar pb_update_progress;
    private LinearLayout ll_pop_lay;
    private TextView tv_update_cancel;
    private String url;
    /**
     * When true, the cancel button is hidden and the popup is made non-focusable and not
     * outside-touchable.
     */
    private boolean forcestUpdate;
    /**
     * Its onCancel is called when a download finishes, so setListener has to be called before that
     * point.
     */
    private onPopClickListener listener;
    /**
     * Becomes true when the first download starts and is never reset, so repeated taps on "update
     * now" cannot start a second download.
     */
    private boolean isDowning = false;

    public void setListener(onPopClickListener listener) {
        this.listener = listener;
    }

    /**
     * The popup is built and shown at once, so the anchor view must already be attached to a
     * window.
     */
    public UpdatePopWindow(Activity context, View view, String version, String resultMessage, String url, boolean forcestUpdate) {
        this.context = context;
        this.view = view;
        this.url = url;
        this.forcestUpdate = forcestUpdate;
        initPop(version, resultMessage, forcestUpdate);
    }

    private void initPop(String version, String resultMessage, boolean forcestUpdate) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.update_pop, null);
        // Fills the whole screen. It is created non-focusable, and initPop sets focus afterwards
        // depending on forcestUpdate.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setClippingEnabled(false);
        // Dims the entire activity window to 0.6 while the popup is up. The dismiss listener sets
        // it back to 1.
        backgroundAlpha(0.6f);
        ll_pop_lay = (LinearLayout) inflate.findViewById(R.id.ll_pop_lay);
        tv_update_version = (TextView) inflate.findViewById(R.id.tv_update_version);
        tv_update_message = (TextView) inflate.findViewById(R.id.tv_update_message);
        tv_update_now = (TextView) inflate.findViewById(R.id.tv_update_now);
        tv_update_cancel = (TextView) inflate.findViewById(R.id.tv_update_cancel);
        pb_update_progress = (ProgressBar) inflate.findViewById(R.id.pb_update_progress);
        tv_update_version.setText(version);
        tv_update_message.setText(resultMessage);
        tv_update_now.setOnClickListener(this);
        tv_update_cancel.setOnClickListener(this);
        if (forcestUpdate) {
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            tv_update_cancel.setVisibility(View.GONE);
        } else {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        // Clicks on the layout reach onClick, where no case matches, so they are used up without
        // any effect.
        ll_pop_lay.setOnClickListener(this);
        //设置消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //Popupwindow触摸事件处理
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     * bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window, so everything behind the popup fades
        // with it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update_now:
                //更新
                new RxPermissions(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    if (url.contains(".apk")) {
                                        if (!isDowning) {
                                            tv_update_now.setText("正在下载");
                                            pb_update_progress.setVisibility(View.VISIBLE);
                                            PackageUtils.DownFile(context, url, new PackageUtils.onFileDownListener() {
                                                @Override
                                                public void onPregress(int progress) {
                                                    pb_update_progress.setProgress(progress);
                                                }

                                                @Override
                                                public void onDownComplete(File file) {
                                                    // The listener is notified before the installer is
                                                    // started.
                                                    listener.onCancel();
                                                    PackageUtils.installApk(context, file);
                                                }
                                            });
                                            // isDowning is always false at this point, so this
                                            // sets it to true.
                                            isDowning = !isDowning;
                                        }
                                    } else {
                                        // Hands the URL to whatever app handles ACTION_VIEW for
                                        // it, for example a browser.
                                        Uri uri = Uri.parse(url);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        context.startActivity(intent);
                                        popupWindow.dismiss();
                                    }
                                } else {
                                    // If permission is denied, the popup closes and nothing is
                                    // downloaded or opened.
                                    popupWindow.dismiss();
                                }
                            }
                        });
                break;
            case R.id.tv_update_cancel:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Dismisses from outside the class, which also works in forced mode. It triggers the dismiss
     * listener, so the window alpha goes back to 1.
     */
    public void dissPop() {
        popupWindow.dismiss();
    }

    /**
     * A callback used only to report that a download has finished, just before installation.
     */
    public interface onPopClickListener {

        void onCancel();

    }

}

/*
 * Shows a bottom popup with a text box for posting a comment or a reply on the post given by
 * sourceId. showPop stores the reply target (parentId, quoteId), sets the hint, shows the popup
 * and asks for the keyboard. Keyboard callbacks swap the send text and the icon; when the keyboard
 * hides, the typed text and reply target are cleared and the popup closes. The send click checks
 * the text and posts it through HttpTools. A response with code 0 clears the same state, posts a
 * sticky RefreshVideoDetailEvent and toggles the keyboard. parentId and quoteId are shared by
 * showPop, the keyboard callback and the send path, and start at "0".
 */
package io.dcloud.H5C4E29E6.ui.community.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.devil.library.camera.util.LogUtil;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.squareup.okhttp.Request;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.PingLunQuikAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.RefreshVideoDetailEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.SoftKeyBoardListener;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PicturePinglunPopUpWindow implements View.OnClickListener {
    private static final String TAG = "PinglunPopUpWindow";
    private Activity activity;
    private QMUIAlphaTextView qmui_text_fa_song;
    private PopupWindow pop;
    private View view;
    private EditText et_pinglun;
    private ImageView iv_community_fabu_pinglun;
    private View layout_view;
    private PingLunQuikAdapter pingLunQuikAdapter;
    private Handler handler = new Handler();
    /**
     * Sent with every post; showPop sets them, and both a successful send and a keyboard hide put
     * them back to "0".
     */
    String parentId = "0";
    String quoteId = "0";
    /**
     * The post the comments go to, given by the caller.
     */
    private String sourceId;

    public PicturePinglunPopUpWindow(Activity activity, View view, String sourceId) {
        this.activity = activity;
        this.view = view;
        this.sourceId = sourceId;
        initView();
    }

    private LinearLayout ll_pop_pinglun_lay;

    private void initView() {
        layout_view = LayoutInflater.from(activity).inflate(R.layout.activity_community_picture_ping_lun, null);
        ll_pop_pinglun_lay = layout_view.findViewById(R.id.ll_pop_pinglun_lay);
        //设置弹出窗体的宽和高
        pop = new PopupWindow(layout_view, ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        pop.setAnimationStyle(R.style.Popanim); //设置动画
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setTouchable(true);//设置popupwindow可点击

        pop.update();
        pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //弹出软键盘时调整窗体大小
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        qmui_text_fa_song = layout_view.findViewById(R.id.qmui_text_fa_song);

        qmui_text_fa_song.setOnClickListener(this);

        et_pinglun = layout_view.findViewById(R.id.et_pinglun);
        iv_community_fabu_pinglun = layout_view.findViewById(R.id.iv_community_fabu_pinglun);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // Registered per instance against the activity, so keyboard changes on that screen drive
        // this popup's controls.
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LogUtil.e(TAG, "键盘显示 高度" + height);
                qmui_text_fa_song.setVisibility(View.VISIBLE);
                iv_community_fabu_pinglun.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                LogUtil.e(TAG, "键盘隐藏 高度" + height);
                qmui_text_fa_song.setVisibility(View.GONE);
                iv_community_fabu_pinglun.setVisibility(View.VISIBLE);
                et_pinglun.setText("");
                et_pinglun.setHint("发表你的神级评论…");
                parentId = "0";
                quoteId = "0";
                pop.dismiss();
            }
        });
    }


    /**
     * The popup is shown before the fields are set; userName only shapes the hint, for example "A"
     * gives "回复A".
     */
    public void showPop(String parentId, String quoteId, String userName) {
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        this.parentId = parentId;
        this.quoteId = quoteId;
        et_pinglun.setHint("回复" + userName);
        showSoftInputFromWindow(et_pinglun);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qmui_text_fa_song:
                // Text is trimmed first, so input of only spaces counts as empty: it shows a toast
                // and sends no request.
                String content = et_pinglun.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShort(activity, "评论内容不能为空");
                    return;
                }

                // The current parentId and quoteId values are passed now, so resetting the fields
                // later does not change this request.
                HttpTools.httpPostPinglun(content, parentId, quoteId, sourceId, new HttpTools.OnHttpGetListener() {
                    @Override
                    public void onError(Request request, Exception e) {
                        LogUtils.e(TAG, "Exception = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "response = " + response);

                        try {
                            // success, message and code must all be in the JSON; if one is missing
                            // the exception is caught and only printed, so no toast appears and
                            // the input is kept.
                            final JSONObject jsonObject = new JSONObject(response);
                            final boolean success = jsonObject.getBoolean("success");
                            final String message = jsonObject.getString("message");

                            LogUtils.e(TAG, "message = " + message);

                            // runOnUiThread puts the toast on the main thread, whatever thread
                            // delivers the response.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShort(activity, message);
                                }
                            });
                            // Only code 0 clears the input; for any other code the server message
                            // is shown and the text stays so the user can send again.
                            if (jsonObject.getInt("code") == 0) {
                                et_pinglun.setText("");
                                et_pinglun.setHint("发表你的神级评论…");
                                parentId = "0";
                                quoteId = "0";

                                // A sticky event stays on the default EventBus, so a subscriber
                                // that registers later still receives the latest one.
                                EventBus.getDefault().postSticky(new RefreshVideoDetailEvent());//匹配修改UI

                                //隐藏软件盘
                                InputMethodManager  imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                // toggleSoftInput flips the keyboard state; when the keyboard is
                                // open after typing this closes it, and if the listener reports
                                // that, keyBoardHide dismisses the popup.
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
        }
    }

    /**
     * Makes the field focusable and focused, then posts the keyboard request to the calling
     * thread's Handler so it runs after the current message. The caller must be on a thread with a
     * Looper, such as the main thread, or new Handler() throws.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager)
                        editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }, 0);
    }
}

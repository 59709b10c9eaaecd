/*
 * Runs a one-to-one chat screen on top of the TUIKit ChatLayout. onCreate reads the ChatInfo
 * passed in the intent and fires two requests with the partner's id: one fills the follow-status
 * label, and the other shows a popup that closes the screen when the server answers with a true
 * data flag. Each onResume configures the chat layout, its bubbles and its extra input actions,
 * and installs the custom-message renderer. The shop-card and person-card actions open pickers for
 * a result. onActivityResult turns the picked record into a CustomHelloMessage JSON payload and
 * sends it, and CustomMessageDraw parses that same JSON back for display.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.StartGroupMemberSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.im.CustomHelloMessage;
import io.dcloud.H5C4E29E6.im.CustomHelloTIMUIController;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FensBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.HomePageBean;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.CollectShopActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.CollcectShop;
import io.dcloud.H5C4E29E6.ui.pop.ShowMessageOneButtonPopWindow;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields marked with BindView are filled by ButterKnife.bind in onCreate and cleared by unbind in
 * onDestroy, so they are null before binding and after destruction.
 */
public class WeChantActivity extends AppCompatActivity {

    private static final String TAG = "WeChantActivity";
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.chat_layout)
    ChatLayout mChatLayout;
    @BindView(R.id.tv_fouce_status)
    TextView tvFouceStatus;
    @BindView(R.id.ll_all_lay)
    LinearLayout ll_all_lay;

    /**
     * Extra key under which the person-card picker returns its chosen record as a Parcelable;
     * onActivityResult reads it.
     */
    public static final String FENS_DATA = "fens_data";
    public static final int FENS_REQUEST_CODE = 100;//请求返回码
    public static final int FENS_RESULT_CODE = 100;//请求结果码

    /**
     * Extra key under which the shop picker returns its chosen CollcectShop record as a
     * Parcelable.
     */
    public static final String SHOP_DATA = "shop_data";
    public static final int SHOP_REQUEST_CODE = 101;//请求返回码
    public static final int SHOP_RESULT_CODE = 101;//请求结果码

    /**
     * Chat target read from the intent in onCreate. Its id drives both startup requests and the
     * card picker extras, so it must be non-null before any other method here runs.
     */
    private ChatInfo mChatInfo;
    private TitleBarLayout mTitleBar;
    private Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_chant);
        // Status bar colouring needs API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
        // setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        // Binding has to follow setContentView so the annotated views exist. The Unbinder is kept
        // so onDestroy can release the fields.
        unbinder = ButterKnife.bind(this);

        // A missing "chatInfo" extra leaves this null, and the id lookups just below would then
        // throw.
        mChatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");

        getFollowstutas();


        // Asks the server about the partner's id; the callback expects a JSON object with a
        // boolean "data" field.
        HttpTools.httpPostPersonAddMeBlack(mChatInfo.getId(), new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e(TAG,"e = "+e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG,"response = "+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean throws JSONException when "data" is absent or not a boolean. That
                    // lands in the catch below and leaves the chat open.
                    boolean data = jsonObject.getBoolean("data");
                    if (data){
                        // A true flag shows a one-button popup anchored on the title view.
                        // Confirming it finishes the activity, so the user cannot stay in this
                        // chat.
                        new ShowMessageOneButtonPopWindow(WeChantActivity.this,toolbarTvTitle,"提示", "由于对方设置,您无法给该用户发送聊天信息!","确定",new ShowMessageOneButtonPopWindow.onClickListener() {
                            @Override
                            public void onClick() {
                                finish();
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Loads the partner's home-page data and sets the follow label from it. Only a response code
     * of 0 touches the label, so on other codes or errors the label keeps its layout text.
     */
    private void getFollowstutas() {
        HttpTools.getHomePageData(mChatInfo.getId(),new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtil.e(TAG,"onError="+e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG,"response="+response);
                // Gson maps the whole response into HomePageBean. getData() is dereferenced
                // without a check, so a code-0 response must carry a data object.
                HomePageBean homePageBean = new Gson().fromJson(response, HomePageBean.class);
                int code = homePageBean.getCode();
                if(code==0){
                    int isFollow = homePageBean.getData().getIsFollow();
                    boolean isBlack = homePageBean.getData().isBlack();
                    // isFollow values 0 and 2 both count as not followed; for example, a value of
                    // 1 falls to the else branch and shows the followed text.
                    if (isFollow == 0 || isFollow == 2){
                        tvFouceStatus.setText("未关注用户");
                    }else {
                        tvFouceStatus.setText("已关注用户");
                    }
                }
            }
        });
    }

    /**
     * Configures the ChatLayout for mChatInfo. It is called from every onResume, so each step runs
     * again whenever the screen returns to the foreground.
     */
    private void initView() {
        mChatLayout.initDefault();
        mChatLayout.setChatInfo(mChatInfo);

        LogUtils.e(TAG,"name = "+mChatInfo.getChatName());

        toolbarTvTitle.setText(mChatInfo.getChatName());

        // The kit's own title bar is hidden because toolbarTvTitle shows the chat name instead, so
        // the listeners set on it below apply to a view that stays gone.
        mTitleBar = mChatLayout.getTitleBar();
        //群聊和单聊隐藏title
        mTitleBar.setVisibility(View.GONE);
        //修改配置
        MessageLayout messageLayout = mChatLayout.getMessageLayout();
        LogUtil.e(TAG,"height = "+messageLayout.getHeight());
        messageLayout.setAvatarRadius(200);
        // Right bubbles hold the user's own messages and get white text; left bubbles hold the
        // partner's and get opaque dark grey 0xFF333333.
        messageLayout.setRightBubble(getResources().getDrawable(R.drawable.chat_self_bg));
        messageLayout.setRightChatContentFontColor(Color.WHITE);
        messageLayout.setChatContextFontSize(14);
        messageLayout.setLeftBubble(getResources().getDrawable(R.drawable.chat_opposite_bg));
        messageLayout.setLeftChatContentFontColor(0xFF333333);
        //扩展加号选项
        InputLayout inputLayout = mChatLayout.getInputLayout();
        // Adds the shop and person card entries to the input's more-panel; see addAction.
        addInputLayout(mChatLayout,inputLayout);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (mChatInfo.getType() == 1) {
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (null == messageInfo) {
                    return;
                }
                // 点击头像后回调
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(messageInfo.getFromUser());
            }
        });
        //监听发送Activity返回事件
        mChatLayout.getInputLayout().setStartActivityListener(new InputLayout.onStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                Intent intent = new Intent(WeChantActivity.this, StartGroupMemberSelectActivity.class);
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setId(mChatInfo.getId());
                groupInfo.setChatName(mChatInfo.getChatName());
                intent.putExtra("groupInfo", groupInfo);
                startActivityForResult(intent, 1);
            }

            @Override
            public boolean handleStartGroupLiveActivity() {
                return true;
            }
        });
    }

    /**
     * Turns off file sending and video recording in the input layout, then adds the two card
     * actions.
     */
    private void addInputLayout(ChatLayout chatLayout, InputLayout inputLayout) {
        //不支持发送文件
        inputLayout.disableSendFileAction(true);
        //不支持拍摄视频
        inputLayout.disableVideoRecordAction(true);
        addAction(chatLayout, inputLayout);
    }

    /**
     * Each action opens a picker for a result. The picked record comes back through
     * onActivityResult, where it is sent as a custom card message.
     */
    private void addAction(ChatLayout chatLayout, InputLayout inputLayout) {
        //商家名片
        InputMoreActionUnit shopUnit = new InputMoreActionUnit();
        shopUnit.setIconResId(R.drawable.message_shop);
        shopUnit.setTitleId(R.string.shop);
        shopUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(WeChantActivity.this, CollectShopActivity.class),SHOP_REQUEST_CODE);
            }
        });
        inputLayout.addAction(shopUnit);

        //个人名片
        InputMoreActionUnit personCardUnit = new InputMoreActionUnit();
        personCardUnit.setIconResId(R.drawable.message_person_card);
        personCardUnit.setTitleId(R.string.person_cord);
        personCardUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker gets isMySelf set to true and the partner's id as memberId; its
                // result arrives under FENS_REQUEST_CODE.
                startActivityForResult(new Intent(WeChantActivity.this, FensiActivity.class).putExtra("isMySelf",true).putExtra("memberId",mChatInfo.getId()),FENS_REQUEST_CODE);
            }
        });
        inputLayout.addAction(personCardUnit);
    }

    /**
     * Shows the @ banner for mChatInfo's at-info list. It hides the banner for type 0 and for any
     * value outside 1 to 3.
     */
    private void updateAtInfoLayout() {
        int type = getAtInfoType(mChatInfo.getAtInfoList());
        switch (type) {
            case 0:
            default:
                mChatLayout.getAtInfoLayout().setVisibility(View.GONE);
                break;
            case 1:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText("[有人@我]");
                break;
            case 2:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText("[@所有人]");
                break;
            case 3:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText("[有人@我][@所有人]");
                break;
        }
    }

    /**
     * 获取@类型
     *
     * @param atInfoList
     *          @消息列表
     *
     * 0  无效的@消息
     * 1  有人@了自己
     * 2  有人@了所有人
     * 3  有人@了自己，并且有人@了所有人
     *
     * @return  @消息类型
     */
    private int getAtInfoType(List<V2TIMGroupAtInfo> atInfoList) {

        boolean isAtAll = false;
        boolean isAtMe = false;

        // A null or empty list returns 0 at once, the same result as a list with no recognised
        // types.
        if (atInfoList == null || atInfoList.isEmpty()) {
            return 0;
        }

        // Entries with atType 1 set the me flag and entries with atType 2 set the all flag; other
        // types are ignored. For example, types [1, 2] set both flags and return 3, [2, 2] returns
        // 2, and [5] returns 0.
        for (V2TIMGroupAtInfo info : atInfoList) {
            if (info.getAtType() == 1) {
                isAtMe = true;
            } else if (info.getAtType() == 2) {
                isAtAll = true;
            }
        }

        if (isAtAll && isAtMe) {
            return 3;
        } else if (isAtAll) {
            return 2;
        } else if (isAtMe) {
            return 1;
        }
        return 0;  // 无效的@推送，也是正常消息
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the group member picker. Only result code 3 carries a selection, and its
        // name card and id are inserted into the input as a mention.
        if (requestCode == 1) {
            if (resultCode == 3) {
                String id = data.getStringExtra("user_id_select");
                String name = data.getStringExtra("user_namecard_select");
                mChatLayout.getInputLayout().updateInputText(name, id);
            }
        }else if (requestCode == FENS_REQUEST_CODE && requestCode == FENS_RESULT_CODE){//个人名片
            if(data!=null&&data.getExtras()!=null) {
                Bundle bundle = data.getExtras();
                // recordsBean is used without a null check, so the picker must put a record under
                // FENS_DATA whenever it returns extras.
                FensBean.DataBean.RecordsBean recordsBean = bundle.getParcelable(FENS_DATA);

                Gson gson = new Gson();
                // The fields set here form the JSON that CustomMessageDraw later parses back into
                // the same class, and businessID tells a user card apart from a store card.
                CustomHelloMessage file = new CustomHelloMessage();
                file.version = TUIKitConstants.version;
                file.businessID = "custom_user";//个人名片
                file.infoId = recordsBean.getFromId();//个人名片id
                file.title = recordsBean.getNickName();//个人名片昵称
                file.headUrl = recordsBean.getHeadUrl();//个人名片头像
                file.area = recordsBean.getCity();//个人名片区域
                file.type = "个人名片";//类型
                file.identifier = "";

                // Gson serialises the message to a JSON string. MessageInfoUtil wraps that string
                // as the payload of a custom message, which ChatLayout then sends.
                String data1 = gson.toJson(file);
                MessageInfo info = MessageInfoUtil.buildCustomMessage(data1);
                mChatLayout.sendMessage(info, false);
            }
        }else if (requestCode == SHOP_REQUEST_CODE && requestCode == SHOP_RESULT_CODE){//商家名片
            if(data!=null&&data.getExtras()!=null) {
                Bundle bundle = data.getExtras();
                CollcectShop.DataBean.RecordsBean recordsBean = bundle.getParcelable(SHOP_DATA);

                Gson gson = new Gson();
                CustomHelloMessage file = new CustomHelloMessage();
                file.version = TUIKitConstants.version;
                file.businessID = "custom_store";//商家名片
                file.area = recordsBean.getArea();//商家名片
                file.headUrl = recordsBean.getLogo();//商家名片
                file.title = recordsBean.getName();//商家名片
                file.infoId = recordsBean.getId();//商家名片
                file.type = "商户信息";//类型

                String data1 = gson.toJson(file);
                MessageInfo info = MessageInfoUtil.buildCustomMessage(data1);
                mChatLayout.sendMessage(info, false);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // initView runs on every resume rather than once in onCreate, so the layout settings and
        // input actions are applied each time the screen comes back.
        initView();
        // Custom messages in the list are drawn by CustomMessageDraw.
        mChatLayout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDraw());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message still playing from the shared AudioPlayer when the screen leaves
        // the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // exitChat is called only when the layout was bound, and unbind then releases the
        // ButterKnife fields.
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
        if (unbinder!=null){
            unbinder.unbind();
        }
    }

    /**
     * Custom input panel with four entries. The picture entry shows a toast and starts photo
     * sending through the chat layout's input, while the video, shop and person-card entries only
     * show a toast with their index.
     */
    public static class CustomInputFragment extends BaseInputFragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);

            LinearLayout sendPicture = view.findViewById(R.id.ll_message_send_picture);
            LinearLayout sendShop = view.findViewById(R.id.ll_message_send_shop);
            LinearLayout sendPersonCard = view.findViewById(R.id.ll_message_send_person_card);
            LinearLayout sendVideo = view.findViewById(R.id.ll_message_send_video);
            sendPicture.setOnClickListener(v -> {
                ToastUtil.showShort(getActivity(),"0");
                getChatLayout().getInputLayout().startSendPhoto();
            });
            sendVideo.setOnClickListener(v -> ToastUtil.showShort(getActivity(),"1"));
            sendShop.setOnClickListener(v -> ToastUtil.showShort(getActivity(),"2"));
            sendPersonCard.setOnClickListener(v -> ToastUtil.showShort(getActivity(),"3"));

            return view;
        }
    }

    /**
     * Renders custom messages whose payload is CustomHelloMessage JSON, such as the cards sent
     * from onActivityResult.
     */
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {

        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
            int elemType = messageInfo.getTimMessage().getElemType();

            // Elements that are not custom are left to the default renderer.
            if (elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            CustomHelloMessage data = null;
            try {
                Gson gson = new Gson();
                // The payload bytes are decoded with the platform default charset; a parse failure
                // is logged and leaves data null.
                data = gson.fromJson(new String(customElem.getData()), CustomHelloMessage.class);
            } catch (Exception e) {
                LogUtils.e(TAG,"invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }

            // Gson also returns null for an empty payload. Both that case and a parse failure are
            // logged and nothing is drawn; otherwise CustomHelloTIMUIController draws the card
            // into parent.
            if (data == null) {
                LogUtils.e(TAG,"No Custom Data: " + new String(customElem.getData()));
                return;
            } else {
                CustomHelloTIMUIController.onDraw(parent, data);
            }
        }
    }

    /**
     * Wired by ButterKnife to the toolbar back icon, and closes the chat.
     */
    @OnClick({ R.id.toolbar_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
        }
    }
}

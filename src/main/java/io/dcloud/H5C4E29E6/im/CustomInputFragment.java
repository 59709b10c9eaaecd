/*
 * Provides a custom input panel for the chat screen by extending the UI kit's BaseInputFragment
 * and returning its own inflated layout from onCreateView.
 */
package io.dcloud.H5C4E29E6.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;

import io.dcloud.H5C4E29E6.R;

//自定义输入区逻辑以及静态UI填充处理类
public class CustomInputFragment extends BaseInputFragment {


    /**
     * Inflated against container with attachToRoot false, so the fragment framework attaches the
     * view while container still supplies layout params.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载自定义页面布局
        View view = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);

        LinearLayout ll_image = view.findViewById(R.id.ll_message_send_picture);
        LinearLayout ll_video = view.findViewById(R.id.ll_message_send_video);
        LinearLayout ll_shop = view.findViewById(R.id.ll_message_send_shop);
        LinearLayout ll_person_card = view.findViewById(R.id.ll_message_send_person_card);


        return view;
    }


}

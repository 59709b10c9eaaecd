/*
 * Screen shown after a review is posted. It sets the toolbar title and offers three exits, each of
 * which finishes this screen: going back, opening the user's review list, or returning home.
 * Clicks reach onViewClicked through the binding class, so a new button needs both its id in the
 * annotation and a case in the switch.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价发布成功：可以看我的评价或回首页
 */
public class CXOrderPjSuccessActivity extends BaseActivity {
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_x_order_pj_success);
        // Binding must run before the title is set, because toolbarTvTitle is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        toolbarTvTitle.setText("评价成功");
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_look_pj, R.id.tv_back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_look_pj:
                //我的评价
                startActivity(new Intent(this, CXLookPjActivity.class).putExtra("fromDetail", false));
                // Finishing after starting the review list keeps this success screen off the back
                // stack.
                finish();
                break;
            case R.id.tv_back_home:
                // The event is posted sticky, so it is held and delivered even to subscribers that
                // register after this post, such as those on the screen started next.
                EventBus.getDefault().postSticky(new UserExitLoginEvent(false));
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}

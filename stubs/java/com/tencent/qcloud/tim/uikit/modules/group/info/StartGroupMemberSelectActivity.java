// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the group member picker. Without an IM server no group has
// members, so it says so and closes without a choice.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class StartGroupMemberSelectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "暂无群成员", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}

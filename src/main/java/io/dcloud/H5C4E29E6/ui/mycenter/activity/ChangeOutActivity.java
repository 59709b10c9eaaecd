/*
 * Shows the activity_change_out layout and nothing else; it binds no views, sets no listeners and
 * loads no data.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.H5C4E29E6.R;

/**
 * 旧钱包转出
 */

public class ChangeOutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_out);

    }
}

// Stand-in for Umeng share (com.umeng.socialize): share results come from no other app here, so there is nothing to
// hand back from onActivityResult.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    /** Umeng common (UMConfigure) looks for this field to tell a share SDK of 7.1.0 or later. */
    public static boolean isZyb;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Empty here, while Umeng hands share results back.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

// Stand-in for youth banner 1.4 (com.youth.banner): a tap on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

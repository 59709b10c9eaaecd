// Stand-in for XBanner (com.stx.xhb.xbanner): what a banner item gives XBanner (its image).
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}

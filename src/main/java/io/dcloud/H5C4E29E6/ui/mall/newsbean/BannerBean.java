/*
 * Holds one advertising response: a status code, a message and a list of entries. Each entry
 * extends SimpleBannerInfo, so the list can be given to the banner widget directly, and
 * getXBannerUrl tells the widget which image to load.
 */
package io.dcloud.H5C4E29E6.ui.mall.newsbean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import java.util.List;

/**
 * 广告位 (pushed/advertisement/getAllValidByAdZoneName); each entry is also an XBanner model.
 */
public class BannerBean {
    /**
     * When filled by Gson, fields missing from the JSON keep their Java defaults: 0 for code and
     * type, and null for the strings and the list.
     */
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Inherits the banner model contract from SimpleBannerInfo and adds the ad's own fields.
     */
    public static class DataBean extends SimpleBannerInfo {
        private String id;
        private String name;
        /**
         * what a tap does, see ADClickTools.ad_click_next
         */
        private int type;
        private String linkUrl;
        private String resourcesLink;
        private String viceImageUrl;
        @Override
        public Object getXBannerUrl() {
            return resourcesLink;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getResourcesLink() {
            return resourcesLink;
        }

        public void setResourcesLink(String resourcesLink) {
            this.resourcesLink = resourcesLink;
        }

        public String getViceImageUrl() {
            return viceImageUrl;
        }

        public void setViceImageUrl(String viceImageUrl) {
            this.viceImageUrl = viceImageUrl;
        }
    }
}

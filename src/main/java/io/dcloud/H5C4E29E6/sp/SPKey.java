/*
 * Key strings for SharedPreferences entries, grouped by what is stored. Code reads values by
 * passing these constants, as BindAliasTagTools does with App.userInfoSp and
 * UserInfoSp.Authentication. The string value, not the field name, is the stored key, so changing
 * a value makes previously saved data unreachable.
 */
package io.dcloud.H5C4E29E6.sp;

/**
 * 保存的key值
 */
public class SPKey {

    /**
     * 保存的是页面配置的信息
     */
    public static class PageConfigSp {
        /**
         * The value starts with a space; the stored key includes it, so always use this constant
         * rather than retyping the text.
         */
        public static final String pageConfigName = " pageConfigName";
        public static final String clipboardManager = "clipboard_Manager";
        public static final String ADData = "ad_Data";
        public static final String isFirst = "is_First";
        public static final String jpushOn = "jpush_on";
    }

    /**
     * 保存的是用户信息
     */
    public static class UserInfoSp {
        public static final String userInfoName = "userInfoName";
        /**
         * The value also begins with a space, making the actual key " Clipboard".
         */
        public static final String clipboardstring = " Clipboard";
        public static final String data = "data";
        public static final String histroyHot = "histroyhot";
        public static final String newbyhistroyHot = "newbyhistroyHot";
        public static final String invitationcode = "invitationcode";
        public static final String parentId = "parentId";
        public static final String level = "level";
        /**
         * BindAliasTagTools uses this stored value as the JPush alias.
         */
        public static final String memberId = "memberId";
        public static final String nickName = "nickName";
        public static final String cityName = "cityName";
        public static final String idCard = "idCard";
        public static final String loginWX = "loginWX";
        public static final String loginPhone = "loginPhone";
        public static final String headUrl = "headUrl";
        /**
         * BindAliasTagTools sends the value saved under this key as the Authorization header.
         */
        public static final String Authentication = "Authentication";
        /**
         * A separate key from Authentication; data stored under one cannot be read with the other.
         */
        public static final String Authentication123 = "Authentication123";
        /**
         * The stored key is "titleLimit", which differs from the field name, so searching saved
         * data for the field name finds nothing.
         */
        public static final String community_title_Limit = "titleLimit";
        /**
         * The stored key is "contentLimit".
         */
        public static final String community_content_Limit = "contentLimit";
        public static final String latitude = "latitude";
        public static final String longitude = "longitude";
        /**
         * The key is lowercase "district", while the field name is disTrict.
         */
        public static final String disTrict = "district";
        public static final String hide_invitationcode = "hide_invitationcode";
        public static final String firstGuide = "firstGuide";
        public static final String unionid = "unionid";

    }

    /**
     * 保存的是主页的搜索记录关键字
     */
    public static class HistorySP {
        public static final String searchHistory = "local_history";
        public static final String searchHistoryName = "search_history_name";
    }

    /**
     * 保存的是附近的搜索记录
     */
    public static class NearbySP {
        public static final String nearbyHistory = "nearby_history";
        public static final String nearbyName = "nearby_history_name";
    }

    /**
     * 保存的是电话记录
     */
    public static class PhoneHistory {
        public static final String userPhonesName = "userPhonesName";
        public static final String phones = "phones";
    }

}

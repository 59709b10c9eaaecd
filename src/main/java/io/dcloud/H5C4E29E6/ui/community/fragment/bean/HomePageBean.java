/*
 * Holds one user's home-page profile: identity, avatar, introduction, invitation code, gender,
 * age, and location as three separate levels. It also holds follower, following and like counts,
 * the follow state between viewer and user, and a black flag. Every member only reads or writes
 * its own field. The follow codes and the gender value are never checked or mapped here.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

/**
 * 用户主页信息 (post/getMemberInfo); isFollow: 0 未关注, 1 已关注, 2 粉丝, 3 互相关注
 */
public class HomePageBean {
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String memberId;
        private String nickName;
        private String headUrl;
        private String introduction;
        /**
         * Kept as given; nothing here checks its format.
         */
        private String invitationCode;
        /**
         * Both default to 0 when never set, so a missing age or gender looks the same as a real 0.
         */
        private int gender;
        private int age;
        /**
         * Province, city and area are separate strings. When joining them for display, as in
         * province + " " + city + " " + area, check each for null, or the result will contain the
         * text null.
         */
        private String province;
        private String city;
        private String area;
        /**
         * Ints that default to 0; nothing here keeps them in step when a follow or like changes
         * locally.
         */
        private int fansNum;
        private int followNum;
        private int likeNum;
        /**
         * An int code rather than a boolean. A missing value also gives 0, so an absent field
         * reads as not followed.
         */
        private int isFollow;
        /**
         * Defaults to false when missing; the accessor uses the plain boolean getter form,
         * isBlack.
         */
        private boolean black;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public int getFollowNum() {
            return followNum;
        }

        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public boolean isBlack() {
            return black;
        }

        public void setBlack(boolean black) {
            this.black = black;
        }
    }
}

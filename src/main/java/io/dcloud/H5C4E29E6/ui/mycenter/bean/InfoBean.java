/*
 * Plain holder of profile fields with getters and setters. sex is kept as the raw integer code and
 * is not mapped to text here.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 微信 sns/userinfo 返回的用户信息
 */
public class InfoBean {
    private String openid;
    private String nickname;
    private int sex;
    private String headimgurl;
    /**
     * unionid is stored next to openid as a separate string; nothing here links or checks the two.
     */
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}

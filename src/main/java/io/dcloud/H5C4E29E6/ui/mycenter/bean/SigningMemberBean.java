package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 签约会员
 */
public class SigningMemberBean {

}

/*
 * Plain data holder for a custom chat message whose fields are read by
 * CustomHelloTIMUIController.onDraw. The initializer block gives each new instance default
 * businessID, text, link and version values. The default businessID "text_link" matches neither
 * branch in onDraw.
 */
package io.dcloud.H5C4E29E6.im;

/**
 * 自定义消息
 */

public class CustomHelloMessage {
    public String type;
    public String title;
    public String text;
    public String link;
    public String infoId;  //店铺id，用户Id
    public String identifier;
    public String headUrl;//头像
    public String area;
    public String businessID;
    public int version;

    {
        businessID = "text_link";
        text = "欢迎加入云通信IM大家庭！";
        link = "https://cloud.tencent.com/document/product/269/3794";
        version = 4;
    }
}

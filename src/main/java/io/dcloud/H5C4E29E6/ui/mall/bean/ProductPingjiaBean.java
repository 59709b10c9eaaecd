/*
 * Gathers the fields of a single review as flat properties with plain getters and setters, so a
 * caller fills one instance and hands it over whole. It ties the review to a product, a merchant
 * and an order by their ids and keeps their display names and picture alongside. It also records
 * who wrote the review and holds three numeric scores, video and picture fields, the text and any
 * reply. No method checks or derives anything; each setter stores its argument as given.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

/**
 * One review as posted to products/product/score/push.
 */
public class ProductPingjiaBean {
    /**
     * Id of the review record; being a String it stays null until set, unlike the float scores,
     * which start at 0.
     */
    private String id;
    private String productId;
    private String productName;
    private String productPicture;
    private String merchantId;
    private String merchantName;
    /**
     * orderId, productId and merchantId are separate String ids, and nothing here ties them
     * together, so the caller must supply a consistent set.
     */
    private String orderId;
    /**
     * The create* fields describe the author: head image URL, id, level and name, all held as
     * Strings.
     */
    private String createHeadUrl;
    private String createId;
    private String createLevel;
    private String createName;
    /**
     * isAnonymous and isShow are Strings rather than booleans, so whatever flag values the
     * receiver expects must be given as text; their getters are getIsAnonymous and getIsShow, not
     * the boolean isX form.
     */
    private String isAnonymous;
    private String isShow;
    private String level;
    /**
     * The three scores are float and default to 0.0 when never set, which cannot be told apart
     * from a real zero rating.
     */
    private float logisticsScore;
    private float serviceScore;
    private float descScore;
    /**
     * The media fields are single Strings; picture holds whatever text the caller puts there, with
     * no splitting or validation here.
     */
    private String video;
    private String videoImage;
    private String picture;
    private String reply;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreateHeadUrl() {
        return createHeadUrl;
    }

    public void setCreateHeadUrl(String createHeadUrl) {
        this.createHeadUrl = createHeadUrl;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreateLevel() {
        return createLevel;
    }

    public void setCreateLevel(String createLevel) {
        this.createLevel = createLevel;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public float getLogisticsScore() {
        return logisticsScore;
    }

    public void setLogisticsScore(float logisticsScore) {
        this.logisticsScore = logisticsScore;
    }

    public float getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(float serviceScore) {
        this.serviceScore = serviceScore;
    }

    public float getDescScore() {
        return descScore;
    }

    public void setDescScore(float descScore) {
        this.descScore = descScore;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

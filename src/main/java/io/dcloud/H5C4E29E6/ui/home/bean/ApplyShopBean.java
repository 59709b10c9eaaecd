/*
 * Holds a merchant application form as twelve string fields, each with a getter and a setter, and
 * has no logic of its own. Gson maps each field to a JSON key with the same name.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

/**
 * 商家入驻申请 (business/application/add), 整个用 Gson 发出
 */
public class ApplyShopBean {
    private String merchantName;
    /**
     * Province, city and district are separate strings, and nothing here checks that they belong
     * together.
     */
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * legalPerson and contacts are separate fields, so the same person may be entered in both.
     */
    private String legalPerson;
    private String contacts;
    /**
     * Kept as a string, so leading zeros or a plus sign survive, and no format is checked.
     */
    private String telephone;
    /**
     * Each photo and licence field holds whatever string the caller sets, and this class stores no
     * image bytes.
     */
    private String idcardFrontPhoto;
    private String idcardBackPhoto;
    private String businessLicense;
    private String shopPhoto;

    /**
     * The getters and setters do no validation or trimming, and a field that is never set stays
     * null.
     */
    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getIdcardFrontPhoto() {
        return idcardFrontPhoto;
    }

    public void setIdcardFrontPhoto(String idcardFrontPhoto) {
        this.idcardFrontPhoto = idcardFrontPhoto;
    }

    public String getIdcardBackPhoto() {
        return idcardBackPhoto;
    }

    public void setIdcardBackPhoto(String idcardBackPhoto) {
        this.idcardBackPhoto = idcardBackPhoto;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }
}

/*
 * Holds one special-area entry with just id, name, picture and display price. It has no code or
 * message wrapper, so it describes an item rather than a whole reply.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

/**
 * One goods entry of the self-run special area.
 */
public class SpecialAreaBean {
    private String id;
    private String name;
    private String pic;
    /**
     * The price is a display String, not a number.
     */
    private String salePriceShow;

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSalePriceShow() {
        return salePriceShow;
    }

    public void setSalePriceShow(String salePriceShow) {
        this.salePriceShow = salePriceShow;
    }
}

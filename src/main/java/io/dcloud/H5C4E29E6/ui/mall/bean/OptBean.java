package io.dcloud.H5C4E29E6.ui.mall.bean;

/**
 * A named picture entry of the mall shortcut grid.
 */
public class OptBean {
    /**
     * name and pic are both held as given, with no checks here.
     */
    private String name;
    private String pic;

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
}

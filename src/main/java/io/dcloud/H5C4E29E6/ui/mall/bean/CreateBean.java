package io.dcloud.H5C4E29E6.ui.mall.bean;

/**
 * One picture of the share screen, with its ticked state.
 */
public class CreateBean {
    private String pic;
    /**
     * Starts false, so a new picture is unticked until setChecked(true) is called.
     */
    private boolean checked;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

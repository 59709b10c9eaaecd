/*
 * Holds a relationShip string and an ischecked flag, both set by the constructor and changeable
 * through setters; toString prints both, for example FamilyBean{relationShip='x', ischecked=true}.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean;

public class FamilyBean {

    private String relationShip;
    /**
     * Keeps the constructor's value until setIschecked replaces it.
     */
    private boolean ischecked;

    public FamilyBean(String relationShip, boolean ischecked) {
        this.relationShip = relationShip;
        this.ischecked = ischecked;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    @Override
    public String toString() {
        return "FamilyBean{" +
                "relationShip='" + relationShip + '\'' +
                ", ischecked=" + ischecked +
                '}';
    }
}

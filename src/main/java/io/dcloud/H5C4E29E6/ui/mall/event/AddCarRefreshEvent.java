package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 购物车商品有增加，刷新购物车
 */

public class AddCarRefreshEvent {
    /**
     * Set only in the constructor and there is no setter, so the event cannot change after
     * posting.
     */
    private int num;

    public AddCarRefreshEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}

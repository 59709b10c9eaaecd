/*
 * Carries one cart line's item, its new and previous quantity and its list index, all fixed at
 * construction.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

import io.dcloud.H5C4E29E6.ui.mall.bean.ShoppingBean;

/**
 * 购物车商品数量加减：要改的商品、新数量、原数量和它在列表中的位置
 */

public class UpdateCarNumEvent {
    /**
     * Held by reference, not copied, so changes made through getProduct affect the very object
     * passed in.
     */
    private ShoppingBean.DataBean.ListBean product;
    private int num;
    private int oldNum;
    private int postion;

    public UpdateCarNumEvent(ShoppingBean.DataBean.ListBean product, int num, int oldNum, int postion) {
        this.product = product;
        this.num = num;
        this.oldNum = oldNum;
        this.postion = postion;
    }

    public ShoppingBean.DataBean.ListBean getProduct() {
        return product;
    }

    public int getNum() {
        return num;
    }

    public int getOldNum() {
        return oldNum;
    }

    public int getPostion() {
        return postion;
    }
}

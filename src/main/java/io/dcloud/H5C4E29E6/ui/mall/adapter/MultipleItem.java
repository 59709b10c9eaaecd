/*
 * Wraps a PddBean.DataBean together with an integer row type so the item can be used where the
 * list library expects a MultiItemEntity. The type comes either from an explicit argument or from
 * the bean itself.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddBean;

public class MultipleItem implements MultiItemEntity {
    /**
     * Named row-type values, TEXT as 1 and IMG as 2, offered to callers.
     */
    public static final int TEXT = 1;
    public static final int IMG = 2;

    private int itemType;
    private PddBean.DataBean bean;

    public MultipleItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Takes the row type from the bean's own getItemType and keeps the bean for getBean.
     */
    public MultipleItem(PddBean.DataBean bean1){
        this.itemType=bean1.getItemType();
        this.bean = bean1;
    }

    public MultipleItem(int itemType, PddBean.DataBean bean1) {
        this.itemType = itemType;
        this.bean = bean1;
    }

    public PddBean.DataBean getBean() {
        return bean;
    }

    @Override
    public int getItemType() {
        return 0;
    }

}

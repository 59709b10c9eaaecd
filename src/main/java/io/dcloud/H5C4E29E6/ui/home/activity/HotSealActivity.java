/*
 * Reuses the nearby-goods screen fixed in hot-sale mode, ignoring any title_type extra.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

/**
 * 附近热销的全部商品: MoreNearGoodsActivity 的 title_type 1
 */
public class HotSealActivity extends MoreNearGoodsActivity {

    @Override
    protected int getTitleType() {
        return 1;
    }
}

/*
 * Looks up the views of the GoodsDetailsPDDYouActivity screen by resource id, stores them in the
 * activity's fields, and sends clicks from eleven of them to the activity's onViewClicked(View).
 * All lookups and listener attachments happen once in the constructor, so the activity's layout
 * must be in place before the binding is created. The binding also keeps each clickable view
 * itself. unbind() uses those references to null the activity's twenty view fields and remove
 * every listener, and it throws if called a second time.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;

import io.dcloud.H5C4E29E6.R;

public class GoodsDetailsPDDYouActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is active. unbind() sets it to null, which is how a repeated
     * unbind() is detected.
     */
    private GoodsDetailsPDDYouActivity target;

    /**
     * These eleven references exist only so unbind() can detach the listeners. Each listener holds
     * the activity through the captured final parameter, so the listeners must be removed to cut
     * that link.
     */
    private View rvView;
    private View toolbarIvBackView;
    private View toolbarIvMenuLeftView;
    private View toolbarIvMenuView;
    private View llShoucangView;
    private View btFenxiangzhuanView;
    private View btZimaishengView;
    private View ivToTopView;
    private View llProductDetailLayView;
    private View llProductLayView;
    private View llJumpHomeView;

    /**
     * Uses the window's decor view as the search root, which covers every view in the activity's
     * content layout.
     */
    public GoodsDetailsPDDYouActivity_ViewBinding(GoodsDetailsPDDYouActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The first missing id or mismatched view class throws at once, with its quoted description in
     * the message. Fields bound before that point stay assigned and later ones stay unset.
     */
    public GoodsDetailsPDDYouActivity_ViewBinding(final GoodsDetailsPDDYouActivity target, View source) {
        this.target = target;

        // Combined lookup and class check, used for views that only need a typed field and get no
        // click listener.
        target.toolbarLlBg = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
        // Clickable views are fetched untyped first, then cast into the typed field, so the same
        // View instance can be kept in rvView for unbind() and given the listener.
        View view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
        target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
        rvView = view;
        // The debouncing listener drops a click that comes in while another debounced click is
        // still being handled. That guard is shared across all such views, so one tap yields at
        // most one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                // All eleven listeners call the same method and pass the clicked view, so the
                // activity must tell them apart by the view's id.
                target.onViewClicked(v);
            }
        });
        // A plain View field, so findRequiredView's result is stored without a cast.
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
        target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
        toolbarIvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_iv_menu_left, "field 'toolbarIvMenuLeft' and method 'onViewClicked'");
        target.toolbarIvMenuLeft = Utils.castView(view, R.id.toolbar_iv_menu_left, "field 'toolbarIvMenuLeft'", ImageView.class);
        toolbarIvMenuLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu' and method 'onViewClicked'");
        target.toolbarIvMenu = Utils.castView(view, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
        toolbarIvMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        // Only the enclosing ll_shoucang layout listens for clicks. This icon and the label below
        // it are stored for the activity's own use.
        target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
        target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang' and method 'onViewClicked'");
        target.llShoucang = Utils.castView(view, R.id.ll_shoucang, "field 'llShoucang'", QMUIAlphaLinearLayout.class);
        llShoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_fenxiangzhuan, "field 'btFenxiangzhuan' and method 'onViewClicked'");
        target.btFenxiangzhuan = Utils.castView(view, R.id.bt_fenxiangzhuan, "field 'btFenxiangzhuan'", QMUIAlphaButton.class);
        btFenxiangzhuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_zimaisheng, "field 'btZimaisheng' and method 'onViewClicked'");
        target.btZimaisheng = Utils.castView(view, R.id.bt_zimaisheng, "field 'btZimaisheng'", QMUIAlphaButton.class);
        btZimaishengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        // The description names the field iv_to_top exactly as the activity declares it, including
        // the underscores.
        view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
        target.iv_to_top = Utils.castView(view, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
        ivToTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.ll_click_lay = Utils.findRequiredViewAsType(source, R.id.ll_click_lay, "field 'll_click_lay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_product_detail_lay, "field 'll_product_detail_lay' and method 'onViewClicked'");
        target.ll_product_detail_lay = Utils.castView(view, R.id.ll_product_detail_lay, "field 'll_product_detail_lay'", LinearLayout.class);
        llProductDetailLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.tv_product_detail_show = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_show, "field 'tv_product_detail_show'", TextView.class);
        // Stored without a class check, as with viewTop.
        target.view_product_detail_view = Utils.findRequiredView(source, R.id.view_product_detail_view, "field 'view_product_detail_view'");
        view = Utils.findRequiredView(source, R.id.ll_product_lay, "field 'll_product_lay' and method 'onViewClicked'");
        target.ll_product_lay = Utils.castView(view, R.id.ll_product_lay, "field 'll_product_lay'", LinearLayout.class);
        llProductLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
        target.tv_product_show = Utils.findRequiredViewAsType(source, R.id.tv_product_show, "field 'tv_product_show'", TextView.class);
        target.view_product_view = Utils.findRequiredView(source, R.id.view_product_view, "field 'view_product_view'");
        // This view is bound only for its click handler. The activity has no field for it, so the
        // binding's llJumpHomeView is its sole stored reference.
        view = Utils.findRequiredView(source, R.id.ll_jump_home, "method 'onViewClicked'");
        llJumpHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsDetailsPDDYouActivity target = this.target;
        // Guards against a repeated call. Once target has been set to null, every later call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means a failure partway through still leaves this
        // binding marked as cleared.
        this.target = null;

        // Every one of the twenty fields the constructor assigned is reset, whether or not it had
        // a listener.
        target.toolbarLlBg = null;
        target.rv = null;
        target.viewTop = null;
        target.toolbarIvBack = null;
        target.toolbarIvMenuLeft = null;
        target.toolbarIvMenu = null;
        target.ivShoucang = null;
        target.tvShoucang = null;
        target.llShoucang = null;
        target.btFenxiangzhuan = null;
        target.btZimaisheng = null;
        target.ll = null;
        target.iv_to_top = null;
        target.ll_click_lay = null;
        target.ll_product_detail_lay = null;
        target.tv_product_detail_show = null;
        target.view_product_detail_view = null;
        target.ll_product_lay = null;
        target.tv_product_show = null;
        target.view_product_view = null;

        // Removing each listener releases the view's hold on the activity through the captured
        // target. Then the binding's own view reference is dropped.
        rvView.setOnClickListener(null);
        rvView = null;
        toolbarIvBackView.setOnClickListener(null);
        toolbarIvBackView = null;
        toolbarIvMenuLeftView.setOnClickListener(null);
        toolbarIvMenuLeftView = null;
        toolbarIvMenuView.setOnClickListener(null);
        toolbarIvMenuView = null;
        llShoucangView.setOnClickListener(null);
        llShoucangView = null;
        btFenxiangzhuanView.setOnClickListener(null);
        btFenxiangzhuanView = null;
        btZimaishengView.setOnClickListener(null);
        btZimaishengView = null;
        ivToTopView.setOnClickListener(null);
        ivToTopView = null;
        llProductDetailLayView.setOnClickListener(null);
        llProductDetailLayView = null;
        llProductLayView.setOnClickListener(null);
        llProductLayView = null;
        llJumpHomeView.setOnClickListener(null);
        llJumpHomeView = null;
    }
}

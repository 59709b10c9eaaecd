/*
 * Binds the views of AddDongTaiActivity from a root view into the activity's fields and routes
 * clicks on seven of them to its onViewClicked method. Each lookup is required, so a layout
 * missing any of these ids fails at bind time with a message naming the field. The matching View
 * fields below are kept only so unbind can detach the listeners later. unbind reverses everything
 * once, clearing the activity's fields and the listeners, and a second call throws.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class AddDongTaiActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AddDongTaiActivity target;

    /**
     * Held only so unbind can remove their click listeners; tv_fabu_dongtai is kept here even
     * though the activity has no field for it.
     */
    private View toolbarIvBackView;
    private View llChoiceDongtaiTypeView;
    private View etDongtaiLocationView;
    private View llChoiceDongtaiLocationView;
    private View etDongtaiTypeView;
    private View ivSaveToPhoneView;
    private View tvFabuDongtaiView;

    public AddDongTaiActivity_ViewBinding(AddDongTaiActivity target) {
        // Uses the activity's decor view as the root, so it must run after the content view is
        // set, or the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public AddDongTaiActivity_ViewBinding(final AddDongTaiActivity target, View source) {
        this.target = target;

        View view;
        // Finds the view or throws; the text names the field and method so a missing id is easy to
        // trace.
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
        target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
        toolbarIvBackView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap calls onViewClicked once; the same holds for every clickable view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
        target.rvJubaoTupian = Utils.findRequiredViewAsType(source, R.id.rv_jubao_tupian, "field 'rvJubaoTupian'", RecyclerView.class);
        target.etDongtaiTitle = Utils.findRequiredViewAsType(source, R.id.et_dongtai_title, "field 'etDongtaiTitle'", EditText.class);
        target.etJubaoContent = Utils.findRequiredViewAsType(source, R.id.et_jubao_content, "field 'etJubaoContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_choice_dongtai_type, "field 'llChoiceDongtaiType' and method 'onViewClicked'");
        target.llChoiceDongtaiType = Utils.castView(view, R.id.ll_choice_dongtai_type, "field 'llChoiceDongtaiType'", LinearLayout.class);
        llChoiceDongtaiTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_dongtai_location, "field 'etDongtaiLocation' and method 'onViewClicked'");
        // Both the location and the type EditText fields also send their clicks to onViewClicked.
        target.etDongtaiLocation = Utils.castView(view, R.id.et_dongtai_location, "field 'etDongtaiLocation'", EditText.class);
        etDongtaiLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choice_dongtai_location, "field 'llChoiceDongtaiLocation' and method 'onViewClicked'");
        target.llChoiceDongtaiLocation = Utils.castView(view, R.id.ll_choice_dongtai_location, "field 'llChoiceDongtaiLocation'", LinearLayout.class);
        llChoiceDongtaiLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_dongtai_type, "field 'et_dongtai_type' and method 'onViewClicked'");
        target.et_dongtai_type = Utils.castView(view, R.id.et_dongtai_type, "field 'et_dongtai_type'", EditText.class);
        etDongtaiTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_limite = Utils.findRequiredViewAsType(source, R.id.tv_limite, "field 'tv_limite'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_save_to_phone, "field 'iv_save_to_phone' and method 'onViewClicked'");
        target.iv_save_to_phone = Utils.castView(view, R.id.iv_save_to_phone, "field 'iv_save_to_phone'", ImageView.class);
        ivSaveToPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The publish button only gets a listener; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.tv_fabu_dongtai, "method 'onViewClicked'");
        tvFabuDongtaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddDongTaiActivity target = this.target;
        // Clearing target first makes any second unbind throw here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's fields so the binding leaves no view references in the activity.
        target.toolbarIvBack = null;
        target.toolbarTvTitle = null;
        target.rvJubaoTupian = null;
        target.etDongtaiTitle = null;
        target.etJubaoContent = null;
        target.llChoiceDongtaiType = null;
        target.etDongtaiLocation = null;
        target.llChoiceDongtaiLocation = null;
        target.et_dongtai_type = null;
        target.tv_limite = null;
        target.iv_save_to_phone = null;

        // Each listener captures target, so removing it stops the views from holding the activity.
        toolbarIvBackView.setOnClickListener(null);
        toolbarIvBackView = null;
        llChoiceDongtaiTypeView.setOnClickListener(null);
        llChoiceDongtaiTypeView = null;
        etDongtaiLocationView.setOnClickListener(null);
        etDongtaiLocationView = null;
        llChoiceDongtaiLocationView.setOnClickListener(null);
        llChoiceDongtaiLocationView = null;
        etDongtaiTypeView.setOnClickListener(null);
        etDongtaiTypeView = null;
        ivSaveToPhoneView.setOnClickListener(null);
        ivSaveToPhoneView = null;
        tvFabuDongtaiView.setOnClickListener(null);
        tvFabuDongtaiView = null;
    }
}

/*
 * Binds a MsgSimpleDetailActivity's web view to its field and sends clicks on the back view to the
 * activity's onClick through a debouncing listener. unbind nulls the field, removes that listener
 * and throws if called a second time.
 */
package com.galrilin.ofmom.activity.commondetail;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

public final class MsgSimpleDetailActivity_ViewBinding implements Unbinder {
    private MsgSimpleDetailActivity target;

    /**
     * The back view has no activity field, so this reference is the only way unbind can reach it
     * to clear its listener.
     */
    private View view7f0904b7;

    public MsgSimpleDetailActivity_ViewBinding(MsgSimpleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MsgSimpleDetailActivity_ViewBinding(final MsgSimpleDetailActivity target, View source) {
        this.target = target;

        View view;
        target.webview = Utils.findRequiredViewAsType(source, R.id.msg_simple_detail_activity_webview, "field 'webview'", WebView.class);
        // A required lookup that binds only the click: it throws if the back id is missing under
        // source.
        view = Utils.findRequiredView(source, R.id.msg_simple_detail_activity_titlebarCL_back, "method 'onClick'");
        view7f0904b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MsgSimpleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;

        view7f0904b7.setOnClickListener(null);
        view7f0904b7 = null;
    }
}

/*
 * Binds the views of a comment detail screen onto fields of a CommentDetailActivity. Fifteen views
 * are found under a root view and stored on the activity. Four of them also get a debouncing click
 * listener that calls the activity's onClick: the parent comment block, its like group, the bottom
 * bar and the delete icon. Those four are kept in private fields so unbind can remove their
 * listeners after nulling the activity's fields; unbind may run only once.
 */
package com.galrilin.ofmom.activity.commondetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

/**
 * 二级评论
 */
public final class CommentDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is nulled by unbind, which uses that null to reject a second call.
     */
    private CommentDetailActivity target;

    /**
     * Kept references to the four clickable views. They are written in the constructor and used by
     * unbind to clear their listeners.
     */
    private View view7f0901f3;

    private View view7f0901fa;

    private View view7f0901f2;

    private View view7f0901f7;

    /**
     * Searches the window's decor view, so the activity's content view must already be set or the
     * required lookups throw.
     */
    public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is stored first, so the listeners below and unbind act on the same activity. A
     * failed lookup leaves the fields bound before it in place.
     */
    public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
        this.target = target;

        View view;
        // backFl gets a field but no listener here, so a tap on it does not reach onClick through
        // this binding.
        target.backFl = Utils.findRequiredViewAsType(source, R.id.comment_detail_activity_titlebarCL_back, "field 'backFl'", FrameLayout.class);
        // The lookup throws an IllegalStateException quoting this description if the id is
        // missing; castView then checks that the view is a ConstraintLayout.
        view = Utils.findRequiredView(source, R.id.comment_detail_activity_parentComment_Cl, "field 'comment_head_Cl' and method 'onClick'");
        target.comment_head_Cl = Utils.castView(view, R.id.comment_detail_activity_parentComment_Cl, "field 'comment_head_Cl'", ConstraintLayout.class);
        view7f0901f3 = view;
        // Each listener calls the same onClick with the clicked view, so onClick must branch on
        // which view it gets. The debouncing wrapper drops a repeat click that comes before it
        // re-enables.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.comment_avatar = Utils.findRequiredViewAsType(source, R.id.comment_detail_activity_parentComment_Cl_avatar, "field 'comment_avatar'", ImageView.class);
        target.comment_nameTv = Utils.findRequiredViewAsType(source, R.id.comment_detail_activity_parentComment_Cl_nameTv, "field 'comment_nameTv'", TextView.class);
        target.comment_time = Utils.findRequiredViewAsType(source, R.id.comment_detail_activity_parentComment_Cl_time, "field 'comment_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_detail_activity_parentComment_Cl_rightLL_like, "field 'comment_like_ll' and method 'onClick'");
        target.comment_like_ll = Utils.castView(view, R.id.comment_detail_activity_parentComment_Cl_rightLL_like, "field 'comment_like_ll'", LinearLayout.class);
        view7f0901fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.comment_like_ll_likeIv = Utils.findRequiredViewAsType(source, R.id.comment_detail_activity_parentComment_Cl_rightLL_likeIv, "field 'comment_like_ll_likeIv'", ImageView.class);
        target.comment_like_ll_likeNum = Utils.findRequiredViewAsType(source, R.id.comment_detail_activity_parentComment_Cl_rightLL_likeNum, "field 'comment_like_ll_likeNum'", TextView.class);
        target.comment_content = Utils.findRequiredViewAsType(source, R.id.comment_detail_activity_parentComment_Cl_content, "field 'comment_content'", TextView.class);
        target.comment_recyclerview = Utils.findRequiredViewAsType(source, R.id.comment_detail_activity_recyclerview, "field 'comment_recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.comment_detail_activity_bottom_ll, "field 'comment_bottom_ll' and method 'onClick'");
        target.comment_bottom_ll = Utils.castView(view, R.id.comment_detail_activity_bottom_ll, "field 'comment_bottom_ll'", LinearLayout.class);
        view7f0901f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The delete icon is a required view, so binding fails on a layout that lacks it.
        view = Utils.findRequiredView(source, R.id.comment_detail_activity_parentComment_Cl_deleteIv, "field 'comment_delete' and method 'onClick'");
        target.comment_delete = Utils.castView(view, R.id.comment_detail_activity_parentComment_Cl_deleteIv, "field 'comment_delete'", ImageView.class);
        view7f0901f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The message group, its count label and rightLL get fields only, with no listener.
        target.comment_msg_ll = Utils.findRequiredViewAsType(source, R.id.comment_detail_activity_parentComment_Cl_rightLL_msg, "field 'comment_msg_ll'", LinearLayout.class);
        target.comment_msg_ll_msgNum = Utils.findRequiredViewAsType(source, R.id.comment_detail_activity_parentComment_Cl_rightLL_msgNum, "field 'comment_msg_ll_msgNum'", TextView.class);
        target.rightLL = Utils.findRequiredViewAsType(source, R.id.comment_detail_activity_parentComment_Cl_rightLL, "field 'rightLL'", LinearLayout.class);
    }

    /**
     * Reads the target into a local and nulls the field before the check passes on, so a repeated
     * call throws instead of clearing anything twice.
     */
    @Override
    public void unbind() {
        CommentDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all fifteen view fields, so the activity holds none of these views after unbind.
        target.backFl = null;
        target.comment_head_Cl = null;
        target.comment_avatar = null;
        target.comment_nameTv = null;
        target.comment_time = null;
        target.comment_like_ll = null;
        target.comment_like_ll_likeIv = null;
        target.comment_like_ll_likeNum = null;
        target.comment_content = null;
        target.comment_recyclerview = null;
        target.comment_bottom_ll = null;
        target.comment_delete = null;
        target.comment_msg_ll = null;
        target.comment_msg_ll_msgNum = null;
        target.rightLL = null;

        // Removes each listener, since each one holds the activity, and then drops the kept view
        // reference.
        view7f0901f3.setOnClickListener(null);
        view7f0901f3 = null;
        view7f0901fa.setOnClickListener(null);
        view7f0901fa = null;
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
        view7f0901f7.setOnClickListener(null);
        view7f0901f7 = null;
    }
}

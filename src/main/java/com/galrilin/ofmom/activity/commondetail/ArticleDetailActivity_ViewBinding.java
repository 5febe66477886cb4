/*
 * Binds the views of an article detail screen onto fields of an ArticleDetailActivity and routes
 * their clicks to the activity. The constructor finds each view under a root view, casts it to the
 * field's type and stores it on the activity. Thirteen of these views also get a debouncing click
 * listener that calls the activity's single onClick method. Each clicked view is also kept in a
 * private field of this class, because unbind needs it to remove the listener, even where the
 * activity has no field for that view. Construction must come after the activity's content is set,
 * and unbind may run only once; after it, every view field it bound on the activity is null.
 */
package com.galrilin.ofmom.activity.commondetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrilin.ofmom.R;

/**
 * 文章详情页
 */
public final class ArticleDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills. It is set in the constructor and reset to null
     * by unbind, so a null here means the bindings are already released and a second unbind call
     * throws.
     */
    private ArticleDetailActivity target;

    /**
     * Each view field below keeps one view that got a click listener, so unbind can clear that
     * listener; each is written once in the constructor and nulled in unbind.
     */
    private View view7f090278;

    private View view7f090279;

    private View view7f090259;

    private View view7f090276;

    private View view7f090275;

    private View view7f090273;

    private View view7f090274;

    private View view7f09025f;

    private View view7f090263;

    private View view7f090260;

    private View view7f090266;

    private View view7f09026f;

    /**
     * Unlike the others, this view has no matching field on the activity, so this reference is the
     * only one unbind can use to detach its listener.
     */
    private View view7f09025d;

    /**
     * Uses the window's decor view as the search root, so any view in the whole window can be
     * found. The activity's content view must already be set, or the required lookups below throw.
     */
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given root view. The target is stored before the lookups, so the listeners
     * created below and unbind refer to the same activity. If a lookup throws, the fields bound
     * before it stay set and the rest stay untouched.
     */
    public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that quotes this description string
        // when the id is missing under source, so a layout without this view fails at bind time
        // rather than later with a null.
        view = Utils.findRequiredView(source, R.id.detail_activity_titleBar_back, "field 'titleBar_back' and method 'onClick'");
        // castView checks the found view against FrameLayout and throws with a message naming the
        // field if the layout uses another type, instead of a bare ClassCastException.
        target.titleBar_back = Utils.castView(view, R.id.detail_activity_titleBar_back, "field 'titleBar_back'", FrameLayout.class);
        view7f090278 = view;
        // Every click listener in this constructor forwards to the one onClick method, so onClick
        // has to tell the views apart by the view it receives. The debouncing wrapper drops a
        // repeat click that arrives before it has re-enabled itself after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_activity_titleBar_share, "field 'titleBar_share' and method 'onClick'");
        target.titleBar_share = Utils.castView(view, R.id.detail_activity_titleBar_share, "field 'titleBar_share'", ImageView.class);
        view7f090279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // bottomStar itself is clickable, while outsideV and insideV just below are bound as
        // fields only, with no listener.
        view = Utils.findRequiredView(source, R.id.detail_activity_bottom_star, "field 'bottomStar' and method 'onClick'");
        target.bottomStar = Utils.castView(view, R.id.detail_activity_bottom_star, "field 'bottomStar'", FrameLayout.class);
        view7f090259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // outsideV is bound as a plain View, so no cast is done and any view type in the layout is
        // accepted.
        target.outsideV = Utils.findRequiredView(source, R.id.detail_activity_bottom_star_outsideV, "field 'outsideV'");
        // findRequiredViewAsType does the lookup and the type check in one call; it is used for
        // views that only need a field and no listener.
        target.insideV = Utils.findRequiredViewAsType(source, R.id.detail_activity_bottom_star_insideV, "field 'insideV'", ImageView.class);
        target.nested_scrollview = Utils.findRequiredViewAsType(source, R.id.detail_activity_scrollview, "field 'nested_scrollview'", NestedScrollView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.detail_activity_webview, "field 'webview'", WebView.class);
        target.shareAndListLL = Utils.findRequiredViewAsType(source, R.id.detail_activity_comment_ll, "field 'shareAndListLL'", LinearLayout.class);
        // The four share icons below follow the same steps as the title bar buttons: find, cast,
        // keep the reference, attach a listener. Each has its own kept reference.
        view = Utils.findRequiredView(source, R.id.detail_activity_share_wchatzone_iv, "field 'share_wchatzone_iv' and method 'onClick'");
        target.share_wchatzone_iv = Utils.castView(view, R.id.detail_activity_share_wchatzone_iv, "field 'share_wchatzone_iv'", ImageView.class);
        view7f090276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_activity_share_wchat_iv, "field 'share_wchat_iv' and method 'onClick'");
        target.share_wchat_iv = Utils.castView(view, R.id.detail_activity_share_wchat_iv, "field 'share_wchat_iv'", ImageView.class);
        view7f090275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_activity_share_qq_iv, "field 'share_qq_iv' and method 'onClick'");
        target.share_qq_iv = Utils.castView(view, R.id.detail_activity_share_qq_iv, "field 'share_qq_iv'", ImageView.class);
        view7f090273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_activity_share_qqzone_iv, "field 'share_qqzone_iv' and method 'onClick'");
        target.share_qqzone_iv = Utils.castView(view, R.id.detail_activity_share_qqzone_iv, "field 'share_qqzone_iv'", ImageView.class);
        view7f090274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.comment_num = Utils.findRequiredViewAsType(source, R.id.detail_activity_comment_num, "field 'comment_num'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.detail_activity_recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.comment_bottom_cl = Utils.findRequiredViewAsType(source, R.id.detail_activity_comment_bottom_cl, "field 'comment_bottom_cl'", ConstraintLayout.class);
        target.buyit_cl = Utils.findRequiredViewAsType(source, R.id.detail_activity_buyit_cl, "field 'buyit_cl'", ConstraintLayout.class);
        // This view is bound as a TextView but still gets a click listener, so taps on it reach
        // onClick like taps on the buttons do.
        view = Utils.findRequiredView(source, R.id.detail_activity_comment_bottom_cl_edit, "field 'comment_bottom_cl_ed' and method 'onClick'");
        target.comment_bottom_cl_ed = Utils.castView(view, R.id.detail_activity_comment_bottom_cl_edit, "field 'comment_bottom_cl_ed'", TextView.class);
        view7f09025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_activity_comment_bottom_cl_message_cl, "field 'comment_bottom_cl_message' and method 'onClick'");
        target.comment_bottom_cl_message = Utils.castView(view, R.id.detail_activity_comment_bottom_cl_message_cl, "field 'comment_bottom_cl_message'", ConstraintLayout.class);
        view7f090263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Labels and icons inside the clickable message, like and star groups get fields only and
        // no listener of their own.
        target.comment_bottom_cl_message_num = Utils.findRequiredViewAsType(source, R.id.detail_activity_comment_bottom_cl_message_cl_tvnum, "field 'comment_bottom_cl_message_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.detail_activity_comment_bottom_cl_like_cl, "field 'comment_bottom_cl_like' and method 'onClick'");
        target.comment_bottom_cl_like = Utils.castView(view, R.id.detail_activity_comment_bottom_cl_like_cl, "field 'comment_bottom_cl_like'", ConstraintLayout.class);
        view7f090260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.comment_bottom_cl_like_iv = Utils.findRequiredViewAsType(source, R.id.detail_activity_comment_bottom_cl_like_cl_iv, "field 'comment_bottom_cl_like_iv'", ImageView.class);
        target.comment_bottom_cl_like_num = Utils.findRequiredViewAsType(source, R.id.detail_activity_comment_bottom_cl_like_cl_num, "field 'comment_bottom_cl_like_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.detail_activity_comment_bottom_cl_star_cl, "field 'comment_bottom_cl_star' and method 'onClick'");
        target.comment_bottom_cl_star = Utils.castView(view, R.id.detail_activity_comment_bottom_cl_star_cl, "field 'comment_bottom_cl_star'", ConstraintLayout.class);
        view7f090266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.comment_bottom_cl_star_iv = Utils.findRequiredViewAsType(source, R.id.detail_activity_comment_bottom_cl_star_cl_iv, "field 'comment_bottom_cl_star_iv'", ImageView.class);
        target.edit_goodsCommentCL = Utils.findRequiredViewAsType(source, R.id.detail_activity_goodsCommentCL, "field 'edit_goodsCommentCL'", ConstraintLayout.class);
        target.edit_goodsCommentCL_avatar = Utils.findRequiredViewAsType(source, R.id.detail_activity_goodsCommentCL_avatar, "field 'edit_goodsCommentCL_avatar'", ImageView.class);
        target.edit_goodsCommentCL_textnum = Utils.findRequiredViewAsType(source, R.id.detail_activity_goodsCommentCL_edit_textnum, "field 'edit_goodsCommentCL_textnum'", TextView.class);
        target.edit_goodsCommentCL_edit = Utils.findRequiredViewAsType(source, R.id.detail_activity_goodsCommentCL_edit, "field 'edit_goodsCommentCL_edit'", EditText.class);
        // The send button is bound as a Button; like the others, its listener calls onClick with
        // the button as the argument.
        view = Utils.findRequiredView(source, R.id.detail_activity_goodsCommentCL_send, "field 'edit_goodsCommentCL_sendBtn' and method 'onClick'");
        target.edit_goodsCommentCL_sendBtn = Utils.castView(view, R.id.detail_activity_goodsCommentCL_send, "field 'edit_goodsCommentCL_sendBtn'", Button.class);
        view7f09026f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as an ImageView with no listener, so it has no kept reference and unbind only
        // nulls its field.
        target.edit_goodsCommentCL_sendBtn_outside = Utils.findRequiredViewAsType(source, R.id.detail_activity_goodsCommentCL_send_outside, "field 'edit_goodsCommentCL_sendBtn_outside'", ImageView.class);
        // Bound for its click only: the description names just the method, no activity field is
        // written, and the view is kept only in view7f09025d.
        view = Utils.findRequiredView(source, R.id.detail_activity_buyit_cl_btnFl, "method 'onClick'");
        view7f09025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases the bindings. The target is read into a local and the field is nulled before
     * anything else, so a second call throws at the check instead of clearing the fields twice.
     */
    @Override
    public void unbind() {
        ArticleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field this binding set on the activity, so after unbind the activity
        // holds none of these views, and any later read of them gets null.
        target.titleBar_back = null;
        target.titleBar_share = null;
        target.bottomStar = null;
        target.outsideV = null;
        target.insideV = null;
        target.nested_scrollview = null;
        target.webview = null;
        target.shareAndListLL = null;
        target.share_wchatzone_iv = null;
        target.share_wchat_iv = null;
        target.share_qq_iv = null;
        target.share_qqzone_iv = null;
        target.comment_num = null;
        target.recyclerview = null;
        target.comment_bottom_cl = null;
        target.buyit_cl = null;
        target.comment_bottom_cl_ed = null;
        target.comment_bottom_cl_message = null;
        target.comment_bottom_cl_message_num = null;
        target.comment_bottom_cl_like = null;
        target.comment_bottom_cl_like_iv = null;
        target.comment_bottom_cl_like_num = null;
        target.comment_bottom_cl_star = null;
        target.comment_bottom_cl_star_iv = null;
        target.edit_goodsCommentCL = null;
        target.edit_goodsCommentCL_avatar = null;
        target.edit_goodsCommentCL_textnum = null;
        target.edit_goodsCommentCL_edit = null;
        target.edit_goodsCommentCL_sendBtn = null;
        target.edit_goodsCommentCL_sendBtn_outside = null;

        // Each anonymous listener holds the activity, so removing it from the kept view stops the
        // views from keeping the activity reachable; the kept reference is then dropped as well.
        view7f090278.setOnClickListener(null);
        view7f090278 = null;
        view7f090279.setOnClickListener(null);
        view7f090279 = null;
        view7f090259.setOnClickListener(null);
        view7f090259 = null;
        view7f090276.setOnClickListener(null);
        view7f090276 = null;
        view7f090275.setOnClickListener(null);
        view7f090275 = null;
        view7f090273.setOnClickListener(null);
        view7f090273 = null;
        view7f090274.setOnClickListener(null);
        view7f090274 = null;
        view7f09025f.setOnClickListener(null);
        view7f09025f = null;
        view7f090263.setOnClickListener(null);
        view7f090263 = null;
        view7f090260.setOnClickListener(null);
        view7f090260 = null;
        view7f090266.setOnClickListener(null);
        view7f090266 = null;
        view7f09026f.setOnClickListener(null);
        view7f09026f = null;
        // This last one is the buy button, which has no activity field and is reached only through
        // the reference kept here.
        view7f09025d.setOnClickListener(null);
        view7f09025d = null;
    }
}

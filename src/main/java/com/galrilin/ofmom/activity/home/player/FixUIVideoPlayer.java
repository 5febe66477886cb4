/*
 * Extends the GSY standard video player with its own layout, a cover image with a duration label,
 * a star button and a share button that opens a bottom sheet of share targets. Tapping share runs
 * showShareBroad, whose entries call setShareParams, which hands a web link to the UMeng share SDK
 * and reports the outcome through VideoShareListener toasts or a message dialog. When playback
 * goes fullscreen, startWindowFullscreen and cloneParams copy the title, share data, star state
 * and listeners into the other player instance so both behave alike. A persisted "keep" flag in
 * the default MMKV store skips the mobile-data warning once the user has agreed to it.
 */
package com.galrilin.ofmom.activity.home.player;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.galrilin.ofmom.R;
import com.galrilin.ofmom.utils.DisplayHelper;
import com.galrilin.ofmom.utils.LogUtil;
import com.galrilin.ofmom.widgets.MessageDialog;
import com.galrilin.ofmom.widgets.UserRefuseNotifyDialog;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class FixUIVideoPlayer extends StandardGSYVideoPlayer {
    private String TAG = FixUIVideoPlayer.class.getSimpleName();
    ImageView mCoverImage; // 缩略图
    ImageView start;
    LinearLayout layoutBottom;
    TextView mCoverTimeTv;
    ImageView vShare, vStar;
    /**
     * Star state passed to the star listener; 0 selects the empty star icon and any other value
     * the filled one when icons are set during fullscreen or cloning.
     */
    int mStared;
    /**
     * Link shared by setShareParams; when null or empty, sharing stops with an invalid-share
     * toast.
     */
    String mShareUrl;
    String mShareDesc;
    String mSharePic;
    /**
     * Context captured in init and used for toasts and dialogs, and as the Activity that launches
     * a share, so it must be an Activity for sharing to work.
     */
    Context mContext;
    String mTitle, mTime;
    /**
     * One share callback per instance, created in init and replaced by the source player's
     * callback in cloneParams.
     */
    private VideoShareListener vsListener;

    /**
     * Constructor with a fullscreen flag, needed because startWindowFullscreen casts the
     * full-screen player that super builds back to this class.
     */
    public FixUIVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FixUIVideoPlayer(Context context) {
        super(context);
    }

    public FixUIVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    Runnable viewTask=new Runnable() {
        @Override
        public void run() {
            if (layoutBottom.getVisibility() == View.VISIBLE) {
                start.setVisibility(View.VISIBLE);
            }
        }
    };
    @Override
    protected void init(Context context) {
        // super.init inflates the layout from getLayoutId, so the findViewById lookups below must
        // come after it.
        super.init(context);
        mContext = context;
        mCoverImage = findViewById(R.id.thumbImage);
        mCoverTimeTv = findViewById(R.id.timeofti);
        vShare = findViewById(R.id.v_share);
        vStar = findViewById(R.id.v_star);
        start = findViewById(R.id.start);
        layoutBottom = findViewById(R.id.layout_bottom);
        vsListener = new VideoShareListener();

        // State -1 counts as not yet started, so the cover stays visible before the first play, in
        // the normal idle state and after an error.
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        vShare.setOnClickListener(v -> {
            showShareBroad();
        });
        // Star taps are forwarded with the current mStared so the listener set through
        // setStarlistener can toggle and redraw the icon; without a listener the tap is only
        // logged.
        vStar.setOnClickListener(v -> {
            if (l != null) {
                l.onStarListener(vStar, mStared);
            } else {
                LogUtil.e(TAG, "==null");

            }
        });


    }

    /**
     * Builds a bottom share sheet from share_dialog_bottom_layout_video_full; each of the four
     * entries dismisses the sheet first and then shares mTitle and mShareUrl to its SHARE_MEDIA
     * target, while the cancel area only dismisses.
     */
    private void showShareBroad() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialog);
        View dialogShareView = LayoutInflater.from(getContext()).inflate(R.layout.share_dialog_bottom_layout_video_full, null);
        LinearLayout linearLayoutWeChatCircle = dialogShareView.findViewById(R.id.share_dialog_bottom_topCL_wechatZone);
        LinearLayout linearLayoutWeChat = dialogShareView.findViewById(R.id.share_dialog_bottom_topCL_wechat);
        LinearLayout linearLayoutQQ = dialogShareView.findViewById(R.id.share_dialog_bottom_topCL_qq);
        LinearLayout linearLayoutQZone = dialogShareView.findViewById(R.id.share_dialog_bottom_topCL_qqZone);
        ConstraintLayout constraintLayoutCancel = dialogShareView.findViewById(R.id.share_dialog_bottom_bottomCL);
        builder.setView(dialogShareView);
        // Created before the click listeners so each lambda can capture and dismiss this same
        // dialog.
        AlertDialog dialog = builder.create();

        /*微信朋友圈*/
        linearLayoutWeChatCircle.setOnClickListener(v -> {
            dialog.dismiss();
            setShareParams(SHARE_MEDIA.WEIXIN_CIRCLE, mTitle, mShareUrl, vsListener);
        });

        /*微信好友*/
        linearLayoutWeChat.setOnClickListener(v -> {
            dialog.dismiss();
            setShareParams(SHARE_MEDIA.WEIXIN, mTitle, mShareUrl, vsListener);
        });

        /*QQ好友*/
        linearLayoutQQ.setOnClickListener(v -> {
            dialog.dismiss();
            setShareParams(SHARE_MEDIA.QQ, mTitle, mShareUrl, vsListener);
        });

        /**QQ空间*/
        linearLayoutQZone.setOnClickListener(v -> {
            dialog.dismiss();
            setShareParams(SHARE_MEDIA.QZONE, mTitle, mShareUrl, vsListener);
        });

        /**取消*/
        constraintLayoutCancel.setOnClickListener(v -> dialog.dismiss());

        // Window attributes are changed after show(), once the dialog window is in place; gravity
        // BOTTOM plus a width equal to the display width makes the sheet span the screen's bottom
        // edge.
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
    }


    @Override
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        // Hides the centre start button while the seek progress dialog is shown during a drag.
        start.setVisibility(View.INVISIBLE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fix_ui_video_player_layout;
    }

    /**
     * 显示wifi确定窗口，已确认过则直接播放
     */
    @Override
    protected void showWifiDialog() {
        // The "keep" flag is shared with FullVideoPlayer through the default MMKV store, so
        // agreeing in either player skips this prompt in both from then on.
        if (MMKV.defaultMMKV().decodeBool("keep", false)) {
            startPlayLogic();
        } else {
            new UserRefuseNotifyDialog(getContext())
                    .setMessageDesc("当前处于非Wi-Fi环境下，确定要继续观看吗？")
                    .setLeftText("取消")
                    .setRightText("继续观看")
                    .setDiaClickListener(new UserRefuseNotifyDialog.DiaClickListener() {
                        @Override
                        public void rightClick() {
                            // Continue stores the consent before starting, so later calls go
                            // straight to startPlayLogic.
                            MMKV.defaultMMKV().encode("keep", true);
                            startPlayLogic();
                        }

                        // Cancel stores nothing and leaves the player unstarted, so the prompt
                        // returns on the next attempt.
                        @Override
                        public void leftClick() {
                        }
                    })
                    .show();
        }

    }

    @Override
    protected int getProgressDialogLayoutId() {
        return R.layout.video_progress_dialog_custom;
    }

    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        // Clearing both flags before super leaves horizontal seeking as the only drag gesture on
        // the surface.
        mChangeVolume = false;
        mBrightness = false;
        //禁止滑动改变音量、亮度
        super.touchSurfaceMove(deltaX, deltaY, y);
    }

    /*显示封面图和时长*/
    public void loadCoverImage(String url, String time) {
        // Loads through the application context so the image request is not tied to the hosting
        // activity; the time string goes into the duration label exactly as given.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .into(mCoverImage);
        mCoverTimeTv.setText(time);


    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // super returns the new full-screen player; the cast relies on it being an instance of
        // this class.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        FixUIVideoPlayer full = (FixUIVideoPlayer) gsyBaseVideoPlayer;
        full.mStared = mStared;
        full.mTitle = mTitle;
        full.mTime = mTime;
        full.mShareUrl = mShareUrl;
        full.mShareDesc = mShareDesc;
        full.mSharePic = mSharePic;
        full.mContext = mContext;
        // Example: mStared 0 shows video_icon_star, while 1 or any other value shows
        // video_icon_stared.
        if (mStared == 0) {
            full.vStar.setImageResource(R.drawable.video_icon_star);
        } else {
            full.vStar.setImageResource(R.drawable.video_icon_stared);
        }
        // Resizes the full-screen controls: 45dp start button, 13sp time labels, 4dp progress
        // margins, a 23dp fullscreen button with an 8dp left margin and a 30dp bottom bar; the
        // start-button, progress-bar and bottom-bar params are edited in place rather than
        // reassigned.
        ConstraintLayout.LayoutParams statusParams = (ConstraintLayout.LayoutParams) full.mStartButton.getLayoutParams();
        statusParams.width = DisplayHelper.dp2px(context, 45);
        statusParams.height = DisplayHelper.dp2px(context, 45);
        full.mCurrentTimeTextView.setTextSize(13);
        full.mTotalTimeTextView.setTextSize(13);
        LinearLayout.LayoutParams progressbarParams = (LinearLayout.LayoutParams) full.mProgressBar.getLayoutParams();
        progressbarParams.leftMargin = DisplayHelper.dp2px(context, 4);
        progressbarParams.rightMargin = DisplayHelper.dp2px(context, 4);
        full.mFullscreenButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams flp = (LinearLayout.LayoutParams) full.mFullscreenButton.getLayoutParams();
        flp.leftMargin = DisplayHelper.dp2px(context, 8);
        flp.width = DisplayHelper.dp2px(context, 23);
        flp.height = DisplayHelper.dp2px(context, 23);
        full.mFullscreenButton.setLayoutParams(flp);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) full.mBottomContainer.getLayoutParams();
        layoutParams.height = DisplayHelper.dp2px(context, 30);

        // Returns the same object as full, so every change made above is on the returned player.
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        LogUtil.e(TAG, "resolveNormalVideoShow");
    }


    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Runs super first for the library's own state, then copies the fields this class adds,
        // including l and vsListener, so taps in the copy reach the same callbacks.
        super.cloneParams(from, to);
        FixUIVideoPlayer sf = (FixUIVideoPlayer) from;
        FixUIVideoPlayer st = (FixUIVideoPlayer) to;
        st.mStared = sf.mStared;
        st.mShareUrl = sf.mShareUrl;
        st.mSharePic = sf.mSharePic;
        st.mShareDesc = sf.mShareDesc;
        st.mTitle = sf.mTitle;
        st.mTime = sf.mTime;
        st.mContext = sf.mContext;
        st.l = sf.l;
        st.vsListener = sf.vsListener;


        // Refreshes the target's star icon from the copied state with the same 0 versus non-zero
        // rule as startWindowFullscreen.
        if (st.mStared == 0) {
            st.vStar.setImageResource(R.drawable.video_icon_star);
        } else {
            st.vStar.setImageResource(R.drawable.video_icon_stared);
        }

    }

    @Override
    public int getEnlargeImageRes() {
        // Icon shown on the button that enters fullscreen.
        return R.drawable.video_icon_full;
    }

    public interface StarListener {
        public void onStarListener(ImageView view, int stared);
    }

    /**
     * Star callback, null until setStarlistener is called; while null, star taps are only logged.
     */
    public StarListener l;

    public void setStarlistener(StarListener l) {
        this.l = l;

    }

    /**
     * 设置分享参数
     *
     * @param platform 要分享的平台
     * @param title    分享的标题
     * @param url      分享的链接
     */
    private void setShareParams(SHARE_MEDIA platform, String title, String url, VideoShareListener vsListener) {
        // Null or empty links stop here with a toast and no share is attempted.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(mContext, R.string.article_detail_invalid_share, Toast.LENGTH_SHORT).show();
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(mShareDesc);//描述
        // The thumbnail comes from mSharePic, not from the cover image loaded by loadCoverImage.
        web.setThumb(new UMImage(mContext, mSharePic));//缩略图
        // The cast requires mContext to be an Activity; the text comes from a string resource, the
        // web card carries title, description and thumbnail, and vsListener receives the result.
        new ShareAction((Activity) mContext).setPlatform(platform).withText(mContext.getString(R.string.article_detail_share_title2)).withMedia(web).setCallback(vsListener).share();
    }

    /**
     * Maps share outcomes to user feedback: success and cancel toasts, a message dialog for
     * errors, nothing on start.
     */
    class VideoShareListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, R.string.article_detail_share_success, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            String message = throwable.getMessage();
            // Errors without a message are dropped, so no dialog is shown with empty text.
            if (message == null) return;
            new MessageDialog(mContext)
                    .setMessage(message)
                    .show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, R.string.article_detail_share_cancelled, Toast.LENGTH_SHORT).show();
        }
    }


}

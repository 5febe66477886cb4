/*
 * A variant of the GSY standard video player with its own full_video_player_layout, a cover image
 * and a share button, but no star control or duration label. The share button opens a bottom sheet
 * whose entries pass mTitle and mShareUrl to setShareParams, which sends a web link through the
 * UMeng share SDK and reports the outcome via VideoShareListener. cloneParams carries the share
 * fields and listener into the other player instance when switching between normal and fullscreen.
 * Playback on mobile data asks for consent once and remembers it under the "keep" key in the
 * default MMKV store, the same key FixUIVideoPlayer reads.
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrilin.ofmom.R;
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

public class FullVideoPlayer extends StandardGSYVideoPlayer {
    private String TAG = FullVideoPlayer.class.getSimpleName();
    ImageView mCoverImage; // 缩略图
    ImageView start;
    LinearLayout layoutBottom;
    ImageView vShare;
    /**
     * Share link; a null or empty value makes setShareParams show an invalid-share toast instead
     * of sharing.
     */
    String mShareUrl;
    String mShareDesc;
    String mSharePic;
    /**
     * Context captured in init; setShareParams casts it to Activity, so sharing needs an Activity
     * context.
     */
    Context mContext;
    String mTitle;
    private VideoShareListener vsListener;

    /**
     * Constructor with the fullscreen flag, the form the GSY base player offers for full-screen
     * instances.
     */
    public FullVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FullVideoPlayer(Context context) {
        super(context);
    }

    public FullVideoPlayer(Context context, AttributeSet attrs) {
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
        // super.init inflates the layout returned by getLayoutId, so the view lookups must follow
        // it.
        super.init(context);
        mContext = context;
        mCoverImage = findViewById(R.id.thumbImage);
        vShare = findViewById(R.id.v_share);
        start = findViewById(R.id.start);
        layoutBottom = findViewById(R.id.layout_bottom);
        vsListener = new VideoShareListener();
        // -1 is treated like the idle and error states, keeping the cover visible whenever nothing
        // has played yet or playback failed.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 ||
                        mCurrentState == CURRENT_STATE_NORMAL ||
                        mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        vShare.setOnClickListener(v -> {
            showShareBroad();
        });

        mCoverImage = findViewById(R.id.thumbImage);


    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        // Hides the start button while the seek dialog is up.
        start.setVisibility(View.INVISIBLE);

    }

    /**
     * Same bottom sheet as FixUIVideoPlayer: four targets that each dismiss first and then share
     * mTitle and mShareUrl, plus a cancel area that only dismisses.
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
        // Created before the listeners so each lambda can capture and dismiss it.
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

        // Gravity and width are set after show(); a width equal to the display width makes the
        // sheet span the bottom edge.
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
    }

    @Override
    public int getLayoutId() {
        return R.layout.full_video_player_layout;
    }

    /**
     * 显示wifi确定窗口，已确认过则直接播放
     */
    @Override
    protected void showWifiDialog() {
        // Logs each prompt request, then plays at once if "keep" is already stored.
        LogUtil.e(TAG, "showWifiDialog");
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
                            // Storing true first means every later non-Wi-Fi start, in this player
                            // or in FixUIVideoPlayer, skips the dialog.
                            MMKV.defaultMMKV().encode("keep", true);
                            startPlayLogic();
                        }

                        // Cancel stores nothing and does not start playback.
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
        // Both flags are cleared before super so a drag can only seek, never change volume or
        // brightness.
        mChangeVolume = false;
        mBrightness = false;
        //禁止滑动改变音量、亮度
        super.touchSurfaceMove(deltaX, deltaY, y);
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        LogUtil.e(TAG, "resolveNormalVideoShow");
    }


    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Copies library state first, then the share fields, context and vsListener, so the copy
        // shares the same link; there is no star state to carry here.
        super.cloneParams(from, to);
        FullVideoPlayer sf = (FullVideoPlayer) from;
        FullVideoPlayer st = (FullVideoPlayer) to;
        st.mShareUrl = sf.mShareUrl;
        st.mSharePic = sf.mSharePic;
        st.mShareDesc = sf.mShareDesc;
        st.mTitle = sf.mTitle;
        st.mContext = sf.mContext;
        st.vsListener = sf.vsListener;
    }

    @Override
    public int getEnlargeImageRes() {
        // Icon shown on the button that enters fullscreen.
        return R.drawable.video_icon_full;
    }

    /**
     * 设置分享参数
     *
     * @param platform 要分享的平台
     * @param title    分享的标题
     * @param url      分享的链接
     */
    private void setShareParams(SHARE_MEDIA platform, String title, String url, VideoShareListener vsListener) {
        // Null or empty links stop here with a toast.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(mContext, R.string.article_detail_invalid_share, Toast.LENGTH_SHORT).show();
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(mShareDesc);//描述
        web.setThumb(new UMImage(mContext, mSharePic));//缩略图
        // mContext must be an Activity for the cast; the result of the share goes to vsListener.
        new ShareAction((Activity) mContext).setPlatform(platform).withText(mContext.getString(R.string.article_detail_share_title2)).withMedia(web).setCallback(vsListener).share();
    }

    /**
     * Feedback for share outcomes: toasts on success and cancel, a message dialog for errors that
     * carry a message, nothing on start.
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
            // Errors without a message are dropped rather than shown as an empty dialog.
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

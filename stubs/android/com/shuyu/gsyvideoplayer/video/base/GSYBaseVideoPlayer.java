// Stand-in for GSYVideoPlayer: the player view, holding all of the library's player behaviour that
// the app uses. It inflates the subclass' layout and finds the library's control ids by name
// (start, layout_bottom, current, total, progress, fullscreen, back, title, thumb); the start button
// plays and pauses through GSYVideoManager, the thumb shows while nothing plays, the time texts and
// progress bar follow the play position, the controls hide while playing, a horizontal drag seeks
// (with the progress dialog) and a vertical drag changes brightness (left half) or volume (right
// half). Nothing is rendered on the surface: the engine decodes nothing.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Locale;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    /**
     * Only these states occur here: the library's buffering state (3) and auto-complete state (6)
     * are not defined, since the engine reports neither buffering nor the end of a video.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;
    /** The id of a full-screen player in its activity. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    protected int mCurrentState = -1;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected View mStartButton;
    protected ViewGroup mBottomContainer;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ImageView mFullscreenButton;
    protected RelativeLayout mThumbImageViewLayout;

    private final Runnable hideControls = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING) setControlsVisible(false);
    };
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING) postDelayed(this, 1000);
        }
    };
    private TextView titleView;
    private ImageView backButton;
    private boolean isFull;
    private boolean changePosition;
    private String url;
    private String title;
    private String playTag = "";
    private int playPosition = -1;
    private boolean lockLand;
    private boolean touchWidget = true;
    private boolean needShowWifiTip = true;
    private boolean thumbPlay;
    private int dismissControlTime = 2500;
    private float seekRatio = 1;
    private VideoAllCallBack videoAllCallBack;
    private GSYBaseVideoPlayer fullPlayer;
    private GSYBaseVideoPlayer smallPlayer;
    private int smallOrientation;
    private Dialog progressDialog;
    private float downX, downY, downBrightness;
    private long downPosition, seekPosition;
    private int downVolume;
    private boolean dragging;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        isFull = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this);
        mStartButton = control("start");
        mBottomContainer = control("layout_bottom");
        mCurrentTimeTextView = control("current");
        mTotalTimeTextView = control("total");
        mProgressBar = control("progress");
        mFullscreenButton = control("fullscreen");
        backButton = control("back");
        titleView = control("title");
        mThumbImageViewLayout = control("thumb");
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStart());
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> {
                if (thumbPlay) clickStart();
                else showControls();
            });
        }
        if (mFullscreenButton != null) {
            if (!isFull && getEnlargeImageRes() != 0) mFullscreenButton.setImageResource(getEnlargeImageRes());
            mFullscreenButton.setOnClickListener(v -> {
                if (isFull) clearFullscreenLayout();
                else startWindowFullscreen(getContext(), false, true);
            });
        }
        if (backButton != null) {
            backButton.setOnClickListener(v -> {
                if (isFull) clearFullscreenLayout();
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (isCurrent()) GSYVideoManager.instance().seekTo(GSYVideoManager.instance().getDuration() * seekBar.getProgress() / seekBar.getMax());
                }
            });
        }
        setOnClickListener(v -> showControls());
    }

    private <T extends View> T control(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /** The player's layout; the library's own layout is not here, so subclasses give theirs. */
    public int getLayoutId() {
        return 0;
    }

    protected int getProgressDialogLayoutId() {
        // No dialog layout is given, so a horizontal drag seeks without showing a progress dialog
        // unless a subclass supplies one; the library's standard player has a default dialog
        // layout of its own.
        return 0;
    }

    public int getEnlargeImageRes() {
        // Returns 0, so the full-screen button keeps the image from the subclass layout; the
        // library falls back to its own enlarge icon here and shows a shrink icon on the
        // full-screen copy, which this stub never sets.
        return 0;
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (isCurrent() && this.url != null && !this.url.equals(url)) GSYVideoManager.releaseAllVideos();
        this.url = url;
        this.title = title;
        if (titleView != null) titleView.setText(title);
        if (!isCurrent()) setState(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        setState(CURRENT_STATE_PREPAREING);
        GSYVideoManager.instance().prepare(this, url, playTag, playPosition);
    }

    /** Asks before playing off Wi-Fi; the library's dialog is not here, so this just plays. */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    private void clickStart() {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            if (needShowWifiTip && !onWifi()) showWifiDialog();
            else startPlayLogic();
        }
    }

    private boolean onWifi() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING || !isCurrent()) return;
        GSYVideoManager.instance().pause();
        setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE || !isCurrent()) return;
        GSYVideoManager.instance().resume();
        setState(CURRENT_STATE_PLAYING);
    }

    /** GSYVideoManager: the video is playing. */
    public void onPrepared() {
        setState(CURRENT_STATE_PLAYING);
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
    }

    /** GSYVideoManager: the video failed. */
    public void onError(String message) {
        Log.w("GSYVideoPlayer", message + ": " + url);
        setState(CURRENT_STATE_ERROR);
        if (videoAllCallBack != null) videoAllCallBack.onPlayError(url, title, this);
    }

    /** GSYVideoManager: the video was released. */
    public void onCompletion() {
        // Here this is reached only when GSYVideoManager releases or replaces a video; a video
        // that plays to its end is never reported, so the player stays in the playing state
        // instead of completing as in the library.
        setState(CURRENT_STATE_NORMAL);
    }

    private boolean isCurrent() {
        return GSYVideoManager.instance().listener() == this;
    }

    private void setState(int state) {
        mCurrentState = state;
        boolean active = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE || state == CURRENT_STATE_PREPAREING;
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(active ? INVISIBLE : VISIBLE);
        if (mStartButton != null) mStartButton.setSelected(state == CURRENT_STATE_PLAYING);
        removeCallbacks(progressTick);
        if (state == CURRENT_STATE_PLAYING) post(progressTick);
        else updateProgress();
        showControls();
    }

    private void updateProgress() {
        boolean active = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
        long position = active ? GSYVideoManager.instance().getCurrentPosition() : 0;
        long duration = active ? GSYVideoManager.instance().getDuration() : 0;
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(time(duration));
        if (mProgressBar != null) mProgressBar.setProgress(duration > 0 ? (int) (position * mProgressBar.getMax() / duration) : 0);
    }

    private static String time(long ms) {
        long s = ms / 1000;
        if (s >= 3600) return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private void showControls() {
        setControlsVisible(true);
        removeCallbacks(hideControls);
        if (mCurrentState == CURRENT_STATE_PLAYING) postDelayed(hideControls, dismissControlTime);
    }

    private void setControlsVisible(boolean visible) {
        if (mBottomContainer != null) mBottomContainer.setVisibility(visible ? VISIBLE : INVISIBLE);
        if (mStartButton != null) mStartButton.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isFull || touchWidget) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    dragging = changePosition = mChangeVolume = mBrightness = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX, dy = ev.getY() - downY;
                    if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) startDrag(dx, dy);
                    if (dragging) touchSurfaceMove(dx, dy, ev.getY());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging && changePosition) GSYVideoManager.instance().seekTo(seekPosition);
                    if (progressDialog != null) progressDialog.dismiss();
                    dragging = false;
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag(float dx, float dy) {
        dragging = true;
        if (Math.abs(dx) >= Math.abs(dy)) {
            changePosition = isCurrent() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE);
            downPosition = GSYVideoManager.instance().getCurrentPosition();
        } else if (downX < getWidth() / 2f) {
            mBrightness = activity(getContext()) != null;
            if (mBrightness) {
                float brightness = activity(getContext()).getWindow().getAttributes().screenBrightness;
                downBrightness = brightness < 0 ? 0.5f : brightness;
            }
        } else {
            mChangeVolume = true;
            downVolume = audio().getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    /** A drag on the player, deltaX and deltaY from where it began, y where it is now. */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        // Only the seek drag shows a dialog here; the library also shows its volume and brightness
        // dialogs while those drags move.
        int height = Math.max(1, getHeight());
        if (changePosition) {
            long duration = GSYVideoManager.instance().getDuration();
            long wanted = downPosition + (long) (deltaX * duration / Math.max(1, getWidth()) / seekRatio);
            seekPosition = Math.max(0, Math.min(duration, wanted));
            showProgressDialog(deltaX, time(seekPosition), seekPosition, time(duration), duration);
        } else if (mChangeVolume) {
            int max = audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = downVolume - (int) (3 * deltaY * max / height);
            audio().setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
        } else if (mBrightness) {
            WindowManager.LayoutParams attributes = activity(getContext()).getWindow().getAttributes();
            attributes.screenBrightness = Math.max(0.01f, Math.min(1f, downBrightness - 3 * deltaY / height));
            activity(getContext()).getWindow().setAttributes(attributes);
        }
    }

    private AudioManager audio() {
        return (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** Shows where a drag would seek to, in the dialog of getProgressDialogLayoutId (if any). */
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        if (getProgressDialogLayoutId() == 0) return;
        if (progressDialog == null) {
            progressDialog = new Dialog(getContext());
            progressDialog.setContentView(getProgressDialogLayoutId());
        }
        TextView current = dialogView("tv_current");
        TextView total = dialogView("tv_duration");
        ProgressBar bar = dialogView("duration_progressbar");
        if (current != null) current.setText(seekTime);
        if (total != null) total.setText(totalTime);
        if (bar != null) bar.setProgress(totalTimeDuration > 0 ? (int) (seekTimePosition * bar.getMax() / totalTimeDuration) : 0);
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    private <T extends View> T dialogView(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : progressDialog.findViewById(id);
    }

    /** Opens a full-screen copy of this player (same class) over the activity and moves playback there. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar flags are ignored here, while the library hides the action
        // bar and status bar according to them.
        Activity activity = activity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.setId(FULLSCREEN_ID);
        full.smallPlayer = this;
        full.smallOrientation = activity.getRequestedOrientation();
        fullPlayer = full;
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (lockLand) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        cloneParams(this, full);
        if (isCurrent()) GSYVideoManager.instance().setListener(full);
        return full;
    }

    /** Closes this full-screen player and hands playback back to the player it came from. */
    public void clearFullscreenLayout() {
        ViewGroup content = (ViewGroup) getParent();
        Activity activity = activity(getContext());
        if (activity != null && smallPlayer != null && smallPlayer.lockLand) activity.setRequestedOrientation(smallOrientation);
        if (smallPlayer != null) smallPlayer.resolveNormalVideoShow(this, content, (GSYVideoPlayer) this);
        else if (content != null) content.removeView(this);
    }

    /** Back from full screen: removes oldF from vp and takes over its state and playback. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null) vp.removeView(oldF);
        fullPlayer = null;
        if (gsyVideoPlayer == null) return;
        cloneParams(gsyVideoPlayer, this);
        if (GSYVideoManager.instance().listener() == gsyVideoPlayer) GSYVideoManager.instance().setListener(this);
    }

    /** Copies the video, the settings and the play state between the small and full-screen players. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.url = from.url;
        to.title = from.title;
        to.playTag = from.playTag;
        to.playPosition = from.playPosition;
        to.lockLand = from.lockLand;
        to.needShowWifiTip = from.needShowWifiTip;
        to.thumbPlay = from.thumbPlay;
        to.dismissControlTime = from.dismissControlTime;
        to.seekRatio = from.seekRatio;
        to.videoAllCallBack = from.videoAllCallBack;
        if (to.titleView != null) to.titleView.setText(from.title);
        to.setState(from.mCurrentState);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The full-screen player while one is open, else this one. */
    public GSYVideoPlayer getCurrentPlayer() {
        return (GSYVideoPlayer) (fullPlayer != null ? fullPlayer : this);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** Whether the full-screen player turns the activity to landscape. */
    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    /** Whether drags on the small player seek and change volume or brightness (always on in full screen). */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    /** Whether a tap on the thumb starts playing. */
    public void setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
    }

    public void setDismissControlTime(int dismissControlTime) {
        this.dismissControlTime = dismissControlTime;
    }

    /** How many times slower than the finger a drag seeks. */
    public void setSeekRatio(float seekRatio) {
        this.seekRatio = seekRatio;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    /** The video size is not known here, so there is nothing to decide full screen by. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    /** There is no audio focus here, so there is nothing to lose. */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    /** Full screen opens without animation here. */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }
}

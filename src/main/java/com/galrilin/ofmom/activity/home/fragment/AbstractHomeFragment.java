package com.galrilin.ofmom.activity.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.activity.home.HomeViewModel;
import com.galrilin.ofmom.activity.home.adapter.AdvertisementAdapter;
import com.galrilin.ofmom.activity.managetools.articles.ArticlesViewModel;
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment;
import com.galrilin.ofmom.entity.AdvertisementInfo;
import com.galrilin.ofmom.entity.PersonalMsgData;
import com.galrilin.ofmom.qiyumodule.QiYuConfig;
import com.galrilin.ofmom.utils.BannerLinkHelper;
import com.galrilin.ofmom.utils.DateHelper;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import java.util.Date;

/**
 * Base of the home tabs (blood sugar, the three life-stage homes, mine ...): the shared title bar's
 * message badge (server unread count plus the customer-service unread count), the ad banner adapter
 * and its clicks, the start-up dialog ad, and the evaluation entry. The requests themselves are in
 * AbstractHomeFragmentRequests.kt.
 */
public abstract class AbstractHomeFragment extends BaseViewBindingFragment {

    private HomeViewModel homeModel;
    private ArticlesViewModel articlesModel;
    private final AdvertisementAdapter advertisementAdapter = new AdvertisementAdapter();
    /** The customer-service entry shown at the top of the message list once it has unread messages. */
    private PersonalMsgData.PersonalMsgItemBean tempPersonalMsgItemBean;
    /** Unread official messages, as the server last reported them. */
    private int serverUnreadNum = 0;
    /** Unread customer-service messages. */
    private int mUnReadCount = 0;
    private int allUnreadNum = 0;
    private boolean resumed = false;
    private UnreadCountChangeListener unreadCountChangeListener;

    public HomeViewModel getHomeModel() {
        if (homeModel == null) {
            homeModel = new ViewModelProvider(this).get(HomeViewModel.class);
        }
        return homeModel;
    }

    public AdvertisementAdapter getAdvertisementAdapter() {
        return advertisementAdapter;
    }

    public PersonalMsgData.PersonalMsgItemBean getTempPersonalMsgItemBean() {
        if (tempPersonalMsgItemBean == null) {
            tempPersonalMsgItemBean = new PersonalMsgData.PersonalMsgItemBean(
                    "0",
                    getString(R.string.activity_child_rearing_home_pvp_title),
                    getString(R.string.activity_child_rearing_home_pvp_desc),
                    "android.resource://com.galrilin.ofmom/" + R.drawable.msg_customer_service_icon,
                    "",
                    "",
                    0,
                    false,
                    false);
        }
        return tempPersonalMsgItemBean;
    }

    public int getServerUnreadNum() {
        return serverUnreadNum;
    }

    public void setServerUnreadNum(int serverUnreadNum) {
        this.serverUnreadNum = serverUnreadNum;
    }

    public int getMUnReadCount() {
        return mUnReadCount;
    }

    public int getAllUnreadNum() {
        return allUnreadNum;
    }

    public void setAllUnreadNum(int allUnreadNum) {
        this.allUnreadNum = allUnreadNum;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!resumed) {
            resumed = true;
            onlyFirstResume();
        }
    }

    /**
     * Runs once, on the first onResume (the tab's first showing).
     */
    protected void onlyFirstResume() {
    }

    @Override
    public void onDestroy() {
        if (unreadCountChangeListener != null) {
            QiYuConfig.Companion.destroyMessageNotifyListener(unreadCountChangeListener);
            unreadCountChangeListener = null;
        }
        super.onDestroy();
    }

    /**
     * Hands the user to customer service and follows its unread count into the badge of the
     * title bar (a home_titleBar layout; null when the page has none).
     */
    protected void qiYuConfig(View titleBar) {
        QiYuConfig.Companion.configUserInfo();
        final TextView countTv = titleBar == null ? null
                : (TextView) titleBar.findViewById(R.id.home_titleBar_msg_unReadCountTv);
        unreadCountChangeListener = new UnreadCountChangeListener() {
            @Override
            public void onUnreadCountChange(int count) {
                mUnReadCount = count;
                PersonalMsgData.PersonalMsgItemBean bean = getTempPersonalMsgItemBean();
                if (count != 0) {
                    IMMessage last = Unicorn.queryLastMessage();
                    String content = last == null ? null : last.getContent();
                    bean.setDesc(TextUtils.isEmpty(content)
                            ? getString(R.string.activity_child_rearing_home_pvp_desc) : content);
                    bean.setContentType("reply");
                    bean.setCreatedTime(DateHelper.INSTANCE.getMMddHHmm(new Date().getTime()));
                }
                bean.setShowCurrMsg(true);
                bean.setUnReadCount(count);
                if (countTv != null) {
                    setUnreadMsgCount(serverUnreadNum, countTv);
                } else {
                    allUnreadNum = serverUnreadNum + mUnReadCount;
                }
            }
        };
        QiYuConfig.Companion.addMessageNotifyListener(unreadCountChangeListener);
    }

    /**
     * Takes the server's unread count and shows it, with the customer-service count, on the badge;
     * the badge hides at zero.
     */
    protected void setUnreadMsgCount(int serverUnread, TextView countTv) {
        serverUnreadNum = serverUnread;
        allUnreadNum = serverUnreadNum + mUnReadCount;
        if (allUnreadNum > 0) {
            countTv.setVisibility(View.VISIBLE);
            countTv.setText(allUnreadNum > 99 ? "99+" : String.valueOf(allUnreadNum));
        } else {
            countTv.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server for the unread count again and shows it on the badge.
     */
    protected void getUnreadMsgCount(TextView countTv) {
        AbstractHomeFragmentRequestsKt.refreshUnreadMsgCount(this, countTv);
    }

    /**
     * Shows the ad dialog of this page (position "1" blood sugar, "2" the life-stage homes, "3"
     * goods) when the server has one to show.
     */
    protected void loadDialog(String position) {
        AbstractHomeFragmentRequestsKt.loadHomeDialog(this, position);
    }

    /**
     * Opens the evaluations of a type ("1" pre-pregnancy, "2" pregnancy, "3" child-rearing, "4"
     * gestational diabetes) once the server says some are open to the user.
     */
    protected void preRequest(String evaluationTypeId) {
        AbstractHomeFragmentRequestsKt.checkEvaluation(this, evaluationTypeId);
    }

    /**
     * A banner tap follows the ad's link and counts the click on the server.
     */
    protected void adListener() {
        advertisementAdapter.setOnBannerListener((AdvertisementInfo data, int position) -> {
            if (articlesModel == null) {
                articlesModel = new ViewModelProvider(this).get(ArticlesViewModel.class);
            }
            articlesModel.analyticsAdBannerClicks(String.valueOf(data.getId()));
            BannerLinkHelper.INSTANCE.jump(requireContext(), data.getJumpType(), data.getArticleUrl(),
                    data.getMiniAppOriginalId());
        });
    }
}

/*
 * Builds the pre-pregnancy home screen: a title bar, an ad banner, a grid of tool shortcuts, the
 * cycle and progress summary, and category tabs over a ViewPager2 of article lists. On each update
 * it requests the preparation info from homeModel and fills the summary, the banner and the tabs
 * from one response. Title-bar styling switches between pink and white as the scroll layout passes
 * its sticky point. EventBus is registered in viewWillCreate and unregistered in onDestroy, and
 * the two subscribers in between refresh the unread badge and the avatar. Picking a new last
 * menstrual date saves it to the server and reloads the whole summary.
 */
package com.galrilin.ofmom.activity.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.article.BowelResearchInstituteArticleActivity
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.PrePregnancyDetailActivity
import com.galrilin.ofmom.activity.home.archive.ArchiveListActivity
import com.galrilin.ofmom.activity.home.food.FoodParamActivity
import com.galrilin.ofmom.activity.home.knowledgelib.KnowledgeLibActivity
import com.galrilin.ofmom.activity.home.newfragment.RefreshMsgCount
import com.galrilin.ofmom.activity.home.player.PlayerYogaActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.AddSportActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesManageActivity
import com.galrilin.ofmom.activity.mine.BaseUserInfo
import com.galrilin.ofmom.activity.msg.PersonalMsgActivity
import com.galrilin.ofmom.activity.search.SearchActivity2
import com.galrilin.ofmom.activity.status.StatusInputInfoActivity
import com.galrilin.ofmom.databinding.FragmentPrePregnancyHomeBinding
import com.galrilin.ofmom.entity.AdvertisementEntity
import com.galrilin.ofmom.entity.ArticleCategoryInfo
import com.galrilin.ofmom.entity.HomeToolsMenuItem
import com.galrilin.ofmom.entity.PregnancyPreparationInfo
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.widgets.PickerView
import com.galrilin.ofmom.widgets.stikeyheader.OnScrollChangeListener
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.Calendar

/**
 * The base class drives the lifecycle: render inflates the view, viewWillCreate and viewDidCreate
 * set it up once, setViewListener wires the clicks, and viewWillUpdate reloads the data on each
 * update.
 */
class PrePregnancyHomeFragment : AbstractHomeFragment() {

    private var topFixed = false
    lateinit var binding: FragmentPrePregnancyHomeBinding
    /**
     * Holds the date passed to the detail screen; the date-picker callback declares its own local
     * of the same name, so it does not touch this field.
     */
    private var dateStr = ""

    override fun render(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root is not attached here. binding is lateinit, so it must be set before any
        // subscriber or listener touches it.
        binding = FragmentPrePregnancyHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onlyFirstResume() {
        super.onlyFirstResume()
        // The argument "2" is passed through to the base class unchanged.
        loadDialog("2")
    }

    override fun onDestroy() {
        // Unregisters before super so no events are delivered while the fragment is being torn
        // down; this pairs with the register call in viewWillCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun viewWillCreate() {
        super.viewWillCreate()
        EventBus.getDefault().register(this)
    }

    /**
     * 更新未读状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMsgCountEvent(event: RefreshMsgCount) {
        // Runs on the main thread, so it can update the badge view directly; the count itself
        // comes from the base class.
        getUnreadMsgCount(binding.prePregnancyHomeTitleBar.homeTitleBarMsgUnReadCountTv)
    }

    /**
     * 用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseUserInfoEvent(info: BaseUserInfo) {
        // The avatar is reloaded only when the event marks it as changed. The URL is read from the
        // cache key user_avatar, and the default portrait is shown if loading fails.
        if (info.avaterChanged) {
            val userAvatar = MMKV.defaultMMKV().decodeString("user_avatar")
            Glide.with(requireContext()).load(userAvatar).apply(RequestOptions.circleCropTransform())
                .error(R.drawable.default_portrait2).into(binding.prePregnancyHomeTitleBar.homeTitleBarAvatarIv)
        }
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        // Writes the flag "first" as true every time the view is created.
        MMKV.defaultMMKV().encode("first", true)
        setCustomFont()
        qiYuConfig(binding.prePregnancyHomeTitleBar.root)
        val advertisementBanner = binding.advertisementBanner
        // The banner follows this fragment's lifecycle. Its 20dp corner radius is converted to
        // pixels, and it uses the ad adapter from the base class.
        advertisementBanner.addBannerLifecycleObserver(this).setIndicator(CircleIndicator(activity))
            .setBannerRound(DisplayHelper.dp2px(activity, 20).toFloat())
            .setAdapter(advertisementAdapter)

        // 配置菜单栏内容
        val menu = listOf(
            HomeToolsMenuItem("备孕测评", R.drawable.home_byfxcp),
            HomeToolsMenuItem("孕育知识库", R.drawable.home_yyzsk),
            HomeToolsMenuItem("妈咪爱肠研所", R.drawable.home_mma_cys),
            HomeToolsMenuItem("血糖管理", R.drawable.home_xtgl),
            HomeToolsMenuItem("运动记录", R.drawable.home_ydjl),
            HomeToolsMenuItem("孕育档案", R.drawable.home_yyda),
            HomeToolsMenuItem("瑜伽", R.drawable.home_yj),
            HomeToolsMenuItem("食物参数", R.drawable.home_swcs)
        )
        val homeToolsMenu = binding.homeToolsMenu
        // Sets the menu grid to four columns before the eight items are handed over.
        homeToolsMenu.setSpanCount(4)
        homeToolsMenu.setMenu(menu)
        // A position not matched by any case falls through and does nothing.
        binding.homeToolsMenu.setOnMenuItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    // 备孕测评
                    preRequest("1")
                }

                1 -> {
                    // 孕育知识库
                    startActivity(Intent(context, KnowledgeLibActivity::class.java))
                }

                // Opens the bowel research institute article screen, the third menu item.
                2 -> {
                    startActivity(
                        Intent(
                            activity, BowelResearchInstituteArticleActivity::class.java
                        )
                    )
                }

                3 -> {
                    // 血糖管理
                    startActivity(
                        Intent(
                            activity, DiabetesManageActivity::class.java
                        )
                    )
                }

                // Opens the sport-adding screen for the exercise record item.
                4 -> {
                    startActivity(
                        Intent(
                            activity, AddSportActivity::class.java
                        )
                    )
                }

                5 -> {
                    // 孕育档案
                    startActivity(
                        Intent(
                            context, ArchiveListActivity::class.java
                        )
                    )
                }

                6 -> {
                    // 瑜伽
                    startActivity(
                        Intent(
                            activity, PlayerYogaActivity::class.java
                        )
                    )
                }

                7 -> {
                    // 食物参数
                    startActivity(
                        Intent(
                            activity, FoodParamActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs on every update, so the title date and the server data are refreshed each time the
     * fragment comes back into view.
     */
    override fun viewWillUpdate() {
        super.viewWillUpdate()
        titleSetting()
        getPrePregnancyInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun titleSetting() {
        val btn = binding.prePregnancyHomeTitleBar.homeTitleBarCenterDayBtn
        // Formats today's date with the pattern from the data_format resource; the + "" only turns
        // the result into a String.
        btn.text =
            DateHelper.format(DateHelper.nowDate(), getString(R.string.data_format)) + ""

        // Uses the same pink as the non-sticky branch of the scroll listener, so the bar starts
        // out in its unscrolled style.
        binding.prePregnancyHomeTitleBar.root.setBackgroundColor(
            Color.parseColor(
                "#fcb9b2"
            )
        )
        binding.prePregnancyHomeTitleBar.homeTitleBarBackDesc.setText(
            "备孕知识"
        )
    }

    private fun setCustomFont() {
        // Runs only while the fragment is attached, because the font is loaded from the activity's
        // assets.
        activity?.let {
            val typeface = Typeface.createFromAsset(
                it.assets, "fonts/gothamrounded_medium.ttf"
            )
            binding.pregnancyPercentTv.typeface = typeface
            binding.pregnancyPercentTvUnit.typeface = typeface
        }
    }

    override fun setViewListener() {
        super.setViewListener()
        binding.prePregnancyHomeTitleBar.let {
            it.homeTitleBarAvatarIv.setOnClickListener {
                (activity as HomeActivity?)?.selectedTab(2)
            }
            it.homeTitleBarSearchBtn.setOnClickListener {
                startActivity(
                    Intent(
                        activity, SearchActivity2::class.java
                    )
                )
            }
            it.homeTitleBarMsgBtn.setOnClickListener {
                val intent = Intent(activity, PersonalMsgActivity::class.java)
                // The message object from the base class is attached only when showCurrMsg is set;
                // otherwise the message screen opens with no extra.
                if (tempPersonalMsgItemBean.showCurrMsg) {
                    intent.putExtra("msg", tempPersonalMsgItemBean)
                }
                startActivity(intent)
            }
            it.homeTitleBarBackSearchFl.setOnClickListener {
                startActivity(
                    Intent(
                        activity, SearchActivity2::class.java
                    )
                )
            }
        }
        binding.homepageScrollLayout.addOnScrollChangeListener(object :
            OnScrollChangeListener {
            override fun onScrollChange(
                v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {
                // The switch point is the header height minus the tab container height. For
                // example, with a 800px header and a 120px tab bar, the style turns white at
                // scrollY 680.
                val destHeight = binding.homepageScrollLayout.headerViewHeight
                val stickyOffset = destHeight - binding.tabLayoutContainer.height
                // The white style is applied once scrollY reaches or passes stickyOffset.
                if (scrollY >= stickyOffset) {
                    binding.prePregnancyHomeTitleBar.homeTitleBarLayout.setBackgroundColor(
                        Color.parseColor(
                            "#ffffff"
                        )
                    )
                    binding.prePregnancyHomeTitleBar.homeTitleBarCl.visibility = View.GONE
                    binding.prePregnancyHomeTitleBar.homeTitleBarBackParent.visibility =
                        View.VISIBLE
                }
                // This test is the exact complement of the one above, so each scroll event applies
                // exactly one of the two styles.
                if (scrollY < stickyOffset) {
                    binding.prePregnancyHomeTitleBar.homeTitleBarLayout.setBackgroundColor(
                        Color.parseColor(
                            "#fcb9b2"
                        )
                    )
                    binding.prePregnancyHomeTitleBar.homeTitleBarCl.visibility = View.VISIBLE
                    binding.prePregnancyHomeTitleBar.homeTitleBarBackParent.visibility = View.GONE
                }
            }
        })

        binding.lastMenstrualDateTv.setOnClickListener {
            PickerView.showDatePicker(
                activity,
                getString(R.string.activity_pre_pregnancy_home_last_menstrual_date2),
                null,
                Calendar.getInstance()
            ) { date ->
                val dateStr = date.replace("-", ".")
                // The new text is shown at once. If the save fails it is not rolled back, and the
                // summary is not reloaded.
                binding.lastMenstrualDateTv.text = dateStr
                UICoroutine().start(DialogRequestCallback(activity), {
                    val response = homeModel.alterMensesDate(date)
                    if (response.ok) {
                        // A successful save triggers a full reload, so the cycle fields, banner
                        // and tabs are all rebuilt from the new date.
                        getPrePregnancyInfo()
                    }
                })
            }
        }

        binding.statusSwitchBtn.setOnClickListener {
            val intent = Intent(activity, StatusInputInfoActivity::class.java)
            // Opens the status input screen with status set to 1.
            intent.putExtra("status", 1)
            startActivity(intent)
        }

        binding.pregnancyPercentIv.setOnClickListener {
            gotoPrePregnancyDetail()
        }

        binding.pregnancyMore.setOnClickListener {
            gotoPrePregnancyDetail()
        }

        binding.prePregnancyHomeActivityIntoDetail.setOnClickListener {
            gotoPrePregnancyDetail()
        }

        adListener()
    }

    /**
     * 进入备孕详情
     */
    private fun gotoPrePregnancyDetail() {
        // Resets the field to today's date on each tap, so the detail screen always opens on the
        // current day.
        dateStr = DateHelper.nowDate()
        val intent = Intent(activity, PrePregnancyDetailActivity::class.java)
        intent.putExtra("date", dateStr)
        startActivity(intent)
    }

    /**
     * 获取备孕首页数据
     */
    private fun getPrePregnancyInfo(date: String = "") {
        UICoroutine().start(DialogRequestCallback(activity), {
            // The date argument is passed straight to homeModel; viewWillUpdate and the date
            // picker call this with the default.
            val response = homeModel.getPregnancyPreparationInfo(date)
            if (response.ok) {
                // setText is given the possibly null data, then the banner and tabs read the same
                // response.
                setText(response.data)

                adsBannerSetting(response.data!!.advertisement)
                buildTabsWithViewPager(response.data!!.articleCategoryList)
            }
        })
    }

    /**
     * Keeps the current mediator so the next rebuild can detach it before a new one is attached to
     * the same tab layout and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun buildTabsWithViewPager(categoryList: List<ArticleCategoryInfo>) {
        val myPagerAdapter = MyPagerAdapter(
            categoryList, this
        )
        // Without detaching, the old mediator would stay linked to the same TabLayout and
        // ViewPager2 and keep its old category list.
        tabLayoutMediator?.detach()
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = categoryList[position].categoryName
        }.let {
            // The adapter is set before attach, because TabLayoutMediator.attach needs the
            // ViewPager2 to already have an adapter.
            binding.viewPager2.adapter = myPagerAdapter
            it.attach()
            tabLayoutMediator = it
        }

        // Margins are applied after attach, because attach is what creates the tab views being
        // adjusted.
        setMarginOfTabItem()
    }

    /**
     * 除最后一个 tab 外，给每个 tab 设置右边距
     */
    private fun setMarginOfTabItem() {
        val marginPx = DisplayHelper.dp2px(activity, 15)
        val tabLayout = binding.tabLayout
        // Relies on the TabLayout keeping its tab views inside its first child.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        // With zero or one tab the range is empty and no margin is set. With four tabs, indices 0
        // to 2 get the margin.
        for (i in 0 until binding.tabLayout.tabCount - 1) {
            val tabView = tabStrip.getChildAt(i)
            // The cast relies on the tab strip laying out its children with LinearLayout params.
            val params = tabView.layoutParams as LinearLayout.LayoutParams
            params.rightMargin = marginPx
            tabView.layoutParams = params
        }
    }

    private fun adsBannerSetting(ad: AdvertisementEntity) {
        // An empty list hides the banner and returns early, so the adapter is left with its
        // previous data.
        if (ad.list.isEmpty()) {
            binding.advertisementBanner.visibility = View.GONE
            return
        }
        binding.advertisementBanner.visibility = View.VISIBLE
        // The interval is multiplied as a Long to get milliseconds; an interval of 3 gives a loop
        // time of 3000.
        binding.advertisementBanner.setLoopTime(ad.intervalTime * 1000L)
        advertisementAdapter.setNewData(ad.list)
    }

    @SuppressLint("SetTextI18n")
    private fun setText(info: PregnancyPreparationInfo?) {
        if (info != null) {
            val redPoint = binding.prePregnancyHomeTitleBar.homeTitleBarMsgUnReadCountTv
            serverUnreadNum = info.serverUnreadCount
            // The badge total adds the base class's local count to the server count; 2 local plus
            // 3 from the server shows "5".
            allUnreadNum = mUnReadCount + serverUnreadNum
            if (allUnreadNum > 0) {
                // Visibility is changed only when it differs from the wanted state.
                if (View.GONE == redPoint.visibility) redPoint.visibility = View.VISIBLE
                redPoint.text = allUnreadNum.toString()
            } else {
                if (View.GONE != redPoint.visibility) redPoint.visibility = View.GONE
            }

            // Glide.with(this) ties the request to this fragment's lifecycle, and the default
            // portrait replaces a failed load.
            Glide.with(this).load(info.userAvatar).apply(RequestOptions.circleCropTransform())
                .error(R.drawable.default_portrait2).into(binding.prePregnancyHomeTitleBar.homeTitleBarAvatarIv)
            binding.tipTv.text = info.tips
            binding.tipDateTv.text = "${info.tipsDate} ${info.tipsWeek}"
            // Fills the resource template with the stage name and its day count.
            binding.ovulatoryPeriodTv.text = getString(
                R.string.activity_pre_pregnancy_home_n_day, info.stageName, info.stageNameDays
            )
            // The fertile-window label is followed by the start and end dates as MM.dd, joined by
            // a hyphen.
            binding.nextBestPregnancyDateTv.text = (getString(R.string.activity_pre_pregnancy_home_best_fertile_period) + DateHelper.format(
                info.nextBestStartDate, "MM.dd"
            ) + "-" + DateHelper.format(
                info.nextBestEndDate, "MM.dd"
            ))
            binding.prePregnancyRemindTv.text = info.remind
            binding.lastMenstrualDateTv.let {
                it.text = DateHelper.format(info.lastMenstrualDate, "yyyy.MM.dd")
                // The edit icon is added only while attached. Its bounds are set to its minimum
                // size because setCompoundDrawables draws nothing for a drawable with empty
                // bounds.
                activity?.let { it1 ->
                    val drawable = resources.getDrawable(
                        R.drawable.alter_date, it1.theme
                    )
                    drawable.setBounds(
                        0, 0, drawable.minimumWidth, drawable.minimumHeight
                    )
                    it.setCompoundDrawables(null, null, drawable, null)
                }
            }

            val percent = info.percent

            // The same percent drives the ring rotation and the animated number, so the two stay
            // in step.
            binding.pregnancyPercentIv.startRotate(percent)
            binding.pregnancyPercentTv.setAnimatedText(percent.toDouble())
        }
    }


    /**
     * Creates one CategoryArticleListFragment per category, keyed by the category id at that
     * position. FragmentStateAdapter hosts these as children of the given fragment.
     */
    private class MyPagerAdapter(
        val list: List<ArticleCategoryInfo>, fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = list.size

        override fun createFragment(position: Int): Fragment = CategoryArticleListFragment.newInstance(list[position].id)
    }
}

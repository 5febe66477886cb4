package com.galrilin.ofmom.activity.home.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.article.BowelResearchInstituteArticleActivity
import com.galrilin.ofmom.activity.home.ArticleCategoryListActivity
import com.galrilin.ofmom.activity.home.ChildRearingDetailActivity
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.home.archive.ArchiveListActivity
import com.galrilin.ofmom.activity.home.food.FoodParamActivity
import com.galrilin.ofmom.activity.home.foodmenu.FoodMenuHomeActivity
import com.galrilin.ofmom.activity.home.knowledgelib.KnowledgeLibActivity
import com.galrilin.ofmom.activity.home.meal.FoodDailyMealActivity
import com.galrilin.ofmom.activity.home.newfragment.RefreshMsgCount
import com.galrilin.ofmom.activity.home.player.PlayerYogaActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesManageActivity
import com.galrilin.ofmom.activity.managetools.feedrecord.ChildFeedRecordActivity
import com.galrilin.ofmom.activity.mine.BaseUserInfo
import com.galrilin.ofmom.activity.msg.PersonalMsgActivity
import com.galrilin.ofmom.activity.search.SearchActivity2
import com.galrilin.ofmom.databinding.FragmentChildRearingHomeBinding
import com.galrilin.ofmom.entity.AdvertisementEntity
import com.galrilin.ofmom.entity.ArticleCategoryInfo
import com.galrilin.ofmom.entity.FeedStatusBabyInfo
import com.galrilin.ofmom.entity.HomeToolsMenuItem
import com.galrilin.ofmom.entity.HomeToolsMenuTYPE
import com.galrilin.ofmom.entity.WeekDaysInfo
import com.galrilin.ofmom.entity.generateRangeByDays
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DateHelper
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.utils.KVStore
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.stikeyheader.OnScrollChangeListener
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildRearingHomeFragment: AbstractHomeFragment(){

    private lateinit var binding: FragmentChildRearingHomeBinding
    private val model by viewModels<HomeViewModel>()
    private var isExceed = false
    private var babyInfo: FeedStatusBabyInfo? = null
    private lateinit var scaleAnimatorSet: AnimatorSet
    private var selectedDaysList: List<WeekDaysInfo>? = null
    private var genderTag = 0
    private var unableFeedTest = false
    private var unableFeedTestDesc = "本测评仅供矫正胎龄满40周的宝宝"
    private var correctDesc = ""
    private var topFixed = false // 标记头布局是否已固定

    override fun render(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChildRearingHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        super.viewDidCreate()

        MMKV.defaultMMKV().encode("first", true)

        titleSetting()

        setCustomFont()

        qiYuConfig(binding.rearingHomeTitleBar.root)

        unableFeedTestDesc = getString(R.string.activity_child_rearing_home_unableFeed)

        binding.advertisementBanner.apply {
            addBannerLifecycleObserver(this@ChildRearingHomeFragment)
            setIndicator(CircleIndicator(activity))
            setBannerRound(DisplayHelper.dp2px(activity, 20).toFloat())
            setAdapter(getAdvertisementAdapter())
        }
    }

    override fun viewWillUpdate() {
        super.viewWillUpdate()

        EventBus.getDefault().register(this)

        getBabyInfo()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMsgCountEvent(event: RefreshMsgCount){
        getUnreadMsgCount(binding.rearingHomeTitleBar.homeTitleBarMsgUnReadCountTv)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseUserInfoEvent(info: BaseUserInfo){
        if (info.avaterChanged){
            val url = MMKV.defaultMMKV().decodeString("user_avatar")
            Glide.with(requireContext()).load(url).apply(RequestOptions.circleCropTransform())
                .error(R.drawable.default_portrait2)
                .into(binding.rearingHomeTitleBar.homeTitleBarAvatarIv)
        }
    }

    override fun onlyFirstResume() {
        super.onlyFirstResume()

        loadDialog("2")

    }

    override fun onDestroy() {
        if(::scaleAnimatorSet.isInitialized) scaleAnimatorSet.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun setViewListener() {
        super.setViewListener()

        binding.rearingHomeTitleBar.apply {

            homeTitleBarAvatarIv.setOnClickListener {
                (activity as HomeActivity?)?.selectedTab(2)
            }

            //搜索按钮
            homeTitleBarSearchBtn.setOnClickListener {
                startActivity(Intent(activity, SearchActivity2::class.java))
            }

            //消息按钮
            homeTitleBarMsgBtn.setOnClickListener {
                val intent = Intent(activity, PersonalMsgActivity::class.java)
                if(getTempPersonalMsgItemBean().showCurrMsg)
                    intent.putExtra("msg", getTempPersonalMsgItemBean())
                startActivity(intent)
            }
        }

        binding.rearingHomeTitleBar.homeTitleBarBackSearchFl.setOnClickListener {
            startActivity(Intent(activity, SearchActivity2::class.java))
        }

        binding.rearingHomeTitleBar.homeTitleBarBackFl.setOnClickListener {

        }

        binding.homepageScrollLayout.addOnScrollChangeListener(object : OnScrollChangeListener {
            override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val headerViewHeight = binding.homepageScrollLayout.headerViewHeight
                // 等于限制高度
                val topHeight = headerViewHeight - binding.tabLayoutContainer.height
                if(scrollY >= topHeight){
                    binding.rearingHomeTitleBar.apply {
                        homeTitleBarLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                        homeTitleBarCl.visibility = View.GONE
                        homeTitleBarBackParent.visibility = View.VISIBLE
                    }
                }
                if(scrollY < topHeight){
                    binding.rearingHomeTitleBar.apply {
                        homeTitleBarLayout.setBackgroundColor(Color.parseColor(if(genderTag == 1) "#94cdee" else "#fbb2af"))
                        homeTitleBarCl.visibility = View.VISIBLE
                        homeTitleBarBackParent.visibility = View.GONE
                    }
                }
            }
        })

        binding.babyCorrectInfoTv.setOnClickListener {
            if(correctDesc.isNotEmpty()) MessageDialog(activity).setMessage(correctDesc).show()
        }

        binding.babyAvatarsIv.setOnClickListener {
            gotoChildDetail()
        }

        binding.babyInfoLayout.setOnClickListener {
            gotoChildDetail()
        }

        binding.homeToolsMenu.setOnMenuItemClickListener { adap, v, i ->
            when(adap.getItem(i)?.type){
                HomeToolsMenuTYPE.YUER_CEPING -> preRequest("3")
                HomeToolsMenuTYPE.WEIYANG_JILU -> startActivity(Intent(activity, ChildFeedRecordActivity::class.java))
                HomeToolsMenuTYPE.WEIYANG_ZHINAN -> startActivityByCategoryId("428", "喂养指南")
                HomeToolsMenuTYPE.YUER_BAIKE -> startActivityByCategoryId("426", "育儿百科")
                HomeToolsMenuTYPE.ZHISHIKU -> startActivity(Intent(context, KnowledgeLibActivity::class.java))
                HomeToolsMenuTYPE.CHANHOU_ZHINAN -> startActivityByCategoryId("429", "产后指南")
                HomeToolsMenuTYPE.CHANGYANSUO -> startActivity(Intent(activity, BowelResearchInstituteArticleActivity::class.java))
                HomeToolsMenuTYPE.XUETANG_GUANLI -> startActivity(Intent(activity, DiabetesManageActivity::class.java))
                HomeToolsMenuTYPE.YUNYU_DANGAN -> startActivity(Intent(context, ArchiveListActivity::class.java))
                HomeToolsMenuTYPE.YU_JIA -> startActivity(Intent(activity, PlayerYogaActivity::class.java))
                HomeToolsMenuTYPE.SHIWU_CANSHU -> startActivity(Intent(activity, FoodParamActivity::class.java))
                HomeToolsMenuTYPE.BAOBAO_FUSHI -> startActivity(Intent(activity, FoodMenuHomeActivity::class.java))
                HomeToolsMenuTYPE.QIRI_CANDAN -> startActivity(Intent(activity, FoodDailyMealActivity::class.java))
                else -> {}
            }
        }

        adListener()

    }

    private fun startActivityByCategoryId(categoryId: String, title: String = "", interval: Boolean = true){
        val intent = Intent(activity, ArticleCategoryListActivity::class.java)
        intent.putExtra("category_id", categoryId)
        intent.putExtra("article_interval", interval)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    private fun gotoChildDetail(){
        if(!isExceed) {
            val intent = Intent(activity, ChildRearingDetailActivity::class.java)
            intent.putExtra("babyInfo", babyInfo as Serializable?)
            startActivity(intent)
        }
    }

    private fun titleSetting() {
        binding.rearingHomeTitleBar.apply {
            homeTitleBarCenterDayBtn.text = "" + DateHelper.format(DateHelper.nowDate(), getString(R.string.data_format))
            root.setBackgroundColor(Color.parseColor("#212844"))
            homeTitleBarBackDesc.text = "育儿知识"
        }
    }

    private fun setCustomFont(){
        activity?.also {
            val  fontsBook = Typeface.createFromAsset(it.assets, "fonts/gothamrounded_book.ttf")
            binding.babyHeightTv.typeface = fontsBook
            binding.babyWeightTv.typeface = fontsBook
        }
    }

    private fun adsBannerSetting(ad: AdvertisementEntity) {
        if(ad.list.isEmpty()){
            binding.advertisementBanner.visibility = View.GONE
        }else{
            binding.advertisementBanner.apply {
                visibility = View.VISIBLE
                setLoopTime(ad.intervalTime * 1000L)

                val adapter = getAdvertisementAdapter()
                adapter.setNewData(ad.list)
            }
        }
    }

    private fun getBabyInfo(days: String = "") = UICoroutine().start(DialogRequestCallback(activity)){

        val response = getHomeModel().getBabyInfo(days)
        if(response.ok){
            babyInfo = response.data
            setBabyInfoText(response.data)
            if(selectedDaysList == null) selectedDaysList = generateRangeByDays(response.data!!.days)
            adsBannerSetting(response.data!!.advertisement)
            buildTabsWithViewPager(response.data!!.articleCategoryList)

        }


    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun buildTabsWithViewPager(categoryList: List<ArticleCategoryInfo>) {
        val pagerAdapter = MyPagerAdapter(categoryList, requireActivity())
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab: TabLayout.Tab, i: Int -> tab.text = categoryList[i].categoryName }.apply {
            binding.viewPager2.adapter = pagerAdapter
            this.attach()
        }

        setMarginOfTabItem()
    }

    /**
     * 给tabItem设置右边距（最后一个除外）
     */
    private fun setMarginOfTabItem(){

        val tabBarMargin = DisplayHelper.dp2px(activity, 15)

        val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup

        for (index in 0 until binding.tabLayout.tabCount - 1){
            val tabView: View = tabStrip.getChildAt(index)
            val layoutParams: LinearLayout.LayoutParams = tabView.layoutParams as LinearLayout.LayoutParams
            layoutParams.rightMargin = tabBarMargin
            tabView.layoutParams = layoutParams
        }

    }

    private inner class MyPagerAdapter(val list: List<ArticleCategoryInfo>, fragmentActivity: FragmentActivity) : FragmentStateAdapter(this@ChildRearingHomeFragment){
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            val id = list[position].id
            return CategoryArticleListFragment.newInstance(id)
        }
    }

    private fun setBabyInfoText(info: FeedStatusBabyInfo?){
        info?.also {
            binding.apply {
                if(TextUtils.isEmpty(info.correctInfo)){
                    babyCorrectInfoTv.visibility = View.GONE
                    nullLayout01.visibility = View.GONE
                }else{
                    if(babyCorrectInfoTv.visibility == View.GONE) babyCorrectInfoTv.visibility = View.VISIBLE
                    nullLayout01.visibility = View.VISIBLE
                    babyCorrectInfoTv.text = info.correctInfo
                }

                correctDesc = info.correctDesc //矫正信息详情

                unableFeedTest = info.unableFeedTest// 喂养测评是否可查看

                KVStore.feedTestStatus = info.unableFeedTest
                info.unableFeedTestDesc?.also { d ->
                    if(d.isNotEmpty()){
                        unableFeedTestDesc = d
                        KVStore.feedTestStatusDesc = d
                    }
                }

                setServerUnreadNum(info.serverUnreadCount)

                setAllUnreadNum(getServerUnreadNum() + getMUnReadCount())

                //显示未读消息数
                rearingHomeTitleBar.homeTitleBarMsgUnReadCountTv.apply {
                    if(getAllUnreadNum() > 0){

                        if(visibility == View.GONE) visibility = View.VISIBLE
                        text = "${getAllUnreadNum()}"

                    }else{
                        if(visibility != View.GONE) visibility = View.GONE
                    }
                }

                //头像链接
                Glide.with(this@ChildRearingHomeFragment).load(info.userAvatar).apply(RequestOptions.circleCropTransform())
                    .error(R.drawable.default_portrait2)
                    .into(rearingHomeTitleBar.homeTitleBarAvatarIv)

                val bornDate = info.bornDate

                val bornAge = DateHelper.getBornAge(bornDate)

                rearingHomeTitleBar.homeTitleBarCenterDayBtn.text = bornAge

                val exceed = info.isExceed

                val early = info.isEarly

                if(TextUtils.equals("early", early)){
                    //早产儿
                    if(exceed){
                        isExceed = true
                        setViewVisible(View.GONE, 125)

                    }else {
                        isExceed = false
                        setViewVisible(View.VISIBLE, 171)
                    }

                }else{
                    if(TextUtils.equals("1岁", bornAge) || !bornAge.contains("岁")){
                        isExceed = false
                        setViewVisible(View.VISIBLE, 171)
                    }else{
                        isExceed = true
                        setViewVisible(View.GONE, 125)
                    }

                }

                tipTv.text = info.tips

                tipDateTv.text = "${DateHelper.format(info.tipsDate, getString(R.string.data_format))} ${info.tipsWeek}"

                binding.babyWeightTv.text = info.babyWeight
                binding.babyHeightTv.text = info.babyHeight
                binding.babyGrowthInfoTv.text = info.babyGrowth

                binding.babyWeightTv.setBackgroundColor(0)
                binding.babyHeightTv.setBackgroundColor(0)


                genderTag = info.gender

                if(selectedDaysList == null){
                    binding.babyInfoLayout.startColorAnimate(if(info.gender == 1) Color.parseColor("#94cdee") else Color.parseColor("#fbb2af"))

                    binding.rearingHomeTitleBar.root.setBackgroundColor(if(info.gender == 1) Color.parseColor("#94cdee")
                    else Color.parseColor("#fbb2af"))
                }

                binding.babyAvatarsIv.setImageResource(if(info.gender == 1) R.drawable.baby_male else R.drawable.baby_female)


                openBabyAnim()

            }
        }


    }

    /**
     * 设置宝宝体型信息等控件的显隐，并刷新工具菜单
     */
    private fun setViewVisible(visible: Int, height: Int){
        binding.apply {
            nullLayout03.layoutParams.height = DisplayHelper.dp2px(activity, height)
            babyShapeInfoCl.visibility = visible
            nullLayout04.visibility = visible
            nullLayout05.visibility = visible
            childRearingHoneActivityBabyFarm.visibility = visible


            val others = if(visible == 0) listOf<HomeToolsMenuItem>(
                HomeToolsMenuItem("育儿测评", R.drawable.home_yecp, HomeToolsMenuTYPE.YUER_CEPING),
                HomeToolsMenuItem("孕育知识库", R.drawable.home_yyzsk, HomeToolsMenuTYPE.ZHISHIKU),
                HomeToolsMenuItem("妈咪爱肠研所", R.drawable.home_mma_cys, HomeToolsMenuTYPE.CHANGYANSUO),
                HomeToolsMenuItem("血糖管理", R.drawable.home_xtgl, HomeToolsMenuTYPE.XUETANG_GUANLI),
                HomeToolsMenuItem("喂养记录", R.drawable.home_wyjl, HomeToolsMenuTYPE.WEIYANG_JILU),
                HomeToolsMenuItem("孕育档案", R.drawable.home_yyda, HomeToolsMenuTYPE.YUNYU_DANGAN),
                HomeToolsMenuItem("宝宝辅食", R.drawable.home_bbfs, HomeToolsMenuTYPE.BAOBAO_FUSHI),
                HomeToolsMenuItem("瑜伽", R.drawable.home_yj, HomeToolsMenuTYPE.YU_JIA),
                HomeToolsMenuItem("食物参数", R.drawable.home_swcs, HomeToolsMenuTYPE.SHIWU_CANSHU),
                HomeToolsMenuItem("七日餐单", R.drawable.home_qrcd, HomeToolsMenuTYPE.QIRI_CANDAN)) else
                listOf<HomeToolsMenuItem>(
                    HomeToolsMenuItem("孕育知识库", R.drawable.home_yyzsk, HomeToolsMenuTYPE.ZHISHIKU),
                    HomeToolsMenuItem("妈咪爱肠研所", R.drawable.home_mma_cys, HomeToolsMenuTYPE.CHANGYANSUO),
                    HomeToolsMenuItem("孕育档案", R.drawable.home_yyda, HomeToolsMenuTYPE.YUNYU_DANGAN),
                    HomeToolsMenuItem("血糖管理", R.drawable.home_xtgl, HomeToolsMenuTYPE.XUETANG_GUANLI),

                    HomeToolsMenuItem("宝宝辅食", R.drawable.home_bbfs, HomeToolsMenuTYPE.BAOBAO_FUSHI),
                    HomeToolsMenuItem("瑜伽", R.drawable.home_yj, HomeToolsMenuTYPE.YU_JIA),
                    HomeToolsMenuItem("食物参数", R.drawable.home_swcs, HomeToolsMenuTYPE.SHIWU_CANSHU),
                    HomeToolsMenuItem("七日餐单", R.drawable.home_qrcd, HomeToolsMenuTYPE.QIRI_CANDAN)
                )


            binding.homeToolsMenu.setSpanCount(4)
            binding.homeToolsMenu.setMenu(others)

            isInPostpartumConfinementPeriod()
        }
    }

    private fun isInPostpartumConfinementPeriod() = UICoroutine().start {
        val response = model.getFoodDailyMeal()

        if(!response.ok){
            binding.homeToolsMenu.apply {
                setSpanCount(4)

                val newList = arrayListOf<HomeToolsMenuItem>()
                getMenuItemAdapter().data.forEach {
                    if(it.name != "七日餐单") newList.add(it)
                }

                setMenu(newList)
            }
        }
    }

    /**
     * 宝宝缩放动画
     */
    private fun openBabyAnim(){
        if(::scaleAnimatorSet.isInitialized) scaleAnimatorSet.cancel()
        scaleAnimatorSet = AnimatorSet()
        val a1: ObjectAnimator = ObjectAnimator.ofFloat(binding.babyAvatarsIv, "scaleX", 1f, 1.09f)
        a1.repeatCount = ObjectAnimator.INFINITE
        a1.repeatMode = ObjectAnimator.REVERSE
        val a2 = ObjectAnimator.ofFloat(binding.babyAvatarsIv, "scaleY", 1f, 1.09f)
        a2.repeatCount = ObjectAnimator.INFINITE
        a2.repeatMode = ObjectAnimator.REVERSE
        scaleAnimatorSet.also {
            it.interpolator = LinearInterpolator()
            it.duration = 1500
            it.playTogether(a1, a2)
            it.start()
        }
    }


}

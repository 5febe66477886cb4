/*
 * Blood sugar management home tab: it inflates its layout, styles the title bar, sets up an ad
 * banner and a three-entry tool menu, and places an articles fragment as a child. From
 * onlyFirstResume it fetches blood sugar info in a UICoroutine. On success it updates the unread
 * badge, the reading card and the banner, and hands the article category list to child fragments
 * as a fragment result. The diabetic field is written only by that fetch and read by the first
 * menu entry, so a tap before the fetch succeeds sends 0.
 */
package com.galrilin.ofmom.activity.home.newfragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.home.HomeActivity
import com.galrilin.ofmom.activity.home.fragment.AbstractHomeFragment
import com.galrilin.ofmom.activity.managetools.diabetesmanage.DiabetesManageActivity
import com.galrilin.ofmom.activity.managetools.diabetesmanage.StatisticsChartActivity
import com.galrilin.ofmom.activity.msg.PersonalMsgActivity
import com.galrilin.ofmom.activity.search.SearchActivity2
import com.galrilin.ofmom.databinding.BsmFragmentLayoutBinding
import com.galrilin.ofmom.entity.AdvertisementEntity
import com.galrilin.ofmom.entity.ArticleCategoryInfo
import com.galrilin.ofmom.entity.BloodSugarInfo
import com.galrilin.ofmom.entity.HomeToolsMenuItem
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mmkv.MMKV
import com.youth.banner.indicator.CircleIndicator
import java.io.Serializable

class BSMFragment : AbstractHomeFragment() {
    /**
     * Assigned in render; every other method reads it, so render has to run before viewDidCreate
     * and setViewListener.
     */
    private lateinit var binding: BsmFragmentLayoutBinding
    private val TAG = BSMFragment::class.java.simpleName
    /**
     * Stays 0 until setBloodSugarInfo copies the server's value in.
     */
    private var diabetic = 0
    override fun render(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BsmFragmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun viewDidCreate() {
        qiYuConfig(binding.bsmTopLayout.root)
        binding.bsmTopLayout.homeTitleBarLayout.setBackgroundColor(Color.parseColor("#fcb9b2"))
        binding.bsmTopLayout.homeTitleBarSearchBtn.visibility = View.GONE
        binding.bsmTopLayout.homeTitleBarBackDesc.text = "血糖管理"
        val avatarUrl = MMKV.defaultMMKV().decodeString("user_avatar")
        Glide.with(this)
            .load(avatarUrl)
            .apply(RequestOptions.circleCropTransform())
            .error(R.drawable.default_portrait2)
            .into(binding.bsmTopLayout.homeTitleBarAvatarIv)
        // The banner starts with no data; adsBannerSetting fills advertisementAdapter and sets the
        // loop time once the fetch returns.
        binding.advertisementBanner
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(CircleIndicator(activity))
            .setBannerRound(DisplayHelper.dp2px(activity, 20).toFloat())
            .adapter = advertisementAdapter
        // List order fixes the index the click listener receives: 0 data management, 1 pregnancy
        // test, 2 meter connection.
        val menus = listOf(
            HomeToolsMenuItem("数据管理", R.drawable.home_sjgl),
            HomeToolsMenuItem("妊娠测试", R.drawable.home_rscs),
            HomeToolsMenuItem("连接血糖仪", R.drawable.home_ljxty),
        )
        binding.homeToolsMenu.setSpanCount(3)
        binding.homeToolsMenu.setMenu(menus)

        // commitAllowingStateLoss does not throw if the host state is already saved, but the
        // transaction can then be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, BloodSugarManagementArticlesFragment())
            .commitAllowingStateLoss()
    }

    override fun setViewListener() {
        binding.homeToolsMenu.setOnMenuItemClickListener { _, _, index ->
            when (index) {
                0 -> {
                    val intentM =
                        Intent(activity, StatisticsChartActivity::class.java)
                    // status carries the raw value, and modtag is "1" only when it is 0, so for
                    // example diabetic 2 sends modtag "2".
                    intentM.putExtra("status", diabetic)
                    intentM.putExtra("modtag", if (diabetic==0) "1" else "2")
                    startActivity(intentM)
                }

                1 -> {//妊娠测试
                    // Passes "4" to the base class's preRequest.
                    preRequest("4")
                }

                2 -> {
                    MessageDialog(activity).setMessage("即将上线,敬请期待!").show()
                }
            }
        }
        // When the scroll layout reports its top as fixed, the bar turns white, the main title
        // content hides and the back row shows; the back click below undoes all three and resets
        // the scroll.
        binding.homepageScrollLayout
            .setOnTopFixedListener { _, _ ->
                binding.bsmTopLayout.homeTitleBarLayout.setBackgroundColor(
                    Color.parseColor(
                        "#ffffff"
                    )
                )
                binding.bsmTopLayout.homeTitleBarCl.visibility = View.GONE
                binding.bsmTopLayout.homeTitleBarBackParent.visibility = View.VISIBLE
            }
            .setOnScrollChangeListener {
                // Sizes the article container to the space under the top bar, e.g. a root of 1920
                // px and a bar of 200 px gives 1720 px, so the list fills the screen once the
                // header is scrolled away.
                val fh = binding.root.height - binding.bsmTopLayout.root.height
                val flp = binding.fragmentContainerView.layoutParams as LinearLayout.LayoutParams
                if (flp.height != fh) {
                    flp.height = fh
                }
                binding.fragmentContainerView.layoutParams = flp
            }
        binding.bsmTopLayout.homeTitleBarBackFl.setOnClickListener {
            binding.homepageScrollLayout.reset()
            binding.bsmTopLayout.homeTitleBarLayout.setBackgroundColor(Color.parseColor("#fcb9b2"))
            binding.bsmTopLayout.homeTitleBarCl.visibility = View.VISIBLE
            binding.bsmTopLayout.homeTitleBarBackParent.visibility = View.GONE
        }
        binding.bsmTopLayout.homeTitleBarBackSearchFl.setOnClickListener {
            startActivity(Intent(activity, SearchActivity2::class.java))

        }
        // Assumes the host is HomeActivity and switches it to tab 4.
        binding.bsmTopLayout.homeTitleBarAvatarIv.setOnClickListener {
            (activity as HomeActivity).selectedTab(4)
        }

        binding.bsmTopLayout.homeTitleBarMsgBtn.setOnClickListener {
            startActivity(Intent(activity, PersonalMsgActivity::class.java).apply {
                // The current message is attached only when showCurrMsg is set; otherwise the
                // screen opens without a "msg" extra.
                if (tempPersonalMsgItemBean.showCurrMsg) {
                    putExtra("msg", tempPersonalMsgItemBean as Serializable)
                }
            })
        }
        binding.addBloodSugar.onClick {
            startActivity(Intent(activity, DiabetesManageActivity::class.java))

        }
        // adListener comes from the base class and is set up after all the view listeners.
        adListener()
    }


    override fun viewWillUpdate() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onlyFirstResume() {
        super.onlyFirstResume()
        getBloodSugarInfo()
        loadDialog("1")

    }

    /**
     * An empty list hides the banner and skips the adapter update, so the old ads stay in the
     * adapter but are not shown.
     */
    private fun adsBannerSetting(ad: AdvertisementEntity) {
        if (ad.list.isEmpty()) {
            binding.advertisementBanner.visibility = View.GONE
            return
        }
        binding.advertisementBanner.visibility = View.VISIBLE
        // intervalTime is in seconds, e.g. 5 gives a loop time of 5000 ms.
        binding.advertisementBanner.setLoopTime(ad.intervalTime * 1000L)
        advertisementAdapter.setNewData(ad.list)
    }

    private fun transferArticleCategoryList(articleCategoryList: List<ArticleCategoryInfo>) {
        // Child fragments that listen for "article_category_id" read the list under "id_list"; a
        // result set before such a listener is registered is held by the fragment manager until
        // one is.
        childFragmentManager.setFragmentResult(
            "article_category_id",
            bundleOf("id_list" to articleCategoryList)
        )
    }

    private fun getBloodSugarInfo() = UICoroutine().start {
        val result = homeModel.getBloodSugarInfo()
        // A failed result leaves the badge, card, banner and articles unchanged, with no retry
        // here.
        if (!result.ok) return@start
        setQiyuNum(result.data.serverUnreadNum)
        setBloodSugarInfo(result.data)
        adsBannerSetting(result.data.advertisement)
        transferArticleCategoryList(result.data.articleCategoryList)
    }

    private fun setQiyuNum(i: Int) {
        serverUnreadNum = i
        // The badge shows the server count plus mUnReadCount, e.g. 2 + 3 shows "5"; a total of 0
        // or less hides it.
        allUnreadNum = serverUnreadNum + mUnReadCount
        val homeTitleBarMsgUnReadCountTv = binding.bsmTopLayout.homeTitleBarMsgUnReadCountTv
        if (allUnreadNum > 0) {
            // Visibility is written only when it actually changes.
            if (homeTitleBarMsgUnReadCountTv.visibility == View.GONE) {
                homeTitleBarMsgUnReadCountTv.visibility = View.VISIBLE
            }
            homeTitleBarMsgUnReadCountTv.text = allUnreadNum.toString()
        } else {
            if (homeTitleBarMsgUnReadCountTv.visibility != View.GONE) {
                homeTitleBarMsgUnReadCountTv.visibility = View.GONE
            }
        }

    }

    private fun setBloodSugarInfo(bloodSugarInfo:BloodSugarInfo){
        binding.diningStage.text = bloodSugarInfo.stageName
        binding.lastRecordTime.text = ("上次记录: "+bloodSugarInfo.lastTime)
        binding.bloodSugarValue.text = bloodSugarInfo.bloodSugar
        // Target is shown as sent, with the unit appended, e.g. "控糖目标: 4.4-7.0 mmol/L".
        binding.controlTargetValue.text = "控糖目标: "+bloodSugarInfo.target+" mmol/L"
        binding.bsmTopLayout.homeTitleBarCenterDayBtn.text = bloodSugarInfo.date
        println("info.diabetic: "+bloodSugarInfo.diabetic)
        // This value is what the data management entry later passes as "status" and uses to choose
        // "modtag".
        diabetic = bloodSugarInfo.diabetic

    }
}

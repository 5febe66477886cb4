/*
 * Shows feeding records as swipeable pages, backed by ChildFeedRecordTabPagerAdapter, under a tab
 * strip built with MagicIndicator. The binding is lateinit, so setLayout must run before
 * setListener or initWidgets use it. Both the back button and the system back set the same result
 * code, so the calling screen gets the same result either way.
 */
package com.galrilin.ofmom.activity.managetools.feedrecord

import android.content.Intent
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.adapter.ChildFeedRecordHeadTabAdapter
import com.galrilin.ofmom.activity.managetools.adapter.ChildFeedRecordTabPagerAdapter
import com.galrilin.ofmom.constant.KeyConstants
import com.galrilin.ofmom.databinding.ActivityChildfeedRecordTabBinding
import com.qmuiteam.qmui.kotlin.onClick
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ChildFeedRecordTabActivity : BaseActivity() {

    private lateinit var binding: ActivityChildfeedRecordTabBinding
    private val feedTabStatusAdapter: ChildFeedRecordTabPagerAdapter = ChildFeedRecordTabPagerAdapter(supportFragmentManager)

    override fun setLayout() {
        binding = ActivityChildfeedRecordTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setListener() {
        super.setListener()
        binding.childfeedRecordTabActivityTitlebarCLRightTv.onClick {
            startActivity(Intent(this@ChildFeedRecordTabActivity, FeedStatisticsActivity::class.java))
        }

        binding.childfeedRecordTabActivityTitlebarCLBack.onClick {
            setResult(KeyConstants.BACK_FEED_RECORD_ACTIVITY_RESULTCODE)
            finish()
        }
    }

    override fun initWidgets() {
        binding.childfeedRecordTabActivityViewpager.adapter = feedTabStatusAdapter
        //关联
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true)
        val navigationAdapter = ChildFeedRecordHeadTabAdapter(this)
        commonNavigator.adapter = navigationAdapter

        binding.childfeedRecordTabActivityStatusIndicator.setNavigator(commonNavigator)
        // A tab click moves the pager to that page; the bind below covers the other direction,
        // moving the indicator as the pager scrolls.
        navigationAdapter.setOnItemClickListener { position, _ ->
            binding.childfeedRecordTabActivityViewpager.currentItem = position
        }

        ViewPagerHelper.bind(
            binding.childfeedRecordTabActivityStatusIndicator,
            binding.childfeedRecordTabActivityViewpager
        )
        binding.childfeedRecordTabActivityViewpager.currentItem = 0
    }

    override fun onBackPressed() {
        // Set before super, which finishes the activity; a result set after finishing would not
        // reach the caller.
        setResult(KeyConstants.BACK_FEED_RECORD_ACTIVITY_RESULTCODE)
        super.onBackPressed()
    }


}

/*
 * Shows three status input pages in a ViewPager under a tab strip. A tab click sets the pager's
 * page through the adapter's listener. ViewPagerHelper.bind feeds pager changes back to the
 * indicator, so the selected tab's look follows swipes. processLogic then opens the page named by
 * the "status" extra.
 */
package com.galrilin.ofmom.activity.status

import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.status.adapter.StatusInfoViewPagerAdapter
import com.galrilin.ofmom.activity.status.adapter.TabSegmentAdapter
import com.galrilin.ofmom.databinding.ActivityStatusInputInfoBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class StatusInputInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityStatusInputInfoBinding
    /**
     * The page order of this adapter must match the tab order in TabSegmentAdapter.
     */
    private val statusInfoAdapter = StatusInfoViewPagerAdapter(supportFragmentManager)
    private var selectedStatus = 0

    override fun setLayout() {
        binding = ActivityStatusInputInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        //构造适配器
        binding.viewPager.adapter = statusInfoAdapter

        //构建导航
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true

        //设置适配器
        val adapter = TabSegmentAdapter(this)
        commonNavigator.adapter = adapter
        binding.statusIndicator.navigator = commonNavigator

        //监听器
        adapter.setOnItemClickListener { i, _ ->
            binding.viewPager.currentItem = i
        }

        //绑定指示器和ViewPager
        ViewPagerHelper.bind(binding.statusIndicator, binding.viewPager)

    }

    override fun processLogic() {
        selectedStatus = intent.getIntExtra("status", 0)
        // The status code is used directly as the page index, so 2 opens the third, feeding page;
        // ViewPager clamps values outside 0..2.
        binding.viewPager.currentItem = selectedStatus
    }
}

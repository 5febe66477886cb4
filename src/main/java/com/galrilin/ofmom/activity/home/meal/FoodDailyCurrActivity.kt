/*
 * Shows one day's meal plan. It reads a title and an int from the launching intent and loads data
 * for that int through HomeViewModel inside a UICoroutine. On success it fills a description and
 * builds one ViewPager2 page and one QMUI tab per tab info, then links the tabs to the pager and
 * selects the tab marked as checked. If the response is not ok, nothing past the title is filled.
 */
package com.galrilin.ofmom.activity.home.meal

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.home.HomeViewModel
import com.galrilin.ofmom.activity.home.newfragment.FoodDailyCurrPageFragment
import com.galrilin.ofmom.databinding.ActivityFoodDailyCurrBinding
import com.galrilin.ofmom.entity.FoodDailyCurrBean
import com.galrilin.ofmom.request.UICoroutine
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class FoodDailyCurrActivity : BaseViewBindingActivity() {

  private val model by viewModels<HomeViewModel>()
  private lateinit var binding: ActivityFoodDailyCurrBinding

  override fun render(savedInstanceState: Bundle?): View {
    binding = ActivityFoodDailyCurrBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun viewDidCreate() {
    val title = intent.getStringExtra("title")
    binding.foodDailyCurrActivityTitlebarCLTitleTv.text = title
    // A missing "daily" extra falls back to 0, and that value is sent as the week.
    val week = intent.getIntExtra("daily", 0)
    getFoodDailyCurr(week)
  }

  private fun getFoodDailyCurr(week: Int) {
    UICoroutine().start {
      val response = model.getFoodDailyCurr(week)
      if (response.ok) {
        // The data is cast only on the ok branch, so a failed response never reaches notifyUi.
        val foodDailyCurrBean = response.data as FoodDailyCurrBean
        notifyUi(foodDailyCurrBean)
      }
    }
  }

  override fun viewWillUpdate() {
  }

  override fun setViewListener() {
    binding.foodDailyCurrActivityTitlebarCLBack.setOnClickListener {
      finish()
    }
  }

  private fun notifyUi(foodDailyCurrBean: FoodDailyCurrBean) {
    val tabOutInfos = foodDailyCurrBean.tabOutInfos
    binding.foodDailyCurrActivityDesc.setText(foodDailyCurrBean.desc)
    loadTabs(tabOutInfos)
  }

  private fun loadTabs(tabOutInfos: List<FoodDailyCurrBean.FoodDailyCurrTabInfo>) {
    // Page count and fragments come from the same list as the tabs added below, so pager position
    // n matches tab index n.
    binding.foodDailyCurrActivityVp2.adapter = object : FragmentStateAdapter(this) {
      override fun getItemCount(): Int {
        return tabOutInfos.size
      }

      override fun createFragment(position: Int): Fragment {
        val info = tabOutInfos[position]
        return FoodDailyCurrPageFragment.create(info)
      }
    }

    val builder = binding.foodDailyCurrActivityQmtab.tabBuilder()
    // Stays 0 when no tab is checked. If several are checked, the last one wins: flags [false,
    // true, true] give 2.
    var checkIndex = 0
    tabOutInfos.forEachIndexed { index, tabInfo ->
      val textSize = QMUIDisplayHelper.sp2px(this, 15)
      val tab = builder.setText(tabInfo.name)
        .setSelectColor(Color.parseColor("#333333"))
        .setNormalColor(Color.parseColor("#80333333"))
        .setTextSize(textSize, textSize)
        .build(this)
      binding.foodDailyCurrActivityQmtab.addTab(tab)

      if (tabInfo.check) {
        checkIndex = index
      }
    }
    binding.foodDailyCurrActivityQmtab.apply {
      // scrollable mode
      setMode(0)
      setItemSpaceInScrollMode(QMUIDisplayHelper.dp2px(this@FoodDailyCurrActivity, 20))
      setupWithViewPager(binding.foodDailyCurrActivityVp2)
    }
    // Runs after all tabs are added and linked to the pager, using the index found in the loop.
    binding.foodDailyCurrActivityQmtab.selectTab(checkIndex, true, false)
  }

}

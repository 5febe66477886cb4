/*
 * Shows one group of knowledge library entries as swipeable pages with matching tabs. The intent
 * supplies the group as a serializable extra and, optionally, the name of the tab to open first.
 * The group's title fills the header, and its entries feed both the ViewPager2 adapter and the
 * QMUI tab segment. Unlike the top-level library screen, nothing is fetched here: all data arrives
 * through the intent.
 */
package com.galrilin.ofmom.activity.home.knowledgelib

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.knowledgelib.section.KnowledgeSection
import com.galrilin.ofmom.activity.home.newfragment.KnowledgeLibChildFragment
import com.galrilin.ofmom.databinding.ActivityKnowledgeLibChildBinding
import com.galrilin.ofmom.entity.KnowledgeLibBean
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2
import java.util.ArrayList

class KnowledgeLibChildActivity : BaseActivity() {
    /**
     * Layout binding inflated in setLayout; initState and initTab read it, so inflation must come
     * first.
     */
    lateinit var childModel: ActivityKnowledgeLibChildBinding

    override fun setLayout() {
        childModel = ActivityKnowledgeLibChildBinding.inflate(layoutInflater)
        setContentView(childModel.root)
    }

    override fun initState() {
        // A missing extra is replaced, so initTab always receives a non-null name to compare.
        val selectedValue = intent.getStringExtra("selected") ?: ""
        // Only a KnowledgeSection extra is handled; any other or missing value leaves the title
        // unset and builds no tabs or pages.
        when (val group = intent.getSerializableExtra("group")) {
            is KnowledgeSection -> {
                childModel.knowledgeLibChildTitle.text = group.currGroupTabName
                val currGroup = group.currGroup
                initTab(currGroup, selectedValue)
            }
        }
    }

    override fun processLogic() {
    }

    override fun setListener() {
        childModel.knowledgeLibChildBack.setOnClickListener {
            finish()
        }
    }

    private fun initTab(currGroup: ArrayList<KnowledgeLibBean>, selectedName : String) {
        // The page count and each page's entry come straight from currGroup, so page i shows the
        // same bean as tab i.
        childModel.knowledgeLibChildVp2.adapter = object : FragmentStateAdapter(this@KnowledgeLibChildActivity) {
            override fun getItemCount(): Int {
                return currGroup.size
            }

            override fun createFragment(position: Int): Fragment {
                val bean = currGroup[position]
                return KnowledgeLibChildFragment.create(bean)
            }
        }

        val builder = childModel.knowledgeLibChildQmtab.tabBuilder()
        // Set to the last tab whose name equals selectedName, or left at 0 when nothing matches;
        // e.g. names A, B, C with B selected give 1. TextUtils.equals also treats two nulls as
        // equal.
        var selectedIndex = 0
        val sp17 = QMUIDisplayHelper.sp2px(this, 17)
        for ((index, bean) in currGroup.withIndex()) {
            val onlyBuild = builder
                .setText(bean.tabName)
                .setSelectColor(Color.parseColor("#ff9090"))
                .setNormalColor(Color.parseColor("#80333333"))
                .setTextSize(sp17, sp17)
                .build(this)

            childModel.knowledgeLibChildQmtab.addTab(onlyBuild)

            if (TextUtils.equals(bean.tabName, selectedName))
                selectedIndex = index
        }

        val dp25 = QMUIDisplayHelper.dp2px(this, 25)
        //设置 tab 选中的指示器 Indicator
        val drawable: Drawable? = getDrawable(R.drawable.tab_segment_indicator)
        val knowledgeLibChildQmtab = childModel.knowledgeLibChildQmtab
        // Falls back to a 2 dp indicator when the drawable resource cannot be loaded.
        if (drawable != null) {
            knowledgeLibChildQmtab.setIndicator(QMUITabIndicator(drawable, false, true))
        } else {
            knowledgeLibChildQmtab.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(this, 2), false, true))
        }

        // Keeps the indicator visible even when the group holds a single tab.
        knowledgeLibChildQmtab.setHideIndicatorWhenTabCountLessTwo(false)
        knowledgeLibChildQmtab.mode = QMUITabSegment2.MODE_SCROLLABLE
        knowledgeLibChildQmtab.setItemSpaceInScrollMode(QMUIDisplayHelper.dp2px(this, 20))
        // Linked after the adapter is set and every tab is added, so tabs and pages line up one to
        // one.
        knowledgeLibChildQmtab.setupWithViewPager(childModel.knowledgeLibChildVp2)
        knowledgeLibChildQmtab.setPadding(dp25, 0, dp25, 0)
        childModel.knowledgeLibChildQmtab.addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener {
            override fun onDoubleTap(index: Int) {
            }

            override fun onTabReselected(index: Int) {
            }

            override fun onTabSelected(index: Int) {
            }

            override fun onTabUnselected(index: Int) {
            }
        })

        // Applied last, so the tab named in the intent and its page open together.
        childModel.knowledgeLibChildQmtab.selectTab(selectedIndex, true, false)
    }
}

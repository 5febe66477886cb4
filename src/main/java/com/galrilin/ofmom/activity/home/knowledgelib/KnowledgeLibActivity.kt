/*
 * Builds the knowledge library screen. Once the view model exists, one fetch loads the library
 * list, and each entry becomes both a page in a ViewPager2 and a tab in a QMUI tab segment linked
 * to that pager. A failed response only shows a message dialog with the server text, so the pager
 * and tabs stay unset. The tab opened first comes from the entries' check flags.
 */
package com.galrilin.ofmom.activity.home.knowledgelib

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.newfragment.KnowledgeLibFragment
import com.galrilin.ofmom.databinding.ActivityKnowledgeLibBinding
import com.galrilin.ofmom.entity.KnowledgeLibBean
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2

/**
 * 知识库页
 */
class KnowledgeLibActivity : BaseActivity() {
    /**
     * Inflated in setLayout and read by initState and loadTab, so it must be assigned before
     * either runs or the lateinit access throws.
     */
    lateinit var knowLibBinding: ActivityKnowledgeLibBinding
    private val TAG: String = KnowledgeLibActivity::class.java.simpleName
    lateinit var knowledgeModel: KnowledgeViewModel

    override fun setLayout() {
        knowLibBinding = ActivityKnowledgeLibBinding.inflate(layoutInflater)
        setContentView(knowLibBinding.root)
    }

    override fun initState() {
        // Scoped to this activity; it must exist before getKnowledgeLib calls into it.
        knowledgeModel = ViewModelProvider(this)[KnowledgeViewModel::class.java]

        getKnowledgeLib()
    }

    override fun processLogic() {
    }

    override fun setListener() {
        knowLibBinding.knowledgeLibBack.setOnClickListener {
            finish()
        }
    }

    private fun getKnowledgeLib() {
        UICoroutine().start {
            val response = knowledgeModel.getKnowledgeLib()
            if (response.ok) {
                // The same list backs both the pager adapter and the tabs, so page i and tab i
                // always describe the same entry.
                val libData = response.data as List<KnowledgeLibBean>
                loadTab(libData)
            } else {
                MessageDialog(this@KnowledgeLibActivity).setMessage(response.msg).show()
            }
        }
    }

    private fun loadTab(libData : List<KnowledgeLibBean>) {
        // The adapter closes over libData: its size fixes the page count and each position indexes
        // straight into it, so the list must not change after this point.
        knowLibBinding.knowledgeLibVp2.adapter = object : FragmentStateAdapter(this@KnowledgeLibActivity) {
            override fun getItemCount(): Int {
                return libData.size
            }

            override fun createFragment(position: Int): Fragment {
                return KnowledgeLibFragment.create(libData[position])
            }
        }

        val knowledgeLibQmtab = knowLibBinding.knowledgeLibQmtab

        val builder = knowledgeLibQmtab.tabBuilder()
        // Stays 0 when no entry is checked; when several are checked the last one wins, e.g. flags
        // false, true, true give index 2.
        var selectedIndex = 0
        for ((index, bean) in libData.withIndex()) {
            val sp17 = QMUIDisplayHelper.sp2px(this, 17)
            // One builder is reused for every entry: the text changes per tab, the colors and 17
            // sp size are set again each time, and build then creates a new tab.
            val onlyBuild = builder
                .setText(bean.tabName)
                .setSelectColor(Color.parseColor("#ff9090"))
                .setNormalColor(Color.parseColor("#80333333"))
                .setTextSize(sp17, sp17)
                .build(this)

            knowledgeLibQmtab.addTab(onlyBuild)

            if (bean.check)
                selectedIndex = index
        }

        val dp24 = QMUIDisplayHelper.dp2px(this, 25)
        //设置 tab 选中的指示器 Indicator
        val drawable: Drawable? = getDrawable(R.drawable.tab_segment_indicator)
        // If the indicator drawable cannot be loaded, a plain 2 dp indicator is used so a
        // selection mark is still drawn.
        if (drawable != null) {
            knowledgeLibQmtab.setIndicator(QMUITabIndicator(drawable, false, true))
        } else {
            knowledgeLibQmtab.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(this, 2), false, true))
        }

        knowledgeLibQmtab.mode = QMUITabSegment2.MODE_SCROLLABLE
        knowledgeLibQmtab.setItemSpaceInScrollMode(QMUIDisplayHelper.dp2px(this, 20))
        // Linked only after the adapter is set and every tab is added, so the tab count matches
        // the page count.
        knowledgeLibQmtab.setupWithViewPager(knowLibBinding.knowledgeLibVp2)
        knowledgeLibQmtab.setPadding(dp24, 0, dp24, 0)
        knowLibBinding.knowledgeLibQmtab.addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener {
            override fun onDoubleTap(index: Int) {
            }

            override fun onTabReselected(index: Int) {
            }

            override fun onTabSelected(index: Int) {
            }

            override fun onTabUnselected(index: Int) {
            }
        })

        // Selection is applied last, once the tabs and pager are linked, so the chosen entry opens
        // on its matching page.
        knowLibBinding.knowledgeLibQmtab.selectTab(selectedIndex, true, false)
    }
}

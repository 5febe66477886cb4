/*
 * Shows the user's saved items on two pager pages, articles and videos, under a tab strip, and
 * runs a manage mode that those pages share. The activity never calls the page fragments directly.
 * It posts sticky EventBus events to enter or leave manage mode, to select all and to delete. The
 * manage button's tag holds the label the button showed before its last tap, and the tab click
 * listener reads that tag to pick its result. The tabs are built before the pager gets its
 * adapter.
 */
package com.galrilin.ofmom.activity.mine

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.home.newfragment.StarArticleFragemnt
import com.galrilin.ofmom.activity.home.newfragment.StarCheckAllEvent
import com.galrilin.ofmom.activity.home.newfragment.StarDeleteEvent
import com.galrilin.ofmom.activity.home.newfragment.StarManageEvent
import com.galrilin.ofmom.activity.home.newfragment.StarYogaFragemnt
import com.galrilin.ofmom.activity.newbase.BaseViewBindingFragment
import com.galrilin.ofmom.databinding.ActivityPersonalStarListBinding
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabView
import org.greenrobot.eventbus.EventBus

//个人中心的收藏页面
class PersonalStarListActivity : BaseActivity() {

    private lateinit var binding: ActivityPersonalStarListBinding

    override fun setLayout() {
        binding = ActivityPersonalStarListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        // Starts as if "取消" had just been tapped, so the tab listener returns false until manage
        // mode is entered.
        binding.manageBtn.tag = "取消"
        val tabStrings = listOf("文章", "视频")
        initTab(tabStrings)
        initVp(tabStrings)
    }

    override fun processLogic() {
        super.processLogic()
    }

    override fun setListener() {
        super.setListener()

        binding.navBack.onClick {
            finish()
        }

        binding.manageBtn.onClick {
            // The tag takes the label shown before this tap. A label of "取消" means manage mode was
            // on and now turns off, and any other label turns it on. For example, label "管理" gives
            // tag "管理", then changeUiStatus(true), and the label becomes "取消".
            it.tag = binding.manageBtn.text
            val tag = it.tag
            if (tag is String) {
                if (TextUtils.equals("取消", tag)) {
                    changeUiStatus(false)
                } else {
                    changeUiStatus(true)
                }
            }
        }

        binding.selectAllView.onClick {
            // Tapping anywhere on the row flips the checkbox and posts the new state. The event is
            // sticky, so a page that subscribes later still gets the last state.
            val show = !binding.selectAllCbx.isChecked
            binding.selectAllCbx.isChecked = show
            EventBus.getDefault().postSticky(StarCheckAllEvent(show))
        }

        binding.deleteBtn.onClick {
            EventBus.getDefault().postSticky(StarDeleteEvent())
            // Resets the bar right after posting, without waiting for the pages to handle the
            // delete.
            afterDeleteNoDataUI()
        }

        binding.tabSegment.setOnTabClickListener(object:QMUIBasicTabSegment.OnTabClickListener{

            override fun onTabClick(tabView: QMUITabView?, index: Int): Boolean {
                // Returns true only while manage mode is on, that is, when the last tap on the
                // manage button was on "管理".
                return !TextUtils.equals("取消",binding.manageBtn.tag as String)
            }
        })

    }

    private fun initVp(tabs: List<String>) {
        // Both fragments are made once here. The tabs list needs at least two entries, and each
        // page's "title" comes from the same list as the tab labels.
        val items: List<BaseViewBindingFragment> = listOf(
            StarArticleFragemnt().apply {
                arguments = Bundle().apply {
                    putString("title", tabs[0])
                }
            },
            StarYogaFragemnt().apply {
                arguments = Bundle().apply {
                    putString("title", tabs[1])
                }
            })


        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return items.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the instance built above for that position instead of creating a new
                // fragment.
                return items[position]
            }
        }

        // Swiping is off, so pages change only through the tab segment.
        binding.viewPager.isUserInputEnabled = false

    }

    private fun initTab(tabs: List<String>) {
        val context: Context = this
        val tabBuilder: QMUITabBuilder = binding.tabSegment.tabBuilder()
        // The same size is passed for normal and selected text, so labels keep their size when
        // selected.
        val textSize = QMUIDisplayHelper.sp2px(context, 17)
        tabs.forEach {
            val tab = tabBuilder
                .setText(it)
                .setSelectColor(Color.parseColor("#ff9090"))
                .setNormalColor(Color.parseColor("#80333333"))
                .setTextSize(textSize, textSize)
                .build(context)
            binding.tabSegment.addTab(tab)
        }

        //设置tab的左右间距
        val space = QMUIDisplayHelper.dp2px(context, 25)

        binding.tabSegment.apply {
            // Uses the drawable indicator if the resource resolves, otherwise a plain indicator
            // 2dp thick.
            getDrawable(R.drawable.tab_segment_indicator)?.let {
                setIndicator(QMUITabIndicator(it, false, true))
            } ?: kotlin.run {
                setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 2), false, true))
            }

            setHideIndicatorWhenTabCountLessTwo(false)
            // scrollable mode
            setMode(0)
            setItemSpaceInScrollMode(QMUIDisplayHelper.dp2px(context, 20))
            setupWithViewPager(binding.viewPager)
            setPadding(space, 0, space, 0)
        }
        binding.tabSegment.selectTab(0)
    }

    private fun changeUiStatus(show: Boolean) {
        //发出事件，普通模式和管理模式自动转换
        EventBus.getDefault().postSticky(StarManageEvent(show))
        binding.manageBtn.apply {
            text = if (show) {
                "取消"
            } else {
                "管理"
            }
        }
        // The bottom bar with select-all and delete is shown only in manage mode.
        if(show){
            binding.bottomActionView.visibility = View.VISIBLE
        }else{
            binding.bottomActionView.visibility = View.GONE
        }

    }

    private fun afterDeleteNoDataUI(){
        //清除数据之后UI的变化
        binding.manageBtn.text = "管理"
        // Manage mode is off again, as after a tap on "取消", so the tabs switch again.
        binding.manageBtn.tag = "取消"
        // Clears select-all so the next manage session starts unchecked. The bar is hidden here
        // without posting a StarManageEvent.
        binding.selectAllCbx.isChecked = false
        if(binding.bottomActionView.visibility == View.VISIBLE){
            binding.bottomActionView.visibility = View.GONE
        }
    }

}

/*
 * Runs a four-image intro pager and moves on to LoginActivity, either when the entry view is
 * tapped or when the user drags past the last image. bindViewId builds the ImageViews that
 * SplashAdapter serves, so it must run before the pager queries the adapter. The page-change
 * listener keeps last-page and dragging flags, and onPageScrolled combines them to decide when to
 * jump.
 */
package com.galrilin.ofmom.activity.login

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.databinding.ActivitySplashBinding
import com.qmuiteam.qmui.kotlin.onClick

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    private lateinit var images: List<ImageView>
    private var isDragPage = false //是否手动拖拽viewpager
    private var isLastPage = false //是否是最后一页
    private val model : LoginViewModel by viewModels()
    private var canJumpPage = true //是否可以跳转页面，防抖
    override fun setLayout() {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun bindViewId() {
        images = listOf(
                ImageView(this).apply { setImageResource(R.drawable.splash_activity_pic_01) },
                ImageView(this).apply { setImageResource(R.drawable.splash_activity_pic_02) },
                ImageView(this).apply { setImageResource(R.drawable.splash_activity_pic_03_new) },
                ImageView(this).apply {setImageResource(R.drawable.splash_activity_pic_04)}
                )
    }

    override fun initWidgets() {
        binding.splashActivityViewpager.adapter = SplashAdapter()
    }

    override fun processLogic() {

    }

    override fun setListener() {
        binding.splashActivityIntoFl.onClick { autoGo() }

        binding.splashActivityViewpager
                .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        // On the last page, a drag toward a following page cannot scroll, so the
                        // offset stays at 0 pixels while the state is dragging, which marks a
                        // swipe out past the end. canJumpPage is cleared first so that repeated
                        // scroll callbacks start LoginActivity only once.
                        if (isLastPage && isDragPage && positionOffsetPixels == 0 && canJumpPage) {
                            canJumpPage = false
                            autoGo()
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        // With the four images built in bindViewId, this is true only for position
                        // 3.
                        isLastPage = position == images.size - 1
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        isDragPage = state == ViewPager.SCROLL_STATE_DRAGGING
                    }
                })
    }

    private fun autoGo() {
        gotoLogin()
    }

    private fun gotoLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        // finish removes the splash from the back stack, so Back from the login screen does not
        // return here.
        finish()
    }

    inner class SplashAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = images[position]
            // Each position reuses the same ImageView instance, so destroyItem must remove it
            // before it is added again, because a view cannot be added while it still has a
            // parent.
            container.addView(view)
            return view
        }
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
                container.removeView(`object` as View)
    }
}

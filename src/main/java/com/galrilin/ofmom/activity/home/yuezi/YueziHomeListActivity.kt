/*
 * Shows the confinement-centre home list: a looping advertisement banner above a vertical list of
 * store items, with a title bar that opens the search screen and two filter buttons that open
 * anchored popups. render must run first, because it assigns binding, which viewDidCreate and
 * setViewListener both use. viewDidCreate attaches the two adapters to the list and the banner.
 * setViewListener then wires the clicks and the scroll listener, and fills both adapters with
 * fixed lists of entries.
 */
package com.galrilin.ofmom.activity.home.yuezi

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.activity.home.adapter.AdvertisementAdapter
import com.galrilin.ofmom.databinding.ActivityYueziListLayoutBinding
import com.galrilin.ofmom.entity.AdvertisementInfo
import com.galrilin.ofmom.entity.YueziStoreItemInfo
import com.galrilin.ofmom.utils.DisplayHelper
import com.galrilin.ofmom.widgets.AddressPartShadowPopupView
import com.galrilin.ofmom.widgets.SelectPartShadowPopupView
import com.galrilin.ofmom.widgets.stikeyheader.OnScrollChangeListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.youth.banner.indicator.CircleIndicator

class YueziHomeListActivity : BaseViewBindingActivity() {

    /**
     * Assigned only in render; reading it before render has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityYueziListLayoutBinding

    /**
     * Inflates the layout once and hands its root view back to the base activity, keeping the
     * binding for the later callbacks.
     */
    override fun render(savedInstanceState: Bundle?): View {
        binding = ActivityYueziListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewWillCreate() {

    }

    override fun viewDidCreate() {
        binding.yueziListActivityRv.layoutManager = LinearLayoutManager(this)
        binding.yueziListActivityRv.adapter = mAdapter
        binding.yueziListActivityBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
        binding.yueziListActivityBanner.setIndicator(CircleIndicator(this))
        // The corner radius is given as 20 dp and converted to pixels for the current screen, so
        // at a density of 3 the banner gets 60 px rounded corners.
        binding.yueziListActivityBanner.setBannerRound(DisplayHelper.dp2px(this, 20).toFloat())
        binding.yueziListActivityBanner.adapter = advertisementAdapter
    }

    /**
     * Holds the most recently built filter popup; each filter click replaces it.
     */
    private var popupView: BasePopupView? = null

    /**
     * Marks a filter button as active or inactive. The Boolean is stored in the view's tag, and
     * the background drawable is swapped. The text colour changes only when the view is a
     * TextView, so other view types get just the tag and background.
     */
    private fun changeTvUi(v: View, selected: Boolean) {
        if (selected) {
            v.tag = selected
            v.background = getDrawable(R.drawable.radius_tv_bg_select)
            if (v is TextView) {
                v.setTextColor(Color.parseColor("#ff9090"))
            }
        } else {
            v.tag = false
            v.background = getDrawable(R.drawable.radius_tv_bg_nor)
            if (v is TextView) {
                v.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    /**
     * Created with the activity, so that viewDidCreate can attach it to the banner before
     * setViewListener gives it data.
     */
    protected var advertisementAdapter = AdvertisementAdapter()

    private val mAdapter = YueziAdapter()

    override fun setViewListener() {
        binding.yueziListActivityTitleLayout2Back.setOnClickListener {
            finish()
        }

        // All three search-bar views open the same search screen, with the "edit" extra set to
        // true.
        binding.yueziListActivityTitleLayout2Et.setOnClickListener {
            startActivity(Intent(this, YueziSearchListActivity::class.java).apply {
                putExtra("edit", true)
            })
        }

        binding.yueziListActivityTitleLayout2EtFl.setOnClickListener {
            startActivity(Intent(this, YueziSearchListActivity::class.java).apply {
                putExtra("edit", true)
            })
        }

        binding.yueziListActivityTitleLayout2Search.setOnClickListener {
            startActivity(Intent(this, YueziSearchListActivity::class.java).apply {
                putExtra("edit", true)
            })
        }

        binding.yueziListActivityQuancheng.setOnClickListener {
            // Scrolls the page so the filter bar is pinned at the top before the popup opens. The
            // offset is the header height minus the bar height, so a 600 px header and a 120 px
            // bar give a scroll to y = 480.
            val i = binding.homepageScrollLayout.headerViewHeight - binding.yueziListActivityFixLocation.height
            binding.homepageScrollLayout.scrollTo(0, i)
            // The popup is anchored under the area-filter button. Its show and dismiss callbacks
            // highlight the clicked button (it) and then restore it.
            popupView = XPopup.Builder(this)
                .atView(binding.yueziListActivityQuancheng).isViewMode(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView) {
                        changeTvUi(it, true)
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        changeTvUi(it, false)
                    }
                })
                .asCustom(AddressPartShadowPopupView(this))
                .show()
        }

        binding.yueziListActivityShaixuan.setOnClickListener {
            // Uses the same pinning offset as the area filter, so both popups open from the same
            // scroll position.
            val i = binding.homepageScrollLayout.headerViewHeight - binding.yueziListActivityFixLocation.height
            binding.homepageScrollLayout.scrollTo(0, i)
            popupView = XPopup.Builder(this)
                .atView(binding.yueziListActivityQuancheng).isViewMode(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView) {
                        changeTvUi(it, true)
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        changeTvUi(it, false)
                    }
                })
                .asCustom(SelectPartShadowPopupView(this))
                .show()
        }

        binding.homepageScrollLayout.addOnScrollChangeListener(object : OnScrollChangeListener {
            override fun onScrollChange(
                v: View,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Recomputes, on every scroll change, the same header-minus-bar distance used by
                // the filter buttons.
                val scrollMax = binding.homepageScrollLayout.headerViewHeight - binding.yueziListActivityFixLocation.height
            }
        })

        // Fixed banner entries that differ only in their image address.
        val list = listOf(
            AdvertisementInfo(0, 1, "", "", "https://media.example/storage/advertisement/0Nvqc0Y1HnP3CmYL17I9.png"),
            AdvertisementInfo(0, 1, "", "", "https://media.example/storage/advertisement/TqcvjsnCst52gPZbsLDw.png"),
            AdvertisementInfo(0, 1, "", "", "https://media.example/storage/advertisement/Y9cOqDdJUkcDlcc6dUBW.png"),
            AdvertisementInfo(0, 1, "", "", "https://media.example/storage/advertisement/QTgCGrdBY8hyJUTdO1Nr.png"),
            AdvertisementInfo(0, 1, "", "", "https://media.example/storage/advertisement/YXGb7ptY6qZDVTHzU8BR.jpg")
        )

        // Each banner page stays for 3000 ms before the banner moves on.
        binding.yueziListActivityBanner.setLoopTime(3000L)

        advertisementAdapter.setNewData(list)

        // Fixed store entries, each built from a single image address and shown in the vertical
        // list through mAdapter.
        val datas = listOf(
            YueziStoreItemInfo("https://media.example/storage/article/20220718/0DLL5xksgxPjlJEENagD.jpg"),
            YueziStoreItemInfo("https://media.example/storage/article/20220706/AZ8hQ2vCGeIAUkMbETMK.jpg"),
            YueziStoreItemInfo("https://media.example/storage/article/20220706/VFCmivKbioTpjsS5kL9V.jpg"),
            YueziStoreItemInfo("https://media.example/storage/article/20220706/ouldetUhTuH9FcGSgbzu.jpg"),
            YueziStoreItemInfo("https://media.example/storage/article/20220606/lrA36ZK5TageDavSB8sL.jpg"),
            YueziStoreItemInfo("https://media.example/storage/article/20210913/YS03QmAHV00Yy9vEnhTr.png"),
            YueziStoreItemInfo("https://media.example/storage/article/20201102/6xaWvQgZOMNk5MRCY11z.jpg"),
            YueziStoreItemInfo("https://media.example/storage/article/20201102/xD2l4dYFmEKXvnQJvPK2.jpg")
        )

        mAdapter.setNewData(datas)
    }
}

/*
 * Runs a store search screen with two panels: a suggestion panel that is refreshed on every edit,
 * and a result panel that is filled when a search is submitted. The search button and the
 * keyboard's search action both reject empty text, hide the keyboard, show the result panel and
 * call doneSearch. Any later edit switches back to the suggestion panel. Both doingSearch and
 * doneSearch choose a fixed list by the text's length alone. Two filter buttons open XPopup panels
 * and stay highlighted through changeTvUi until the panel closes.
 */
package com.galrilin.ofmom.activity.home.yuezi

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseViewBindingActivity
import com.galrilin.ofmom.databinding.ActivityYueziSearchListLayoutBinding
import com.galrilin.ofmom.entity.YueziInputSearchItemInfo
import com.galrilin.ofmom.entity.YueziStoreItemInfo
import com.galrilin.ofmom.widgets.AddressPartShadowPopupView
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.SelectPartShadowPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The binding property is assigned in render, and the other overrides read it, so render must have
 * run before they do; reading a lateinit property before that throws
 * UninitializedPropertyAccessException.
 */
class YueziSearchListActivity : BaseViewBindingActivity(){
    private val TAG = YueziSearchListActivity::class.java.simpleName

    /**
     * Backs the suggestion list; doingSearch gives it a new list on every text change.
     */
    private val inputSearchAdapter : YueziInputSearchAdapter = YueziInputSearchAdapter()

    /**
     * Backs the result list; doneSearch fills it only after a non-empty search is submitted.
     */
    private val searchedAdapter : YueziAdapter = YueziAdapter()

    /**
     * Holds the most recently built filter popup; each click on either filter button overwrites
     * it.
     */
    private var popupView : BasePopupView? = null

    private lateinit var binding : ActivityYueziSearchListLayoutBinding

    override fun render(savedInstanceState: Bundle?): View? {
        // The inflated root is returned so the base class can use it as this screen's view.
        binding = ActivityYueziSearchListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewDidCreate() {

        // The "edit" extra defaults to false, so the keyboard opens on arrival only when the
        // caller asks for it.
        val openEdit = intent.getBooleanExtra("edit",false)
        if (openEdit) {
            openInputBoard(binding.yueziSearchListActivityTitleLayout2Et)
        }

        //edit 时
        binding.yueziSearchListActivitySearchDoingRv.apply {
            // Each list gets its own vertical layout manager because the two RecyclerViews sit in
            // separate containers whose visibility is swapped.
            layoutManager = LinearLayoutManager(this@YueziSearchListActivity)
            adapter = inputSearchAdapter
        }

        //输入文字后
        binding.yueziSearchListActivitySearchFinishRv.apply {
            layoutManager = LinearLayoutManager(this@YueziSearchListActivity)
            adapter = searchedAdapter
        }
    }

    override fun setViewListener() {
        binding.yueziSearchListActivityTitleLayout2Back.setOnClickListener {
            finish()
        }

        //点击搜索按钮
        binding.yueziSearchListActivityTitleLayout2Search.setOnClickListener {
            val editContent = binding.yueziSearchListActivityTitleLayout2Et.text.toString()
            // TextUtils.isEmpty only catches a zero-length string; text of two spaces passes, has
            // length 2 and lands in the 2,3 branch of doneSearch.
            if (TextUtils.isEmpty(editContent)) {
                MessageDialog(this).setMessage("请输入搜索关键词或地区！").show()
                return@setOnClickListener
            }
            //搜索列表
            closeInputBoard()
            // The suggestion container is hidden and the result container shown, so only one panel
            // is visible at a time.
            binding.yueziSearchListActivitySearchDoingCl.visibility = View.GONE;
            binding.yueziSearchListActivitySearchFinishCl.visibility = View.VISIBLE;
            doneSearch(editContent)
        }

        // A keyboard action of 0, which equals EditorInfo.IME_ACTION_UNSPECIFIED, is handled like
        // IME_ACTION_SEARCH, so an Enter key with no declared action also submits.
        binding.yueziSearchListActivityTitleLayout2Et.setOnEditorActionListener { view, actionId, eve ->
            if (actionId == 0 ||  actionId == EditorInfo.IME_ACTION_SEARCH) {
                val editContent = binding.yueziSearchListActivityTitleLayout2Et.text.toString()
                if (TextUtils.isEmpty(editContent)) {
                    MessageDialog(this).setMessage("请输入搜索关键词或地区！").show()
                    // Returns true even when the text is empty, which consumes the action while
                    // the prompt dialog shows.
                    return@setOnEditorActionListener true
                }
                //搜索列表
                closeInputBoard()
                binding.yueziSearchListActivitySearchDoingCl.visibility = View.GONE;
                binding.yueziSearchListActivitySearchFinishCl.visibility = View.VISIBLE;
                doneSearch(editContent)
                return@setOnEditorActionListener true
            }
            // Other actions return false, so the default editor handling still runs for them.
            return@setOnEditorActionListener false
        }

        binding.yueziSearchListActivityTitleLayout2Et.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit made after a search swaps the panels back, so the user sees suggestions
                // again instead of stale results.
                if (binding.yueziSearchListActivitySearchDoingCl.visibility == View.GONE) {
                    binding.yueziSearchListActivitySearchDoingCl.visibility = View.VISIBLE;
                    binding.yueziSearchListActivitySearchFinishCl.visibility = View.GONE;
                }
                // Kotlin's toString on a null Editable gives "null", which would count as length 4
                // and pick the 4,5 branch.
                doingSearch(s.toString())
            }
        })

        binding.yueziSearchListActivityQuancheng.apply {
            setOnClickListener {
                // The popup is anchored to the quancheng view and reports its show and dismiss
                // through the callback below.
                popupView = XPopup.Builder(this@YueziSearchListActivity)
                    .atView(binding.yueziSearchListActivityQuancheng)
                    .isViewMode(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {
                            super.onShow(popupView)
                            // this@apply is the quancheng view itself, so the button is
                            // highlighted only while its popup is open.
                            changeTvUi(this@apply,true)
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            super.onDismiss(popupView)
                            changeTvUi(this@apply,false)
                        }
                    })
                    .asCustom(AddressPartShadowPopupView(this@YueziSearchListActivity))
                    .show()
            }
        }
        binding.yueziSearchListActivityShaixuan.apply {
            setOnClickListener{

                // This popup is also anchored to the quancheng view, so both panels open from the
                // same place; only the shaixuan button's styling is toggled.
                popupView = XPopup.Builder(this@YueziSearchListActivity)
                    .atView(binding.yueziSearchListActivityQuancheng)
                    .isViewMode(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {
                            super.onShow(popupView)
                            // this@apply here is the shaixuan view, not the anchor.
                            changeTvUi(this@apply,true)
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            super.onDismiss(popupView)
                            changeTvUi(this@apply,false)
                        }
                    })
                    .asCustom(SelectPartShadowPopupView(this@YueziSearchListActivity))
                    .show()
            }
        }
    }

    /**
     * Only the length of inputStr picks the list; its characters are ignored. For example, "abc"
     * has length 3 and gives three items, and clearing the field gives length 0 and five items.
     */
    private fun doingSearch(inputStr: String){
        val list : List<YueziInputSearchItemInfo> =  when(inputStr.length) {
            0,1 -> {
                listOf(
                    YueziInputSearchItemInfo("示范产后护理馆(东区店）"),
                    YueziInputSearchItemInfo("样例亲子养护苑（康复馆）"),
                    YueziInputSearchItemInfo("模板产后休养馆"),
                    YueziInputSearchItemInfo("示范产后护理馆(西区店）"),
                    YueziInputSearchItemInfo("测试宝贝康养苑")
                )
            }
            2,3 -> {
                listOf(
                    YueziInputSearchItemInfo("模板产后休养馆"),
                    YueziInputSearchItemInfo("示范产后护理馆(西区店）"),
                    YueziInputSearchItemInfo("测试宝贝康养苑")
                )
            }
            4,5 -> {
                listOf(
                    YueziInputSearchItemInfo("示范产后护理馆(西区店）"),
                    YueziInputSearchItemInfo("测试宝贝康养苑")
                )
            }
            6,7 -> {
                listOf(
                    YueziInputSearchItemInfo("模板产后休养馆"),
                    YueziInputSearchItemInfo("样例亲子养护苑（康复馆）"),
                    YueziInputSearchItemInfo("示范产后护理馆(东区店）")
                )
            }
            else -> {
                listOf(
                    YueziInputSearchItemInfo("示范产后护理馆(西区店）"),
                    YueziInputSearchItemInfo("测试宝贝康养苑")
                )
            }
        }

        inputSearchAdapter.setNewData(list)

    }

    private fun doneSearch(editContent: String) {
        // The shown callers never pass empty text, so the 0,1 branch is reached here only at
        // length 1. For example, a three-character query selects the 2,3 branch with four stores.
        val list : List<YueziStoreItemInfo> =  when(editContent.length) {
            0,1 -> {
                listOf(
                    YueziStoreItemInfo("https://media.example/storage/article/20220706/AZ8hQ2vCGeIAUkMbETMK.jpg"),
                    YueziStoreItemInfo("https://media.example/storage/article/20220706/VFCmivKbioTpjsS5kL9V.jpg"),
                    YueziStoreItemInfo("https://media.example/storage/article/20220706/ouldetUhTuH9FcGSgbzu.jpg"),
                    YueziStoreItemInfo("https://media.example/storage/article/20220606/lrA36ZK5TageDavSB8sL.jpg"),
                    YueziStoreItemInfo("https://media.example/storage/article/20210913/YS03QmAHV00Yy9vEnhTr.png"),
                    YueziStoreItemInfo("https://media.example/storage/article/20201102/6xaWvQgZOMNk5MRCY11z.jpg"),
                    YueziStoreItemInfo("https://media.example/storage/article/20201102/xD2l4dYFmEKXvnQJvPK2.jpg")
                )
            }
            2,3 -> {
                listOf(
                    YueziStoreItemInfo("https://media.example/storage/article/20220706/VFCmivKbioTpjsS5kL9V.jpg"),
                    YueziStoreItemInfo("https://media.example/storage/article/20220706/ouldetUhTuH9FcGSgbzu.jpg"),
                    YueziStoreItemInfo("https://media.example/storage/article/20210913/YS03QmAHV00Yy9vEnhTr.png"),
                    YueziStoreItemInfo("https://media.example/storage/article/20201102/6xaWvQgZOMNk5MRCY11z.jpg")
                )
            }
            4,5 -> {
                listOf(
                    YueziStoreItemInfo("https://media.example/storage/article/20220718/0DLL5xksgxPjlJEENagD.jpg"),
                    YueziStoreItemInfo("https://media.example/storage/article/20220706/AZ8hQ2vCGeIAUkMbETMK.jpg"),
                    YueziStoreItemInfo("https://media.example/storage/article/20201102/xD2l4dYFmEKXvnQJvPK2.jpg")
                )
            }
            6,7 -> {
                listOf(
                    YueziStoreItemInfo("https://media.example/storage/article/20220606/lrA36ZK5TageDavSB8sL.jpg"),
                    YueziStoreItemInfo("https://media.example/storage/article/20210913/YS03QmAHV00Yy9vEnhTr.png"),
                    YueziStoreItemInfo("https://media.example/storage/article/20201102/xD2l4dYFmEKXvnQJvPK2.jpg")
                )
            }
            else -> {
                listOf(
                    YueziStoreItemInfo("https://media.example/storage/article/20220606/lrA36ZK5TageDavSB8sL.jpg"),
                    YueziStoreItemInfo("https://media.example/storage/article/20210913/YS03QmAHV00Yy9vEnhTr.png")
                )
            }
        }

        searchedAdapter.setNewData(list)
    }

    /*打开输入法 */
    private fun openInputBoard(etitText : EditText){
        // The 100 ms delay posted on the main looper lets viewDidCreate return before focus is
        // requested; showSoftInput acts on the view that holds input focus, which requestFocus
        // gives it.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                etitText.apply {
                    requestFocus()
                    // Inside apply the receiver is the EditText, which has no getSystemService, so
                    // this call resolves to the activity's Context method.
                    val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.showSoftInput(etitText,InputMethodManager.SHOW_IMPLICIT)
                }

            } , 100
        )

    }

    /*关闭输入法 */
    private fun closeInputBoard(){
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus, the safe call passes a null token. HIDE_NOT_ALWAYS leaves a
        // keyboard open if it was opened with SHOW_FORCED.
        manager.hideSoftInputFromWindow(((currentFocus)?.windowToken), InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * The style is applied from the selected flag, so passing true then false fully restores a
     * button. The onShow and onDismiss callbacks pair their calls this way.
     */
    internal fun changeTvUi(v: View, selected:Boolean) {
        if (selected) {
            // The view's tag is overwritten with the Boolean state, so any earlier tag on that
            // view is lost.
            v.tag = true
            v.background = getDrawable(R.drawable.radius_tv_bg_select)
            if (v is TextView) {
                v.setTextColor(Color.parseColor("#ff9090"))
            }
        } else {
            v.tag = false
            v.background = getDrawable(R.drawable.radius_tv_bg_nor)
            // The text color is changed only for TextView instances; other views get just the
            // background swap.
            if (v is TextView) {
                v.setTextColor(Color.parseColor("#333333"))
            }
        }
    }
}

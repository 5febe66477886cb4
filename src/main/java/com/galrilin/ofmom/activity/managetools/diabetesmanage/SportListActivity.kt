/*
 * Shows a list of sports from the diabetes view model, lets the user give each one a duration, add
 * custom sports through a popup, delete them by swiping, and hand the chosen ones back to the
 * caller. Loading fills sportsAdapter with SportInfo items. The adapter callbacks then change each
 * item's duration in place and redraw its row. The add popup calls addSport, which appends the
 * server's new item to the same adapter. The title bar's right text reads the adapter's selection
 * and returns it as the activity result.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.AddSportGetRespId
import com.galrilin.ofmom.activity.managetools.SportInfo
import com.galrilin.ofmom.activity.managetools.adapter.SportsAdapter
import com.galrilin.ofmom.databinding.ActivitySportListBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick
import java.io.Serializable

class SportListActivity : BaseActivity() {

    /**
     * Assigned only in setLayout, so every other override that touches views relies on setLayout
     * having run first.
     */
    private lateinit var binding: ActivitySportListBinding
    private val model: DiabetesViewModel by viewModels()
    /**
     * The single list holder shared by the swipe callbacks, the delete and add requests and the
     * result builder.
     */
    private val sportsAdapter: SportsAdapter = SportsAdapter()

    override fun setLayout() {
        binding = ActivitySportListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SportListActivity)
            addItemDecoration(
                ItemDividerDecoration(
                    this@SportListActivity
                )
            )
            adapter = sportsAdapter
        }
    }

    override fun processLogic() {
        // Fetches the sport list as soon as the screen's logic starts.
        getSportList()
    }

    override fun setListener() {

        sportsAdapter.registerListener(object : SportsAdapter.OnSwipeEventItemListener {
            override fun contentItemClick(item: SportInfo, position: Int) {
                // The picker offers 5 to 180 in steps of 5, which is 36 choices (5, 10, ... 180).
                // The chosen text is stored as the item's duration as is, and then only that row
                // is redrawn.
                PickerView.showNumberPicker(
                    this@SportListActivity,
                    getString(R.string.activity_sport_list_select_sport_time),
                    (5..180).step(5),
                    getString(R.string.activity_statistics_minute),
                    { selected: String ->
                        item.duration = selected
                        sportsAdapter.notifyItemChanged(position)
                    }
                )
            }

            override fun swipeDeleteClick(item: SportInfo, position: Int) {
                // Sends the fixed type "motion" with the item id so the model knows which kind of
                // custom entry to delete.
                deleteCustomItem(item.id, "motion", position)
            }

            override fun rightImgBtnClick(item: SportInfo, position: Int) {
                // Acts as a toggle. A row with a duration such as "30" is cleared to "" with no
                // picker. A row with an empty duration opens the same picker as a row tap.
                if (!TextUtils.isEmpty(item.duration)) {
                    item.duration = ""
                    sportsAdapter.notifyItemChanged(position)
                } else {
                    PickerView.showNumberPicker(
                        this@SportListActivity,
                        getString(R.string.activity_sport_list_select_sport_time),
                        (5..180).step(5),
                        getString(R.string.activity_statistics_minute),
                        { selectedItem: String ->
                            item.duration = selectedItem
                            sportsAdapter.notifyItemChanged(position)
                        })
                }
            }
        })

        binding.finishBtn.setOnClickListener {
            setDialog()
        }

        binding.sportListActivityTitlebarCLBack.onClick {
            finish()
        }
        binding.sportListActivityTitlebarCLRightTv.onClick {

            // If no item is selected, the user sees a message and the activity stays open with no
            // result set.
            val selectedList = sportsAdapter.getSelectedList()
            if (selectedList.isEmpty()) {
                MessageDialog(this)
                    .setMessage(getString(R.string.activity_sport_list_no_sport_record))
                    .show()
                return@onClick
            }
            val intent = Intent()
            // The cast picks the Serializable overload of putExtra; the caller reads the list back
            // under "selected_list".
            intent.putExtra("selected_list", selectedList as Serializable)

            // Result code 23 goes back with the intent before the activity closes.
            setResult(23, intent)
            finish()
        }
    }

    private fun deleteCustomItem(id: Int, type: String, itemPosition: Int) {
        UICoroutine().start(
            DialogRequestCallback(this)
        ) {
            val res = model.deleteCustomItem(id.toString(), type)
            if (res.ok) {
                // Removes the row only when the server reports success, using the position
                // captured when the swipe happened.
                sportsAdapter.remove(itemPosition)
            } else MessageDialog(this@SportListActivity)
                .setMessage(res.msg)
                .show()
        }
    }

    private fun addSport(name: EditText, time: EditText) {
        val sportName = name.text.toString()
        val sportTimes = time.text.toString()
        // The name is checked before the time. Both must be non-empty, or a toast is shown and no
        // request is sent.
        if (sportName.isEmpty()) {
            ToastUtils.s(this, getString(R.string.activity_sport_list_enter_name))
            return
        }
        if (sportTimes.isEmpty()) {
            ToastUtils.s(this, getString(R.string.activity_sport_list_enter_time))
            return
        }
        UICoroutine().start(
            DialogRequestCallback(this)
        ) {
            val res = model.addCustomizeMotion(sportName, sportTimes)
            if (res.ok) {
                ToastUtils.s(this@SportListActivity, res.msg)
                // The inputs are cleared only after a successful add; on failure they keep what
                // was typed.
                name.text.clear()
                time.text.clear()

                // The new row uses the typed name, the id from the response data read as
                // AddSportGetRespId, and the typed time as its duration. It therefore shows up
                // with a duration already set.
                sportsAdapter.addData(
                    SportInfo(
                        sportName,
                        (res.data as AddSportGetRespId).id,
                        sportTimes
                    )
                )
            } else {
                MessageDialog(this@SportListActivity)
                    .setMessage(res.msg)
                    .show()
            }
        }
    }

    private fun getSportList() {
        UICoroutine().start(
            DialogRequestCallback(this)
        ) {
            val s = model.getSportList()
            if (s.ok) {
                println("res.data = ${s.data}")
                // Replaces the whole list. When the response is not ok, the current list is left
                // unchanged.
                sportsAdapter.replaceData(s.data as Collection<SportInfo>)
            }
        }
    }

    private fun setDialog() {

        // 一个自定义的布局，作为显示的内容
        val contentView: View = View.inflate(this, R.layout.dialog_add_custom_sport, null)

        // The true argument makes the popup focusable, so its EditTexts can take keyboard input.
        val popupWindow = PopupWindow(
            contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        // 设置PopupWindow的进入和退出动画
        popupWindow.animationStyle = R.style.popwin_anim_style
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.isOutsideTouchable = false
        // 显示PopupWindow
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0)
        // Dims the activity window to 60% while the popup is open.
        backgroundAlpha(0.6f)

        // Restores full opacity however the popup closes, whether by quit, add or another dismiss.
        popupWindow.setOnDismissListener { backgroundAlpha(1f) }


        val sportNameEt = contentView.findViewById<EditText>(R.id.sport_name_tv)
        val sportTimeEt = contentView.findViewById<EditText>(R.id.duration_tv)
        val quit = contentView.findViewById<TextView>(R.id.quit_tv)
        val addBtn = contentView.findViewById<Button>(R.id.add_btn)
        quit.setOnClickListener { popupWindow.dismiss() }
        // The popup closes right after addSport returns, including when validation stopped it
        // early or a request has just started.
        addBtn.setOnClickListener {
            addSport(sportNameEt, sportTimeEt)
            popupWindow.dismiss()
        }
    }

    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = window.attributes
        // window.attributes gives back a params object. Assigning it back to the window is what
        // applies the new alpha.
        lp.alpha = bgAlpha
        //0.0-1.0
        window.attributes = lp
    }
}

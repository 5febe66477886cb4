/*
 * Loads one food list, splits it into base entries (user_id "0") and the user's custom entries,
 * and shows each group in its own RecyclerView. Tapping a row or its right button sets or clears a
 * gram weight through a number picker. The confirm button gathers every entry that has a weight
 * from both backing lists and returns them with the time of day taken at setup. Custom entries are
 * added through AddCustomDietActivity, whose result goes to the top of the custom list, and only
 * custom entries can be deleted, through the view model.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.adapter.DietInfo
import com.galrilin.ofmom.activity.managetools.adapter.DietList2Adapter
import com.galrilin.ofmom.activity.managetools.adapter.DietListAdapter
import com.galrilin.ofmom.databinding.ActivityCookbookBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick
import java.io.Serializable
import org.joda.time.DateTime

class DietListActivity : BaseActivity() {
    /**
     * Assigned in setLayout. Any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCookbookBinding
    val baseRvAdapter = DietListAdapter()
    val customRvAdapter = DietList2Adapter()
    private val model: DiabetesViewModel by viewModels()

    /**
     * Rebuilt by findValList on each confirm. It holds base entries first, then custom ones,
     * keeping only those with a weight.
     */
    val result = mutableListOf<DietInfo>()
    private val baseResults = mutableListOf<DietInfo>() //基础饮食数据
    /**
     * Kept in the same order as customRvAdapter: results from the add screen go in at index 0 and
     * deletions remove by id. Adapter positions and list indexes therefore match.
     */
    val customResults = mutableListOf<DietInfo>() //自定义的饮食数据

    override fun setLayout() {
        binding = ActivityCookbookBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        binding.dietListLayoutCustomRv.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = customRvAdapter
        }
        binding.dietListLayoutBaseRv.also {
            it.layoutManager = LinearLayoutManager(this)
            // Only the base list gets a divider. The custom list has none.
            it.addItemDecoration(
                ItemDividerDecoration(
                    this, Color.parseColor("#1a333333")
                )
            )
            it.adapter = baseRvAdapter
        }
        initDateTime()
    }

    private fun initDateTime() {
        // Joda's "HH:mm" gives 24-hour time, e.g. "14:05". It is read once here, so the returned
        // diet_time is when the screen was set up, not when the user confirmed.
        val dietsTime = DateTime.now().toLocalTime().toString("HH:mm")
        model.dietsTime = dietsTime
    }

    override fun processLogic() {
        getDietList()
    }

    /**
     * Entries with a null or "" weight are skipped. For example, base A "50" and B "", plus custom
     * C "100", give [A, C].
     */
    private fun findValList() {
        result.clear()
        baseResults.forEach {
            if (!it.weight.isNullOrEmpty()) {
                result.add(it)
            }
        }
        customResults.forEach {
            if (!it.weight.isNullOrEmpty()) {
                result.add(it)
            }
        }
    }

    override fun setListener() {
        binding.cookbookActivityTitlebarCLBack.onClick {
            finish()
        }
        binding.cookbookActivityTitlebarCLRightTv.onClick {
            findValList()
            val intent = Intent()
            // mutableListOf creates a java.util.ArrayList, which implements Serializable, so this
            // cast succeeds.
            intent.putExtra("selected_list", result as Serializable)
            intent.putExtra("diet_time", model.dietsTime)
            // Uses result code 22 rather than RESULT_OK, so the caller has to check for 22 to read
            // the extras.
            setResult(22, intent)
            finish()
        }
        baseRvAdapter.registerListener(object : DietListAdapter.OnSwipeEventItemListener {
            override fun contentItemClick(item: DietInfo, position: Int) {
                // The range 10..500 step 5 offers 10, 15, … 500, which is (500-10)/5+1 = 99
                // choices, with the unit "g".
                PickerView.showNumberPicker(
                    this@DietListActivity,
                    getString(R.string.activity_diet_list_add_eating_grams),
                    10..500 step 5,
                    "g",
                ) { number ->
                    item.weight = number
                    // Redraws only this row so the new weight shows.
                    baseRvAdapter.notifyItemChanged(position)
                }

            }

            // Base entries can't be removed. Swiping one only shows a message dialog.
            override fun swipeDeleteClick(item: DietInfo, position: Int) {
                val msgDialog = MessageDialog(this@DietListActivity)
                msgDialog.setMessage("只能删除自定义项").show()
            }

            override fun rightImgBtnClick(item: DietInfo, position: Int) {

                // Works as a toggle: a set weight is cleared, and an empty one opens the picker.
                if (!TextUtils.isEmpty(item.weight)) {
                    item.weight = ""
                    baseRvAdapter.notifyItemChanged(position)
                } else {
                    PickerView.showNumberPicker(
                        this@DietListActivity,
                        getString(R.string.activity_diet_list_add_eating_grams),
                        10..500 step 5,
                        "g",
                    ) { number ->
                        item.weight = number
                        baseRvAdapter.notifyItemChanged(position)
                    }
                }

            }

        })

        customRvAdapter.registerListener(object : DietList2Adapter.OnSwipeEventItemListener {
            override fun contentItemClick(item: DietInfo, position: Int) {
                PickerView.showNumberPicker(
                    this@DietListActivity,
                    getString(R.string.activity_diet_list_add_eating_grams),
                    10..500 step 5,
                    "g",
                ) { number ->
                    item.weight = number
                    customRvAdapter.notifyItemChanged(position)
                }
            }

            override fun swipeDeleteClick(item: DietInfo, position: Int) {
                // The row stays until the server confirms the delete. See deleteCustomItem.
                deleteCustomItem(item.id, "diets", position)
            }

            override fun rightImgBtnClick(item: DietInfo, position: Int) {
                if (!TextUtils.isEmpty(item.weight)) {
                    item.weight = ""
                    customRvAdapter.notifyItemChanged(position)
                } else {
                    PickerView.showNumberPicker(
                        this@DietListActivity,
                        getString(R.string.activity_diet_list_add_eating_grams),
                        10..500 step 5,
                        "g",
                    ) { number ->
                        item.weight = number
                        customRvAdapter.notifyItemChanged(position)
                    }
                }
            }

        })
        binding.dietListLayoutAddCustom.onClick {
            val intent = Intent(this@DietListActivity, AddCustomDietActivity::class.java)
            // The new entry comes back through PageCallBackForResult.
            luncher.launch(intent)

        }
    }


    /**
     * Shows a centred popup for entering a name and a quantity/unit, and dims the window to 0.6
     * alpha while it is open.
     */
    private fun setDialog() {
        val view = View.inflate(this, R.layout.dialog_add_custom_diet, null)
        // -2 is WRAP_CONTENT for both sides. Passing true makes the popup focusable so its
        // EditTexts can take typing.
        val popWindow = PopupWindow(view, -2, -2, true).apply {
            setBackgroundDrawable(ColorDrawable(0x00000000))
            animationStyle = R.style.popwin_anim_style
            isOutsideTouchable = false
            showAtLocation(view, Gravity.CENTER_VERTICAL, 0, 0)
            backgroundAlpha(0.6f)
            // Restores full window alpha however the popup closes.
            setOnDismissListener {
                backgroundAlpha(1f)
            }
        }
        val dietNameTV: EditText = view.findViewById(R.id.dialog_diet_name_tv)
        val dietNUmEt: EditText = view.findViewById(R.id.dialog_diet_num_unit_et)
        view.findViewById<TextView>(R.id.quit_tv).setOnClickListener {
            popWindow.dismiss()
        }
        view.findViewById<Button>(R.id.dialog_add_diet_btn).setOnClickListener {
            addDiet(dietNameTV.text.toString(), dietNUmEt.text.toString())
            // The popup closes even when addDiet rejects empty input with a toast.
            popWindow.dismiss()
        }
    }

    /**
     * Both fields must be non-empty before any request is made. Only dietName is passed to
     * addCustomizeDiets2. Success shows a toast with the server message, and failure shows it in a
     * dialog.
     */
    private fun addDiet(dietName: String, dietNumUnit: String) {
        if (TextUtils.isEmpty(dietName)) {
            ToastUtils.s(this, getString(R.string.activity_diet_list_enter_name))
            return
        }
        if (TextUtils.isEmpty(dietNumUnit)) {
            ToastUtils.s(this, getString(R.string.activity_diet_list_enter_num))
            return
        }
        UICoroutine().start(DialogRequestCallback(this)) {
            val result = model.addCustomizeDiets2(dietName)
            if (result.ok) {
                ToastUtils.s(this@DietListActivity, result.msg)
            } else {
                val msgDialog = MessageDialog(this@DietListActivity)
                msgDialog.setMessage(result.msg).show()
            }
        }
    }

    private fun backgroundAlpha(bgAlpha: Float) {
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        // The attributes have to be set back on the window for the new alpha to take effect.
        window.attributes = lp
    }


    /**
     * Deletes on the server first. Local state changes only when result.ok is true; otherwise the
     * server message is shown.
     */
    private fun deleteCustomItem(id: Int, type: String, itemPosition: Int) {
        UICoroutine().start(DialogRequestCallback(this)) {
            val result = model.deleteCustomItem(id.toString(), type)
            if (result.ok) {
                // Removes by the position recorded at swipe time, which relies on the custom list
                // not changing while the request runs.
                customRvAdapter.remove(itemPosition)
                // Also out of the custom foods the confirm button sends, so a deleted food is not returned.
                customResults.removeAll { it.id == id }
            } else {
                val msgDialog = MessageDialog(this@DietListActivity)
                msgDialog.setMessage(result.msg).show()
            }
        }
    }
    /**
     * Both lists are cleared before the request. If it fails they stay empty and neither adapter
     * is updated.
     */
    private fun getDietList() {
        baseResults.clear()
        customResults.clear()
        UICoroutine().start(DialogRequestCallback(this)) {
            val result = model.getDietList()
            if (result.ok) {
                // This cast is unchecked. A wrong element type only fails later, when an element
                // is read as DietInfo.
                val items = result.data as List<DietInfo>
                items.forEach {
                    // A user_id of "0" marks a shared base entry; any other value is a custom
                    // entry.
                    if (it.user_id == "0") {
                        baseResults.add(it)
                    } else {
                        customResults.add(it)
                    }
                }
                baseRvAdapter.replaceData(baseResults)
                customRvAdapter.replaceData(customResults)
            }

        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val luncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PageCallBackForResult()
    )

    inner class PageCallBackForResult : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult?) {
            // Acts only on RESULT_OK with a "callback" extra that is a DietInfo. Cancelled results
            // and any other payload are ignored.
            if (result?.resultCode == RESULT_OK) {
                val data = result.data
                val dataExtra = data?.getSerializableExtra("callback")
                if (dataExtra is DietInfo){
                    // Inserts at index 0 in both the adapter and customResults so their positions
                    // stay aligned for deletes.
                    customRvAdapter.addData(0,dataExtra)
                    customResults.add(0,dataExtra)
                }
            }
        }

    }

}

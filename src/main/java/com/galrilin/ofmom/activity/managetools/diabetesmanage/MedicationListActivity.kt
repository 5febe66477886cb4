/*
 * Shows the user's insulin and oral medications in one list, lets them pick or clear a dose per
 * item, delete or add custom entries, and returns the chosen items to the caller. The server data
 * is loaded once into medicationEntity, whose two lists are the single store for both tabs. The
 * adapter only ever shows one of those lists, and tab changes swap it in with replaceData.
 * Deletions and additions edit medicationEntity in place, so a later tab switch shows the updated
 * list. Until the first load succeeds, medicationEntity is null, and tab switches and additions
 * leave the list unchanged.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.galrilin.ofmom.R
import com.galrilin.ofmom.setPxTabSpace
import com.galrilin.ofmom.setTabSpace
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.AddMedicationGetRespId
import com.galrilin.ofmom.activity.managetools.MedicationEntity
import com.galrilin.ofmom.activity.managetools.adapter.MedicationAdapter
import com.galrilin.ofmom.activity.managetools.adapter.MedicationInfo
import com.galrilin.ofmom.databinding.ActivityMedicationListBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.galrilin.ofmom.widgets.MessageDialog
import com.galrilin.ofmom.widgets.PickerView
import com.qmuiteam.qmui.kotlin.onClick
import java.io.Serializable

class MedicationListActivity : BaseActivity() {
    private lateinit var binding: ActivityMedicationListBinding
    /**
     * Used as the RecyclerView adapter and as the target of every list refresh below; its contents
     * always mirror one list of medicationEntity.
     */
    val adapter = MedicationAdapter()
    private val model: DiabetesViewModel by viewModels()
    /**
     * Null until getMedication succeeds; holds the injection and oral lists that the adapter swaps
     * between.
     */
    private var medicationEntity: MedicationEntity? = null

    override fun setLayout() {
        binding = ActivityMedicationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initWidgets() {
        binding.medicationActivityAddNew.text = resources.getString(R.string.activity_sport_list_add_custom)
        //tab
        val tab =
            binding.tabLayout.newTab().setText(R.string.activity_add_medication_reminder_insulin)
        // Tab position 0 means injection and position 1 means oral; onTabSelected and addCurrList
        // depend on this order.
        binding.tabLayout.addTab(tab)
        val tab1 = binding.tabLayout.newTab()
            .setText(R.string.activity_add_medication_reminder_oral_medicine)
        binding.tabLayout.addTab(tab1)
        //取得tabLayout
        val tabLayout = binding.tabLayout
        //设定文字间隔
        tabLayout.setTabSpace(15)

        //medication list
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MedicationListActivity)
            // The qualified name is needed because inside apply a bare adapter would resolve to
            // the RecyclerView's own property.
            adapter = this@MedicationListActivity.adapter
            addItemDecoration(ItemDividerDecoration(this@MedicationListActivity))
        }
    }

    override fun processLogic() {
        getMedication()

    }

    /**
     * Runs the request through UICoroutine with a dialog callback; on success it stores the entity
     * and shows the injection list, matching the default tab 0. On failure the list stays empty.
     */
    private fun getMedication() {
        UICoroutine().start(DialogRequestCallback(this)
        ) {
            val resp = model.getMedication()
            if (resp.ok) {
                medicationEntity = resp.data
                medicationEntity?.injection?.let {
                    adapter.replaceData(it)
                }
            }
        }
    }

    override fun setListener() {
        binding.medicationListActivityTitlebarCLBack.onClick {

            this@MedicationListActivity.finish()

        }
        binding.medicationListActivityTitlebarCLRightTv.onClick {
           // Builds the result from the currently loaded entity, which may still be null if
           // loading has not finished; the caller reads it under the key selected_list with result
           // code 21.
           val list =  model.getSelectedMedicationList(medicationEntity)
            val func = Intent()
            func.putExtra("selected_list", list as Serializable)
            setResult(21, func)
            this@MedicationListActivity.finish()
        }
        binding.medicationActivityAddNew.onClick {
            setDialog()

        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) {/*NO-OP*/
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {/*NO-OP*/
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Before the load completes there is nothing to swap in, so selecting a tab leaves
                // the adapter as it is.
                if (medicationEntity!=null) {
                    if (tab.position == 0) {
                        medicationEntity?.injection?.let { adapter.replaceData(it) }
                    }
                    if (tab.position == 1) {
                        medicationEntity?.oral?.let { adapter.replaceData(it) }
                    }
                }

            }
        })

        adapter.registerListener(object : MedicationAdapter.OnSwipeEventItemListener{
            override fun contentItemClick(item: MedicationInfo, position: Int) {
                // The item's type string decides the picker: injection offers the insulin values
                // with unit U, oral offers the oral values with the localized unit; any other type
                // opens nothing.
                if (item.type.equals("injection")) {
                    PickerView.showNumberPicker(this@MedicationListActivity,
                        getString(R.string.activity_add_medication_reminder_choice_dose),
                        model.getInsulinList(), "U") { count ->
                        item.count = count
                        // The picked dose is written into the item object itself, so only that row
                        // needs redrawing.
                        adapter.notifyItemChanged(position)
                    }

                }
                else if (item.type.equals("oral")) {
                    val oralMedicationList = model.getOralMedicationList()
                    PickerView.showNumberPicker(
                        this@MedicationListActivity,
                        getString(R.string.activity_add_medication_reminder_choice_dose),
                        oralMedicationList,
                        getString(R.string.activity_add_medication_reminder_dose_unit)) { count ->
                        item.count = count
                        adapter.notifyItemChanged(position)
                    }
                }

            }

            override fun swipeDeleteClick(item: MedicationInfo,position: Int) {
                // The request type is always "drugs"; the item's own type is only used afterwards
                // to update the local lists.
                deleteCustomItem(item,"drugs",position)
            }

            override fun rightImgBtnClick(item: MedicationInfo,position: Int) {
                // Acts as a toggle: a set dose is cleared, which deselects the item, while an
                // empty dose opens the same picker as a tap on the row.
                if (!TextUtils.isEmpty(item.count)){
                    item.count = ""
                    adapter.notifyItemChanged(position)
                }else {
                    if (item.type.equals("injection")) {
                        PickerView.showNumberPicker(this@MedicationListActivity,
                            getString(R.string.activity_add_medication_reminder_choice_dose),
                            model.getInsulinList(), "U") { count ->
                            item.count = count
                            adapter.notifyItemChanged(position)
                        }

                    }
                    else if (item.type.equals("oral")) {
                        val oralMedicationList = model.getOralMedicationList()
                        PickerView.showNumberPicker(
                            this@MedicationListActivity,
                            getString(R.string.activity_add_medication_reminder_choice_dose),
                            oralMedicationList,
                            getString(R.string.activity_add_medication_reminder_dose_unit)) { count ->
                            item.count = count
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }

        })
    }
    private fun deleteCustomItem(item: MedicationInfo, type: String, position: Int){
        // The type is read before the request so that, after success, the item can be removed from
        // the matching entity list as well; otherwise switching tabs would bring the deleted row
        // back. The position is the one captured when the swipe happened.
        val typeMedic = item.type
        UICoroutine().start(DialogRequestCallback(this)
        ) {
            val resp = model.deleteCustomItem(item.id.toString(), type)
            if (resp.ok) {
                adapter.remove(position)
                when (typeMedic) {
                    "injection" -> {
                        medicationEntity?.injection?.remove(item)
                    }
                    "oral" -> {
                        medicationEntity?.oral?.remove(item)
                    }
                }
            } else {
                MessageDialog(this@MedicationListActivity)
                    .setMessage(resp.msg)
                    .show()
            }
        }
    }

    /**
     * Builds a new popup on every call; it is focusable so the two EditTexts can receive input.
     */
    private fun setDialog() {

            //获取view
            val view = View.inflate(this, R.layout.dialog_add_custom_medication, null)
            //创建对象  并设置宽高
            val mPopupWindow = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true)

            // 必须设置BackgroundDrawable后setOutsideTouchable(true)才会生效
            mPopupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
            //设置动画
            mPopupWindow.animationStyle = R.style.popwin_anim_style
            //点击外部区域不关闭
            mPopupWindow.isOutsideTouchable = false

            //展示popupwindow
            mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
            // Dims the whole activity window to 0.6 while the popup is open; the dismiss listener
            // restores 1, and both buttons close through dismiss, so the dim is always undone.
            backgroundAlpha(0.6f)

            mPopupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    backgroundAlpha(1f)
                }
            })

            val tabLayout = view.findViewById<TabLayout>(R.id.dialog_add_custom_medication_tab_layout)
            val tab =
                tabLayout.newTab().setText(R.string.activity_add_medication_reminder_insulin)
            tabLayout.addTab(tab)
            val tab1 =
                tabLayout.newTab()
                    .setText(R.string.activity_add_medication_reminder_oral_medicine)
            tabLayout.addTab(tab1)
            //设定文字间隔
            tabLayout.setPxTabSpace(50)

            val medicationNameEdt = view.findViewById<EditText>(R.id.dialog_medication_name_tv)
            val medicationNumUnitEdt = view.findViewById<EditText>(R.id.dialog_medication_num_unit_et)
            // The default hint matches tab 0, the insulin unit; the listener below swaps it for
            // the oral unit on tab 1.
            medicationNumUnitEdt.hint = "请输入剂量(U)"

            val pos = tabLayout.selectedTabPosition
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabReselected(tab: TabLayout.Tab?) {/*NO-OP*/
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {/*NO-OP*/
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when(tab?.position) {
                        0 -> {
                            medicationNumUnitEdt.hint = "请输入剂量(U)"
                        }
                        1 -> {
                            medicationNumUnitEdt.hint = "请输入剂量(粒)"
                        }
                    }
                }

            })
            val quitTv = view.findViewById<TextView>(R.id.quit_tv)
            quitTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    mPopupWindow.dismiss()
                }
            })

        val addMedication = view.findViewById<Button>(R.id.dialog_add_medication_btn)
        addMedication.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The dialog's own tab at click time picks the type, and both fields are trimmed.
                // The popup closes even when validation then fails, so the entered text is lost
                // and only a toast remains.
                addCustomMedication(tabLayout.selectedTabPosition,medicationNameEdt.text.toString().trim( ), medicationNumUnitEdt.text.toString().trim( ))
                mPopupWindow.dismiss()
            }
        })
    }
    /**
     * Validates both fields, then maps the dialog tab to a type: for example pos 1 gives "oral",
     * while 0 or any other value, such as -1 with no tab selected, gives "injection".
     */
    private fun addCustomMedication(pos: Int, medicationNameTxt:String, medicationNumTxt: String) {
        if (TextUtils.isEmpty(medicationNameTxt)) {
            Toast.makeText(this@MedicationListActivity, "请填写药品名称", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(medicationNumTxt)) {
            Toast.makeText(this@MedicationListActivity, "请填写药品剂量", Toast.LENGTH_SHORT).show()
            return
        }
        val type = when (pos) {
            0 -> {
                "injection"
            }
            1 -> {
                "oral"
            }
            else -> {
                "injection"
            }
        }

            // The add request runs only after both fields passed the checks above; on failure the
            // server message is shown in a MessageDialog and the list is left untouched.
            UICoroutine().start(DialogRequestCallback(this)
            ) {
                val resp = model.addCustomizeMedication(
                    type,
                    medicationNameTxt,
                    medicationNumTxt)
                println("addCustomMedication  $type  resp = $resp")
                if (resp.ok) {
                    Toast.makeText(this@MedicationListActivity, resp.msg, Toast.LENGTH_SHORT).show()
                    // The new entry takes its id from the response data, cast to
                    // AddMedicationGetRespId, plus the entered name, the mapped type and the
                    // entered dose.
                    addCurrList(MedicationInfo((resp.data as AddMedicationGetRespId).id,medicationNameTxt,type,null,medicationNumTxt))
                } else {
                    MessageDialog(this@MedicationListActivity)
                        .setMessage(resp.msg)
                        .show()
                }
            }

    }
    /**
     * Appends the new item to the entity list of its type, but refreshes the adapter only when the
     * activity's own selected tab shows that type. Adding an oral item while tab 0 is selected
     * updates the oral list silently, and it appears after switching to tab 1. If the entity is
     * still null, the item is not stored locally.
     */
    private fun addCurrList(medicationInfo: MedicationInfo){
        val position = binding.tabLayout.selectedTabPosition
        if (medicationInfo.type.equals("injection")) {
            medicationEntity?.injection?.add(medicationInfo)
            if (position == 0) {
                medicationEntity?.injection?.let { adapter.replaceData(it) }
            }
        } else if (medicationInfo.type.equals("oral")) {
            medicationEntity?.oral?.add(medicationInfo)
            if (position == 1) medicationEntity?.oral?.let { adapter.replaceData(it) }
        }
    }
    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        // Changes the alpha of the whole activity window, from fully transparent at 0 to opaque at
        // 1; the new attributes take effect only once setAttributes is called.
        val lp = this.getWindow().getAttributes()
        lp.alpha = bgAlpha //0.0-1.0
        this.getWindow().setAttributes(lp)
    }
}

/*
 * Shows the user's medication reminders in a list and lets each row be deleted, edited or switched
 * on and off through server requests. setLayout must assign binding before initState and
 * setListener read it, or the lateinit access throws. initState attaches the adapter to the list,
 * and onResume fills it. Row taps change the adapter's rows and each RemindEntity's status.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ch.ielse.view.SwitchView
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.BaseActivity
import com.galrilin.ofmom.activity.managetools.RemindEntity
import com.galrilin.ofmom.activity.managetools.adapter.AddMedicationReminderAdapter
import com.galrilin.ofmom.databinding.ActivityMedicationReminderListBinding
import com.galrilin.ofmom.request.DialogRequestCallback
import com.galrilin.ofmom.request.UICoroutine
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick
import java.io.Serializable

class MedicationReminderListActivity : BaseActivity() {
  /**
   * Every request below returns a result whose ok flag decides whether the screen changes.
   */
  private val diabetesModel by viewModels<DiabetesViewModel> ()

  private val reminderAdapter by lazy { AddMedicationReminderAdapter() }

  private lateinit var binding : ActivityMedicationReminderListBinding
  override fun setLayout() {
    binding = ActivityMedicationReminderListBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }


  override fun initState() {
    binding.reminderRecyclerView.layoutManager = LinearLayoutManager(this)
    reminderAdapter.bindToRecyclerView(binding.reminderRecyclerView)
  }

  override fun onResume() {
    super.onResume()
    // Reloading on each resume means that returning from AddMedicationReminderActivity shows the
    // rows it added or edited.
    UICoroutine().start(DialogRequestCallback(this)) {
      val re = diabetesModel.drugsRemindList()
      // If the request fails or drugsList is null, the adapter keeps the rows it already shows.
      if (re.ok && null != re.data?.drugsList){
        re.data?.drugsList
        reminderAdapter.replaceData(re.data?.drugsList)
      }
    }
  }

  override fun setListener() {
    binding.saveBtn.onClick {
      startActivity(Intent(this, AddMedicationReminderActivity::class.java))
    }

    reminderAdapter.setOnItemChildClickListener { adapter, view, position ->
      val item = reminderAdapter.getItem(position) ?: return@setOnItemChildClickListener
      when(view.id){
        R.id.remind_medication_delete_tv ->{
          UICoroutine().start(DialogRequestCallback(this)){
            val re = diabetesModel.deleteDrugsRemind(item.id.toString())
            if (re.ok){
              ToastUtils.s(this@MedicationReminderListActivity,re.msg)
              // Only the tapped row is removed here; the list is not fetched again.
              reminderAdapter.remove(position)
            }
          }
        }
        R.id.remind_medication_modify_tv ->{
          val intent = Intent(this, AddMedicationReminderActivity::class.java)
          // The cast throws ClassCastException at tap time unless RemindEntity implements
          // Serializable.
          intent.putExtra("item", item as Serializable)
          intent.putExtra("flag","listActivity")
          startActivity(intent)
        }
        R.id.remind_time_switch->{

          // The switch has already flipped: one just opened sends "2" (on), one just closed "1" (off)
          val switch = view.findViewById<SwitchView>(R.id.remind_time_switch)
          if (switch.isOpened){
            remindItemStatus(item,"2",switch)
          }else{
            remindItemStatus(item,"1",switch)
          }

        }
      }
    }

  }
  /**
   * Only the callers above pass status "1" or "2", so toInt() cannot throw here. item.status
   * changes only after the server accepts the request; a failed call flips the switch back to its
   * state before the tap.
   */
  private fun remindItemStatus(item:RemindEntity,status:String,view: SwitchView?){
    UICoroutine().start(DialogRequestCallback(this)) {
      val re = diabetesModel.drugsRemindBtn(item.id.toString(),status)
      if (re.ok) {
        // Example: opening the switch sends "2", so success calls toggleSwitch(true) and failure
        // toggleSwitch(false).
        view?.toggleSwitch("2".equals(status))
        item.status = status.toInt()
      } else {
        view?.toggleSwitch("1".equals(status))
      }
    }
  }

}

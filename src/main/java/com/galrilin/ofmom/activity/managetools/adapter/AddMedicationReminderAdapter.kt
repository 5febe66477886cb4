/*
 * Shows one medication reminder per row: its time, a weekday summary, an on/off switch and a
 * nested list of the drugs it covers. Taps on the modify, switch and delete views are passed on as
 * child clicks for the hosting screen to handle. getWeeksDesc turns the reminder's repeat flags
 * into the summary text.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.ielse.view.SwitchView
import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.activity.managetools.RemindEntity
import com.galrilin.ofmom.activity.managetools.RepeatTimeEntity
import com.galrilin.ofmom.adapter.OFAdapter

/**
 * 包名： com.galrilin.ofmom.activity.managetools.adapter<br></br>
 *
 * 功能：添加服药提醒适配器<br></br>
 *
 */
class AddMedicationReminderAdapter : OFAdapter<RemindEntity>(R.layout.activity_medication_reminders_item) {

    /**
     * Each bind builds a fresh layout manager and AddMedicationReminderItemAdapter for the nested
     * list, so a recycled row never keeps the drugs of an earlier reminder.
     */
    override fun convert(h: BaseViewHolder, item: RemindEntity) {
        h.setText(R.id.remind_time_tv, item.time)
        // These three registrations make the views report through the adapter's child-click
        // listener rather than handling the taps here.
        h.addOnClickListener(R.id.remind_medication_modify_tv)
        h.addOnClickListener(R.id.remind_time_switch)
        h.addOnClickListener(R.id.remind_medication_delete_tv)
        val medicationRV = h.getView<RecyclerView>(R.id.medication_rv)
        medicationRV.layoutManager = LinearLayoutManager(mContext)
        val adapter = AddMedicationReminderItemAdapter(item.drugsList)
        medicationRV.adapter = adapter
        h.setText(R.id.remind_weeks_tv, getWeeksDesc(item.repeatTime))
        val remindSwitch = h.getView<SwitchView>(R.id.remind_time_switch)
        // The switch is shown on for every status except 1.
        remindSwitch.toggleSwitch(item.status != 1)
    }

    /**
     * 描述重复日子
     */
    fun getWeeksDesc(weeksStatus: RepeatTimeEntity): String {
        var weeksDesc = "每天"
        // Positions 0 to 6 run Monday to Sunday, and position 7 is the "every day" flag that
        // overrides the single days.
        val weeks = booleanArrayOf(weeksStatus.mon, weeksStatus.tue, weeksStatus.wed, weeksStatus.thu, weeksStatus.fri, weeksStatus.sat, weeksStatus.sun, weeksStatus.eve)
        // The prefix is followed by one day character and a separator for each selected day.
        var sb = StringBuffer("周")
        if (weeks[7]) {
            weeksDesc = "每天"
        } else {
            for (i in 0..6) {
                if (weeks[i]) {
                    when (i) {
                        0 -> {
                            sb.append("一、")
                        }
                        1 -> {
                            sb.append("二、")
                        }
                        2 -> {
                            sb.append("三、")
                        }
                        3 -> {
                            sb.append("四、")
                        }
                        4 -> {
                            sb.append("五、")
                        }
                        5 -> {
                            sb.append("六、")
                        }
                        6 -> {
                            sb.append("日、")
                        }
                    }
                }
            }
            // For example, Monday and Wednesday build "周一、三、", and dropping the last character
            // gives "周一、三".
            val desc = sb.toString()
            // 去掉末尾的顿号
            weeksDesc = desc.substring(0, desc.length - 1)
        }
        return weeksDesc
    }
}

/*
 * Binds reminder rows in a list. Each custom reminder shows its time in an asset font, a text
 * summary of its repeat days and an on/off switch. Taps on modify, delete and the switch go to the
 * adapter's item child click listener. getWeeksDesc builds the day summary from the item's weekday
 * flags.
 */
package com.galrilin.ofmom.activity.managetools.adapter

import android.graphics.Typeface
import android.widget.TextView

import ch.ielse.view.SwitchView

import com.chad.library.adapter.base.BaseViewHolder
import com.galrilin.ofmom.R
import com.galrilin.ofmom.adapter.OFAdapter
import com.galrilin.ofmom.entity.FeedRemindHomeBean

class CustomRemindsAdapter() :
    OFAdapter<Any>(R.layout.activity_childfeed_remind_reminders_item) {

    /**
     * Items are typed Any, and only FeedRemindHomeBean.CustomItemBean rows get text, switch state
     * and click wiring; any other item leaves the recycled view's earlier content unchanged.
     */
    override fun convert(helper: BaseViewHolder, item: Any?) {
        val typeface: Typeface = Typeface.createFromAsset(
            mContext.assets,
            "fonts/gothamrounded_medium.ttf"
        )
        val remindTimeTV = helper.getView<TextView>(R.id.childfeed_remind_customV_itemCL_timetv)
        remindTimeTV.typeface = typeface
        val remindWeeksTV =
            helper.getView<TextView>(R.id.childfeed_remind_customV_itemCL_weekstv)
        val remindWeeksSV =
            helper.getView<SwitchView>(R.id.childfeed_remind_customV_itemCL_switch)
        val modifyTV =
            helper.getView<TextView>(R.id.childfeed_remind_customV_itemCL_modify)
        val deleteTV =
            helper.getView<TextView>(R.id.childfeed_remind_customV_itemCL_delete)
        if (item is FeedRemindHomeBean.CustomItemBean) {
            remindTimeTV.text = item.time
            remindWeeksTV.text = getWeeksDesc(item.weeksStatus)
            //开关
            if (item.status == 2)
                // Only status 2 turns the switch on; any other status value turns it off.
                remindWeeksSV.toggleSwitch(true)
            else
                remindWeeksSV.toggleSwitch(false)
            //点击事件
            helper.addOnClickListener(R.id.childfeed_remind_customV_itemCL_modify)
            // These ids, with modify registered just above, are reported through the adapter's
            // item child click listener, and the handler there decides what each tap does.
            helper.addOnClickListener(R.id.childfeed_remind_customV_itemCL_delete)
            helper.addOnClickListener(R.id.childfeed_remind_customV_itemCL_switch)
        }
    }

    /**
     * Builds the repeat-day text. If the everyday flag is set, it returns the everyday string
     * alone. Otherwise it starts from the week-unit string, appends the name of each set day from
     * Monday to Sunday in that order, and drops the last character. Example: with mon and wed set
     * and eve false, the result is the unit, Monday and Wednesday text minus its final character.
     */
    private fun getWeeksDesc(weeksStatus: FeedRemindHomeBean.WeeksStatus): String {
        // Indexes 0 to 6 hold Monday to Sunday and index 7 holds the everyday flag; the everyday
        // check and the loop below both rely on this order.
        val date = booleanArrayOf(
            weeksStatus.mon, weeksStatus.tue, weeksStatus.wed, weeksStatus.thu,
            weeksStatus.fri, weeksStatus.sat, weeksStatus.sun, weeksStatus.eve
        )

        //全选展示为everyday
        if (date[7]) return mContext.resources.getString(R.string.custom_remind_adapter_item_everyday)

        val sb: StringBuffer =
            StringBuffer(mContext.resources.getString(R.string.custom_remind_adapter_item_weekunit))
        for (i in 0..6) {
            if (date[i]) {
                when (i) {
                    0 -> sb.append(
                        mContext.resources.getString(R.string.custom_remind_adapter_item_monday)
                    )

                    1 -> sb.append(
                        mContext.resources.getString(R.string.custom_remind_adapter_item_tuesday)
                    )
                    2 -> sb.append(
                        mContext.resources.getString(R.string.custom_remind_adapter_item_wednesday)
                    )
                    3 -> sb.append(
                        mContext.resources.getString(R.string.custom_remind_adapter_item_thursday)
                    )
                    4 -> sb.append(
                        mContext.resources.getString(R.string.custom_remind_adapter_item_friday)
                    )
                    5 -> sb.append(
                        mContext.resources.getString(R.string.custom_remind_adapter_item_saturday)
                    )
                    6 -> sb.append(
                        mContext.resources.getString(R.string.custom_remind_adapter_item_sunday)
                    )
                }
            }
        }
        // If no day is set, the character trimmed here comes from the week-unit string itself.
        return sb.toString().substring(0, sb.toString().length - 1)
    }
}

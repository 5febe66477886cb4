/*
 * Checks a picked date and time against the current moment. A moment that is not in the past opens
 * a message dialog and changes nothing. An earlier moment fills the date and time labels and the
 * model, then calls disableTab.
 */
package com.galrilin.ofmom.activity.managetools.diabetesmanage

import com.galrilin.ofmom.R
import com.galrilin.ofmom.widgets.MessageDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime

class DateSelectedListener(private val activity: DiabetesManageActivity) :
    (Date) -> Unit{
    override fun invoke(chooseDate: Date) {
        val nowTime = Calendar.getInstance().time.time
        val date = chooseDate.time
        val dateTime = DateTime(chooseDate)
        // Equal millisecond values count as not past, so picking exactly now is rejected.
        if (date >= nowTime){
            MessageDialog(activity)
                .setMessage(activity.resources.getString(R.string.activity_childfeed_record_tab_fragment_checktime_aftertime))
                .show()
        }else{
            // The date label takes the part before the space, while the model keeps the full
            // "yyyy-MM-dd HH:mm" string.
            val srtTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(chooseDate)
            val timeValue = dateTime.toLocalTime().toString("HH:mm")
            activity.binding.dateTv.text = srtTime.split(" ")[0]
            activity.binding.timeTv.text = timeValue
            activity.model.dateOfMonth = srtTime
            activity.disableTab()
        }
    }
}

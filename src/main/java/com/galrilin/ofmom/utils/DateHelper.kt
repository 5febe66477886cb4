/*
 * Converts between date string formats and turns a birth date into an age, either as Chinese text
 * such as "1岁1个月26天" or as "year/month/day". The age methods share one borrow scheme: they
 * subtract the day, month and year fields separately, borrow the birth month's length when the day
 * goes negative, then borrow 12 months from the year. Other helpers measure the minutes between
 * two times, test for today and yesterday by year and day-of-year, and render second or
 * millisecond timestamps. Each call builds a new SimpleDateFormat, and an unparseable string
 * throws ParseException.
 */
package com.galrilin.ofmom.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateHelper {

    /**
     * 时间格式转换
     */
    fun format(date: String, pattern: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val date = dateFormat.parse(date)
        return SimpleDateFormat(pattern, Locale.CHINA).format(date!!)
    }

    /**
     * 时间格式转换
     */
    fun format(dateStr: String, datePattern: String, newPattern: String): String {
        var date: Date? = null
        val dateFormat = SimpleDateFormat(datePattern, Locale.CHINA)
        date = dateFormat.parse(dateStr)
        val s = SimpleDateFormat(newPattern, Locale.CHINA)
        return if (date == null) "" else s.format(date)
    }

    fun format(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
    }

    /**
     * 格式转换
     */
    fun formatHHmm(date: String): String {
        // Accepts "yyyy-MM-dd HH:mm" and keeps only the clock part, e.g. "2021-05-10 08:05" gives
        // "08:05".
        return SimpleDateFormat(
            "HH:mm", Locale.CHINA
        ).format(SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date))
    }

    /**
     * 获取当前日期
     */
    fun nowDate(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
    }

    /**
     * 根据生日获取宝宝年龄
     * @param bornDate 出生日期
     * @param endDate 截止日期
     */
    fun getBornAge(bornDate: String, endDate: String): String {
        // Only the number of dash-separated parts is checked here; the parts are then converted
        // with toInt, so a non-numeric part throws NumberFormatException.
        val bornSplit: List<String> = bornDate.split("-")
        val endSplit: List<String> = endDate.split("-")
        if (bornSplit.size < 3) return ""
        if (endSplit.size < 3) return ""
        // 构建宝宝出生日期的Calendar对象
        val bornCalendar = GregorianCalendar(
            bornSplit[0].toInt(),
            bornSplit[1].toInt() - 1,
            bornSplit[2].toInt()
        )
        // 解析截止日期
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val currentDate = sdf.parse(endDate)
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = currentDate
        //计算年月日
        var day = currentCalendar[Calendar.DAY_OF_MONTH] - bornCalendar[Calendar.DAY_OF_MONTH]
        // The month from bornDate is made 0-based for GregorianCalendar, matching the end date's
        // Calendar.MONTH. For example, born 2020-03-15 and end 2021-05-10 give "1岁1个月26天".
        // The day borrow uses 31, the length of March 2020.
        var month = currentCalendar[Calendar.MONTH] - bornCalendar[Calendar.MONTH]
        var year = currentCalendar[Calendar.YEAR] - bornCalendar[Calendar.YEAR]
        if (day < 0) {
            val bornMonthDays = bornCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            month--
            day += bornMonthDays
        }
        // When the end month is earlier, 12 months are borrowed from the year, e.g. born in
        // November and ending in February gives month 1 - 10 = -9, then 3, and one year less.
        if (month < 0) {
            month += 12
            month %= 12
            year--
        }
        val buffer = StringBuffer()
        if (year > 0) {
            buffer.append(year.toString() + "岁")
        }
        if (month > 0) {
            buffer.append(month.toString() + "个月")
        }
        // With no whole month or year, 1 is added to the day count, and a same-day pair shows
        // "1天", e.g. born 2021-05-03 and end 2021-05-10 give "8天"; once a month or year is
        // present, the plain difference is shown.
        if (day > 0) {
            if (year == 0 && month == 0) buffer.append((day + 1).toString() + "天") else buffer.append(
                day.toString() + "天"
            )
        }
        if (year == 0 && month == 0 && day == 0) buffer.append("1" + "天")

        LogUtil.e("DateHelper", "year/month/day:  $year/$month/$day")
        return buffer.toString()
    }

    /**
     * 根据生日获取宝宝年龄
     */
    fun getBornTimeYmd(date: String): String {
        // Uses the same borrow scheme as getBornAge, measured against the current time, but
        // returns "year/month/day", e.g. "1/1/26".
        val split: List<String> = date.split("-")
        if (split.size < 3) return ""
        val bornCalendar = GregorianCalendar()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        bornCalendar.time = sdf.parse(date)
        val currentCalendar = Calendar.getInstance()
        // Both months come from Calendar.MONTH, as in the two-argument getBornAge.
        var day = currentCalendar[Calendar.DAY_OF_MONTH] - bornCalendar[Calendar.DAY_OF_MONTH]
        var month = currentCalendar[Calendar.MONTH] - bornCalendar[Calendar.MONTH]
        var year = currentCalendar[Calendar.YEAR] - bornCalendar[Calendar.YEAR]
        //按照减法原理，先day相减，不够借month；然后month相减，不够借year
        if (day < 0) {
            val bornMonthDays = bornCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            month--
            day += bornMonthDays
        }
        if (month < 0) {
            month += 12
            month %= 12
            year--
        }
        val buffer = StringBuffer()
        // Negative years and months, which a birth date after today produces, are clamped to 0, so
        // the result never starts with a minus sign.
        if (year <= 0) year = 0
        buffer.append("$year/")
        if (month <= 0) month = 0
        buffer.append("$month/")
        if (day < 0) ""
        else {
            // As in getBornAge, a day count under one month is shifted up by one, so born
            // 2021-05-03 with today 2021-05-10 gives "0/0/8".
            if (year == 0 && month == 0) {
                day++
                buffer.append("$day")
            }
            else buffer.append("$day")
        }
        if (year == 0 && month == 0 && day == 0) buffer.append("1")

        LogUtil.e("DateHelper", "year/month/day:  $year/$month/$day")
        LogUtil.e("DateHelper", "year/month/day:  $buffer")
        return buffer.toString()
    }

    /**
     * 根据生日获取宝宝年龄
     */
    fun getBornAge(date: String): String {
        val split: List<String> = date.split("-")
        LogUtil.e("DateHelper", "split: $split")
        if (split.size < 3) return ""
        val bornCalendar = GregorianCalendar()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        bornCalendar.time = sdf.parse(date)
        // Reformatting the parsed date only feeds the log below; it does not change bornCalendar.
        val beforeDate = bornCalendar.time
        val format = format(beforeDate)
        LogUtil.e("DateHelper", "format: $format")
        val currentCalendar = Calendar.getInstance()
        var day = currentCalendar[Calendar.DAY_OF_MONTH] - bornCalendar[Calendar.DAY_OF_MONTH]
        LogUtil.e(
            "DateHelper",
            "now DAY_OF_MONTH: ${currentCalendar[Calendar.DAY_OF_MONTH]}      before DAY_OF_MONTH: ${bornCalendar[Calendar.DAY_OF_MONTH]}      day: $day")
        var month = currentCalendar[Calendar.MONTH] - bornCalendar[Calendar.MONTH]
        LogUtil.e(
            "DateHelper",
            "now MONTH: ${currentCalendar[Calendar.MONTH]}      before MONTH: ${bornCalendar[Calendar.MONTH]}      month: $month")
        var year = currentCalendar[Calendar.YEAR] - bornCalendar[Calendar.YEAR]
        //按照减法原理，先day相减，不够借month；然后month相减，不够借year
        if (day < 0) {
            val bornMonthDays = bornCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            LogUtil.e("DateHelper", "bornMonthDays: $bornMonthDays")
            month--
            day += bornMonthDays
            LogUtil.e("DateHelper", "after day: $day")
        }
        if (month < 0) {
            month += 12
            month %= 12
            year--
        }
        val buffer = StringBuffer()
        if (year > 0) {
            buffer.append(year.toString() + "岁")
        }
        if (month > 0) {
            buffer.append(month.toString() + "个月")
        }
        if (day > 0) {
            if (year == 0 && month == 0) buffer.append((day + 1).toString() + "天") else buffer.append(
                day.toString() + "天"
            )
        }
        if (year == 0 && month == 0 && day == 0) buffer.append("1" + "天")

        LogUtil.e("DateHelper", "year/month/day:  $year/$month/$day")
        return buffer.toString()
    }

    /**
     * 获取两个时间段之内的分钟差
     * @param startTime 开始时间，格式为 yyyy-MM-dd HH:mm
     * @param endTime 结束时间，格式为 yyyy-MM-dd HH:mm
     */
    fun getDuringMins(startTime: String, endTime: String): Int {
        // Both times are parsed to epoch milliseconds; an end before the start yields 0, and the
        // difference is truncated to whole minutes, e.g. 10:00 to 11:30 gives 90.
        val startLong = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(startTime).time
        val endLong = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(endTime).time
        val during = endLong - startLong
        if (during < 0) return 0
        val min = 1000 * 60.toLong()
        val minn = during / min
        return minn.toInt()
    }

    /**
     * 对比输入时间是否在当前时间之前
     * 时间格式为： yyyy-MM-dd HH:mm
     */
    fun isBeforeCurrTime(yMdHmStr: String): Boolean {
        // Returns true only when the parsed time is strictly earlier than now; the pattern here is
        // built without a locale, so the device default applies.
        val originTime = Calendar.getInstance().time.time
        val tarTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(yMdHmStr).time
        return tarTime < originTime
    }

    /**
     * 将秒级时间戳转化为正常时间
     */
    public fun editTime(ms: Long): String {
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // The argument is taken as seconds, so it is multiplied by 1000 before formatting.
        val formatTime = timeFormat.format(ms.times(1000))
        // isToday and isYesterday parse only the leading yyyy-MM-dd of this full timestamp, since
        // SimpleDateFormat.parse ignores the text after the matched part.
        if (isToday(formatTime)) {
            val start = formatTime.indexOf(" ")
            val end = formatTime.lastIndexOf(":")
            // Cuts from the space before the hour up to the last colon, dropping the date and the
            // seconds.
            val cutTime = formatTime.substring(start, end)
            return "今天 $cutTime"
        }
        if (isYesterday(formatTime)) {
            val start = formatTime.indexOf(" ")
            val end = formatTime.lastIndexOf(":")
            val cutTime = formatTime.substring(start, end)
            return "昨天 $cutTime"
        }

        val start = formatTime.indexOf("-")
        val end = formatTime.lastIndexOf(":")
        // Older timestamps keep the date and drop only the seconds, e.g. "2021-05-10 08:05:30"
        // becomes "2021-05-10 08:05".
        return formatTime.substring(0, end)
    }

    /**
     * @param dateStr "yyyy-MM-dd"格式
     */
    fun isToday(dateStr: String): Boolean {
        val todayCalendar = Calendar.getInstance()
        val now = Date()
        todayCalendar.time = now
        val otherCalender = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val parse = sdf.parse(dateStr)
        otherCalender.time = parse
        // Comparing the year and day-of-year fields ignores the time of day, so any moment on
        // today's date matches.
        val subYear = otherCalender[Calendar.YEAR] == todayCalendar[Calendar.YEAR]
        val dayOffset = otherCalender[Calendar.DAY_OF_YEAR] - todayCalendar[Calendar.DAY_OF_YEAR]
        if (subYear && dayOffset == 0) {
            return true
        }
        return false
    }

    fun isYesterday(dateStr: String): Boolean {
        val todayCalendar = Calendar.getInstance()
        val now = Date()
        todayCalendar.time = now
        val otherCalender = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val parse = sdf.parse(dateStr)
        otherCalender.time = parse
        val subYear = otherCalender[Calendar.YEAR] == todayCalendar[Calendar.YEAR]
        val dayOffset = otherCalender[Calendar.DAY_OF_YEAR] - todayCalendar[Calendar.DAY_OF_YEAR]
        if (subYear && dayOffset == -1) {  // 昨天的判断方法 -1
            return true
        }
        return false
    }

    /**
     * 毫秒 转成 月-日 时:分
     */
    public fun getMMddHHmm(ms: Long): String {
        // Takes milliseconds directly; the catch turns any formatting failure into the fixed error
        // text instead of throwing.
        return try {
            val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
            timeFormat.format(Date(ms))
        } catch (e: Exception) {
            "时间格式错误"
        }
    }

    /**
     * 秒 转成 月-日 时:分
     */
    public fun getSecondLongMMddHHmm(ms: Long): String {
        return try {
            val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
            // Works like getMMddHHmm, but the value is treated as seconds and scaled by 1000
            // first.
            timeFormat.format(Date(ms.times(1000)))
        } catch (e: Exception) {
            "时间格式错误"
        }
    }
}

/*
 * Builds a weeks-and-days label for each day from 1 to days; zero or negative days give an empty
 * list.
 */
package com.galrilin.ofmom.entity

fun generateRangeByDays(days:Int):List<WeekDaysInfo>{
    val range = 1..days
    val weekDaysInfos = mutableListOf<WeekDaysInfo>()
    for (day in range){
        weekDaysInfos.add(WeekDaysInfo( day,day.daysToWeeks()))
    }
    return weekDaysInfos
}

fun Int.daysToWeeks(): String {
    val day = this
    val i = day/7
    val j = day%7
    // For example, 9 gives 1周2天, 14 gives 2周 and 5 gives 5天, each with a trailing space.
    return if (i==0) {
        "${day}天 "
    }else if(j==0){
        "$i"+"周 "
    }else{
        "$i"+"周"+"$j"+"天 "
    }

}

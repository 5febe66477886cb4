/*
 * Computes BMI values and Chinese weight labels. getNormalValue turns a height in centimetres and
 * a weight in kilograms into a BMI. getDescription labels a BMI against fixed bands, and
 * getSpecialDescription labels a pregnancy BMI against a range built from the pre-pregnancy BMI
 * and the week. Each result is rounded to one decimal with DecimalFormat and US symbols, so the
 * text parses back with a dot.
 */
package com.galrilin.ofmom.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow

object BMI {


    /*
     获取当前bmi 值
     */
    fun getNormalValue(height: String = "0", weight: String = "0"): Float {

        // Empty or unparseable input becomes 0, and the check below then returns 0.
        val heightValue = (height.toFloatOrNull() ?: 0f) / 100f

        val weightValue = (weight.toFloatOrNull() ?: 0f) / 1f
        if (heightValue == 0f || weightValue == 0f) return 0f
        println("getNormalValue   heightValue/weightValue:   $heightValue/$weightValue")
        val heightMillimeter = (heightValue * 1000).toInt()
        // Example: height "160" and weight "64" give 1600 mm, so 64 × 1,000,000 / 2,560,000 =
        // 25.0.
        val bmi = weightValue * 1000000 / (heightMillimeter * heightMillimeter)
        println("getNormalValue   bmi: $bmi")
        val format = DecimalFormat("#.0", DecimalFormatSymbols(Locale.US))


        val returnValue = format.format(bmi).toFloat()
        println("getNormalValue   bmi: $returnValue")


        return returnValue

    }

    private fun getSpecialValue(
        prePregnancyWeight: Float,
        height: Float,
        week: Int,
        thresholdValue: Float
    ): Float {

        // The expected weight is the pre-pregnancy weight plus the weekly gain for each week past
        // 12. For example, 55 kg, 160 cm, week 20 and a gain of 0.35 give 57.8 / 2.56 ≈ 22.6.
        var result =
            (prePregnancyWeight + (week - 12) * thresholdValue) / (height / 100f).pow(2)
        val format = DecimalFormat("#.0", DecimalFormatSymbols(Locale.US))
        result = format.format(result).toFloatOrNull() ?: 0f

        return result
    }

    /*
     根据孕期体重阈值判断体重描述
     */
    fun getSpecialDescription(
        bmi: Float,
        prePregnancyWeight: Float,
        height: Float,
        weeks: Int
    ): String {
        println("bmi:$bmi ,prePregnancyWeight:$prePregnancyWeight ,height:$height ,weeks:$weeks")

        // If any input is zero, the label is empty.
        if (bmi == 0f || prePregnancyWeight == 0f || height == 0f || weeks == 0)
            return ""

        val format = DecimalFormat("#.0", DecimalFormatSymbols(Locale.US))
        val preBmi = format.format((prePregnancyWeight / (height / 100f).pow(2)))
            .toFloatOrNull() ?: 0f

        println("孕前bmi：$preBmi")
        if (preBmi == 0f) return ""


        val min: Float
        var max: Float

        // The pre-pregnancy BMI band picks the low and high weekly gains. The current bmi is then
        // compared with the two BMIs that result.
        if (preBmi < 18.5) {
            min = getSpecialValue(prePregnancyWeight, height, weeks, 0.44f)
            max = getSpecialValue(prePregnancyWeight, height, weeks, 0.58f)
        } else if (18.5 <= preBmi && preBmi <= 24.9) {
            min = getSpecialValue(prePregnancyWeight, height, weeks, 0.35f)
            max = getSpecialValue(prePregnancyWeight, height, weeks, 0.5f)
        } else if (25 <= preBmi && preBmi <= 29.9) {
            min = getSpecialValue(prePregnancyWeight, height, weeks, 0.23f)
            max = getSpecialValue(prePregnancyWeight, height, weeks, 0.33f)
        } else if (preBmi >= 30) {
            min = getSpecialValue(prePregnancyWeight, height, weeks, 0.17f)
            max = getSpecialValue(prePregnancyWeight, height, weeks, 0.27f)
        } else {
            min = 0f
            max = 0f
        }



        println("preBmi:$preBmi ,bmi:$bmi ,min:$min ,max:$max")
        if (bmi < min) {
            return "偏瘦"
        } else if (min <= bmi && bmi <= max) {
            return "正常"
        } else if (bmi > max) {
            return "超重"
        }

        return ""
    }


    /*
    根据bmi 判断用户体重描述
     */
    fun getDescription(bmi: Float): String {


        // Bands are checked from the top down. A bmi of 0, which getNormalValue returns for bad
        // input, is labelled 偏瘦.
        return if (bmi >= 30) "肥胖"
        else if (25 <= bmi && bmi <= 29.9)
            "超重"
        else if (18.5 <= bmi && bmi <= 24.9)
            "正常"
        else if (bmi < 18.5)
            "偏瘦"
        else ""
    }

}

/*
 * Pairs a BMI value with its label; empty() gives 0 and empty text.
 */
package com.galrilin.ofmom.utils

data class BMIInfo
constructor(val value:Float,val desc:String)
{
  companion object{
      fun empty():BMIInfo{
          return BMIInfo(0f,"")
      }
  }
}

/*
 * Checks one input string against the rule for its ValidatorType. It returns the first failing
 * rule's localized message, or an ok Validation.
 */
package com.galrilin.ofmom.utils

import android.content.Context

import com.galrilin.ofmom.R

class Validator {

    fun validating(context: Context,type : ValidatorType,value : String) : Validation {

        return when(type){
            ValidatorType.PHONE -> {
                if(value.isEmpty()){
                    Validation().fail(context.resources.getString(R.string.validator_validating_check_phonenull))
                }else if (value.length != 11){
                    Validation().fail(context.resources.getString(R.string.validator_validating_check_phoneformat))
                }else{
                    Validation().ok()
                }

            }

            ValidatorType.VERIFICATION_CODE -> {
                if(value.isEmpty()){
                    Validation().fail(context.resources.getString(R.string.validator_validating_check_codenull))
                }else if (value.length != 6){
                    Validation().fail(context.resources.getString(R.string.validator_validating_check_codeformatdesc))
                }else{
                    Validation().ok()
                }
            }

            ValidatorType.APP_PASSWORD -> {
                if(value.isEmpty()){
                    Validation().fail(context.resources.getString(R.string.validator_validating_check_passwordnull))
                }else if (!value.matches(Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,24}\$"))){
                    Validation().fail(context.resources.getString(R.string.validator_validating_check_passwordformat))
                }else{
                    Validation().ok()
                }
            }
        }
    }
}

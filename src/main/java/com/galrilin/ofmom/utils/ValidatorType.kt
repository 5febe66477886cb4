/*
 * Selects the rule that Validator.validating applies to an input.
 */
package com.galrilin.ofmom.utils

enum class ValidatorType {
    PHONE,
    VERIFICATION_CODE,
    APP_PASSWORD
}

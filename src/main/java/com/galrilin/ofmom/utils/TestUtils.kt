/*
 * Holds a single lazily created TestUtils instance. obtain() builds it under a class lock,
 * checking for null before and after taking the lock.
 */
package com.galrilin.ofmom.utils

class TestUtils private constructor() {

    fun doTask() {

    }

    companion object {
        private var testUtils: TestUtils? = null
        fun obtain(): TestUtils? {
            if (testUtils == null) {
                synchronized(TestUtils::class.java) {
                    if (testUtils == null) {
                        testUtils = TestUtils()
                    }
                }
            }
            return testUtils
        }
    }

}

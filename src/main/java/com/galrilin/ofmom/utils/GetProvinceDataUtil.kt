/*
 * Reads the first line of a text file bundled in the app's assets and returns it as a string.
 */
package com.galrilin.ofmom.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object GetProvinceDataUtil {
    /**
     * 读取Assets目录下文件的第一行文本
     *
     * @param fileName 文件名
     */
    fun getAssetsFileText(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        val assetManager = context.assets
        val bf = BufferedReader(
            InputStreamReader(
                assetManager.open(
                    fileName
                )
            )
        )
        // use closes the reader after reading, also when readLine throws; only one line is read,
        // so anything after the first line is ignored.
        bf.use {
            stringBuilder.append(it.readLine())
        }
        return stringBuilder.toString()
    }
}

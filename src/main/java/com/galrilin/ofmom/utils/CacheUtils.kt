/*
 * Measures and clears the app's cache: getTotalCacheSize and clearAllCache each handle the
 * internal cache directory, plus the external cache directory when external storage is mounted.
 * Sizes come from the recursive getFolderSize and are turned into a readable string by
 * getFormatSize, while clearing goes through the recursive deleteDir.
 */
package com.galrilin.ofmom.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object CacheUtils {
    /**
     * 获取缓存大小
     *
     * @throws Exception
     */
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) { //外部存储可用
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * 清除缓存
     */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) { //外部存储可用
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * Deletes depth-first, because a directory can only be removed once it is empty; it stops at
     * the first child that fails and returns false, and on success it also removes dir itself.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        if (dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return 文件夹内所有文件的总字节数
     */
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        // A null file or a directory whose listing fails throws inside this try, so the bytes
        // summed up to that point are returned instead of an error.
        try {
            val fileList = file!!.listFiles()
            for (i in fileList.indices) {
                // 如果下面还有文件
                size = if (fileList[i].isDirectory) {
                    size + getFolderSize(fileList[i])
                } else {
                    size + fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 格式化单位
     * 字节转换
     */
    fun getFormatSize(size: Double): String {
        // Each step divides by 1024 and returns at the first unit below 1, e.g. 1536 bytes gives
        // 1.5 KB and "1.50KB"; anything under 1024 bytes reads "0K".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Going through Double.toString makes the BigDecimal hold the decimal as printed, so
            // HALF_UP rounds it as written: 1.005 becomes 1.01, which the exact binary value would
            // round to 1.00.
            val result1 = BigDecimal(java.lang.Double.toString(kiloByte))
            return result1.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(java.lang.Double.toString(megaByte))
            return result2.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(java.lang.Double.toString(gigaByte))
            return result3.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB"
    }
}

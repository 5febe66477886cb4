/*
 * Opens a product or shop link in a native shopping app when that app's package is installed.
 * Otherwise it shows a toast and hands the original link to a plain ACTION_VIEW intent. Both entry
 * points first check the package, then take an item id from the link, fall back to a shop id, and
 * build a custom-scheme deep link. Each intent carries FLAG_ACTIVITY_NEW_TASK so a non-activity
 * context can start it. A link with neither id shows a dialog quoting the link instead of
 * navigating.
 */
package com.galrilin.ofmom.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.galrilin.ofmom.widgets.MessageDialog

object MallPlatformHelper {

    /**
     * The item id comes from the id query parameter and the shop id from shop_id. The item takes
     * priority, so a link carrying both opens the item page.
     */
    fun toTBClient(context: Context, packageName: String, tbPath: String?) {
        if (checkNativePackage(context, packageName)) {
            val uri = Uri.parse(tbPath)
            val itemId = uri.getQueryParameter("id")
            val shopId = uri.getQueryParameter("shop_id")
            when {
                TextUtils.isEmpty(itemId) -> when {
                    // Neither id is present, so nothing is launched; only the dialog shows.
                    TextUtils.isEmpty(shopId) -> MessageDialog(context).setMessage("该链接为无效链接[$tbPath]").show()
                    else -> {
                        val shopUrl = "taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=$shopId"
                        val shopSchemaIntent = Intent()
                        shopSchemaIntent.action = Intent.ACTION_VIEW
                        shopSchemaIntent.data = Uri.parse(shopUrl)
                        shopSchemaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(shopSchemaIntent)
                    }
                }
                else -> {
                    val itemUrl = "taobao://item.taobao.com/item.html?id=$itemId"
                    val itemSchemaIntent = Intent()
                    itemSchemaIntent.action = Intent.ACTION_VIEW
                    itemSchemaIntent.data = Uri.parse(itemUrl)
                    itemSchemaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(itemSchemaIntent)
                }
            }
        } else {
            // The package is not installed, so the toast shows and the unmodified link opens
            // through a plain ACTION_VIEW intent.
            Toast.makeText(context, "未安装客户端", Toast.LENGTH_LONG).show()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tbPath)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Unlike toTBClient, the item id comes from the URL path through getUrlId, and the shop
     * fallback reads the shopId query parameter.
     */
    fun toJDClient(context: Context, packageName: String, url: String?) {
        if (checkNativePackage(context, packageName)) {
            val urlId = getUrlId(url)
            when {
                TextUtils.isEmpty(urlId) -> {
                    val shopId = Uri.parse(url).getQueryParameter("shopId")
                    when {
                        TextUtils.isEmpty(shopId) -> MessageDialog(context).setMessage("该链接为无效链接[$url]").show()
                        else -> {
                            // Builds the JSON params inline with the shop id substituted. The item
                            // branch below carries the same kind of payload in percent-encoded
                            // form.
                            val shopUrl = "openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"jshopMain\",\"shopId\":\"$shopId\",\"sourceType\":\"M_sourceFrom\",\"sourceValue\":\"dp\"}"
                            val shopSchemaIntent = Intent()
                            shopSchemaIntent.action = Intent.ACTION_VIEW
                            shopSchemaIntent.data = Uri.parse(shopUrl)
                            shopSchemaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(shopSchemaIntent)
                        }
                    }
                }
                else -> {
                    val itemUrl = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22$urlId%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"
                    val itemSchemaIntent = Intent()
                    itemSchemaIntent.action = Intent.ACTION_VIEW
                    itemSchemaIntent.data = Uri.parse(itemUrl)
                    itemSchemaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(itemSchemaIntent)
                }
            }
        } else {
            Toast.makeText(context, "未安装客户端", Toast.LENGTH_LONG).show()
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Returns false for an empty package name without querying. Otherwise the package counts as
     * present unless getApplicationInfo throws NameNotFoundException.
     */
    private fun checkNativePackage(context: Context, packageName: String): Boolean = when {
        packageName.isEmpty() -> false
        else ->
            try {
                // Throws NameNotFoundException when the package is absent, including packages that
                // were uninstalled but kept their data.
                context.packageManager?.getApplicationInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
    }

    /**
     * Takes the text between the last slash before the first ".html" and that ".html". For
     * example, "a/b/12345.html" gives end 9, cutUrl "a/b/12345", start 3, and the result "12345".
     * With no slash, start is -1 and the whole prefix is returned.
     */
    private fun getUrlId(url: String?): String {
        // A null url skips straight to the empty result.
        url?.let {
            try {
                // If ".html" is absent, indexOf returns -1 and substring throws. The catch then
                // falls through, so the result is an empty string.
                val end = it.indexOf(".html")
                val cutUrl = it.substring(0, end)
                val start = cutUrl.lastIndexOf("/")
                return it.substring(start + 1, end)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }
}

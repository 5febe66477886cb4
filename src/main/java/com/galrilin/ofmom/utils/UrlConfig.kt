/*
 * Builds a preview page address for an id. The message flag beats the goods flag, and when both
 * are false the article page is used.
 */
package com.galrilin.ofmom.utils

object UrlConfig {
    /**
     * web页面路径
     * @param id
     * @param isGoods
     * @param isMsg
     * @return
     */
    fun mutableWebUrl(id: String, isGoods: Boolean, isMsg: Boolean): String {
        if (isMsg) {
            return "https://preview.example/mail/$id/mailPreview"
        }

        if (isGoods) {
            return "https://preview.example/goods/$id/goodsPreview"
        }

        return "https://preview.example/article/$id/articlePreview"
    }

}

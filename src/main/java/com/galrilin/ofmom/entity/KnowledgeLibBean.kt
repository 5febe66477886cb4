/*
 * Gson-mapped knowledge library node whose children list holds nodes of the same type, so one
 * object can carry a whole tree.
 */
package com.galrilin.ofmom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable works for the whole tree because ArrayList and this class both implement it;
 * parentId is a String while id is an Int.
 */
data class KnowledgeLibBean(@SerializedName("id")val id:Int,
                            @SerializedName("article_num")val num:Int,
                            @SerializedName("article_id")val articleId:Int,
                            @SerializedName("parent_id")val parentId:String,
                            @SerializedName("name")val tabName:String,
                            @SerializedName("check")val check:Boolean,
                            @SerializedName("children")val childs:ArrayList<KnowledgeLibBean>):
            Serializable {
}

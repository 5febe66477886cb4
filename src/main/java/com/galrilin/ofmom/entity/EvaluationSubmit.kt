package com.galrilin.ofmom.entity

/**
 * Both maps are keyed by question id: pIdMap holds answer ids, oIdMap answers of any type.
 */
data class EvaluationSubmit(
    var pIdMap: Map<String, String>,      // 问题 id = 答案 id
    var oIdMap: Map<String, Any>          // 问题 id = 答案
)

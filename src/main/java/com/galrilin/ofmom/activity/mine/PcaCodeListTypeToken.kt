package com.galrilin.ofmom.activity.mine

import com.google.gson.reflect.TypeToken
import com.galrilin.ofmom.entity.PCACodePO

/**
 * 省市区字典数据Gson转换PO类
 */
class PcaCodeListTypeToken : TypeToken<List<PCACodePO>>() {
}

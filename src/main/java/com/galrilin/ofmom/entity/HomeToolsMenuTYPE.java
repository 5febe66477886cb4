package com.galrilin.ofmom.entity;

/**
 * 首页小菜单
 */
public enum  HomeToolsMenuTYPE {
    /**
     * Reordering the constants changes their ordinal() values.
     */
    YUER_CEPING, // 育儿测评
    WEIYANG_JILU,  // 喂养记录
    WEIYANG_ZHINAN,  // 喂养指南
    YUER_BAIKE, // 育儿百科
    YUNYU_DANGAN, // 孕育档案
    ZHISHIKU, // 知识库
    CHANHOU_ZHINAN, // 产后指南
    CHANGYANSUO, // 产研所
    XUETANG_GUANLI, // 血糖管理
    YU_JIA,
    QIRI_CANDAN,// 七日食谱
    BAOBAO_FUSHI, // 宝宝辅食
    SHIWU_CANSHU // 食物参数
}

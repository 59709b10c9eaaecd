package io.dcloud.H5C4E29E6.ui.home.bean;

/**
 * 资讯条目 (本地假数据用); 列表实际显示的是 ConsuBean 的记录, 这里的字段没有人读
 */
public class ConsultingBean {
}

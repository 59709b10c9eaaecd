/*
 * Server base URL and endpoint paths; callers build full URLs by joining api with a path, as in
 * api + homeTab.
 */
package io.dcloud.H5C4E29E6.network;

public class ApiAddress {

    public final static String api = "https://api.mallapp.example";

    /**
     * 首页一级分类Tab
     */
    public final static String homeTab = "/products/category/getListByParentId";

    /**
     * 首页二级分类
     */
    public final static String homeSecondTab = "/products/pddrebate/getGoodsSearch";



}

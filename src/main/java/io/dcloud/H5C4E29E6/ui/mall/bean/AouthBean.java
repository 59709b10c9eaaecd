/*
 * Declares an empty class with no fields, methods or declared constructor.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

public class AouthBean {
}

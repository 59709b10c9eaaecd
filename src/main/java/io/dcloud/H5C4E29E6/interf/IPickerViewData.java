/*
 * Contract for data items that supply the text a picker view displays.
 */
package io.dcloud.H5C4E29E6.interf;

public interface IPickerViewData {
    /**
     * @return 调用对象中的说出来的字段值
     */
    String getPickerViewText();
}

// Stand-in for Android-PickerView's wheel module (com.contrarywind.interfaces.IPickerViewData),
// which no registry serves: an option that names its own text in the picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

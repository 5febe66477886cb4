// Stand-in for contrarywind WheelView: an item that gives its own text for a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

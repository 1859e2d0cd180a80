/*
 * Turns the picker's three selected indices into a province.city.area string and passes it to the
 * CityPicker's listener, if one is set.
 */
package app.area.picker;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class CityPickerListener implements OnOptionsSelectListener {
  final CityPicker owner;

  CityPickerListener(CityPicker owner) {
    this.owner = owner;
  }

  @Override
  public void onOptionsSelect(int options1, int options2, int options3, View v) {
    StringBuilder sb = new StringBuilder(owner.provinces.get(options1).getPickerViewText());
    // City and area parts are appended only when that level has entries, so a province without
    // cities yields just its name.
    if (owner.cityNames.size() > 0
        && owner.cityNames.get(options1).size() > 0) {
      sb.append("." + owner.cityNames.get(options1).get(options2));
    }

    if (owner.cityNames.size() > 0
        && owner.areaNames.get(options1).size() > 0
        && owner.areaNames.get(options1).get(options2).size() > 0) {
      sb.append("." + owner.areaNames.get(options1).get(options2).get(options3));
    }

    if (owner.callback != null) {
      owner.callback.onCitySelected(sb.toString());
    }
  }
}

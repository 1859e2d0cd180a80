package app.area.picker;

import b.f_2;
import b.o;

/**
 * 加载数据监听，加载完成后标记数据已加载
 */
class CityLoadCallback implements f_2<Boolean, Boolean> {
  final CityPicker owner;

  CityLoadCallback(CityPicker owner) {
    this.owner = owner;
  }

  @Override
  public Boolean a(o<Boolean> task) throws Exception {
    // Set without reading the task's result or error.
    owner.dataLoaded = true;
    return null;
  }
}

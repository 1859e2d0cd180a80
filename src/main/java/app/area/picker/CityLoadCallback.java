package app.area.picker;

import bolts.Continuation;
import bolts.Task;

/**
 * 加载数据监听，加载完成后标记数据已加载
 */
class CityLoadCallback implements Continuation<Boolean, Boolean> {
  final CityPicker owner;

  CityLoadCallback(CityPicker owner) {
    this.owner = owner;
  }

  @Override
  public Boolean then(Task<Boolean> task) throws Exception {
    // Set without reading the task's result or error.
    owner.dataLoaded = true;
    return null;
  }
}

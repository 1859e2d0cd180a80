/*
 * Background job for the city load that parses the bundled city data into its picker and reports
 * true.
 */
package app.area.picker;

import java.util.concurrent.Callable;

/**
 * 加载数据、异步操作
 */
class CityLoadTask implements Callable<Boolean> {
  final CityPicker owner;

  CityLoadTask(CityPicker owner) {
    this.owner = owner;
  }

  @Override
  public Boolean call() throws Exception {
    owner.parseCityData();
    return true;
  }
}

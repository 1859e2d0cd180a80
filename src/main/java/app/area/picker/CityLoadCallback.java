/*
 * Continuation that runs once the background city load finishes and then marks the owning picker's
 * data as loaded.
 */
package app.area.picker;

import bolts.Continuation;
import bolts.Task;

import java.util.concurrent.Callable;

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
    // Posting the flag write to the UI thread keeps it on the thread where showPicker reads it.
    Task.call(new Callable<Void>() {
      @Override
      public Void call() {
        owner.dataLoaded = true;
        return null;
      }
    }, Task.UI_THREAD_EXECUTOR);
    return null;
  }
}

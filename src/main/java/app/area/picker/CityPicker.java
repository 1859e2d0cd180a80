/*
 * Loads a province, city and area tree from a bundled JSON asset and shows it in a three-column
 * options picker, reporting the chosen path as one string. loadData parses on a background thread
 * through CityLoadTask, and CityLoadCallback then sets dataLoaded on the UI thread. showPicker
 * will not open until that flag is set. The three lists share indices: provinces[i] owns
 * cityNames[i], and cityNames[i][j] owns areaNames[i][j].
 */
package app.area.picker;

import android.content.Context;
import android.content.res.AssetManager;

import bolts.Task;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.android.area.bean.JsonBean;
import com.android.library.util.common.Logger;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 省市区选择
 */
public class CityPicker {

  /**
   * Parallel lists with shared indices; CityPickerListener reads them with the picker's selected
   * positions.
   */
  List<JsonBean> provinces = new ArrayList<>();
  ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
  ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
  OnCitySelectedListener callback;
  /**
   * Set on the UI thread by CityLoadCallback; while it is false, showPicker only logs and returns.
   */
  boolean dataLoaded = false;
  private Context context;
  private OptionsPickerView pickerView;

  public CityPicker(Context context) {
    this.context = context;
  }

  final void parseCityData() {
    String JsonData = readAssetFile(context, "city.json");//获取assets目录下的json文件数据
    ArrayList<JsonBean> data = parseJson(JsonData);//用Gson 转成实体

    provinces = data;

    // Each province adds one entry to both name lists, which keeps their indices aligned with
    // provinces; an empty parse leaves all three lists empty.
    for (int i = 0; i < data.size(); i++) {
      ArrayList<String> cNames = new ArrayList<>();
      ArrayList<ArrayList<String>> aNames = new ArrayList<>();
      for (int j = 0; j < data.get(i).getCityList().size(); j++) {
        String cn = data.get(i).getCityList().get(j).getName();
        cNames.add(cn);

        ArrayList<String> na = new ArrayList<>();
        na.addAll(data.get(i).getCityList().get(j).getArea());
        aNames.add(na);
      }

      cityNames.add(cNames);
      areaNames.add(aNames);
    }
  }

  public void loadData() {
    // 异步加载数据
    Task.call(new CityLoadTask(this), Task.BACKGROUND_EXECUTOR)
      .continueWith(new CityLoadCallback(this));
  }

  //解析数据

  /**
   * @return 组织数据源
   */
  private ArrayList<JsonBean> parseJson(String result) {
    ArrayList<JsonBean> detail = new ArrayList<>();
    // An exception ends the loop, so the beans parsed before the failure are still returned.
    try {
      JSONArray data = new JSONArray(result);
      Gson gson = new Gson();
      for (int i = 0; i < data.length(); i++) {
        JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
        detail.add(entity);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return detail;
  }

  /**
   * 获取位置文件
   *
   * @return 获取asserts下的文件
   */
  private String readAssetFile(Context context, String fileName) {
    StringBuilder stringBuilder = new StringBuilder();
    try {
      AssetManager assetManager = context.getAssets();
      // Lines are joined without separators; on IOException, whatever was read so far, possibly
      // nothing, is returned.
      try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
        String line;
        while ((line = bf.readLine()) != null) {
          stringBuilder.append(line);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return stringBuilder.toString();
  }

  public void showPicker(Context context) {
    if (!dataLoaded) {
      Logger.log("SelectCityUtil", "-------data parse error--------");
      return;
    }

    // The view is built only once; later calls reuse it and ignore the context they pass in.
    if (pickerView != null) {
      pickerView.show();
      return;
    }

    // 条件选择器
    OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new CityPickerListener(this));
    builder.setTitleText("城市选择");
    builder.setDividerColor(0xff_00_00_00);
    builder.setTextColorCenter(0xff_00_00_00);
    builder.setContentTextSize(20);

    pickerView = builder.build();
    pickerView.setPicker(provinces, cityNames, areaNames);
    pickerView.show();
  }

  public void setOnCitySelectedListener(OnCitySelectedListener callback) {
    this.callback = callback;
  }

  public interface OnCitySelectedListener {
    public void onCitySelected(String city);
  }
}

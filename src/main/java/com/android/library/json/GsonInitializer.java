/*
 * ARouter provider registered under /toolkit/gson; init creates the Gson instance it keeps in a
 * private field.
 */
package com.android.library.json;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import com.google.gson.Gson;

@Route(path = "/toolkit/gson")
public class GsonInitializer implements IProvider {

  private Gson gson;

  @Override
  public void init(Context context) {
    gson = new Gson();
  }
}

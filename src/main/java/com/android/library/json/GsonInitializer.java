package com.android.library.json;

import android.content.Context;

import c.b.a.a.d.d.e_2;

import com.google.gson.Gson;

@c.b.a.a.d.a.a_2(path = "/toolkit/gson")
public class GsonInitializer implements e_2 {

  private Gson gson;

  @Override
  public void a(Context context) {
    gson = new Gson();
  }
}

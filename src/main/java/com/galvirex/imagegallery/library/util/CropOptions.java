/*
 * Parcelable crop settings holding an aspect-ratio enum and integer aspect X and Y values, all
 * starting at 1:1.
 */
package com.galvirex.imagegallery.library.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvirex.imagegallery.library.view.CropImageView;

public class CropOptions implements Parcelable {

  public CropImageView.AspectRatio ratio = CropImageView.AspectRatio.RATIO_1_1;
  public int aspectX;
  public int aspectY;

  /**
   * Shared instance built with the no-arg constructor, so its ratio is RATIO_1_1 and its aspect is
   * 1 by 1.
   */
  public static final CropOptions DEFAULT = new CropOptions();

  public CropOptions() {
    aspectX = 1;
    aspectY = 1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order must match the Parcel constructor's read order: ratio, then aspectX, then
    // aspectY.
    dest.writeSerializable(this.ratio);
    dest.writeInt(this.aspectX);
    dest.writeInt(this.aspectY);
  }

  protected CropOptions(Parcel in) {
    this.ratio = (CropImageView.AspectRatio) in.readSerializable();
    this.aspectX = in.readInt();
    this.aspectY = in.readInt();
  }

    public static final Creator<CropOptions> CREATOR = new CropOptionsCreator();
}

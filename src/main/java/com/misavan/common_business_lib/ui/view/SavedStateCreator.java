/*
 * createFromParcel hands the parcel to the SavedState constructor, and newArray returns a typed
 * array of the requested size with every slot null.
 */
package com.misavan.common_business_lib.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CusNormalItem's saved badge state from a parcel.
 */
class SavedStateCreator implements Parcelable.Creator<CusNormalItem.SavedState> {

    @Override
    public CusNormalItem.SavedState createFromParcel(Parcel in) {
        return new CusNormalItem.SavedState(in);
    }

    @Override
    public CusNormalItem.SavedState[] newArray(int size) {
        return new CusNormalItem.SavedState[size];
    }
}

/*
 * Keeps the owning layout's checkPositions in step with each box and allows at most three boxes
 * checked at once.
 */
package com.misavan.mine_lib.ui.view;

import android.widget.CompoundButton;

import com.android.library.ui.toast.Toaster;

class PositionCheckListener implements CompoundButton.OnCheckedChangeListener{
    final PositionCheckBoxLayout layout;

    PositionCheckListener(PositionCheckBoxLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(!isChecked){
            // getTag() returns Object, so remove(Object) deletes the index value, not the element
            // at that position.
            this.layout.checkPositions.remove(buttonView.getTag());
        }else{
            if(this.layout.checkPositions.size()<3){
                this.layout.checkPositions.add((Integer) buttonView.getTag());
            }else{
                // Unchecking fires this listener again with false, and that removal finds nothing
                // because the tag was never added.
                buttonView.setChecked(false);
                Toaster.showMessage("最多选择3个位置");
            }
        }
    }

}

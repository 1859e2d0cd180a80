/*
 * A bottom-sheet form that collects a room id and a time in seconds, and hands both to an
 * OnConfirmListener. The time comes from either a preset button or a typed value. Preset picks,
 * typed text and the confirm click go through separate listener objects. These share the
 * package-private fields timeSeconds and skipTimeWatcher. After each change, refreshConfirmEnabled
 * keeps the confirm button in step.
 */
package com.misavan.android.espw.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.TextView;

import com.android.library.widget.dialog.BottomSheetBaseDialog;
import com.android.library.widget.dialog.DialogViewHolder;
import com.misavan.android.espw.R;
import com.misavan.common_business_lib.ui.viewgroup.checkbuttonlayout.CheckButtonLayout;

import java.util.Arrays;

public class AddTeamRoomDialog extends BottomSheetBaseDialog {
    /**
     * The preset labels are parsed back into seconds by stripping the unit suffix, so each one
     * must stay a number followed by that suffix.
     */
    private String[] timeOptions = new String[]{"30秒", "60秒", "120秒"};

    CheckButtonLayout timeGroup;
    EditText roomIdEdit;
    EditText timeEdit;
    private TextView confirmButton;

    OnConfirmListener listener;

    /**
     * Starts at 60 to match the preset at index 1, which bindView selects.
     */
    int timeSeconds = 60;
    /**
     * A one-shot flag: set just before code clears the typed-time field, and reset by the next
     * text-change callback.
     */
    boolean skipTimeWatcher = false;

    public AddTeamRoomDialog(@NonNull Context context) {
        super(context);
        setBottomGravity(true);
        setWidth(-1);
        setHorizontalMargin(10);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_add_team_room;
    }

    @Override
    public void bindView(DialogViewHolder holder, BottomSheetBaseDialog dlg) {
        timeGroup = holder.findView(R.id.cbl_time_group);
        roomIdEdit = holder.findView(R.id.et_room_id);
        timeEdit = holder.findView(R.id.et_time);
        confirmButton = holder.findView(R.id.tv_confirm);

        timeGroup.setNames(Arrays.asList(timeOptions));

        bindListeners();
        // Listeners are bound first, so a callback fired by this initial selection reaches the
        // time listener.
        timeGroup.setSelectPosition(1);
        refreshConfirmEnabled();
    }

    public void setConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Enabled only when the room id is non-empty and timeSeconds is positive; an empty or "0" time
     * field gives 0 and disables confirm.
     */
    final void refreshConfirmEnabled() {
        boolean roomEnabled = !"".equals(roomIdEdit.getText().toString());
        boolean timeEnabled = timeSeconds > 0;
        confirmButton.setEnabled(roomEnabled && timeEnabled);
    }

    private void bindListeners() {
        timeGroup.setOnCheckedChangeListener(new TimeSelectListener(this));
        roomIdEdit.addTextChangedListener(new RoomIdTextWatcher(this));
        timeEdit.addTextChangedListener(new RoomTimeTextWatcher(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    public interface OnConfirmListener {
        void onConfirm(String roomId, int time);
    }
}

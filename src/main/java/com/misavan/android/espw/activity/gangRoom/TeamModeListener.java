/*
 * Turns the checked team-size button into the server pattern name sent on create and the two
 * phrases used in the declaration, then rebuilds the declaration. It runs both for taps and when
 * selectTeamMode checks a different button from code.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.widget.RadioGroup;

import com.misavan.android.espw.R;

class TeamModeListener implements RadioGroup.OnCheckedChangeListener {
    final CreateGangRoomActivity activity;

    TeamModeListener(CreateGangRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Two-player lacks 1, three-player lacks 2 and five-player lacks 4, which is the team size
        // minus the creator.
        switch (checkedId) {
            case R.id.btn_create_gang_room_double:
                activity.teamType = "MULTI_PLAYER_TEAM_ONE";
                activity.teamName = "双人组队";
                activity.lackText = "缺1人";
                break;
            case R.id.btn_create_gang_room_triple:
                activity.teamType = "MULTI_PLAYER_TEAM_TWO";
                activity.teamName = "三人组队";
                activity.lackText = "缺2人";
                break;
            case R.id.btn_create_gang_room_pentad:
                activity.teamType = "FIVE_PLAYER_TEAM";
                activity.teamName = "五人组队";
                activity.lackText = "缺4人";
                break;
            default:
                break;
        }
        // Runs even for an unknown id, in which case the declaration is rebuilt from the previous
        // words.
        activity.refreshDeclaration();
    }
}

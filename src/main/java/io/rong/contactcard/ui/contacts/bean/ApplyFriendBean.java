package io.rong.contactcard.ui.contacts.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of USER_APPLY_FRIEND_QUERY: friend applications of the last three days and older ones.
 */
public class ApplyFriendBean {

    private List<AppliesBean> nearlyThreeDaysApplies;
    private List<AppliesBean> threeDaysAgoApplies;

    public List<AppliesBean> getNearlyThreeDaysApplies() {
        return nearlyThreeDaysApplies != null ? nearlyThreeDaysApplies : new ArrayList<AppliesBean>();
    }

    public List<AppliesBean> getThreeDaysAgoApplies() {
        return threeDaysAgoApplies != null ? threeDaysAgoApplies : new ArrayList<AppliesBean>();
    }
}

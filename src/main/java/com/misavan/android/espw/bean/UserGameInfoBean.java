/*
 * Response with one user's game details: age, nickname, sex, avatar and medal images, a medal
 * list, a board count, a friendship flag and two counts tied to a target user. It only stores
 * values. Every int and boolean field reads 0 or false until set, while object fields stay null.
 */
package com.misavan.android.espw.bean;

import com.android.library.bean.BaseResponse;
import com.android.library.bean.NormalObjectBean;
import com.misavan.common_business_lib.model.UserMedalBean;

import java.util.List;

/**
 * @Description 用户游戏信息
 */
public class UserGameInfoBean extends BaseResponse {

    private int age;
    /**
     * Both WithTargetUser counts refer to a target user that is not stored in this bean, so
     * callers must track which user was asked for.
     */
    private int countWithTargetUser;
    private int evaluationCountWithTargetUser;
    private boolean friend;
    private int gameBoardCount;
    /**
     * Single medal image URL, kept apart from userMedalDetailList; nothing here keeps the two
     * consistent.
     */
    private String medalLogoUrl;
    private String nickName;
    private NormalObjectBean sex;
    private String userLogoUrl;
    private List<UserMedalBean> userMedalDetailList;

    public int getAge() {
        return age;
    }

    public int getCountWithTargetUser() {
        return countWithTargetUser;
    }

    public int getEvaluationCountWithTargetUser() {
        return evaluationCountWithTargetUser;
    }

    public boolean isFriend() {
        return friend;
    }

    public int getGameBoardCount() {
        return gameBoardCount;
    }

    public String getMedalLogoUrl() {
        return medalLogoUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public NormalObjectBean getSex() {
        return sex;
    }

    public String getUserLogoUrl() {
        return userLogoUrl;
    }

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    public List<UserMedalBean> getUserMedalDetailList() {
        return userMedalDetailList;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCountWithTargetUser(int countWithTargetUser) {
        this.countWithTargetUser = countWithTargetUser;
    }

    public void setEvaluationCountWithTargetUser(int evaluationCountWithTargetUser) {
        this.evaluationCountWithTargetUser = evaluationCountWithTargetUser;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public void setGameBoardCount(int gameBoardCount) {
        this.gameBoardCount = gameBoardCount;
    }

    public void setMedalLogoUrl(String medalLogoUrl) {
        this.medalLogoUrl = medalLogoUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(NormalObjectBean sex) {
        this.sex = sex;
    }

    public void setUserLogoUrl(String userLogoUrl) {
        this.userLogoUrl = userLogoUrl;
    }

    public void setUserMedalDetailList(List<UserMedalBean> userMedalDetailList) {
        this.userMedalDetailList = userMedalDetailList;
    }

}

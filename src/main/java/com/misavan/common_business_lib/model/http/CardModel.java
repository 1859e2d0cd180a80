/*
 * Game profile card for one user and one game. It holds audit fields, a nickname, a server area, a
 * reliability score, and several enum-like values typed as ErrorBean.ErrorEntity. It stands alone
 * rather than on BaseModel, and lists of it arrive inside GameCardQueryModel. Every member is a
 * plain accessor; nothing is computed or validated.
 */
package com.misavan.common_business_lib.model.http;

import com.android.library.bean.ErrorBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardModel {

    private String createUserId;
    /**
     * The JSON key is default, a Java keyword, so Gson maps it onto defaultX. The field can be
     * renamed freely, but without this annotation Gson would look for a defaultX key and the flag
     * would stay false.
     */
    @SerializedName("default")
    private boolean defaultX;
    private boolean enabled;
    private int gameId;
    /**
     * Timestamps are kept as strings; nothing here parses them.
     */
    private String gmtCreate;
    private String gmtModified;
    private String id;
    private String modifyUserId;
    private String nickName;
    /**
     * platformType, rank, sex and each preferLocations entry all reuse the shape of
     * ErrorBean.ErrorEntity rather than a type of their own.
     */
    private ErrorBean.ErrorEntity platformType;
    private ErrorBean.ErrorEntity rank;
    /**
     * An int that reads 0 when absent, so 0 cannot tell a missing score from a real zero.
     */
    private int reliableScore;
    private String serviceArea;
    private ErrorBean.ErrorEntity sex;
    private String userId;
    /**
     * The element type is a wildcard, so readers get Object elements and must check their type
     * before use; the same holds for gameRecordImageIds.
     */
    private List<?> evaluationProfileIds;
    private List<?> gameRecordImageIds;
    private List<ErrorBean.ErrorEntity> preferLocations;

    public String getCreateUserId() {
        return createUserId;
    }

    public List<?> getEvaluationProfileIds() {
        return evaluationProfileIds;
    }

    public int getGameId() {
        return gameId;
    }

    public List<?> getGameRecordImageIds() {
        return gameRecordImageIds;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getId() {
        return id;
    }

    public String getModifyUserId() {
        return modifyUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public ErrorBean.ErrorEntity getPlatformType() {
        return platformType;
    }

    public List<ErrorBean.ErrorEntity> getPreferLocations() {
        return preferLocations;
    }

    public ErrorBean.ErrorEntity getRank() {
        return rank;
    }

    public int getReliableScore() {
        return reliableScore;
    }

    public String getServiceArea() {
        return serviceArea;
    }

    public ErrorBean.ErrorEntity getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Getter for the default flag, named after the field rather than the JSON key.
     */
    public boolean isDefaultX() {
        return defaultX;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setDefaultX(boolean defaultX) {
        this.defaultX = defaultX;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEvaluationProfileIds(List<?> evaluationProfileIds) {
        this.evaluationProfileIds = evaluationProfileIds;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameRecordImageIds(List<?> gameRecordImageIds) {
        this.gameRecordImageIds = gameRecordImageIds;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyUserId(String modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPlatformType(ErrorBean.ErrorEntity platformType) {
        this.platformType = platformType;
    }

    public void setPreferLocations(List<ErrorBean.ErrorEntity> preferLocations) {
        this.preferLocations = preferLocations;
    }

    public void setRank(ErrorBean.ErrorEntity rank) {
        this.rank = rank;
    }

    public void setReliableScore(int reliableScore) {
        this.reliableScore = reliableScore;
    }

    public void setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
    }

    public void setSex(ErrorBean.ErrorEntity sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

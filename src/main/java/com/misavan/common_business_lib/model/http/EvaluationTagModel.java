/*
 * One evaluation tag record: which tag, the user and profile it belongs to, a count in
 * evaluationNum, a positive flag, and a nested TypeBean with a name and a message. It stands alone
 * rather than on BaseModel and holds data only, through plain getters and setters.
 */
package com.misavan.common_business_lib.model.http;

public class EvaluationTagModel {

    /**
     * An int, so it reads 0 when absent.
     */
    private int evaluationNum;
    private String gmtCreate;
    private String gmtModified;
    private String id;
    /**
     * False when unset, so an absent flag reads as not positive.
     */
    private boolean positive;
    private String profilesId;
    /**
     * The tag appears three ways, as tagCode, tagId and tagName. Nothing here keeps them in step,
     * so whichever one a caller reads is taken as given.
     */
    private String tagCode;
    private int tagId;
    private String tagName;
    private TypeBean type;
    private String userId;

    public int getEvaluationNum() {
        return evaluationNum;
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

    public String getProfilesId() {
        return profilesId;
    }

    public String getTagCode() {
        return tagCode;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public TypeBean getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isPositive() {
        return positive;
    }

    public void setEvaluationNum(int evaluationNum) {
        this.evaluationNum = evaluationNum;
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

    public void setPositive(boolean positive) {
        this.positive = positive;
    }

    public void setProfilesId(String profilesId) {
        this.profilesId = profilesId;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested, so it can be built without an EvaluationTagModel instance; it holds two
     * strings, name and message.
     */
    public static class TypeBean {

        private String message;
        private String name;

        public String getMessage() {
            return message;
        }

        public String getName() {
            return name;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

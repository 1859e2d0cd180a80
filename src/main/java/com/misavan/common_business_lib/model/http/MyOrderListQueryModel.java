/*
 * Holds one parsed order-list response: top-level user and room fields, a list of purchase orders
 * that each carry their own tag-count rows, and a fixed set of online counts keyed by server ids.
 * With Gson's default naming each field name is also its JSON key, and @SerializedName pins the
 * keys that are given explicitly, so renaming an unannotated field changes which JSON property
 * fills it. Once the object is populated, operateData walks the order list and sets a derived
 * beyond-time flag on each order whose status is PROCESSING. That flag is only meaningful after
 * operateData has run; nothing in this class calls it on its own.
 */
package com.misavan.common_business_lib.model.http;

import android.text.TextUtils;

import com.android.library.util.common.q;
import com.android.library.bean.ErrorBean;
import com.google.gson.annotations.SerializedName;
import com.misavan.common_business_lib.model.BaseModel;

import java.util.List;

public class MyOrderListQueryModel extends BaseModel {

    private String systemDate;
    private int onLine;
    private String userName;
    private int gameRoomId;
    private String userHeaderImgUrl;
    private String userId;
    private boolean redemption;
    private boolean purchaseDeposit;
    /**
     * Threshold used by operateData: an order is flagged only when the q.a result is strictly
     * greater than this value. With the int default of 0, any positive result flags the order. The
     * field has no accessor, so outside this class it can only be filled by field-level parsing
     * such as Gson's.
     */
    private int allowFinishTimeConfig;
    /**
     * Twenty fixed online counts keyed by server ids; stays null when the response has no such
     * property.
     */
    private OnLineCountMapBean onLineCountMap;
    /**
     * Orders that operateData scans; a null or empty list makes that method do nothing.
     */
    private List<PurchaseOrderQueryResponseBean> purchaseOrderQueryResponse;

    public String getSystemDate() {
        return systemDate;
    }

    public void setSystemDate(String systemDate) {
        this.systemDate = systemDate;
    }

    public int getOnLine() {
        return onLine;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getGameRoomId() {
        return gameRoomId;
    }

    public void setGameRoomId(int gameRoomId) {
        this.gameRoomId = gameRoomId;
    }

    public String getUserHeaderImgUrl() {
        return userHeaderImgUrl;
    }

    public void setUserHeaderImgUrl(String userHeaderImgUrl) {
        this.userHeaderImgUrl = userHeaderImgUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isRedemption() {
        return redemption;
    }

    public void setRedemption(boolean redemption) {
        this.redemption = redemption;
    }

    public boolean isPurchaseDeposit() {
        return purchaseDeposit;
    }

    public void setPurchaseDeposit(boolean purchaseDeposit) {
        this.purchaseDeposit = purchaseDeposit;
    }

    public OnLineCountMapBean getOnLineCountMap() {
        return onLineCountMap;
    }

    public void setOnLineCountMap(OnLineCountMapBean onLineCountMap) {
        this.onLineCountMap = onLineCountMap;
    }

    public List<PurchaseOrderQueryResponseBean> getPurchaseOrderQueryResponse() {
        return purchaseOrderQueryResponse;
    }

    public void setPurchaseOrderQueryResponse(List<PurchaseOrderQueryResponseBean> purchaseOrderQueryResponse) {
        this.purchaseOrderQueryResponse = purchaseOrderQueryResponse;
    }

    /**
     * Derives the beyond-time flag for every PROCESSING order in the list, using the inherited
     * getNowDate() and each order's gmtBoardStart as the two inputs to q.a. It should run after
     * the list and allowFinishTimeConfig are filled, because it reads both and stores the answer
     * on the orders themselves. Running it again recomputes the flags for PROCESSING orders and
     * leaves all other orders as they were.
     */
    public void operateData() {
        // Guards the loop so a response that lacks the list, or sends it empty, leaves every order
        // untouched instead of failing.
        if (purchaseOrderQueryResponse != null && purchaseOrderQueryResponse.size() > 0) {
            for (MyOrderListQueryModel.PurchaseOrderQueryResponseBean child2 : purchaseOrderQueryResponse) {
                // TextUtils.equals gives false when exactly one side is null, so an order whose
                // status name is absent is skipped. Orders with any other status keep their
                // existing flag, which is false unless something set it earlier.
                if (TextUtils.equals("PROCESSING", child2.proceedStatus.name)) {
                    // Worked case: if q.a returns 45 and allowFinishTimeConfig is 30, then 45 > 30
                    // and the flag is true. If q.a returns exactly 30, the strict comparison
                    // leaves the flag false.
                    boolean beyondAllowingTime = q.a(getNowDate(), child2.getGmtBoardStart()) > allowFinishTimeConfig;
                    // The result is written onto the order rather than onto this model, so code
                    // that only holds an order can read it through isBeyondAllowFinishTimeConfig.
                    child2.setBeyondAllowFinishTimeConfig(beyondAllowingTime);
                }
            }
        }
    }

    /**
     * One purchase order in the list, holding mostly parsed JSON plus one derived flag. The outer
     * class reads proceedStatus directly instead of through its getter, which Java permits because
     * the class is nested; renaming that field therefore also means updating operateData.
     */
    public static class PurchaseOrderQueryResponseBean {

        private String title;
        /**
         * Several category-like fields reuse ErrorBean.ErrorEntity. operateData depends on
         * proceedStatus exposing a name field whose value is compared with "PROCESSING".
         */
        private ErrorBean.ErrorEntity patternType;
        private String gmtPay;
        private ErrorBean.ErrorEntity depositType;
        private ErrorBean.ErrorEntity payType;
        private String gameEvaluateEnd;
        private String gameOverGmtEnd;
        private ErrorBean.ErrorEntity gameRank;
        private ErrorBean.ErrorEntity platFormType;
        /**
         * Stored as a float, so fractional deposit values parse but carry float rounding.
         */
        private float deposit;
        private String ownerUserId;
        private ErrorBean.ErrorEntity proceedStatus;
        private String orderNo;
        private String gameBoardId;
        private String groupId;
        private String purchaseOrderGmtCreate;
        private boolean redemption;
        private String ownerUserName;
        /**
         * The annotations on jumpLogin, nowDate, nowTimestamp and success repeat the field names.
         * That keeps their JSON keys fixed even though their accessors use X-suffixed names.
         */
        @SerializedName("jumpLogin") private boolean jumpLogin;
        @SerializedName("nowDate") private String nowDate;
        @SerializedName("nowTimestamp") private long nowTimestamp;
        private String ownerUserHeaderImgUrl;
        /**
         * operateData passes this string as the second argument to q.a; it is not parsed or
         * checked here.
         */
        private String gmtBoardStart;
        private boolean purchaseDeposit;
        @SerializedName("success") private boolean success;
        private List<ErrorBean.ErrorEntity> gamePosition;
        private List<UserGameTagCountListBean> userGameTagCountList;
        /**
         * The derived flag, false by default and set for PROCESSING orders by the outer
         * operateData. As a plain field, Gson would also fill it if the JSON ever carried a
         * property with this exact name, and operateData would then overwrite it only for
         * PROCESSING orders.
         */
        private boolean isBeyondAllowFinishTimeConfig;
        private int onLine;
        private int gameRoomId;
        private String gmtStopPay;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ErrorBean.ErrorEntity getPatternType() {
            return patternType;
        }

        public void setPatternType(ErrorBean.ErrorEntity patternType) {
            this.patternType = patternType;
        }

        public String getGmtPay() {
            return gmtPay;
        }

        public void setGmtPay(String gmtPay) {
            this.gmtPay = gmtPay;
        }

        public ErrorBean.ErrorEntity getDepositType() {
            return depositType;
        }

        public void setDepositType(ErrorBean.ErrorEntity depositType) {
            this.depositType = depositType;
        }

        public ErrorBean.ErrorEntity getPayType() {
            return payType;
        }

        public void setPayType(ErrorBean.ErrorEntity payType) {
            this.payType = payType;
        }

        public String getGameEvaluateEnd() {
            return gameEvaluateEnd;
        }

        public void setGameEvaluateEnd(String gameEvaluateEnd) {
            this.gameEvaluateEnd = gameEvaluateEnd;
        }

        public String getGameOverGmtEnd() {
            return gameOverGmtEnd;
        }

        public void setGameOverGmtEnd(String gameOverGmtEnd) {
            this.gameOverGmtEnd = gameOverGmtEnd;
        }

        public ErrorBean.ErrorEntity getGameRank() {
            return gameRank;
        }

        public void setGameRank(ErrorBean.ErrorEntity gameRank) {
            this.gameRank = gameRank;
        }

        public ErrorBean.ErrorEntity getPlatFormType() {
            return platFormType;
        }

        public void setPlatFormType(ErrorBean.ErrorEntity platFormType) {
            this.platFormType = platFormType;
        }

        public float getDeposit() {
            return deposit;
        }

        public void setDeposit(float deposit) {
            this.deposit = deposit;
        }

        public String getOwnerUserId() {
            return ownerUserId;
        }

        public void setOwnerUserId(String ownerUserId) {
            this.ownerUserId = ownerUserId;
        }

        public ErrorBean.ErrorEntity getProceedStatus() {
            return proceedStatus;
        }

        public void setProceedStatus(ErrorBean.ErrorEntity proceedStatus) {
            this.proceedStatus = proceedStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getGameBoardId() {
            return gameBoardId;
        }

        public void setGameBoardId(String gameBoardId) {
            this.gameBoardId = gameBoardId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getPurchaseOrderGmtCreate() {
            return purchaseOrderGmtCreate;
        }

        public void setPurchaseOrderGmtCreate(String purchaseOrderGmtCreate) {
            this.purchaseOrderGmtCreate = purchaseOrderGmtCreate;
        }

        public boolean isRedemption() {
            return redemption;
        }

        public void setRedemption(boolean redemption) {
            this.redemption = redemption;
        }

        public String getOwnerUserName() {
            return ownerUserName;
        }

        public void setOwnerUserName(String ownerUserName) {
            this.ownerUserName = ownerUserName;
        }

        /**
         * These X-suffixed accessors read and write the annotated fields above. Gson maps fields
         * rather than accessors, so the accessor names have no effect on which JSON key is used.
         */
        public boolean isJumpLoginX() {
            return jumpLogin;
        }

        public void setJumpLoginX(boolean jumpLogin) {
            this.jumpLogin = jumpLogin;
        }

        /**
         * Holds the order's own date string, which is separate from the getNowDate() value that
         * operateData uses for its comparison.
         */
        public String getNowDateX() {
            return nowDate;
        }

        public void setNowDateX(String nowDate) {
            this.nowDate = nowDate;
        }

        public long getNowTimestampX() {
            return nowTimestamp;
        }

        public void setNowTimestampX(long nowTimestamp) {
            this.nowTimestamp = nowTimestamp;
        }

        public String getOwnerUserHeaderImgUrl() {
            return ownerUserHeaderImgUrl;
        }

        public void setOwnerUserHeaderImgUrl(String ownerUserHeaderImgUrl) {
            this.ownerUserHeaderImgUrl = ownerUserHeaderImgUrl;
        }

        public String getGmtBoardStart() {
            return gmtBoardStart;
        }

        public void setGmtBoardStart(String gmtBoardStart) {
            this.gmtBoardStart = gmtBoardStart;
        }

        public boolean isPurchaseDeposit() {
            return purchaseDeposit;
        }

        public void setPurchaseDeposit(boolean purchaseDeposit) {
            this.purchaseDeposit = purchaseDeposit;
        }

        public boolean isSuccessX() {
            return success;
        }

        public void setSuccessX(boolean success) {
            this.success = success;
        }

        public List<ErrorBean.ErrorEntity> getGamePosition() {
            return gamePosition;
        }

        public void setGamePosition(List<ErrorBean.ErrorEntity> gamePosition) {
            this.gamePosition = gamePosition;
        }

        public List<UserGameTagCountListBean> getUserGameTagCountList() {
            return userGameTagCountList;
        }

        public void setUserGameTagCountList(List<UserGameTagCountListBean> userGameTagCountList) {
            this.userGameTagCountList = userGameTagCountList;
        }

        /**
         * Read after operateData has run; before that it reports false, or whatever value parsing
         * set.
         */
        public boolean isBeyondAllowFinishTimeConfig() {
            return isBeyondAllowFinishTimeConfig;
        }

        /**
         * The setter drops the "is" prefix that the field name carries. It is the method
         * operateData uses to store its comparison result.
         */
        public void setBeyondAllowFinishTimeConfig(boolean beyondAllowFinishTimeConfig) {
            isBeyondAllowFinishTimeConfig = beyondAllowFinishTimeConfig;
        }

        public int getOnLine() {
            return onLine;
        }

        public void setOnLine(int onLine) {
            this.onLine = onLine;
        }

        public int getGameRoomId() {
            return gameRoomId;
        }

        public void setGameRoomId(int gameRoomId) {
            this.gameRoomId = gameRoomId;
        }

        public String getGmtStopPay() {
            return gmtStopPay;
        }

        public void setGmtStopPay(String gmtStopPay) {
            this.gmtStopPay = gmtStopPay;
        }

        /**
         * One tag-count row attached to an order. It has no logic, and its fields are filled only
         * through parsing or its setters.
         */
        public static class UserGameTagCountListBean {

            private String tagCode;
            private String userId;
            private int gameTagCount;
            private int gameTagId;
            private int orderNumber;

            public String getTagCode() {
                return tagCode;
            }

            public void setTagCode(String tagCode) {
                this.tagCode = tagCode;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public int getGameTagCount() {
                return gameTagCount;
            }

            public void setGameTagCount(int gameTagCount) {
                this.gameTagCount = gameTagCount;
            }

            public int getGameTagId() {
                return gameTagId;
            }

            public void setGameTagId(int gameTagId) {
                this.gameTagId = gameTagId;
            }

            public int getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(int orderNumber) {
                this.orderNumber = orderNumber;
            }
        }
    }

    /**
     * A fixed map of twenty online counts. Gson ignores JSON properties whose key is not among the
     * annotated ids, and a listed id that is absent leaves its int at 0, so a missing id reads the
     * same as a zero count.
     */
    public static class OnLineCountMapBean {

        // Online counts, keyed by the ids the server sends as JSON property names
        @SerializedName("10034005146526590015990970011122")
        private int onLineCount1;
        @SerializedName("10034005146552001415990970012656")
        private int onLineCount2;
        @SerializedName("10034005146706760615990970018747")
        private int onLineCount3;
        @SerializedName("10034005146740891815990970017486")
        private int onLineCount4;
        @SerializedName("10034005147742730415990970010125")
        private int onLineCount5;
        @SerializedName("10034005148076588015990970016418")
        private int onLineCount6;
        @SerializedName("10034005153493883515990970016760")
        private int onLineCount7;
        @SerializedName("10034005153828755215990970012257")
        private int onLineCount8;
        @SerializedName("10034005154028688615990970014960")
        private int onLineCount9;
        @SerializedName("10034005155552880315990970014096")
        private int onLineCount10;
        @SerializedName("10034005157509080715990970019524")
        private int onLineCount11;
        @SerializedName("10034005158504150015990970012797")
        private int onLineCount12;
        @SerializedName("10034005158690058515990970014088")
        private int onLineCount13;
        @SerializedName("10034005171156488515990970012231")
        private int onLineCount14;
        @SerializedName("10034005172029054915990970014399")
        private int onLineCount15;
        @SerializedName("10034005172056761515990970010579")
        private int onLineCount16;
        @SerializedName("10034005172057361615990970014416")
        private int onLineCount17;
        @SerializedName("10034005172059772415990970011665")
        private int onLineCount18;
        @SerializedName("10034005172069158915990970017480")
        private int onLineCount19;
        @SerializedName("10034005172080141315990970014475")
        private int onLineCount20;

        /**
         * Each accessor name embeds the same digits as the key of the field it reads, which lets a
         * getter be matched to its JSON property by eye. When a key changes, the annotation and
         * both accessor names should change together so they stay in step.
         */
        public int get_$10034005146526590015990970011122() {
            return onLineCount1;
        }

        public void set_$10034005146526590015990970011122(int onLineCount1) {
            this.onLineCount1 = onLineCount1;
        }

        public int get_$10034005146552001415990970012656() {
            return onLineCount2;
        }

        public void set_$10034005146552001415990970012656(int onLineCount2) {
            this.onLineCount2 = onLineCount2;
        }

        public int get_$10034005146706760615990970018747() {
            return onLineCount3;
        }

        public void set_$10034005146706760615990970018747(int onLineCount3) {
            this.onLineCount3 = onLineCount3;
        }

        public int get_$10034005146740891815990970017486() {
            return onLineCount4;
        }

        public void set_$10034005146740891815990970017486(int onLineCount4) {
            this.onLineCount4 = onLineCount4;
        }

        public int get_$10034005147742730415990970010125() {
            return onLineCount5;
        }

        public void set_$10034005147742730415990970010125(int onLineCount5) {
            this.onLineCount5 = onLineCount5;
        }

        public int get_$10034005148076588015990970016418() {
            return onLineCount6;
        }

        public void set_$10034005148076588015990970016418(int onLineCount6) {
            this.onLineCount6 = onLineCount6;
        }

        public int get_$10034005153493883515990970016760() {
            return onLineCount7;
        }

        public void set_$10034005153493883515990970016760(int onLineCount7) {
            this.onLineCount7 = onLineCount7;
        }

        public int get_$10034005153828755215990970012257() {
            return onLineCount8;
        }

        public void set_$10034005153828755215990970012257(int onLineCount8) {
            this.onLineCount8 = onLineCount8;
        }

        public int get_$10034005154028688615990970014960() {
            return onLineCount9;
        }

        public void set_$10034005154028688615990970014960(int onLineCount9) {
            this.onLineCount9 = onLineCount9;
        }

        public int get_$10034005155552880315990970014096() {
            return onLineCount10;
        }

        public void set_$10034005155552880315990970014096(int onLineCount10) {
            this.onLineCount10 = onLineCount10;
        }

        public int get_$10034005157509080715990970019524() {
            return onLineCount11;
        }

        public void set_$10034005157509080715990970019524(int onLineCount11) {
            this.onLineCount11 = onLineCount11;
        }

        public int get_$10034005158504150015990970012797() {
            return onLineCount12;
        }

        public void set_$10034005158504150015990970012797(int onLineCount12) {
            this.onLineCount12 = onLineCount12;
        }

        public int get_$10034005158690058515990970014088() {
            return onLineCount13;
        }

        public void set_$10034005158690058515990970014088(int onLineCount13) {
            this.onLineCount13 = onLineCount13;
        }

        public int get_$10034005171156488515990970012231() {
            return onLineCount14;
        }

        public void set_$10034005171156488515990970012231(int onLineCount14) {
            this.onLineCount14 = onLineCount14;
        }

        public int get_$10034005172029054915990970014399() {
            return onLineCount15;
        }

        public void set_$10034005172029054915990970014399(int onLineCount15) {
            this.onLineCount15 = onLineCount15;
        }

        public int get_$10034005172056761515990970010579() {
            return onLineCount16;
        }

        public void set_$10034005172056761515990970010579(int onLineCount16) {
            this.onLineCount16 = onLineCount16;
        }

        public int get_$10034005172057361615990970014416() {
            return onLineCount17;
        }

        public void set_$10034005172057361615990970014416(int onLineCount17) {
            this.onLineCount17 = onLineCount17;
        }

        public int get_$10034005172059772415990970011665() {
            return onLineCount18;
        }

        public void set_$10034005172059772415990970011665(int onLineCount18) {
            this.onLineCount18 = onLineCount18;
        }

        public int get_$10034005172069158915990970017480() {
            return onLineCount19;
        }

        public void set_$10034005172069158915990970017480(int onLineCount19) {
            this.onLineCount19 = onLineCount19;
        }

        /**
         * This is the last of the twenty pairs. Tracking another id needs a new annotated field
         * with its own accessors, because the class has no catch-all map for unlisted keys.
         */
        public int get_$10034005172080141315990970014475() {
            return onLineCount20;
        }

        public void set_$10034005172080141315990970014475(int onLineCount20) {
            this.onLineCount20 = onLineCount20;
        }
    }

}

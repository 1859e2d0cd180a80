/*
 * Holds a response listing account log entries, each describing one movement on an account: before
 * and after balances and available amounts, the transaction amount, identifiers, dates and several
 * coded classifications. The entry type nests four small code beans. VoucherTypeBean and
 * TranCodeBean share the same four fields, TransDirectionBean adds an int value, and
 * SubTransCodeBean extends TranCodeBean with a link to another TranCodeBean. No method does more
 * than read or write one field, so parsing and interpreting the values happen wherever these beans
 * are consumed.
 */
package com.misavan.mine_lib.purse.bean;

import com.android.library.bean.BaseResponse;

import java.util.List;

public class AccountLogInfoBean extends BaseResponse {


    /**
     * Null until set, so callers iterating it should expect null as well as an empty list.
     */
    private List<AccountLogsBean> accountLogs;

    public List<AccountLogsBean> getAccountLogs() {
        return accountLogs;
    }

    public void setAccountLogs(List<AccountLogsBean> accountLogs) {
        this.accountLogs = accountLogs;
    }

    /**
     * These fields have package access, so classes in com.misavan.mine_lib.purse.bean can read and
     * write them without going through the accessors.
     */
    public static class AccountLogsBean {

        String accountNo;

        /**
         * Before and after amounts are kept as Strings, so any comparison or arithmetic needs the
         * caller to parse them first; nothing in this class converts them.
         */
        String availableAfter;
        String availableBefore;
        String balanceAfter;
        String balanceBefore;
        String bizType;

        /**
         * Both dates are plain Strings with no parsing here, so their format is whatever the
         * setter was given.
         */
        String gmtCreate;
        String gmtTrans;

        String id;

        String memo;

        /**
         * A primitive long, so an entry without this value reads 0 rather than null.
         */
        long otherAccountLog;
        String otherAccountNo;
        String outDate;
        String purchaseNo;

        /**
         * The code fields are objects that stay null when not set, so their getters may return
         * null.
         */
        SubTransCodeBean subTransCode;
        String transAmount;
        TranCodeBean transCode;
        /**
         * A separate String, independent of the message inside transCode, and nothing here keeps
         * the two in step.
         */
        String transCodeMessage;
        TransDirectionBean transDirection;
        String voucherNo;
        VoucherTypeBean voucherType;
        /**
         * Defaults to false when never set.
         */
        boolean writeOff;

        public String getAccountNo() {
            return accountNo;
        }

        public String getAvailableAfter() {
            return availableAfter;
        }

        public String getAvailableBefore() {
            return availableBefore;
        }

        public String getBalanceAfter() {
            return balanceAfter;
        }

        public String getBalanceBefore() {
            return balanceBefore;
        }

        public String getBizType() {
            return bizType;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getGmtTrans() {
            return gmtTrans;
        }

        public String getId() {
            return id;
        }

        public String getMemo() {
            return memo;
        }

        public long getOtherAccountLog() {
            return otherAccountLog;
        }

        public String getOtherAccountNo() {
            return otherAccountNo;
        }

        public String getOutDate() {
            return outDate;
        }

        public String getPurchaseNo() {
            return purchaseNo;
        }

        public SubTransCodeBean getSubTransCode() {
            return subTransCode;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public TranCodeBean getTransCode() {
            return transCode;
        }

        public String getTransCodeMessage() {
            return transCodeMessage;
        }

        public TransDirectionBean getTransDirection() {
            return transDirection;
        }

        public String getVoucherNo() {
            return voucherNo;
        }

        public VoucherTypeBean getVoucherType() {
            return voucherType;
        }

        /**
         * Uses the is prefix, the JavaBeans form for a boolean getter, so property-based tools see
         * this as the property writeOff.
         */
        public boolean isWriteOff() {
            return writeOff;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setAvailableAfter(String availableAfter) {
            this.availableAfter = availableAfter;
        }

        public void setAvailableBefore(String availableBefore) {
            this.availableBefore = availableBefore;
        }

        public void setBalanceAfter(String balanceAfter) {
            this.balanceAfter = balanceAfter;
        }

        public void setBalanceBefore(String balanceBefore) {
            this.balanceBefore = balanceBefore;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmtTrans(String gmtTrans) {
            this.gmtTrans = gmtTrans;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setOtherAccountLog(long otherAccountLog) {
            this.otherAccountLog = otherAccountLog;
        }

        public void setOtherAccountNo(String otherAccountNo) {
            this.otherAccountNo = otherAccountNo;
        }

        public void setOutDate(String outDate) {
            this.outDate = outDate;
        }

        public void setPurchaseNo(String purchaseNo) {
            this.purchaseNo = purchaseNo;
        }

        public void setSubTransCode(SubTransCodeBean subTransCode) {
            this.subTransCode = subTransCode;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setTransCode(TranCodeBean transCode) {
            this.transCode = transCode;
        }

        public void setTransCodeMessage(String transCodeMessage) {
            this.transCodeMessage = transCodeMessage;
        }

        public void setTransDirection(TransDirectionBean transDirection) {
            this.transDirection = transDirection;
        }

        public void setVoucherNo(String voucherNo) {
            this.voucherNo = voucherNo;
        }

        public void setVoucherType(VoucherTypeBean voucherType) {
            this.voucherType = voucherType;
        }

        public void setWriteOff(boolean writeOff) {
            this.writeOff = writeOff;
        }

        /**
         * Shares its four fields with TranCodeBean but is a separate type, so neither can be
         * passed where the other is expected.
         */
        public static class VoucherTypeBean {

            private boolean accountEnabled;
            private String message;
            private String name;
            private boolean subAccountEnabled;

            public String getMessage() {
                return message;
            }

            public String getName() {
                return name;
            }

            public boolean isAccountEnabled() {
                return accountEnabled;
            }

            public boolean isSubAccountEnabled() {
                return subAccountEnabled;
            }

            public void setAccountEnabled(boolean accountEnabled) {
                this.accountEnabled = accountEnabled;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSubAccountEnabled(boolean subAccountEnabled) {
                this.subAccountEnabled = subAccountEnabled;
            }
        }

        /**
         * Unlike the other code beans, it holds an int value alongside name and message, and that
         * value defaults to 0 when unset.
         */
        public static class TransDirectionBean {

            private String message;
            private String name;
            private int value;

            public String getMessage() {
                return message;
            }

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * Booleans default to false and strings to null. accountEnabled and subAccountEnabled are
         * stored independently, with no rule tying one to the other.
         */
        public static class TranCodeBean {

            private boolean accountEnabled;
            private String message;
            private String name;
            private boolean subAccountEnabled;

            public String getMessage() {
                return message;
            }

            public String getName() {
                return name;
            }

            public boolean isAccountEnabled() {
                return accountEnabled;
            }

            public boolean isSubAccountEnabled() {
                return subAccountEnabled;
            }

            public void setAccountEnabled(boolean accountEnabled) {
                this.accountEnabled = accountEnabled;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSubAccountEnabled(boolean subAccountEnabled) {
                this.subAccountEnabled = subAccountEnabled;
            }
        }

        /**
         * Inherits name, message and both flags from TranCodeBean and adds a reference to a
         * further TranCodeBean, so one object carries its own code data plus a link to another
         * code.
         */
        public static class SubTransCodeBean extends TranCodeBean {

            /**
             * Typed as TranCodeBean, so it may also hold a SubTransCodeBean, which lets codes
             * chain; it stays null unless set.
             */
            TranCodeBean transCode;

            public TranCodeBean getTransCode() {
                return transCode;
            }

            public void setTransCode(TranCodeBean transCode) {
                this.transCode = transCode;
            }
        }
    }
}

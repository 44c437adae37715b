/*
 * Holds a response envelope with a success value, a message, a total count and a loosely typed
 * dialog list. It wraps one DataBean that carries an end time, day limits and a list of
 * ShareCouponTypesBean entries. All three classes implement Serializable, so the whole tree can be
 * written with Java serialization, for example as an Intent extra. That works only if the runtime
 * lists and their elements are also serializable.
 */
package com.lanvivan.helprob.bean;

import java.io.Serializable;
import java.util.List;

public class CreateNewHelpRobBaseParam implements Serializable {

    /**
     * The success value is text, not a boolean, so callers must compare strings.
     */
    private String success;
    private String msg;
    private DataBean data;
    private int totalCount;
    /**
     * The element type is unknown (List<?>). The getter returns this same instance, not a copy.
     */
    private List<?> dialog;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<?> getDialog() {
        return dialog;
    }

    public void setDialog(List<?> dialog) {
        this.dialog = dialog;
    }

    public static class DataBean  implements Serializable {

        private String EndTime;
        /**
         * This value is a String while the day limits are ints. Unset ints read 0 and unset
         * strings read null.
         */
        private String AwardNumMinCount;
        private int DaysMinLimit;
        private int DaysMaxLimit;
        /**
         * Holds a reference to whatever list was set, or null if none was set.
         */
        private List<ShareCouponTypesBean> shareCouponTypes;

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getAwardNumMinCount() {
            return AwardNumMinCount;
        }

        public void setAwardNumMinCount(String AwardNumMinCount) {
            this.AwardNumMinCount = AwardNumMinCount;
        }

        public int getDaysMinLimit() {
            return DaysMinLimit;
        }

        public void setDaysMinLimit(int DaysMinLimit) {
            this.DaysMinLimit = DaysMinLimit;
        }

        public int getDaysMaxLimit() {
            return DaysMaxLimit;
        }

        public void setDaysMaxLimit(int DaysMaxLimit) {
            this.DaysMaxLimit = DaysMaxLimit;
        }

        public List<ShareCouponTypesBean> getShareCouponTypes() {
            return shareCouponTypes;
        }

        public void setShareCouponTypes(List<ShareCouponTypesBean> shareCouponTypes) {
            this.shareCouponTypes = shareCouponTypes;
        }



        /**
         * Must stay Serializable because its instances sit inside the list above. Otherwise
         * writing the parent fails with NotSerializableException.
         */
        public static class ShareCouponTypesBean  implements Serializable {

            private String ID;
            private String CouponType;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getCouponType() {
                return CouponType;
            }

            public void setCouponType(String CouponType) {
                this.CouponType = CouponType;
            }
        }
    }
}

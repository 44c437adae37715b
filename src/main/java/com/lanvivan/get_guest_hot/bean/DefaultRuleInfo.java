/*
 * Holds one response for the default rule data. It carries a success flag and message as strings,
 * a total count, an untyped dialog list and one DataBean. DataBean carries integer rule values,
 * one fractional per-capita amount and a list of HKDistanceBean entries. Each entry pairs a
 * display string with an int. The class has only getters and setters, with no checks, so values
 * and list references pass through unchanged.
 */
package com.lanvivan.get_guest_hot.bean;

import java.util.List;

/**
 * 获取粉饼信息的-默认规则设置
 */
public class DefaultRuleInfo {

    /**
     * success is a String, not a boolean, so callers have to test it by its text.
     */
    private String success;
    private String msg;
    private DataBean data;
    /**
     * As a primitive int, totalCount reads 0 when it was never set.
     */
    private int totalCount;
    /**
     * The wildcard type lets any element in, so a caller reading it must cast each element.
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

    /**
     * Groups the rule values; the capitalized field names are used as they stand.
     */
    public static class DataBean {

        private int FirstPeopleNum;
        /**
         * PerCapitaAmount is the only double here; the other numbers are ints and read 0 when
         * never set.
         */
        private double PerCapitaAmount;
        private int EachRecharge;
        private int HKDefaultDistance;
        private int HKEarlyWarning;
        private List<HKDistanceBean> HKDistance;

        public int getFirstPeopleNum() {
            return FirstPeopleNum;
        }

        public void setFirstPeopleNum(int FirstPeopleNum) {
            this.FirstPeopleNum = FirstPeopleNum;
        }

        public double getPerCapitaAmount() {
            return PerCapitaAmount;
        }

        public void setPerCapitaAmount(double PerCapitaAmount) {
            this.PerCapitaAmount = PerCapitaAmount;
        }

        public int getEachRecharge() {
            return EachRecharge;
        }

        public void setEachRecharge(int EachRecharge) {
            this.EachRecharge = EachRecharge;
        }

        public int getHKDefaultDistance() {
            return HKDefaultDistance;
        }

        public void setHKDefaultDistance(int HKDefaultDistance) {
            this.HKDefaultDistance = HKDefaultDistance;
        }

        public int getHKEarlyWarning() {
            return HKEarlyWarning;
        }

        public void setHKEarlyWarning(int HKEarlyWarning) {
            this.HKEarlyWarning = HKEarlyWarning;
        }

        /**
         * Returns the same list object that was set, so edits through it change this bean and
         * order is whatever the setter received.
         */
        public List<HKDistanceBean> getHKDistance() {
            return HKDistance;
        }

        public void setHKDistance(List<HKDistanceBean> HKDistance) {
            this.HKDistance = HKDistance;
        }

        /**
         * One entry of the HKDistance list: a text Dis paired with an int Value.
         */
        public static class HKDistanceBean {

            private String Dis;
            private int Value;

            public String getDis() {
                return Dis;
            }

            public void setDis(String Dis) {
                this.Dis = Dis;
            }

            public int getValue() {
                return Value;
            }

            public void setValue(int Value) {
                this.Value = Value;
            }
        }
    }
}

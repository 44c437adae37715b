/*
 * Holds one response for a single DataBean summary with a list of per-day rows. The summary
 * carries EndTime, SurplusDays, SurplusAmount, FriendCount and IsBt. The rows are
 * HKDetailedListBean entries, each with a grant time, two friend counts and a total amount.
 * GetGuestListAdapter turns each row into a list item and uses its GrantTime as the "time" extra
 * for the detail screen. Every member is a plain getter or setter, so values and list references
 * are stored and returned unchanged.
 */
package com.lanvivan.get_guest_hot.bean;

import java.util.List;

/**
 * 获取粉饼详情
 */
public class GetGuestListInfo {

    /**
     * A String, not a boolean, so success is checked by its text.
     */
    private String success;
    private String msg;
    private DataBean data;
    private int totalCount;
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

    public static class DataBean {

        /**
         * EndTime and SurplusDays are both Strings, so any date or day arithmetic needs parsing
         * first.
         */
        private String EndTime;
        private String SurplusDays;
        private double SurplusAmount;
        /**
         * This summary FriendCount is separate from the per-row FriendCount; GetGuestListAdapter
         * reads only the per-row one.
         */
        private int FriendCount;
        private String IsBt;
        private List<HKDetailedListBean> HKDetailedList;

        public String getIsBt() {
            return IsBt;
        }

        /**
         * The parameter name differs from the field IsBt only in case, which is why the assignment
         * needs no this.
         */
        public void setIsBt(String isBt) {
            IsBt = isBt;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getSurplusDays() {
            return SurplusDays;
        }

        public void setSurplusDays(String SurplusDays) {
            this.SurplusDays = SurplusDays;
        }

        public double getSurplusAmount() {
            return SurplusAmount;
        }

        public void setSurplusAmount(double SurplusAmount) {
            this.SurplusAmount = SurplusAmount;
        }

        public int getFriendCount() {
            return FriendCount;
        }

        public void setFriendCount(int FriendCount) {
            this.FriendCount = FriendCount;
        }

        public List<HKDetailedListBean> getHKDetailedList() {
            return HKDetailedList;
        }

        /**
         * Stores the given list itself, so later changes by the caller show through
         * getHKDetailedList.
         */
        public void setHKDetailedList(List<HKDetailedListBean> HKDetailedList) {
            this.HKDetailedList = HKDetailedList;
        }

        /**
         * One day's row in GetGuestListAdapter.
         */
        public static class HKDetailedListBean {

            /**
             * Shown as is in the row and passed as the "time" extra, so GrantTime is also the key
             * the detail screen receives.
             */
            private String GrantTime;
            /**
             * TotalFriendCount is not read by GetGuestListAdapter; the row shows FriendCount
             * instead.
             */
            private int TotalFriendCount;
            /**
             * A value above 0 shows the arrow icon in the row, and 0 or less hides it.
             */
            private int FriendCount;
            /**
             * Formatted with "##.##" in the list, so 8.5 shows as "8.5" and 20.0 as "20".
             */
            private double TotalAmount;

            public String getGrantTime() {
                return GrantTime;
            }

            public void setGrantTime(String GrantTime) {
                this.GrantTime = GrantTime;
            }

            public int getTotalFriendCount() {
                return TotalFriendCount;
            }

            public void setTotalFriendCount(int TotalFriendCount) {
                this.TotalFriendCount = TotalFriendCount;
            }

            public int getFriendCount() {
                return FriendCount;
            }

            public void setFriendCount(int FriendCount) {
                this.FriendCount = FriendCount;
            }

            public double getTotalAmount() {
                return TotalAmount;
            }

            public void setTotalAmount(double TotalAmount) {
                this.TotalAmount = TotalAmount;
            }
        }
    }
}

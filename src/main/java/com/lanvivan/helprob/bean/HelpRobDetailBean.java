/*
 * Reply for a campaign's detail page. data holds three counts as strings and dataList one page of
 * user rows, and totalCount sits beside data at the top level. success, msg and dialog wrap the
 * payload in the same shape as BaseParamInfo.
 */
package com.lanvivan.helprob.bean;

import java.util.List;

/**
 * 助力帮抢详情: the three counts of a campaign and one page of the users behind one of them.
 */
public class HelpRobDetailBean {

    private String success;
    private String msg;
    private DataBean data;
    /**
     * An int at the top level, while the three counts inside data are strings, so the two kinds of
     * value need different handling.
     */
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
         * All three counts are strings. A caller that needs numbers must parse them and decide
         * what to do with a null or non-numeric value.
         */
        private String JoinUserCount;
        private String CompletedUserCount;
        private String HelpUserCount;
        /**
         * The rows behind one of the three counts. The bean itself does not record which count the
         * rows belong to.
         */
        private List<DataListBean> dataList;

        public String getJoinUserCount() {
            return JoinUserCount;
        }

        public void setJoinUserCount(String JoinUserCount) {
            this.JoinUserCount = JoinUserCount;
        }

        public String getCompletedUserCount() {
            return CompletedUserCount;
        }

        public void setCompletedUserCount(String CompletedUserCount) {
            this.CompletedUserCount = CompletedUserCount;
        }

        public String getHelpUserCount() {
            return HelpUserCount;
        }

        public void setHelpUserCount(String HelpUserCount) {
            this.HelpUserCount = HelpUserCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {

            /**
             * One user row: head image and nickname for display, and Addtime, StandardStatus and
             * HelpCount, all kept as strings.
             */
            private String UserHeadImg;
            private String UserAPPNickName;
            private String Addtime;
            private String StandardStatus;
            private String HelpCount;

            public String getUserHeadImg() {
                return UserHeadImg;
            }

            public void setUserHeadImg(String UserHeadImg) {
                this.UserHeadImg = UserHeadImg;
            }

            public String getUserAPPNickName() {
                return UserAPPNickName;
            }

            public void setUserAPPNickName(String UserAPPNickName) {
                this.UserAPPNickName = UserAPPNickName;
            }

            public String getAddtime() {
                return Addtime;
            }

            public void setAddtime(String Addtime) {
                this.Addtime = Addtime;
            }

            public String getStandardStatus() {
                return StandardStatus;
            }

            public void setStandardStatus(String StandardStatus) {
                this.StandardStatus = StandardStatus;
            }

            public String getHelpCount() {
                return HelpCount;
            }

            public void setHelpCount(String HelpCount) {
                this.HelpCount = HelpCount;
            }
        }
    }
}

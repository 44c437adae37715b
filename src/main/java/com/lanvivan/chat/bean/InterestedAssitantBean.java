/*
 * Holds one page of message entries: a success flag, a message and a list of rows. Each row has a
 * type, a date and a child list of articles with id, title, subtitle, logo and time. Every value
 * is a string or a list passed through as set, so callers choose the layout from MsgType and must
 * guard against null lists.
 */
package com.lanvivan.chat.bean;

import java.util.List;

/**
 * Page of the operations assistant's messages (FunStreetHelper/GetFunStreetHelpList).
 */
public class InterestedAssitantBean {
    /**
     * success is text, not a boolean, so compare it as a string.
     */
    private String success;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One message of the assistant: MsgType "2" holds several articles, any other one article.
     */
    public static class DataBean {
        private String MsgType;
        private String MsgDate;
        /**
         * Child holds the articles even when MsgType means a single one, so a single-article row
         * reads element 0. The list may be empty or null.
         */
        private List<ChildBean> Child;

        public String getMsgType() {
            return MsgType;
        }

        public void setMsgType(String MsgType) {
            this.MsgType = MsgType;
        }

        public String getMsgDate() {
            return MsgDate;
        }

        public void setMsgDate(String MsgDate) {
            this.MsgDate = MsgDate;
        }

        public List<ChildBean> getChild() {
            return Child;
        }

        public void setChild(List<ChildBean> Child) {
            this.Child = Child;
        }

        /**
         * One article; ID is the hid that H5Activity loads.
         */
        public static class ChildBean {
            private String ID;
            private String Title;
            private String Subtitle;
            /**
             * Logo is kept as text and is not checked here.
             */
            private String Logo;
            /**
             * AddTime, like MsgDate, is unparsed text in whatever format it arrives.
             */
            private String AddTime;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getSubtitle() {
                return Subtitle;
            }

            public void setSubtitle(String Subtitle) {
                this.Subtitle = Subtitle;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }
        }
    }
}

/*
 * Parsed answer of a version check: a status text, a message, and one data object holding the
 * newest version and the APK download path, both as strings.
 */
package com.lanvivan.service.bean;

/**
 * 版本信息: the newest version code of the app and the address of its APK.
 */
public class UpDateBean {

    private String success;
    private String msg;
    /**
     * A single object, not a list, and null if the answer has no data field.
     */
    private DataBean data;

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

    public static class DataBean {
        /**
         * Text, so comparing versions needs parsing: string order puts "10" before "9".
         */
        private String NewVersion;
        private String AndroidDownPath;

        public String getNewVersion() {
            return NewVersion;
        }

        public void setNewVersion(String NewVersion) {
            this.NewVersion = NewVersion;
        }

        public String getAndroidDownPath() {
            return AndroidDownPath;
        }

        public void setAndroidDownPath(String AndroidDownPath) {
            this.AndroidDownPath = AndroidDownPath;
        }
    }
}

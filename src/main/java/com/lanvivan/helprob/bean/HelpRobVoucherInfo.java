/*
 * Holds a detail response with status text, a message, a count, a dialog list and one DataBean.
 * The DataBean has coupon settings, a list of ShareCouponTypesBean pairs and a list of FxqImgsBean
 * image entries, each with a thumbnail path, a full path and pixel size. Many money values are
 * Strings while the type and day fields are ints, so callers must parse before doing arithmetic.
 * The classes are plain holders with no logic. None of them implements Serializable.
 */
package com.lanvivan.helprob.bean;

import java.util.List;

public class HelpRobVoucherInfo {

    private String success;
    private String msg;
    /**
     * Null until set. Callers should check it before reading the nested fields.
     */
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
         * CouponID is an int, while ShareCouponTypesBean.ID is a String, so comparing them needs a
         * conversion.
         */
        private int CouponID;
        private String CouponRules;
        private int LimitDays;
        private String CouponName;
        /**
         * CouponType is an int here but a String in the nested ShareCouponTypesBean.
         */
        private int CouponType;
        /**
         * FullCase and ReduceCase are Strings, so any numeric use must parse them and handle null.
         */
        private String FullCase;
        private String ReduceCase;
        private String CouponCash;
        /**
         * Like the other cash fields, DiscountCash is text. A sum over them needs each value
         * parsed first.
         */
        private String DiscountCash;
        private String PayCash;
        private String THPayCash;
        private String THDKCash;
        private String THProductContent;
        /**
         * TimeType and EffectType are ints with no range check. When unset they read 0.
         */
        private int TimeType;
        private int EffectType;
        private String UseType;
        private String ChooseCouponRules;
        private String InputCouponRules;
        private String ChooseCouponRulesContent;
        /**
         * Both day counts, EffectiveDays and LimitDays, default to 0 when never set.
         */
        private int EffectiveDays;
        /**
         * Both lists are null when never set. Their getters return the stored instances, not
         * copies.
         */
        private List<ShareCouponTypesBean> shareCouponTypes;
        private List<FxqImgsBean> fxqImgs;

        public int getCouponID() {
            return CouponID;
        }

        public void setCouponID(int CouponID) {
            this.CouponID = CouponID;
        }

        public String getCouponRules() {
            return CouponRules;
        }

        public void setCouponRules(String CouponRules) {
            this.CouponRules = CouponRules;
        }

        public String getTHProductContent() {
            return THProductContent;
        }

        public void setTHProductContent(String THProductContent) {
            this.THProductContent = THProductContent;
        }

        public int getLimitDays() {
            return LimitDays;
        }

        public void setLimitDays(int LimitDays) {
            this.LimitDays = LimitDays;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public int getCouponType() {
            return CouponType;
        }

        public void setCouponType(int CouponType) {
            this.CouponType = CouponType;
        }

        public String getFullCase() {
            return FullCase;
        }

        public void setFullCase(String FullCase) {
            this.FullCase = FullCase;
        }

        public String getReduceCase() {
            return ReduceCase;
        }

        public void setReduceCase(String ReduceCase) {
            this.ReduceCase = ReduceCase;
        }

        public String getCouponCash() {
            return CouponCash;
        }

        public void setCouponCash(String CouponCash) {
            this.CouponCash = CouponCash;
        }

        public String getDiscountCash() {
            return DiscountCash;
        }

        public void setDiscountCash(String DiscountCash) {
            this.DiscountCash = DiscountCash;
        }

        public String getPayCash() {
            return PayCash;
        }

        public void setPayCash(String PayCash) {
            this.PayCash = PayCash;
        }

        public String getTHPayCash() {
            return THPayCash;
        }

        public void setTHPayCash(String THPayCash) {
            this.THPayCash = THPayCash;
        }

        public String getTHDKCash() {
            return THDKCash;
        }

        public void setTHDKCash(String THDKCash) {
            this.THDKCash = THDKCash;
        }

        public int getTimeType() {
            return TimeType;
        }

        public void setTimeType(int TimeType) {
            this.TimeType = TimeType;
        }

        public int getEffectType() {
            return EffectType;
        }

        public void setEffectType(int EffectType) {
            this.EffectType = EffectType;
        }

        public String getUseType() {
            return UseType;
        }

        public void setUseType(String UseType) {
            this.UseType = UseType;
        }

        public String getChooseCouponRules() {
            return ChooseCouponRules;
        }

        public void setChooseCouponRules(String ChooseCouponRules) {
            this.ChooseCouponRules = ChooseCouponRules;
        }

        public String getInputCouponRules() {
            return InputCouponRules;
        }

        public void setInputCouponRules(String InputCouponRules) {
            this.InputCouponRules = InputCouponRules;
        }

        public String getChooseCouponRulesContent() {
            return ChooseCouponRulesContent;
        }

        public void setChooseCouponRulesContent(String ChooseCouponRulesContent) {
            this.ChooseCouponRulesContent = ChooseCouponRulesContent;
        }

        public int getEffectiveDays() {
            return EffectiveDays;
        }

        public void setEffectiveDays(int EffectiveDays) {
            this.EffectiveDays = EffectiveDays;
        }

        public List<FxqImgsBean> getFxqImgs() {
            return fxqImgs;
        }

        public void setFxqImgs(List<FxqImgsBean> fxqImgs) {
            this.fxqImgs = fxqImgs;
        }

        public List<ShareCouponTypesBean> getShareCouponTypes() {
            return shareCouponTypes;
        }

        public void setShareCouponTypes(List<ShareCouponTypesBean> shareCouponTypes) {
            this.shareCouponTypes = shareCouponTypes;
        }

        /**
         * This is a class of its own, separate from CreateNewHelpRobBaseParam's
         * ShareCouponTypesBean, even though the fields match. Moving data between the two means
         * copying fields.
         */
        public static class ShareCouponTypesBean {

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

        /**
         * Pairs a thumbnail path with a full image path and the image's size.
         */
        public static class FxqImgsBean {
            private String AbbreviationsImgPath;
            private String ImgPath;
            /**
             * Width and height are ints that read 0 when unset. Integer division by either one,
             * for example 300 / 0, throws ArithmeticException, so an aspect-ratio calculation must
             * guard against zero.
             */
            private int Width;
            /**
             * The field and its accessors, getHeigth and setHeigth, all use this spelling, and
             * callers must use it too.
             */
            private int Heigth;

            public String getAbbreviationsImgPath() {
                return AbbreviationsImgPath;
            }

            public void setAbbreviationsImgPath(String AbbreviationsImgPath) {
                this.AbbreviationsImgPath = AbbreviationsImgPath;
            }

            public String getImgPath() {
                return ImgPath;
            }

            public void setImgPath(String ImgPath) {
                this.ImgPath = ImgPath;
            }

            /**
             * Returns the stored pixel width as set, without scaling.
             */
            public int getWidth() {
                return Width;
            }

            public void setWidth(int Width) {
                this.Width = Width;
            }

            public int getHeigth() {
                return Heigth;
            }

            public void setHeigth(int Heigth) {
                this.Heigth = Heigth;
            }
        }
    }
}

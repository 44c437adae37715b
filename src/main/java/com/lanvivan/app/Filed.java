/*
 * Int codes from 10 to 20 and one string key, shared as request or message values across screens.
 * Each code in that range is used once except 19, which EDIT_SPECIAL and CLOSEFIRST both hold, so
 * a receiver can't tell those two apart.
 */
package com.lanvivan.app;

public class Filed {

    public static final int BULE = 15;
    public static final int GGGREEN = 16;
    /**
     * The same string as Constant.SELECT_PHOTO_TYPE, so either constant names the same extra.
     */
    public static final String SELECT_PHOTO_TYPE = "select_photo_TYPE";
    public static final int TIME_OVER = 10;
    /**
     * 拍摄点亮 弹起键盘
     */
    public static final int CLOSECH = 12;

    /**
     * 接单后封装REQUESTCODE
     */
    public static final int HF_FOR_SHOU = 11;
    /**
     * 去广告页面
     */
    public static final int GO_TO_ADV = 17;
    /**
     * 要打开这个颜色悬浮窗了
     */
    public static final int OPENKUNG = 13;
    /**
     * 法人信息未通过
     */
    public static final int OPENYEllO = 14;

    /**
     * 强制登陆
     */
    public static final int USERBLUE = 18;
    /**
     * 提示去设置专题页
     */
    public static final int EDIT_SPECIAL = 19;
    /***
     * 没有编辑专题的状态下 关掉第一次强制登录那个页面
     */
    public static final int CLOSEFIRST = 19;
    /***
     * 编辑了 专题页  从专题管理跳转到PreviewAddVoucherActivity
     */
    public static final int CLOSE_EDIT_SPECIAL = 20;
}

/*
 * Holds shared constants and some shared mutable state: string keys for intent extras, bundles and
 * preferences, int request and message codes, and parallel arrays that build two bottom-navigation
 * bars. Several string keys are static but not final, so any code can reassign them at run time.
 * The static MediaPlayer, shopId and the three ArrayLists last for the whole process and outlive
 * any one screen.
 */
package com.lanvivan.app;

import android.media.MediaPlayer;

import com.lanvivan.R;
import com.lanvivan.account.AccountFragment;
import com.lanvivan.check_voucher.CheckVoucherFragment;
import com.lanvivan.mine.fragment.MarketingFragment;
import com.lanvivan.take_out.fragment.MineFragment;
import com.lanvivan.take_out.fragment.OrderManagementFragment;
import com.lanvivan.take_out.fragment.PendingFragment;
import com.lanvivan.take_out.fragment.ShopManagementFragment;
import com.lanvivan.voucher_manager.bean.ComponMagementInfoChuanDI;

import java.util.ArrayList;

/**
 * 常量
 */
public class Constant {
    /**
     * 头像地址
     */
    public static final String PHOTO_URL = "photo_url";
    public static String DIAPATCH_EVENT = "diapatch";
    public static String CLOSE_DIAPATCH_EVENT = "close_diapatch";

    public static final String TO_WELLFARE_MANAGER = "to_wellfare_manager";
    public static String FROM_MINE = "frome_mine";

    /**
     * 版本号:四级管理员0，三级管理员:1二级管理员:2 一级管理员3 普通用户4
     */
    public static final String TYPE = "type";
    /**
     * 微信支付
     */
    public static final String WX_PAY_SUCCESS = "wx_pay_success";
    /**
     * 余额
     */
    public static final String BALANCE = "balance";
    /**
     * 是否调用过一条评论
     */
    public static final String FROM_ONE_COMMENT = "one_comment";
    /**
     * 是否设置支付密码
     */
    public static final String ISPAYPAW = "is_paypaw";
    /**
     * 余额提现账户
     */
    public static final String BANKCARDNAME = "cardname";
    /**
     * 余额提现卡ID
     */
    public static final String BANKCARDID = "cardId";
    /**
     * 卡号
     */
    public static final String BANKCARD_NUM = "bankcard_num";

    /**
     * 提现金额
     */
    public static final String GETMONEYNUM = "moneynum";
    /**
     * 提现手续费
     */
    public static final String TXMONEYNUM = "txmoneynum";
    /**
     * 身份证姓名
     */
    public static final String IDCARD_NAME = "idcard_name";
    /**
     * 身份证号码
     */
    public static final String IDCARD_NUM = "idcard_num";
    /**
     * 未读消息数量
     */
    public static final String NOREAD = "noread";
    /**
     * 派遣未读消息数量
     */
    public static final String ZHNOREAD = "zhnoread";
    /**
     * 申请售后类型
     */
    public static final String FROM_SERVICE_POSITEN = "from_service_positen";
    /**
     * 商户id
     */
    public static final String SHOP_ID = "shop_id";
    /**
     * 运营中心电话号码
     */
    public static final String YUNYING_PHONE_NUM = "yunying_phone_num";
    /**
     * 商家列表
     * 1代表商家集团
     * 2.传递过来的userid应该是属于集团的
     */
    public static final String SHOP_TYPE = "shop_type";

    /**
     * page值
     **/
    public static final String PAGE_SIZE = "pageSize";

    /**
     * CurrentPage值
     **/
    public static final String CURRENT_PAGE = "currentPage";

    /**
     * 渠道管理ID
     **/
    public static final String PARTNER_MANAGER_ID = "partner_manager_id";
    /**
     * 推广须知
     */
    public static final String FROM_YINGXIAO_CENTER = "yingxiao_center";
    /*是否支持第三方付款**/
    public static final String IS_SUPPORT_PAY = "is_support_pay";

    /**
     * 需要代付的金额数
     **/
    public static final String NEED_PAY_SERVICE_CHARGE = "need_pay_service_charge";
    /**
     * 上线时间
     */
    public static final String ONLION_TIME = "onlion_time";
    /**
     * 代金券密码
     */
    public static final String CODE_PWD = "code_pwd";
    /**
     * PWDCODE ("pwd_code") and CODE_PWD ("code_pwd") are different keys, so the code that writes a
     * value and the code that reads it must use the same one.
     */
    public static final String PWDCODE = "pwd_code";
    public static final String WYY_PASS_WORD = "wyy_pass_word";
    /**
     * 加密后的网易云账号
     */
    public static final String WYY_USER_ID = "wyy_user_id";
    /**
     * 修改支付密码
     */
    public static final String FROM_CHAND_PWD = "chand_pwd";
    /**
     * 运营中心电话
     **/
    public static final String MANAGER_PHONE_NUM = "manager_phone_num";

    /**
     * 忘记密码
     **/
    public static final String FROM_FROGET_PWD = "forget_pwd";
    /**
     * 注册
     **/
    public static final String FROM_REGISTER = "register";
    public static final String COME_FROM = "come_from";

    /**
     * Request and result codes are compared as plain ints, so each must differ from other codes
     * handled in the same onActivityResult.
     */
    public static final int SELECT_VOUCHER_REQUEST_CODE = 22;
    public static final int SELECT_VOUCHER_RESPONCE_CODE = 33;
    /**
     * 300 and 301 are the photo pick and preview codes; keep them distinct from REQUEST_CAMERA
     * (100) and FROM_CLIP (102) wherever one activity handles several of them.
     */
    public static final int PREVIEW_PHOTO_REQUEST = 301;
    public static final int PHOTO_PICK_REQUEST = 300;
    public static final String WELLFARE_TITLE = "wellfare_title";
    public static final String ADV_TYPE = "adv_type";
    public static final String ADV_CONTENT = "adv_content";
    public static final String ADV_TITLE = "adv_title";
    public static final String UID = "uid";
    public static final String STORE_ADDRESS = "store_address";
    public static final String POSITION = "position";
    public static final String ADV_VEDIO = "adv_vedio";
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    public static final int START_END_TIME = 1;
    public static final String UNAME = "user_name";
    public static final String UPHOTO = "user_photo";
    public static final String UPHONENUM = "user_phone";
    public static final String UNIQUE = "unique";
    /**
     * Equals USE_LUCKY_HOT_FAIL (102), so the two can't both be case labels in one switch.
     */
    public static final int FROM_CLIP = 102;
    public static final int TAKE_PHOTO = 11;
    /**
     * 调用相机拍照的标志
     */
    public static final int REQUEST_CAMERA = 100;
    public static final String SENDWELLFARE = "send_wellfare";
    /**
     * 选择图片类型
     */
    public static final String SELECT_PHOTO_TYPE = "select_photo_TYPE";

    public static final int HIDEVIEW = 62;

    /**
     * 红包使用成功
     **/
    public static final int USE_LUCKY_HOT = 101;
    /**
     * 红包使用失败
     **/
    public static final int USE_LUCKY_HOT_FAIL = 102;
    /**
     * 结束强制登录activity
     **/
    public static final int FINISH_ACTIVITY = 14;
    /**
     * 关闭popuowindow
     **/
    public static final int CLOSE_POPUPWINDOW = 522;
    /**
     * 更新popuowindow上数据
     **/
    public static final int UPDATA_POPUPWINDOW_DATA = 521;
    /**
     * 添加广告券界面
     **/
    public static final int CLOSE_CREATE_VOUCHER_ACTIVITY = 520;
    /**
     * 热门活动界面
     **/
    public static final int CLOSE_HOT_POPUPWINDOW = 523;

    /**
     * Shares 524 with CLOSE_WINDOW below, so a handler that receives 524 can't tell the two apart,
     * and a switch can hold only one of them.
     */
    public static final int CLOSE_WELLFARE_WINDOW = 524;
    /**
     * 关闭广告界面
     **/
    public static final int CLOSE_WINDOW = 524;
    /**
     * The codes from 520 to 527 form the window-closing group; 524 is the only value used twice.
     */
    public static final int CLOSE_ALL_WINDOW = 525;

    public static final int CLOSE_FIRST = 526;
    public static final int CLEAR2 = 527;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public final static int VIDEO_CODE = 1;

    /**
     * The small codes 5, 7 and 8 follow the same rule: each must be unique within whichever
     * activity receives it.
     */
    public static final int REQUEST_CODE = 5;
    public static final int CHANGE_CARD = 8;
    public static final int BALANCE_NUM = 7;

    public static final int REFRESH = 555;
    public static final int RHOMERANGE = 556;
    /**
     * 代金券
     */
    public static final String VOUCHER_TYPE = "voucher_type";
    public static final String VOUCHER_NUM = "voucher_num";
    public static final String VOUCHER_TITLE = "voucher_title";
    public static final String VOUCHER_TIME_TYPE = "voucher_time_type";
    public static final String VOUCHER_ID = "voucher_id";
    /**
     * 是否显示广告视频 0表示不显示，1表示显示
     */
    public static final String ISHASADV = "isHasAdv";
    /**
     * 满减代金券
     */
    public static final int MANJIAN_VOUCHER = 1;
    /**
     * 折扣代金券
     */
    public static final int ZHEKOU_VOUCHER = 2;
    /**
     * 代金券
     */
    public static final int DAIJIN_VOUCHER = 3;
    /**
     * 参加免费套餐活动
     */
    public static final int FREE_VOUCHER = 4;
    /**
     * 参加特惠套餐活动
     */
    public static final int TEHUI_VOUCHER = 5;

    /**
     * Null until some code assigns it; nothing in this class creates or releases it, so its
     * lifetime rests with the code that sets it.
     */
    public static MediaPlayer mPlayer;

    /**
     * Starts as null, so code that reads it before any screen sets it gets null.
     */
    public static String shopId;

    public static String FROM_VOUCHER_ORDER = "from_voucher_order";
    public static String FROM_EDIT_STATE = "from_edit_state";
    public static String IS_CAN_SELECT_FANS = "is_can_select_fans";

    /**
     * Preference keys for automatic order receipt, automatic printing and the number of print
     * copies; the key string of PRINT_NUMBER is "auto_number", not its field name.
     */
    public static String IS_AUTO_RECEIPT = "is_auto_receipt";
    public static String IS_AUTO_PRINT = "is_auto_print";
    public static String PRINT_NUMBER = "auto_number";

    public static String FROM_FANS_AGAIN = "from_fans_again";
    /**
     * 选择全部粉丝
     */
    public static String SELECT_ALL_FANS = "select_all_fans";

    public static String SELECT_SOME_FANS = "select_some_fans";


    /**
     * 主页底部导航
     */
    public static final int[] buttom_text = {R.string.insteresed_main, R.string.address_list,
            R.string.interested_rob_hot};
    /**
     * Parallel to buttom_text and fragments: index i gives a tab's label, icon and Fragment class,
     * so all three arrays must keep the same length (three) and the same order.
     */
    public static final int[] buttom_icon = {R.drawable.index_bottom_yxzx_pic_selector,
            R.drawable.main_button_data_bg, R.drawable.main_button_manager_bg};
    public static final Class[] fragments = {CheckVoucherFragment.class,
            AccountFragment.class, MarketingFragment.class};


    /**
     * 外卖服务
     */
    public static final int[] takeout_text = {R.string.pending, R.string.order_management,
            R.string.shop_management, R.string.mine};
    /**
     * The same rule holds for the take-out bar: takeout_text, takeout_icon and takeout_fragments
     * line up by index across four tabs, from PendingFragment to MineFragment.
     */
    public static final int[] takeout_icon = {R.drawable.daichuli,
            R.drawable.dingdanguanli, R.drawable.mendianguanli,
            R.drawable.wode};


    public static final Class[] takeout_fragments = {PendingFragment.class,
            OrderManagementFragment.class, ShopManagementFragment.class,
            MineFragment.class};

    /**
     * Scratch lists shared between screens; their contents stay until some code clears them, so a
     * flow that reuses them sees items left by earlier use unless it clears them first.
     */
    public static ArrayList<ComponMagementInfoChuanDI> LinshiList = new ArrayList<>();
    public static ArrayList<ComponMagementInfoChuanDI> LinshiListpsd = new ArrayList<>();
    public static ArrayList<String> LinshimSelect = new ArrayList<>();
}

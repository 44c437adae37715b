/*
 * Collects the server addresses the app calls as public static final String constants. Each one is
 * joined from the host root URL, a path-prefix constant and an action path. Every operand is a
 * literal or another constant, so each field is a compile-time constant that javac inlines into
 * any class that reads it. An edit here therefore takes effect in those classes only after they
 * are recompiled as well. URL ends with a slash and the prefix constants begin without one, while
 * action paths placed after a prefix begin with '/'. There is no mutable state and no call order;
 * the class is read-only data.
 */
package com.lanvivan.app;

/**
 * Declares only static constants and no constructor, so Java supplies a public no-argument one; no
 * instance is needed to read any value.
 */
public class Urls {
	/**
	 * Every other full address below is built from this root except BASE_URL, URL_BANK_CARD,
	 * URL_BANK_FOUR_ELEMENT and URL_GET_BANK_NAME_BY_NUM. Those four repeat the host as literals
	 * and do not follow an edit here.
	 */
	public static final String URL = "https://app-server.example/";
    public static final String URL_IMAGE = URL +"funstreet";//图片加载
	public static final String VERSION = "api/V020702/Shop";
	/**
	 * Used only for static pages in this class: URL_REFUND_RULE and URl_SHOP_SELF_TAKING_RULE
	 * append .html file names to it.
	 */
	public static final String WEB_VERSION = "funstreet/pro/unionpay";
	/**
	 * Equal in text to TAKEOUT_VERSION_NEW + "/ShopBase", so actions appended here land under the
	 * same ShopBase path as constants built as TAKEOUT_VERSION_NEW + "/ShopBase/...". The two are
	 * separate literals, and changing one does not change the other.
	 */
	public static final String TAKEOUT_VERSION = "funstreet/V030000/ShopBase";
    public static final String TAKEOUT_VERSION_NEW = "funstreet/V030000";
    public static final String TAKEOUT_VERSION_PRODUCT = "funstreet/V030000/product";
    public static final String ORDER_VERSION = "funstreet/V030000/ShopOrder";
	/**
	 * 活动版本
	 */
	public static final String ACTIVITY_VERSION = "funstreet/V030000/Activity";
	/**
	 * A literal root ending in a slash, so anything appended must not begin with one. It is not
	 * derived from URL and stays put if URL is changed.
	 */
	public static final String BASE_URL = "https://app-server.example/api/" + "shop/";
    public static final String ADDHELP = URL+"api/client/personal/addQuestion";//添加帮助反馈
    public static final String GETHOTQUE = URL+"api/client/personal/getHotQuestion";//获取热点问题
    public static final String BILLDETAIL = URL + "api/client/personal/getUserBill";//获取账单明细
    public static final String GETNEWPERONEVOUCHERLIST = URL + VERSION + "/Coupon/GetNewGuestCouponList";//获取直购和新人代金券列表
    public static final String XINRENQUAN = URL + VERSION + "/Coupon/NewGuestCouponSentConfirm";//新人专享券发送确认
    public static final String XINRENXIANGQING = URL + VERSION + "/Coupon/GetNewGuestCouponDetails";//新人专享券详情
    /**
     * GETLISTDATA through SAVE_SPECIAL_LOCATION share VERSION + "/Shop/" and differ only in the
     * TSTJ action: GetTSTJInfo, DelTSTJInfo, AddTSTJInfo, EditTSTJInfo and SaveTSTJOrder.
     */
    public static final String GETLISTDATA = URL + VERSION+"/Shop/GetTSTJInfo";//获取特殊推荐位的列表
    public static final String DELETE_SPECIAL = URL + VERSION +"/Shop/DelTSTJInfo" ;//删除特殊推荐位
    public static final String CREATE_SPACIAL = URL + VERSION +"/Shop/AddTSTJInfo" ;//添加特殊推荐位
    public static final String EDIT_SPACIAL_DETAIL = URL + VERSION + "/Shop/EditTSTJInfo" ;//编辑特殊推荐位
    public static final String SAVE_SPECIAL_LOCATION = URL + VERSION + "/Shop/SaveTSTJOrder";//保存特殊推荐位位置
    public static final String DELNEW = URL + VERSION + "/Coupon/DelGetNewGuestCoupon";//删除新人专享券
    public static final String GETHELPROBVOUCHERINFO = URL + VERSION + "/AssistActive/getShareCouponDetail";//获取优惠券详情
    public static final String GETCONTENT = URL + VERSION + "/AssistActive/getShopTSTJContent";//获取助力榜广告
    public static final String GAINNUMBER = URL + VERSION + "/AssistActive/getTSTJCount";//获取助力榜助力数量，电话号码
    public static final String CHANGCONTENT = URL + VERSION + "/AssistActive/updateShopTSTJContent";//设置帮助榜广告
    public static final String LIFEMING = URL + VERSION + "/LifeCircle/GetLifeCircleDetail";//生活广场列表
    public static final String DELQ = URL + VERSION + "/AssistActive/deleteAssist";//删除帮帮券
    public static final String LQ = URL + VERSION + "/LifeCircle/GetCouponDetail";//我的优惠券
    public static final String CENTER = URL + VERSION + "/LifeCircle/GetAccountCenterNoRead";//生活广场
    /**
     * The segment after VERSION is lowercase '/shop/', unlike the '/Shop/' used by GETLISTDATA and
     * its neighbours, so keep the case as written when editing.
     */
    public static final String SHUJU = URL + VERSION + "/shop/GetShopDailyData";//昨日数据
    public static final String ASSOCALIFE = URL + VERSION + "/LifeCircle/GetSQShopLifeCircleIndex";//关联的生活广场
    public static final String TIXING = URL + VERSION + "/MessCenter/GetMessInfo";//消息提醒
    public static final String GETMONEY = URL + "api/Nshop" + "/Common/WithdrawCash";//申请提现
    public static final String TXLIMIT = URL + VERSION + "/Shop/TXLimitData";//提现限制
    public static final String BANKFORGETPWDGETCODE = URL + VERSION + "/MyWallet/ForgetPayPassVerifyMobile";//忘记提现密码获取验证码
    public static final String BANKFORGETPWDCHECKCODE = URL + VERSION + "/MyWallet/ForgetPayPassVerifySMS";//校验验证码
    public static final String WITHDRAW_DEPOSIT = URL + VERSION + "/Shop/WithdrawCash" ;//提现
    public static final String ONCE_RELEASE_PRODUCT = URL + VERSION + "/Groupon/publishAllProduct";//一键发布
    public static final String VOUCHER_STATISTICS = URL + VERSION + "/Coupon/ShopCouponCount";//优惠券库存统计[复用]
    public static final String CREATE_VOUCHER_GET_RULES = URL + VERSION + "/Coupon/GetCouponRulesList";//获取代金券的规则信息
    public static final String CHECK_VOUCHER_BY_CODE = URL + VERSION + "/Shop/CouponNumCheckCoupon";//根据券码校验代金券
    public static final String CHECK_VOUCHER_BY_SCAN_QR = URL + VERSION + "/Shop/QRCodeCheckCoupon";//扫描二维码校验优惠券
    public static final String URL_CHECK_VOUCHER_RECORD = URL + VERSION+ "/Coupon/GetCheckCouponInfo";//校验记录
    public static final String VOUCHER_CONFIRM = URL + VERSION + "/Coupon/CouponConfirmOneStep";//绑定商家时赠送优惠券并确认发送
    public static final String COMMENT_SEND_VOUCHER = URL + VERSION + "/Bluntly/SendBluntlyCoupon";//评论赠送优惠券
    public static final String CHECK_NUM = URL + VERSION +"/Groupon/getShopVerifyCouponStatisticsInfo";//团购券/预售券今日核销情况
    public final static String PARTNER_MANAGER_LIST=URL + VERSION + "/Groupon/getRechargeBaseInfo" ;// 合伙人信息接口（团购商家）

    public final static String FEEDBACK_DETAIL = URL + VERSION+"/Groupon/getFeedbackInfo";//获取反馈详细内容

    /**
     * A third withdrawal-related address, under 'api/personalcenter' with neither VERSION nor the
     * Nshop prefix.
     */
    public static final String URL_WITH_DRAW_SUBMIT = URL + "api/personalcenter/SubTXApply" ;//提现
    public static final String USEZGCOUPON = URL + "api/personalcenter/useZGCoupon";//使用智购券
    public static final String GETUSERBANKINFO = URL + VERSION + "/MyWallet/GetBankCardByUid";	//申请提现获取用户绑定的银行卡
    public static final String USERQUAN = URL + VERSION + "/MyWallet/UseBonusVoucher";//使用奖励券
    /**
     * CHANGE_SHARED_VOUCHER and CHANGE_HELP_ROB_VOUCHER resolve to the identical address
     * .../AssistActive/updateAssistShareCoupon. Changing the path of one leaves the other at the
     * old value.
     */
    public static final String CHANGE_SHARED_VOUCHER = URL + VERSION + "/AssistActive/updateAssistShareCoupon";	//修改分享代金券
    public static final String CHANGE_HELP_ROB_VOUCHER = URL + VERSION + "/AssistActive/updateAssistShareCoupon";//助力帮抢代金券
    public final static String HELP_ROB_DETAIL=URL + VERSION + "/AssistActive/getAssistDetails";//助力帮抢详情
    public final static String GETWXPAY_ID=URL + "api/NShop"+"/WXPay/CreatePayOrder";//获取订单号
    public static final String GETWXPAY_ORDER = URL + "api/NShop"+"/WXPay/WX_Recharge";//获取微信支付方式
    public static final String GETWX_PAY_RESULT = URL + "api/NShop"+"/WXPay/getRechargeResult";//获取服务处充值结果
    /**
     * Full literal equal in text to BASE_URL + "safecenter/getShopBankCard". Because it repeats
     * the host instead of using URL or BASE_URL, it has to be edited by hand if the host changes.
     */
    public static final String URL_BANK_CARD ="https://app-server.example/api/shop/safecenter/getShopBankCard";	//绑定银行卡
    public static final String ADDBANKCARD = URL +"api/client/personal/addBankCard";  //增加银行卡
    public static final String DELETEBANKCARD = URL +"api/Nshop/Common/delBankInfo";  //删除银行卡
    /**
     * ADDBBQ, BBQLIST and ADDBBQPD all sit under VERSION + "/AssistActive". ADDBBQPD calls
     * verifyAddAssist, a different action from ADDBBQ's AddAssist.
     */
    public static final String ADDBBQ = URL +VERSION+"/AssistActive/AddAssist"; //添加帮帮券
    public static final String BBQLIST = URL + VERSION+"/AssistActive/GetAssistActiveList";//帮帮券列表
    public static final String ADDBBQPD = URL + VERSION+"/AssistActive/verifyAddAssist";//添加帮帮券判断
    public final static String VOUCHER_GET_RULE = URL + VERSION+"/Coupon/GetCouponRules";//获取代金券规则
    public final static String VOUCHER_SEND = URL + VERSION+"/Coupon/CouponSentConfirm";//代金券推送确认
    public final static String VOUCHER_GET_INFO = URL + "api/NShop"+"/Coupon/couponSentGetCoupon";//生成优惠券
    public final static String VOUCHER_SEND_PWD = URL + VERSION+"/MyWallet/VerifyPayPass";//校验提现密码
    public static final String REJECT_POSTER = URL + VERSION +"/Groupon/breakHaibaoPublish";//拒绝上架海报
    public static final String REJECT_PRODUCT = URL + VERSION +"/Groupon/breakPublishProduct";//拒绝上架产品
    public static final String RELEASE_POSTER = URL + VERSION +"/Groupon/publishHaibao";//发布海报
    public static final String RELEASE_PRODUCT = URL + VERSION +"/Groupon/publishProduct";//发布产品
    public final static String FIRST_SET_GET_GUEST_HOT=URL + "/api"+"/NShop/HKRedPackage/AddHKRPConfig";//第一次设置新人专享
    public final static String CHARGE_GROUP_HOT=URL + "/api"+"/shop/shop/GJRPRecharge";//加价热卖成功
    public final static String SET_GROUP_HOT=URL + "/api"+"/shop/shop/SetGJRPInfo";//设置加价热卖
    public final static String UPDATA_VERSION = URL + TAKEOUT_VERSION_NEW + "/ShopBase/getAppVersion?telType=2";//版本更新
    public final static String UPDATE_FEEDBACK=URL + VERSION+"/Groupon/readFeedback";//标记反馈已读
    public final static String URL_LOGIN_GETCODE=URL+VERSION+"/SafeCenter/VerifyOldShopHeadTel";//登录获取验证码-修改安全中心手机号码
    public final static String URL_LOGIN_GETNEWCODE=URL+VERSION+"/Common/SendVCodeToTel";//登录获取验证码-修改安全中心手机号码
    public final static String URL_SET_NEW_TEL=URL+VERSION+"/SafeCenter/UpdateShopHeadTel";//设置新登录手机号
    public final static String URL_SET_SHOP_NAME=URL + VERSION+"/Shop/ModifyShopName";//修改店铺名称
    public static final String URL_GETAPPIPADDRESS = URL+"api"+"/Nshop/Common/getAppIpAdderss";//获取APP的IP地址
    public static final String URL_SEND_OCR_INFO = URL+"api"+"/Nshop/Common/addOcrInfo";//提交OCR识别信息
    /**
     * Mirrors the WXPay trio with 'ZFBPay' in place of 'WXPay'. GET_APAY_ID and GET_APAY_RESULT
     * reuse the CreatePayOrder and getRechargeResult action names, while the order call here is
     * zfb_Recharge.
     */
    public static final String GET_APAY_ORDER = URL + "api/NShop"+"/ZFBPay/zfb_Recharge";//获取支付宝支付订单
    public static final String GET_APAY_ID = URL + "api/NShop"+"/ZFBPay/CreatePayOrder";//获取支付宝支付订单号
    public static final String GET_APAY_RESULT = URL + "api/NShop"+"/ZFBPay/getRechargeResult";//获取支付宝支付结果
    public static final String BG = URL + VERSION+"/LifeCircle/GetCircleBGDetail";
    public static final String DETAILS = URL + VERSION+"/LifeCircle/GetCircleDetailByID";
    /**
     * Both FunStreetHelper addresses sit under VERSION, ending in GetFunStreetHelpList and
     * GetFunStreetHelpDetail respectively.
     */
    public static final String INTERESTED_ASSISTANT_LIST = URL + VERSION + "/FunStreetHelper/GetFunStreetHelpList";
    public static final String INTERESTED_ASSISTANT_DETAIL = URL + VERSION + "/FunStreetHelper/GetFunStreetHelpDetail";
    /**
     * The login and registration group mixes three prefixes: TAKEOUT_VERSION_NEW + "/ShopBase",
     * VERSION, and TAKEOUT_VERSION, which yields the same ShopBase path as the first. So
     * URL_IS_REGIST (.../funstreet/V030000/ShopBase/IsMobileRegister) and URL_LOGIN_ISREGISTER
     * (.../api/V020702/Shop/Login/RegisterVerifyMobile) are different paths.
     */
    public final static String URL_SEND_VERIFY=URL+TAKEOUT_VERSION_NEW+"/ShopBase/sendVerificationCode"; //获取验证码
    public final static String URL_IS_REGIST=URL+TAKEOUT_VERSION_NEW+"/ShopBase/IsMobileRegister"; //验证手机号是否注册
    /**
     * Spells 'api/V020702/Shop' out instead of using VERSION. The text is identical now, but an
     * edit to VERSION will not reach this constant.
     */
    public final static String URL_LOGIN_REGISTER_CHECK_CODE=URL+"api/V020702/Shop/Login/RegisterVerifySMS"; //验证注册验证码
    public final static String URL_LOGIN_REGISTER=URL+VERSION+"/Login/MobileRegister";	//注册
    public static final String URL_LOGIN_ISREGISTER = URL + VERSION+"/Login/RegisterVerifyMobile"; //验证手机号是否注册
    public static final String URL_LOGIN_FORGET_PWD = URL + TAKEOUT_VERSION+"/updatePass";//忘记密码
    public static final String URL_LOGIN_SET_APPLY_PWD = URL + VERSION+"/MyWallet/ForgetPayPass";//忘记支付密码
    public static final String URL_LOGIN_FORGET_PWD_GET_CODE = URL + TAKEOUT_VERSION+"/ForgetPassVerifyMobile";//忘记密码[获取验证码]
    /**
     * The forgotten-password code request and code check live under different prefixes.
     * ForgetPassVerifyMobile hangs off TAKEOUT_VERSION, while ForgetPassVerifySMS hangs off
     * VERSION + "/Login".
     */
    public static final String URL_LOGIN_FROGET_PWD_CHECK_CODE = URL + VERSION+"/Login/ForgetPassVerifySMS";//忘记密码[校验验证码]
    public static final String URL_LOGIN_REGISTER_TAKE_OUT = URL + TAKEOUT_VERSION+"/shopMobileRegister";//注册(外卖)
    public static final String URL_LOGIN_LOGIN_TAKE_OUT = URL + TAKEOUT_VERSION+"/shopMobileLogin";//登陆(外卖)
    public static final String URL_LOGIN_LOGIN = URL + VERSION+"/Login/MobileLogin";//登陆
    public final static String URL_LOGIN_CHECKCODE=URL + VERSION+"/Common/VerifySMSVCode";//校验短信验证码
    public static final String URL_LOGIN_CHECK_PHOTO = URL + TAKEOUT_VERSION+"/uploadShopLogo";//上传商家logo
    public static final String URL_CHECK_VERIFY = URL + TAKEOUT_VERSION+"/verifySecretKey";//校验密钥
    //我的钱包
    public static final String URL_WITH_DRAW_BALANCE = URL + VERSION+"/MyWallet/GetUserBalance" ;//查询余额
    /**
     * Sits under '/Coupon/GetCouponCount', not under MyWallet like URL_WITH_DRAW_BALANCE above it.
     * It is also distinct from VOUCHER_STATISTICS, which calls ShopCouponCount.
     */
    public static final String VOUCHER_SEND_STATISTICS = URL + VERSION+"/Coupon/GetCouponCount";//查询余额[赠送统计]
    /**
     * Full literal equal in text to URL + "api/Nshop/Common/bindBankInfo". This constant and
     * URL_GET_BANK_NAME_BY_NUM will not follow an edit to URL.
     */
    public final static String URL_BANK_FOUR_ELEMENT="https://app-server.example/api/Nshop/Common/bindBankInfo";//绑定银行卡
    public final static String URL_GET_BANK_NAME_BY_NUM="https://app-server.example/api/Nshop/Common/getBankNameByCardBin";//根据卡号获取银行名称
    public static final String CHECK_GOOD_VOUCHER = URL + VERSION + "/Groupon/verProductCoupon";// 输入验证码校验产品券
    /**
     * Differs from CHECK_GOOD_VOUCHER only by the 'ByNumber' suffix on the Groupon action, so the
     * two are separate endpoints despite the matching description.
     */
    public static final String CHECK_GOOD_VOUCHER_INPUT = URL + VERSION + "/Groupon/verProductCouponByNumber";// 输入验证码校验产品券
    public static final String URL_ACCOUNT_RECORD = URL + VERSION+"/MyWallet/GetAccountRecord";//获取智购减免券记录
    public static final String SEND_NEW_LIFE = URL + VERSION+"/LifeCircle/AddShopLifeCircle";//商家发布生活
    public final static String GET_BASE_PARAM=URL + VERSION+"/Coupon/CouponEffectiveDays";//获取基础参数接口
    public static final String URL_GET_PRINT_ORDER = URL +ORDER_VERSION+"/getPrintOrderInfoByOrderId";
    public static final String URL_REFUND_RULE = URL + WEB_VERSION+"/refundrules.html";
    //服务处商铺功能
    public final static String VOUCHER_DELETE=URL+VERSION+"/Coupon/DelCouponModel";//删除优惠劵信息
    /**
     * SERVICE_DEPOSIT_INFO and SERVICE_DEPOSIT_CONTENT share a description but call different
     * CoManage actions: GetDepositRechargeBaseInfo and GetFWDepositInfo.
     */
    public final static String SERVICE_DEPOSIT_INFO=URL+VERSION+"/CoManage/GetDepositRechargeBaseInfo";//获取服务处保证金信息
    public final static String SERVICE_DEPOSIT_CONTENT=URL+VERSION+"/CoManage/GetFWDepositInfo";//获取服务处保证金信息
    public final static String USE_SERVICE_DEPOSIT=URL+VERSION+"/CoManage/DepositRecharge";//使用保证金充值快速提现
    public static final String URL_CHECK_VOUCHER_LIST_RECORD  = URL+VERSION+"/Shop/GetUserPayRecord";
    public static final String URL_INTERESTED_ADV_SEND = URL + "api/NShop"+"/Advert/adContentSet";//广告文字发布
   public static final String URL_INDEX = URL + VERSION+"/Shop/GetShopBalanceAndBusiTel";//首页账户余额
    public static final String URL_INTEREST_STORE = URL + VERSION+"/Shop/GetShopIndexInfo";//睿购商家
    public static final String URL_AT_FUNS_ALL_NUM = URL + VERSION+"/Fans/GetAllFunsNum";/**@得到所有粉丝数量 */
    public static final String URL_FANS_INFO_ALL = URL + VERSION+"/Fans/GetAllFuns";/**@得到所有粉丝 */
    public static final String URL_AT_FUNS_SEND_MSG = URL + VERSION+"/Fans/SendFansMessage";/**@发送消息 */
    public static final String URL_FANS_FEEDBACK_GET_LIST = URL + VERSION+"/WelfarePack/GetCouponTemplateList";/**@获取优惠券模板列表 */
    public static final String URL_IS_SET_ARRIVE_STORE = URL + "api/shop"+"/shop/IsSetArriveShopReward";/** 是否设置到店*/
    public static final String GET_FUNS_DETAIL = URL + VERSION+"/ChatMessage/GetUserInformation";//获取粉丝详情
    public static final String SET_LIFE_INFO = URL + VERSION +"/LifeCircle/getCircleBaseParam";//获取发布优惠券的生活时的基本信息
    public static final String GET_VOUCHER_TEMPLATE = URL + VERSION +"/Coupon/GetCouponModel";//获取优惠券的模板
    public static final String MSG_CENTER_NEW_MSG = URL + VERSION+"/MessCenter/GetMessUnread";//获取最新的消息
    public static final String GET_GUEST_LIST = URL + VERSION+"/HKRedPackage/GetHKRPConfigAndDetailed";//获得新人专享设置成功
    public static final String PAY_GET_GUEST_ORDER = URL + VERSION+"/HKRedPackage/HKRPRecharge";//付费获得新人专享支付
    public static final String GET_SHARE_MONTHLY_LIST = URL + VERSION+"/Groupon/getHaiBaoProductList";//获取分享月海报
    public static final String GET_GROUPANDSHARE_COUNT = URL + VERSION+"/Groupon/getGrouponProductAndHaiBaoCount";//获取团购产品和海报数量
    public static final String GET_GUEST_DETAIL = URL + VERSION+"/HKRedPackage/GetHKRPUserDetails";//获取新人详情
    public static final String GET_MONEY_USE_DETAIL = URL + VERSION+"/HKRedPackage/GetHKRPUseDetails";//获得新人专享使用详情
    public static final String GET_GROUPBOOKING_LIST = URL + VERSION+"/Groupon/getGrouponProductList";//获取产品团购信息
    public static final String ACCOUNT_NUM = URL + VERSION+"/Groupon/getSettlementInfo";//获取商家结算金额信息
    public static final String ACCOUNT_BY_DAY = URL + VERSION+"/Groupon/getHistorySettlementByDayList";//根据日期获取历史结算信息
    public static final String ACCOUNT_HISTORY = URL + VERSION+"/Groupon/getHistorySettlementList";//获取历史结算信息
    public static final String UPDATE_SHOP_BUSINESS_STATUS = URL + TAKEOUT_VERSION_NEW+"/ShopBase/updateShopBusinessStatus";//更改商家营业状态
    public static final String GET_TODAY_CHECK_LIST = URL + VERSION+"/Groupon/getShopTodayVerifyList";//获取商家今日核销信息
    public static final String GET_SHOP_PARTTNER = URL + VERSION+"/Groupon/getShopPattern";//获取商家合伙人模式
    /**
     * Both history-check addresses use the Groupon path under VERSION. GET_HISTORY_CHECK_LIST
     * calls getShopHistoryVerifyList, and GET_HISTORY_CHECK_LIST_ACTIVITY calls
     * getShopHistoryVerifyByDayList.
     */
    public static final String GET_HISTORY_CHECK_LIST = URL + VERSION+"/Groupon/getShopHistoryVerifyList";//根据日期获取商家历史核销信息
    public static final String GET_HISTORY_CHECK_LIST_ACTIVITY = URL + VERSION+"/Groupon/getShopHistoryVerifyByDayList";//根据日期获取商家历史核销信息
    public static final String ADD_SHOP_COUPON = URL + ACTIVITY_VERSION+"/addActivityShopCoupon";//创建优惠券设置
    public static final String UPDATE_SHOP_COUPON = URL + ACTIVITY_VERSION+"/updateShopCoupon";//修改优惠券设置
    public static final String CREATE_SHOP_COUPON = URL + ACTIVITY_VERSION+"/createShopCouponStatus";//创建页面设置
    public static final String GET_SHOP_COUPON = URL + ACTIVITY_VERSION+"/getShopCouponByActivityId";//获取优惠券设置
    public static final String ADD_DISCOUNT = URL + ACTIVITY_VERSION+"/addActivityDiscount";//创建折扣设置
    public static final String UPDATE_DISCOUNT = URL + ACTIVITY_VERSION+"/updateDiscountActivity";//修改折扣设置
    public static final String GET_DISCOUNT = URL + ACTIVITY_VERSION+"/getDiscountActivityByShopIdAndActId";//获取折扣设置
    public static final String CREATE_RETURN_TICKET = URL + ACTIVITY_VERSION+"/createReturnTicketOfBuyStatus";//创建代金券买多少送多少券页面设置
    public static final String ADD_RETURN_TICKET = URL + ACTIVITY_VERSION+"/addReturnTicketOfBuy";//创建代金券买多少送多少券
    public static final String UPDATE_RETURN_TICKET = URL + ACTIVITY_VERSION+"/updateReturnTicketOfBuy";//修改代金券买多少送多少券
    public static final String GET_RETURN_TICKET = URL + ACTIVITY_VERSION+"/getReturnTicketOfBuy";//获取代金券买多少送多少券
    public static final String CREATE_REDUCE_OF_NEW_USER = URL + ACTIVITY_VERSION+"/createReduceOfNewUserStatus";//创建新人下单减免券页面设置
    public static final String ADD_REDUCE_OF_NEW_USER = URL + ACTIVITY_VERSION+"/addReduceOfNewUser";//创建新人下单减免券
    public static final String UPDATE_REDUCE_OF_NEW_USER = URL + ACTIVITY_VERSION+"/updateReduceOfNewUser";//修改新人下单减免券
    public static final String GET_REDUCE_OF_NEW_USER = URL + ACTIVITY_VERSION+"/getReduceOfNewUser";//获取新人下单减免券
    public static final String MERCHANT_AGREEMENT = URL + ACTIVITY_VERSION+"/getMarketingAgreement";//商家协议
    public static final String ADD_BUY_GIFT = URL + ACTIVITY_VERSION+"/addBuyGift";//添加买赠
    public static final String UPDATE_BUY_GIFT = URL + ACTIVITY_VERSION+"/updateBuyGift";//修改买赠
    public static final String GET_BUY_GIFT = URL + ACTIVITY_VERSION+"/getBuyGiftActivity";//获取买赠
    public static final String CREATE_FULL_GIFT = URL + ACTIVITY_VERSION+"/createFullGiftStatus";//创建满赠页面设置
    public static final String ADD_FULL_GIFT = URL + ACTIVITY_VERSION+"/addFullGift";//添加满赠
    public static final String UPDATE_FULL_GIFT = URL + ACTIVITY_VERSION+"/updateFullGift";//修改满赠
    public static final String GET_FULL_GIFT = URL + ACTIVITY_VERSION+"/getFullGift";//获取满赠
    public static final String URl_UPDATE_SHOP_JOIN_BUYDIS = URL + TAKEOUT_VERSION_NEW+"/ShopBase/updateShopJoinBuyDis";//商家是否加入平台配送
    public static final String URl_SHOP_CATEGORY_LIST = URL + TAKEOUT_VERSION_NEW+"/ShopBase/getShopCategoryList";//获取商家分类目
    public static final String URl_UPDATE_SHOP_RECEIPT_STATUS = URL + TAKEOUT_VERSION_NEW+"/ShopBase/updateShopReceiptStatus";//修改商家平台设置
    public static final String CREATE_FULL_REDUCE = URL + ACTIVITY_VERSION+"/createfullReductionStatus";//创建满减页面设置
    public static final String ADD_FULL_REDUCE = URL + ACTIVITY_VERSION+"/addActivityFullAndReduce";//添加满减
    public static final String UPDATE_FULL_REDUCE = URL + ACTIVITY_VERSION+"/updateFullerDuction";//修改满减
    public static final String GET_FULL_REDUCE = URL + ACTIVITY_VERSION+"/getFullreDuctionByActivityId";//获取满减
    public static final String URl_UPDATE_PROODUCT = URL + TAKEOUT_VERSION_PRODUCT+"/updateProduct";//修改商品
    /**
     * URl_PRODUCT_SORT calls orderCategroy and URl_PRODUCT_SORT_A calls orderProduct, so the two
     * post to separate actions.
     */
    public static final String URl_PRODUCT_SORT = URL + TAKEOUT_VERSION_PRODUCT+"/orderCategroy";//排序一
    public static final String URl_PRODUCT_SORT_A = URL + TAKEOUT_VERSION_PRODUCT+"/orderProduct";//排序二
    /**
     * Three different product-state actions: URl_SELL_OUT calls soldOverProduct, URl_ON_SALE calls
     * saleProduct, and URl_OUT_SALE calls soldOutProduct. Do not confuse the last with the
     * sell-out action.
     */
    public static final String URl_SELL_OUT = URL + TAKEOUT_VERSION_PRODUCT+"/soldOverProduct";//售罄
    public static final String URl_ON_SALE = URL + TAKEOUT_VERSION_PRODUCT+"/saleProduct";//上架
    public static final String URl_OUT_SALE = URL + TAKEOUT_VERSION_PRODUCT+"/soldOutProduct";//下架
    public static final String URl_CREATE_SORT = URL + TAKEOUT_VERSION_PRODUCT+"/addCategory";//新建分类
    public static final String URl_EDIT_SORT = URL + TAKEOUT_VERSION_PRODUCT+"/updateCategory";//编辑分类
    public static final String URl_CREATE_PROODUCT = URL + TAKEOUT_VERSION_PRODUCT+"/addProduct";//新建商品
    public static final String URl_GET_IMAGE_LIBRARY = URL + TAKEOUT_VERSION_PRODUCT+"/getImgLibrary";//获取图片库
    public static final String URl_GET_PRODUCT_DETAIL = URL + TAKEOUT_VERSION_PRODUCT+"/getProductInfo";//获取商品详情
    public static final String URl_DELETE_SORT = URL + TAKEOUT_VERSION_PRODUCT+"/deleteCategory";//删除分类
    /**
     * URl_GET_PRODUCT and URl_GET_PRODUCT_RIGHT share a description but call getCategory and
     * getCategoryProduct respectively.
     */
    public static final String URl_GET_PRODUCT = URL + TAKEOUT_VERSION_PRODUCT+"/getCategory";//获取商品列表（产品管理）
    public static final String URl_GET_PRODUCT_RIGHT = URL + TAKEOUT_VERSION_PRODUCT+"/getCategoryProduct";//获取商品列表（产品管理）
    public static final String URl_GET_ORDER_COUNT = URL + ORDER_VERSION+"/getUntreatedOrderCount";//获取未处理订单数量
    public static final String URl_GET_SHOP_ORDER_SEARCH = URL + ORDER_VERSION+"/getShopOrderBySearch";//搜索商家订单
    public static final String URl_GET_SETTLEMENT_DATAIL = URL + TAKEOUT_VERSION_NEW+"/ShopSettlement/getSettlementDetail";//获取商家结算详情
    public static final String URl_HAVE_FOOD_LOSS_LIST = URL + ORDER_VERSION+"/getHaveHandleFoodLossRecordList";//已处理的food loss列表
    public static final String URl_SHOP_FOOD_LOSS_LIST = URL + ORDER_VERSION+"/getShopFoodLossRecordList";//商家food loss列表
    public static final String URl_SHOP_REJECT_ORDER = URL + ORDER_VERSION+"/shopRejectOrder";//商家拒单申请
    public static final String URl_GET_ORDER_CANCEL_REASON = URL + ORDER_VERSION+"/getOrderCancelReason";//获取订单拒单原因
    public static final String URl_GET_CANCEL_ORDER = URL + ORDER_VERSION+"/getOrderManageCancleOrderInfo";//获取取消订单列表
    public static final String URl_GET_HAVE_IN_HAND_ORDER = URL + ORDER_VERSION+"/getOrderManageHaveInHandOrderInfo";//获取进行中订单列表
    public static final String URl_GET_OVER_ORDER = URL + ORDER_VERSION+"/getOrderManageOverOrderInfo";//获取已完成订单列表
    public static final String URl_SHOP_DISPATING_ERROR_LIST = URL + ORDER_VERSION+"/getOrderManageExceptionOrderInfo";//获取派送异常订单列表
    public static final String URl_SHOP_REMINDER_LIST = URL + ORDER_VERSION+"/getReminderOrderList";//获取商家催单
    public static final String URl_SHOP_RECEIVE_ORDER = URL + ORDER_VERSION+"/receiveOrder";//获取商家接单
    public static final String URl_SHOP_RETUND_NO = URL + ORDER_VERSION+"/shopRefusalOfRefund";//商家拒绝退款
    public static final String URl_SHOP_RETUND_OK = URL + ORDER_VERSION+"/shopReturnOrder";//商家同意退款
    public static final String URl_HAVE_CHARGE_BACK_LIST = URL + ORDER_VERSION+"/getHaveRefundRecord";// 获取已对账退款订单列表
    public static final String URl_SHOP_CHARGE_BACK_LIST = URL + ORDER_VERSION+"/getRefundRecordList";// 获取待处理退款订单列表
    public static final String URl_SHOP_SET_STATUS = URL + TAKEOUT_VERSION_NEW+"/ShopBase/getShopBaseSetStatus";// 获取商家各个状态
    public static final String URl_SHOP_SELF_TAKING_RULE = URL + WEB_VERSION+"/ziquxieyiB.html";/** 自取协议*/
    public static final String URl_SHOP_SELF_TAKING_INFO = URL + TAKEOUT_VERSION_NEW+"/ShopBase/getShopSelftakingInfo";//获取商家自提设置信息（2商家自提）
    public static final String URl_SHOP_DELIVERY_INFO = URL + TAKEOUT_VERSION_NEW+"/ShopBase/getShopDeliveryInfo";//获取商家自配送信息（1商家自配送）
    public static final String URl_ADD_SHOP_DELIVERY_INFO = URL + TAKEOUT_VERSION_NEW+"/ShopBase/addDeliveryfeeShopconfigure";//设置商家自配送信息（1商家自配送）
    public static final String URl_ADD_SHOP_CATEGORY = URL + TAKEOUT_VERSION_NEW+"/ShopBase/addShopCategory";//添加商家类目
    public static final String URl_ADD_FOOD_LOSS_RECORD = URL + ORDER_VERSION+"/addFoodLossRecord";//food loss 记录
    public static final String URl_UPDATE_SHOP_SELF_TAKING = URL + TAKEOUT_VERSION_NEW+"/ShopBase/updateSelfTakingsSet";//修改商家自提设置（2商家自提）
    public static final String URl_UPDATE_SHOP_SELF_DELIVERY = URL + ORDER_VERSION+"/ExtionOrderToShopSelfDistribution";//订单转为商家自配送
    public static final String URl_UPDATE_SHOP_DELIVERY_INFO = URL + TAKEOUT_VERSION_NEW+"/ShopBase/updateDeliveryfeeShopconfigure";//修改商家自配送信息（1商家自配送）
    public static final String URl_UPDATE_SHOP_CONSUM_PRICE = URL + TAKEOUT_VERSION_NEW+"/ShopBase/updateShopConsumePrice";//修改商家消费价格
    public static final String URl_ADD_SHOP_BUSINESS_TIME = URL + TAKEOUT_VERSION_NEW+"/ShopBase/addShopBusinessTime";//添加商家营业时间
    public static final String URl_SHOP_ORDER_INFO_LIST = URL + ORDER_VERSION+"/getShopOrderInfoList";//获取商家已处理订单列表
    public static final String URl_ORDER_INCOME_DETAIL = URL + ORDER_VERSION+"/getOrderIncomeDetail";//已处理订单详情
    public static final String URl_GET_ORDER_INFO_SUMMARY = URL + ORDER_VERSION+"/getOrderInfoSummary";//获取订单总数
    public static final String URl_GET_ORDER_DETAIL_BY_SETTLEMENT_DATE = URL + TAKEOUT_VERSION_NEW+"/ShopSettlement/getOrderDetailBySettlementDate";//获取日结算详情
    public static final String URl_UPDATE_SHOP_CATEGORY = URL + TAKEOUT_VERSION_NEW+"/ShopBase/updateShopCategory";//修改商家类目
    public static final String URl_UPDATE_SHOP_BUSINESS_TIME = URL + TAKEOUT_VERSION_NEW+"/ShopBase/updateShopBusinessTime";//修改商家营业时间
    public static final String URl_SHOP_TIME_BY_SHOPID = URL + TAKEOUT_VERSION_NEW+"/ShopBase/getShopBusinessTimeByShopID";//获取商家营业时间
    public static final String URl_ALL_SHOP_CATEGORY = URL + TAKEOUT_VERSION_NEW+"/ShopBase/getCommodityCategory";//获取商家所有的类目
    public static final String URl_GET_HISTORY_SETTLEMENT = URL + TAKEOUT_VERSION_NEW+"/ShopSettlement/getHistorySettlementInfo";// 获取历史结算信息
    /**
     * URl_GET_CURRENT_INCOME and URl_GET_CURRENT_DAY_INCOME resolve to the identical
     * .../ShopSettlement/getCurrentDayIncome address, so editing one does not move the other.
     */
    public static final String URl_GET_CURRENT_INCOME = URL + TAKEOUT_VERSION_NEW+"/ShopSettlement/getCurrentDayIncome";// 获取当日预计收入信息
    public static final String URl_GET_CURRENT_DAY_INCOME = URL + TAKEOUT_VERSION_NEW+"/ShopSettlement/getCurrentDayIncome";// 获取当日预计收入信息
    public static final String URL_UPDATE_SHOP_NOTICE = URL + TAKEOUT_VERSION_NEW+"/ShopBase/updateShopNotice";/** 更新商家公告*/
    public static final String URL_UPDATE_SHOP_PHONE = URL + TAKEOUT_VERSION_NEW+"/ShopBase/updateShopOtherShopTel";//更改商家联系电话
    public static final String URl_GET_BASIC_INFO = URL + TAKEOUT_VERSION_NEW + "/ShopBase/getPlatformDeliveryInfoByShop";
    public static final String URl_GET_DISCOUNT_INDEX_INFO = URL + TAKEOUT_VERSION_NEW + "/ShopBase/getDiscountIndexInfo";
    public static final String URL_CHECK_VOUCHER_RECODER = URL + "api/V020702/Shop"+"/Shop/GetCheckCouponRecord";/**校验劵记录 */

    public static final String GET_SHOP_INFO = URL + VERSION+"/Shop/GetShopInfo";//获取当前门店的信息
    public static final String GET_FEEDBACK_LIST = URL + VERSION+"/Groupon/getFeedbackList";//获取商家反馈内容
    /**
     * Another CoManage action beside USE_SERVICE_DEPOSIT: this one calls DepositWithdrawals, the
     * other DepositRecharge.
     */
    public static final String GET_SERVICE_DEPOSIT = URL + VERSION+"/CoManage/DepositWithdrawals";//扣除服务处保证金
    public static final String ADD_REDUCED_DELIVERY_FEE = URL + ACTIVITY_VERSION+"/addReducedDeliveryFee";//添加减免配送费
    public static final String CREATE_REDUCED_DELIVERY_FEE = URL + ACTIVITY_VERSION+"/createReducedDeliveryFeeStatus";//创建减免配送费
    public static final String GET_REDUCED_DELIVERY_FEE = URL + ACTIVITY_VERSION+"/getReducedDeliveryFee";//获取减免配送费
    public static final String UPDATE_REDUCED_DELIVERY_FEE = URL + ACTIVITY_VERSION+"/updateReducedDeliveryFee";//修改减免配送费
    /**
     * The only delete action under ACTIVITY_VERSION in this class; the per-type add, update and
     * get constants above have no delete counterpart of their own.
     */
    public static final String DELETE_ACTIVITY = URL + ACTIVITY_VERSION+"/delActivity";//删除活动
    public static final String GET_TAKE_OUT_STORE_INFO = URL +TAKEOUT_VERSION_NEW + "/ShopBase/getShopBaseInfoByShopID";//获取外卖商家信息
    public static final String GET_BANNER = URL +ACTIVITY_VERSION + "/getBannerInfo";//首页活动栏
    public static final String GET_ACTIVITY_INFO = URL +ACTIVITY_VERSION + "/getActivityInfo";//活动详情
}

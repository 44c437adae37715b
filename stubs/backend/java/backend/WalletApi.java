/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): the
 * wallet area. The marketing home's shop info, the store name, the wallet balance and the pay
 * password check (against shop.payPass), withdrawals (new and old), bills, bank cards (bound after
 * the four-element check of an AES-encrypted, signed request), the SMS checks of the pay password
 * and of the security phone (codes kept in login_code, as the login area keeps them), the fans'
 * pay records, the help centre, the cooperation deposit, and the WeChat/Alipay recharge orders.
 *
 * Purchase checks stay in force: an order is created and signed, but nothing here marks it paid,
 * so a result query answers unpaid; the deposit (table deposit) stays unpaid, and a service
 * voucher does not pay it. Only a test may set deposit.Paid or pay_order.Paid.
 *
 * Seed: data/wallet.json, keyed by ShopID; the uid sent is the shop table's ID.
 *   wallet_account (Balance), wallet_tx_limit, wallet_bank_card, wallet_card_bin (bank by the
 *   first 6 digits, 借记卡 or 信用卡), wallet_bill, wallet_withdraw, wallet_account_record,
 *   wallet_pay_record, wallet_hot_question, wallet_question, wallet_ocr_info, marketing_shop
 *   (address, 推荐 count, ShopPattern "1" 加盟 / "2" 合作), deposit, deposit_service_voucher,
 *   pay_order (rid "PO" + ID).
 * Times of wallet_bill, wallet_account_record and wallet_pay_record in the seed are relative to the
 * day they are read: "@d-25 18:20:00.000" is 25 days ago at 18:20.
 */
package backend;

import static backend.Backend.blank;
import static backend.Backend.day;
import static backend.Backend.fail;
import static backend.Backend.newestFirst;
import static backend.Backend.now;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.text;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivan.app.AES;
import com.lanvivan.app.MD5;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class WalletApi implements Api {

    private static final String WRONG_PAY_PASS = "支付密码错误";
    private static final String NO_USER = "用户不存在";
    private static final String NO_CARD = "您还未绑定银行卡";
    /** The salt of bindBankInfo's sign, as the app adds it. */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    private final Random random = new Random();
    private final Gson gson = new Gson();

    @Override
    public void register(final Backend b) {
        final Store s = b.store();

        /* ---------------- marketing home, store name ---------------- */

        // 店铺信息: uid → ShopBaseInfo
        b.on("Shop/GetShopInfo", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                Map<String, Object> extra = s.find("marketing_shop", "ShopID", shop.get("ShopID"));
                List<Object> data = new ArrayList<>();
                data.add(Backend.map("ShopName", shop.get("ShopName"), "ShopLogo", shop.get("ShopLogo"),
                        "ShopAddress", extra == null ? "" : extra.get("ShopAddress"),
                        "ISPayPassNum", blank(text(shop, "payPass")) ? "0" : "1",
                        "TjtCount", extra == null ? "0" : text(extra, "TjtCount")));
                return ok(data);
            }
        });

        // 合作商或者加盟商: uid → ShopTypeInfo, data "1" 加盟 (no money part) or "2" 合作
        b.on("Groupon/getShopPattern", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                Map<String, Object> extra = s.find("marketing_shop", "ShopID", shop.get("ShopID"));
                return ok(extra == null ? "2" : text(extra, "ShopPattern"));
            }
        });

        // 修改店名: uid, ShopName → LoginInfoMoudle
        b.on("Shop/ModifyShopName", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                String name = r.param("ShopName") == null ? "" : r.param("ShopName").trim();
                if (name.isEmpty()) {
                    return fail("新店名不能为空");
                }
                if (name.length() > 18) {
                    return fail("店名规定18字以内");
                }
                shop.put("ShopName", name);
                return ok("");
            }
        });

        /* ---------------- balance, pay password ---------------- */

        // 查询余额: uid → WalletInfo
        b.on("MyWallet/GetUserBalance", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                double balance = balance(s, shop);
                boolean hasCard = !s.filter("wallet_bank_card", "ShopID", shop.get("ShopID")).isEmpty();
                return ok(Backend.map(
                        "ktxAmount", balance,
                        "accInfo", Collections.singletonList(Backend.map("Balance", balance, "IsHaveBankCard", hasCard ? "1" : "0")),
                        "TXMixAmount", Collections.singletonList(Backend.map("Value", text(limits(s), "PersonLimit")))));
            }
        });

        // 校验支付密码: uid, TradePass → IsRegisterInfo
        b.on("MyWallet/VerifyPayPass", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                if (blank(text(shop, "payPass"))) {
                    return fail("您还未设置支付密码");
                }
                if (!text(shop, "payPass").equals(r.param("TradePass"))) {
                    return fail(WRONG_PAY_PASS);
                }
                return ok("");
            }
        });

        // 忘记支付密码获取验证码: uid → the code goes to the shop's phone
        b.on("MyWallet/ForgetPayPassVerifyMobile", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                sendCode(s, text(shop, "tel"));
                return ok("");
            }
        });

        // 忘记支付密码校验验证码: uid, code → data the checked code (MyWallet/ForgetPayPass takes it)
        b.on("MyWallet/ForgetPayPassVerifySMS", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                return checkCode(s, text(shop, "tel"), r.param("code"));
            }
        });

        /* ---------------- security phone (CheckPhoneActivity style 1) ---------------- */

        // 验证原手机号: uid, tel → a code to the old phone
        b.on("SafeCenter/VerifyOldShopHeadTel", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                if (!text(shop, "tel").equals(r.param("tel"))) {
                    return fail("原手机号不正确");
                }
                sendCode(s, r.param("tel"));
                return ok("");
            }
        });

        // 发送验证码: tel (the new phone)
        b.on("Common/SendVCodeToTel", new Handler() {
            public Object handle(Request r) {
                String tel = r.param("tel");
                if (tel == null || !tel.matches("1[3-9]\\d{9}")) {
                    return fail("请输入正确的手机号");
                }
                if (s.find("shop", "tel", tel) != null) {
                    return fail("该手机号已注册");
                }
                sendCode(s, tel);
                return ok("");
            }
        });

        // 校验验证码: tel, code → data the checked code
        b.on("Common/VerifySMSVCode", new Handler() {
            public Object handle(Request r) {
                return checkCode(s, r.param("tel"), r.param("code"));
            }
        });

        // 更换负责人手机号: uid, tel, code (checked)
        b.on("SafeCenter/UpdateShopHeadTel", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                String tel = r.param("tel");
                Map<String, Object> other = s.find("shop", "tel", tel);
                if (other != null && other != shop) {
                    return fail("该手机号已注册");
                }
                if (s.find("login_code", "tel", tel, "code", r.param("code"), "checked", true) == null) {
                    return fail("验证码错误");
                }
                s.delete("login_code", "tel", tel);
                shop.put("tel", tel);
                return ok("");
            }
        });

        /* ---------------- withdrawals ---------------- */

        // 提现额度: → GetMoneyLimitInfo (lowest amount, fee rate, lowest fee)
        b.on("Shop/TXLimitData", new Handler() {
            public Object handle(Request r) {
                return ok(limits(s));
            }
        });

        // 提现: uid, bankID, TXAmount, DZAmount (to the card), TXFees, payPass → IsRegisterInfo; msg "1" wrong password
        b.on("Shop/WithdrawCash", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                if (blank(text(shop, "payPass")) || !text(shop, "payPass").equals(r.param("payPass"))) {
                    return fail("1");
                }
                Map<String, Object> card = s.find("wallet_bank_card", "ID", r.param("bankID"), "ShopID", shop.get("ShopID"));
                if (card == null) {
                    return fail("请选择提现银行卡");
                }
                BigDecimal amount = amount(r.param("DZAmount"));
                BigDecimal fee = amount(r.param("TXFees"));
                if (amount == null || fee == null || amount.signum() <= 0 || fee.signum() < 0) {
                    return fail("请输入正确的提现金额");
                }
                String limit = text(limits(s), "PersonLimit");
                if (amount.compareTo(new BigDecimal(limit)) < 0) {
                    return fail("暂未达" + limit + "元提现起点");
                }
                return withdraw(s, shop, card, amount, fee);
            }
        });

        // 提现 (old): uid, TXAmount, payPass → IsRegisterInfo; msg "1" wrong password; to the first card
        b.on("personalcenter/SubTXApply", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                if (blank(text(shop, "payPass")) || !text(shop, "payPass").equals(r.param("payPass"))) {
                    return fail("1");
                }
                BigDecimal amount = amount(r.param("TXAmount"));
                if (amount == null || amount.compareTo(BigDecimal.TEN) < 0) {
                    return fail("提现金额不能小于10元");
                }
                List<Map<String, Object>> cards = s.filter("wallet_bank_card", "ShopID", shop.get("ShopID"));
                if (cards.isEmpty()) {
                    return fail(NO_CARD);
                }
                return withdraw(s, shop, cards.get(0), amount, BigDecimal.ZERO);
            }
        });

        /* ---------------- bills and records ---------------- */

        // 账单明细: uid, currentPage, pageSize → draw_money BillDetailInfo, newest first
        b.on("client/personal/getUserBill", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> rows = newestFirst(dated(s, "wallet_bill", "ShopID", shop.get("ShopID")), "AddTime");
                return Backend.map("success", "True", "msg", "", "data", Store.page(rows, r), "totalCount", rows.size());
            }
        });

        // 智购减免券记录: uid, currentPage, pageSize, payType (empty: all) → mine BillDetailInfo
        b.on("MyWallet/GetAccountRecord", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> rows = dated(s, "wallet_account_record", "ShopID", shop.get("ShopID"));
                if (!blank(r.param("payType"))) {
                    rows = dated(s, "wallet_account_record", "ShopID", shop.get("ShopID"), "IsMD", r.param("payType"));
                }
                rows = newestFirst(rows, "AddTime");
                return Backend.map("success", "True", "msg", "", "data", Store.page(rows, r), "totalCount", rows.size());
            }
        });

        // 支付记录: uid, startTime, endTime ("yyyy-MM-dd", empty: open), currentPage, pageSize → PayOrderInfo
        b.on("Shop/GetUserPayRecord", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                String start = r.param("startTime");
                String end = r.param("endTime");
                if (!blank(start) && !blank(end) && start.compareTo(end) > 0) {
                    return fail("开始时间不可大于结束时间");
                }
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> row : dated(s, "wallet_pay_record", "ShopID", shop.get("ShopID"))) {
                    String day = text(row, "AddTime").substring(0, 10);
                    if ((blank(start) || day.compareTo(start) >= 0) && (blank(end) || day.compareTo(end) <= 0)) {
                        rows.add(row);
                    }
                }
                rows = newestFirst(rows, "AddTime");
                return page(rows, r);
            }
        });

        /* ---------------- bank cards ---------------- */

        // 银行卡: uid (type) → draw_money BankCardInfo
        b.on("MyWallet/GetBankCardByUid", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> cards = new ArrayList<>();
                for (Map<String, Object> card : s.filter("wallet_bank_card", "ShopID", shop.get("ShopID"))) {
                    cards.add(Backend.map("ID", card.get("ID"), "BankName", card.get("BankName"),
                            "BankCardNum", card.get("BankCardNum"), "BankBackgroundImg", card.get("BankBackgroundImg"),
                            "BankIconImg", card.get("BankIconImg")));
                }
                return cards.isEmpty() ? fail(NO_CARD) : ok(cards);
            }
        });

        // 银行卡 (old): uid → mine BankCardInfo
        b.on("safecenter/getShopBankCard", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> cards = new ArrayList<>();
                for (Map<String, Object> card : s.filter("wallet_bank_card", "ShopID", shop.get("ShopID"))) {
                    cards.add(Backend.map("ShopOpenBank", card.get("BankName"), "ShopBankCode", card.get("BankCardNum")));
                }
                return cards.isEmpty() ? fail(NO_CARD) : ok(cards);
            }
        });

        // 删除银行卡: type, bankID
        b.on("Common/delBankInfo", new Handler() {
            public Object handle(Request r) {
                return s.delete("wallet_bank_card", "ID", r.param("bankID")) == 0 ? fail("银行卡不存在") : ok("");
            }
        });

        // 银行卡所属银行: cardNum (its first digits) → BankNameInfo
        b.on("Common/getBankNameByCardBin", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> bin = bin(s, r.param("cardNum"));
                if (bin == null) {
                    return fail("暂不支持该银行卡");
                }
                return ok(Collections.singletonList(Backend.map("BankName", bin.get("BankName"))));
            }
        });

        // 身份证识别结果: uid, type, name, address, idNumber, birthday, gender, ethnic, iamge (file)
        b.on("Common/addOcrInfo", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                Request.FilePart image = r.file("iamge");
                s.delete("wallet_ocr_info", "ShopID", shop.get("ShopID"));
                s.insert("wallet_ocr_info", "ID", Backend.map("ShopID", shop.get("ShopID"), "name", r.param("name"),
                        "idNumber", r.param("idNumber"), "address", r.param("address"), "birthday", r.param("birthday"),
                        "gender", r.param("gender"), "ethnic", r.param("ethnic"),
                        "ImageSize", image == null ? 0 : image.getBytes().length));
                return ok("");
            }
        });

        // 绑定银行卡 (四要素): sign = MD5(param + key), param = {"param": AES(BankCardMoudel JSON)}
        b.on("Common/bindBankInfo", new Handler() {
            public Object handle(Request r) throws Exception {
                String param = r.param("param");
                if (param == null || !MD5.GetMD5Code(param + SIGN_KEY).equals(r.param("sign"))) {
                    return fail("签名错误");
                }
                Map<String, String> wrapper = gson.fromJson(param, new TypeToken<Map<String, String>>() { }.getType());
                String plain = AES.getInstance().decrypt(wrapper.get("param"));
                if (plain == null) {
                    return fail("参数错误");
                }
                Map<String, String> card = gson.fromJson(plain, new TypeToken<Map<String, String>>() { }.getType());
                Map<String, Object> shop = s.find("shop", "ID", card.get("uid"));
                if (shop == null) {
                    return fail(NO_USER);
                }
                String cardNum = card.get("cardNum");
                Map<String, Object> bin = bin(s, cardNum);
                if (bin == null || !luhn(cardNum)) {
                    return fail("银行卡号有误，请核对后重试");
                }
                if (!"借记卡".equals(bin.get("CardType"))) {
                    return fail("暂不支持信用卡，请绑定借记卡");
                }
                if (blank(card.get("cardholder")) || blank(card.get("idNumber"))) {
                    return fail("请先验证身份信息");
                }
                if (card.get("cardholderTel") == null || !card.get("cardholderTel").matches("1[3-9]\\d{9}")) {
                    return fail("预留手机号有误");
                }
                if (s.find("wallet_bank_card", "BankCardNum", cardNum) != null) {
                    return fail("该银行卡已绑定");
                }
                addCard(s, shop, text(bin, "BankName"), cardNum, card.get("cardholder"), card.get("cardholderTel"), card.get("idNumber"));
                return ok("");
            }
        });

        // 添加银行卡 (old form): uid, bankName, cardNum, cardholder, cardholderTel
        b.on("client/personal/addBankCard", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                String cardNum = r.param("cardNum");
                if (cardNum == null || !luhn(cardNum)) {
                    return fail("请输入正确的银行卡号");
                }
                if (blank(r.param("bankName")) || blank(r.param("cardholder")) || blank(r.param("cardholderTel"))) {
                    return fail("请完整填写银行卡信息");
                }
                if (s.find("wallet_bank_card", "BankCardNum", cardNum) != null) {
                    return fail("该银行卡已绑定");
                }
                addCard(s, shop, r.param("bankName"), cardNum, r.param("cardholder"), r.param("cardholderTel"), "");
                return ok("");
            }
        });

        /* ---------------- help centre ---------------- */

        // 获取热点问题: → HotQuestionInfo
        b.on("client/personal/getHotQuestion", new Handler() {
            public Object handle(Request r) {
                return ok(s.table("wallet_hot_question"));
            }
        });

        // 添加帮助反馈: uid, content
        b.on("client/personal/addQuestion", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                if (blank(r.param("content"))) {
                    return fail("请输入您的问题");
                }
                s.insert("wallet_question", "ID", Backend.map("ShopID", shop.get("ShopID"),
                        "content", r.param("content").trim(), "AddTime", now()));
                return ok("");
            }
        });

        /* ---------------- cooperation deposit (保证金) ---------------- */

        // 保证金充值信息: uid → ServiceDepositInfo (amount, the shop's unused service vouchers)
        b.on("CoManage/GetDepositRechargeBaseInfo", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> vouchers = new ArrayList<>();
                for (Map<String, Object> voucher : s.filter("deposit_service_voucher", "ShopID", shop.get("ShopID"), "Used", false)) {
                    vouchers.add(Backend.map("ID", text(voucher, "ID")));
                }
                return ok(Backend.map("DepositAmount", deposit(s, shop).get("DepositAmount"), "MyqInfo", vouchers));
            }
        });

        // 缴纳保证金: uid, RechargeType (1 service voucher mycid, 2 WeChat/Alipay: data the amount to pay)
        b.on("CoManage/DepositRecharge", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                Map<String, Object> deposit = deposit(s, shop);
                if (Boolean.TRUE.equals(deposit.get("Paid"))) {
                    return fail("保证金已缴纳");
                }
                if ("2".equals(r.param("RechargeType"))) {
                    return ok(money(deposit.get("DepositAmount")));
                }
                if ("1".equals(r.param("RechargeType"))) {
                    if (s.find("deposit_service_voucher", "ID", r.param("mycid"), "ShopID", shop.get("ShopID"), "Used", false) == null) {
                        return fail("服务券不存在或已使用");
                    }
                    // A service voucher does not pay the deposit here: it stays a check in force.
                    return fail("服务券暂不能抵扣保证金");
                }
                return fail("请选择支付方式");
            }
        });

        // 服务保证金: uid → ServiceDepositBaseInfo; IsHaveBankCard "1" none / "2" one; IsCanTX "1" refundable / "2" not yet
        b.on("CoManage/GetFWDepositInfo", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                Map<String, Object> deposit = deposit(s, shop);
                boolean held = Boolean.TRUE.equals(deposit.get("Paid")) && !Boolean.TRUE.equals(deposit.get("Refunded"));
                boolean hasCard = !s.filter("wallet_bank_card", "ShopID", shop.get("ShopID")).isEmpty();
                return ok(Backend.map("BalanceAmount", held ? deposit.get("DepositAmount") : 0,
                        "IsHaveBankCard", hasCard ? "2" : "1",
                        "IsCanTX", held && Boolean.TRUE.equals(deposit.get("Refundable")) ? "1" : "2"));
            }
        });

        // 退回保证金: uid → GetServiceMoneyInfo; to the shop's first card, less the fee that the app
        // shows for the whole deposit (its caulteServiceCharge with the limits above)
        b.on("CoManage/DepositWithdrawals", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                Map<String, Object> deposit = deposit(s, shop);
                if (!Boolean.TRUE.equals(deposit.get("Paid")) || Boolean.TRUE.equals(deposit.get("Refunded"))) {
                    return fail("暂无可退回的保证金");
                }
                if (!Boolean.TRUE.equals(deposit.get("Refundable"))) {
                    return fail("服务到期后方可退回保证金");
                }
                List<Map<String, Object>> cards = s.filter("wallet_bank_card", "ShopID", shop.get("ShopID"));
                if (cards.isEmpty()) {
                    return fail(NO_CARD);
                }
                deposit.put("Refunded", true);
                BigDecimal amount = amount(money(deposit.get("DepositAmount")));
                BigDecimal fee = fee(s, amount);
                s.insert("wallet_withdraw", "ID", Backend.map("ShopID", shop.get("ShopID"), "BankID", cards.get(0).get("ID"),
                        "DZAmount", amount.subtract(fee).doubleValue(), "TXFees", fee.doubleValue(), "Kind", "保证金",
                        "Status", "审核中", "AddTime", now()));
                return ok("");
            }
        });

        /* ---------------- WeChat / Alipay recharge orders ---------------- */

        b.on("WXPay/CreatePayOrder", createOrder(s, "WX"));
        b.on("ZFBPay/CreatePayOrder", createOrder(s, "ZFB"));

        // 微信订单: rid → data the JSON of WxOrderInfo2 for the SDK
        b.on("WXPay/WX_Recharge", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> order = order(s, r.param("rid"));
                if (order == null) {
                    return fail("订单不存在");
                }
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                String nonce = Long.toHexString(random.nextLong());
                String prepay = "wx" + r.param("rid") + timestamp;
                // Real WeChat Pay builds this sign with the merchant key added last as "&key=..."
                // before the MD5; this stub leaves the key out and signs only the listed fields.
                String sign = MD5.GetMD5Code("appid=YOUR_WECHAT_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000&prepayid="
                        + prepay + "&timestamp=" + timestamp).toUpperCase(Locale.US);
                return ok(gson.toJson(Backend.map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000000", "prepayid", prepay,
                        "noncestr", nonce, "sign", sign, "timestamp", timestamp)));
            }
        });

        // 支付宝订单: rid → data the order string for PayTask
        b.on("ZFBPay/zfb_Recharge", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> order = order(s, r.param("rid"));
                if (order == null) {
                    return fail("订单不存在");
                }
                // Real alipay.trade.app.pay order strings carry the order in biz_content, with
                // sign_type and an RSA or RSA2 signature. This stub puts out_trade_no and
                // total_amount as plain fields and signs the text with MD5, without sign_type.
                String content = "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&out_trade_no=" + r.param("rid")
                        + "&total_amount=" + money(order.containsKey("rechargeAmount") ? order.get("rechargeAmount") : order.get("rAmount"))
                        + "&timestamp=" + now();
                return ok(content + "&sign=" + MD5.GetMD5Code(content));
            }
        });

        // 支付结果: rid → True only for an order marked paid (nothing here marks one)
        Handler result = new Handler() {
            public Object handle(Request r) {
                Map<String, Object> order = order(s, r.param("rid"));
                if (order == null) {
                    return fail("订单不存在");
                }
                return Boolean.TRUE.equals(order.get("Paid")) ? ok("支付成功") : fail("订单未支付");
            }
        };
        b.on("WXPay/getRechargeResult", result);
        b.on("ZFBPay/getRechargeResult", result);
    }

    /** 创建订单: uid, rechargeAmount, tradeType (1 充值, 2 订单, 5 生活圈, 7 保证金, 8 合作套餐), orderNum, RechargeBaseID → data the rid. */
    private Handler createOrder(final Store s, final String channel) {
        return new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail(NO_USER);
                }
                BigDecimal amount = amount(r.param("rechargeAmount"));
                if (amount == null || amount.signum() <= 0) {
                    return fail("请输入充值金额");
                }
                if ("7".equals(r.param("tradeType"))) {
                    Map<String, Object> deposit = deposit(s, shop);
                    if (Boolean.TRUE.equals(deposit.get("Paid"))) {
                        return fail("保证金已缴纳");
                    }
                    if (amount.compareTo(amount(money(deposit.get("DepositAmount")))) != 0) {
                        return fail("充值金额与保证金不符");
                    }
                }
                Map<String, Object> order = s.insert("pay_order", "ID", Backend.map("ShopID", shop.get("ShopID"),
                        "Channel", channel, "tradeType", r.param("tradeType"), "rechargeAmount", amount.doubleValue(),
                        "orderNum", r.param("orderNum"), "RechargeBaseID", r.param("RechargeBaseID"),
                        "Paid", false, "AddTime", now()));
                order.put("rid", "PO" + order.get("ID"));
                return ok(order.get("rid"));
            }
        };
    }

    /** The order that the rid names: one of pay_order, else a red-packet recharge order of hk_recharge_order. */
    private static Map<String, Object> order(Store s, String rid) {
        if (rid == null) {
            return null;
        }
        if (rid.startsWith("PO")) {
            return s.find("pay_order", "rid", rid);
        }
        return s.find("hk_recharge_order", "ID", rid);
    }

    /** Takes amount + fee from the balance, records the withdrawal and its bill rows. */
    private static Object withdraw(Store s, Map<String, Object> shop, Map<String, Object> card, BigDecimal amount, BigDecimal fee) {
        Map<String, Object> account = s.find("wallet_account", "ShopID", shop.get("ShopID"));
        BigDecimal balance = account == null ? BigDecimal.ZERO : new BigDecimal(text(account, "Balance"));
        BigDecimal total = amount.add(fee);
        if (account == null || total.compareTo(balance) > 0) {
            return fail("账户余额不足");
        }
        account.put("Balance", balance.subtract(total).doubleValue());
        String now = now();
        s.insert("wallet_withdraw", "ID", Backend.map("ShopID", shop.get("ShopID"), "BankID", card.get("ID"),
                "DZAmount", amount.doubleValue(), "TXFees", fee.doubleValue(), "Kind", "余额", "Status", "审核中", "AddTime", now));
        s.insert("wallet_bill", "ID", Backend.map("ShopID", shop.get("ShopID"), "TradeType", 2, "TradeTypeName", "提现",
                "TradePrice", amount.doubleValue(), "AddTime", now));
        if (fee.signum() > 0) {
            s.insert("wallet_bill", "ID", Backend.map("ShopID", shop.get("ShopID"), "TradeType", 7, "TradeTypeName", "提现手续费",
                    "TradePrice", fee.doubleValue(), "AddTime", now));
        }
        return Backend.map("success", "True", "msg", "提现申请成功", "data", "");
    }

    private static void addCard(Store s, Map<String, Object> shop, String bankName, String cardNum, String holder, String tel, String idNumber) {
        s.insert("wallet_bank_card", "ID", Backend.map("ShopID", shop.get("ShopID"), "BankName", bankName,
                "BankCardNum", cardNum, "Cardholder", holder, "CardholderTel", tel, "IdNumber", idNumber,
                "BankBackgroundImg", "", "BankIconImg", ""));
    }

    /** The bank of the card by its first 6 digits (BIN), or null. */
    private static Map<String, Object> bin(Store s, String cardNum) {
        return cardNum == null || cardNum.length() < 6 ? null : s.find("wallet_card_bin", "Bin", cardNum.substring(0, 6));
    }

    /** The card number's last digit is its Luhn check digit. */
    private static boolean luhn(String cardNum) {
        if (!cardNum.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < cardNum.length(); i++) {
            int digit = cardNum.charAt(cardNum.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** A new code for the phone, kept in login_code as the login area keeps its codes. */
    private void sendCode(Store s, String tel) {
        s.delete("login_code", "tel", tel);
        s.insert("login_code", null, Backend.map("tel", tel,
                "code", String.valueOf(100000 + random.nextInt(900000)), "checked", false));
    }

    private static Object checkCode(Store s, String tel, String code) {
        Map<String, Object> sent = s.find("login_code", "tel", tel);
        if (sent == null || !sent.get("code").equals(code)) {
            return fail("验证码错误");
        }
        sent.put("checked", true);
        return Backend.map("success", "True", "msg", "验证成功", "data", sent.get("code"));
    }

    private static Map<String, Object> shop(Store s, Request r) {
        return r.param("uid") == null ? null : s.find("shop", "ID", r.param("uid"));
    }

    private static double balance(Store s, Map<String, Object> shop) {
        Map<String, Object> account = s.find("wallet_account", "ShopID", shop.get("ShopID"));
        return account == null ? 0 : ((Number) account.get("Balance")).doubleValue();
    }

    private static Map<String, Object> limits(Store s) {
        return s.table("wallet_tx_limit").get(0);
    }

    /**
     * The withdrawal fee as the app works it out for an amount that is the whole sum held: none up
     * to the lowest fee, else the rate's share to the cent, at least the lowest fee.
     */
    private static BigDecimal fee(Store s, BigDecimal amount) {
        BigDecimal lowest = new BigDecimal(text(limits(s), "PersonTXFeeLimit"));
        if (amount.compareTo(lowest) <= 0) {
            return BigDecimal.ZERO;
        }
        return amount.multiply(new BigDecimal(text(limits(s), "PersonTXFee"))).setScale(2, BigDecimal.ROUND_HALF_UP).max(lowest);
    }

    /** The shop's deposit row (a new, unpaid one of the first shop's amount for a shop without one). */
    private static Map<String, Object> deposit(Store s, Map<String, Object> shop) {
        Map<String, Object> deposit = s.find("deposit", "ShopID", shop.get("ShopID"));
        if (deposit == null) {
            deposit = s.insert("deposit", null, Backend.map("ShopID", shop.get("ShopID"),
                    "DepositAmount", s.table("deposit").get(0).get("DepositAmount"),
                    "Paid", false, "Refundable", false, "Refunded", false));
        }
        return deposit;
    }

    /** The rows, their seed times made real: "@d-1 18:20:00.000" is yesterday at that time. */
    private static List<Map<String, Object>> dated(Store s, String table, Object... where) {
        List<Map<String, Object>> rows = s.filter(table, where);
        for (Map<String, Object> row : rows) {
            if (text(row, "AddTime").startsWith("@d")) {
                String[] seed = text(row, "AddTime").substring(2).split(" ");
                row.put("AddTime", day(Integer.parseInt(seed[0])) + "T" + seed[1]);
            }
        }
        return rows;
    }

    private static BigDecimal amount(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(Object value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}

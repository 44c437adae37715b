/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): the
 * login area. Log in with phone and password (table shop), send and check SMS codes (the code is
 * kept in table login_code, {tel, code, checked}, instead of being sent, so the check and a test
 * can read it), register a shop (with its take-out settings row, nothing set), reset the login
 * password and the pay password with a checked code, and the shop's index info with its
 * cooperation state (table login_cooperation: yjStatus 1, not in force, unless a test sets it).
 */
package backend;

import static backend.Backend.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LoginApi implements Api {

    private final Random random = new Random();

    @Override
    public void register(final Backend b) {
        final Store s = b.store();

        // 登陆(外卖): tel, pass → LoginSuccessInfo
        b.on("ShopBase/shopMobileLogin", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = s.find("shop", "tel", r.param("tel"));
                if (shop == null) {
                    return fail("该手机号未注册");
                }
                if (!String.valueOf(shop.get("pass")).equals(r.param("pass"))) {
                    return fail("密码错误");
                }
                return Backend.map("success", "True", "msg", "登录成功", "data", Backend.map(
                        "ID", shop.get("ID"), "ShopID", shop.get("ShopID"),
                        "ShopName", shop.get("ShopName"), "ShopLogo", shop.get("ShopLogo")));
            }
        });

        // 获取验证码: telphone, sendType (1 注册, 2 登录, 3 忘记密码) → IsRegisterInfo
        b.on("ShopBase/sendVerificationCode", new Handler() {
            public Object handle(Request r) {
                String tel = r.param("telphone");
                boolean registered = s.find("shop", "tel", tel) != null;
                if (r.intParam("sendType", 0) == 1 && registered) {
                    return fail("该手机号已注册");
                }
                if (r.intParam("sendType", 0) != 1 && !registered) {
                    return fail("该手机号未注册");
                }
                sendCode(s, tel);
                return Backend.map("success", "True", "msg", "验证码已发送", "data", "");
            }
        });

        // 忘记密码[获取验证码] (the pay password's): tel → LoginInfoMoudle
        b.on("ShopBase/ForgetPassVerifyMobile", new Handler() {
            public Object handle(Request r) {
                String tel = r.param("tel");
                if (s.find("shop", "tel", tel) == null) {
                    return fail("该手机号未注册");
                }
                sendCode(s, tel);
                return Backend.map("success", "True", "msg", "验证码已发送", "data", "");
            }
        });

        // 校验密钥 and 忘记密码[校验验证码]: tel, code → RegisterCheckCodeInfo, data the checked code
        Handler checkCode = new Handler() {
            public Object handle(Request r) {
                Map<String, Object> sent = s.find("login_code", "tel", r.param("tel"));
                if (sent == null || !sent.get("code").equals(r.param("code"))) {
                    return fail("验证码错误");
                }
                sent.put("checked", true);
                return Backend.map("success", "True", "msg", "验证成功", "data", sent.get("code"));
            }
        };
        b.on("ShopBase/verifySecretKey", checkCode);
        b.on("Login/ForgetPassVerifySMS", checkCode);

        // 注册(外卖): tel, pass, code → IsRegisterInfo; a new shop
        b.on("ShopBase/shopMobileRegister", new Handler() {
            public Object handle(Request r) {
                String tel = r.param("tel");
                if (s.find("shop", "tel", tel) != null) {
                    return fail("该手机号已注册");
                }
                if (!useCheckedCode(s, tel, r.param("code"))) {
                    return fail("验证码错误");
                }
                long shopId = 0;
                for (Map<String, Object> shop : s.table("shop")) {
                    shopId = Math.max(shopId, ((Number) shop.get("ShopID")).longValue());
                }
                s.insert("shop", "ID", Backend.map("ShopID", shopId + 1, "tel", tel, "pass", r.param("pass"),
                        "payPass", "", "ShopName", "", "ShopLogo", ""));
                // its take-out settings (TakeoutApi), none set yet
                s.insert("takeout_shopbase", null, Backend.map("ShopID", shopId + 1, "categoryids", "", "consumeprice", 0.0,
                        "deliveryway", "", "selltime_one_start", 0L, "selltime_one_end", 0L, "selftaking", 0L, "autoreceipt", 0L));
                return Backend.map("success", "True", "msg", "注册成功", "data", "");
            }
        });

        // 忘记密码: tel, pass, code → IsRegisterInfo
        b.on("ShopBase/updatePass", new Handler() {
            public Object handle(Request r) {
                String tel = r.param("tel");
                if (s.find("shop", "tel", tel) == null) {
                    return fail("该手机号未注册");
                }
                if (!useCheckedCode(s, tel, r.param("code"))) {
                    return fail("验证码错误");
                }
                s.update("shop", Backend.map("pass", r.param("pass")), "tel", tel);
                return Backend.map("success", "True", "msg", "修改成功", "data", "");
            }
        });

        // 忘记支付密码: uid, pass, code → IsRegisterInfo; the first pay password needs no code, a new one
        // the phone's checked code (MyWallet/ForgetPayPassVerifySMS keeps its codes in login_code too)
        b.on("MyWallet/ForgetPayPass", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = s.find("shop", "ID", r.param("uid"));
                if (shop == null) {
                    return fail("用户不存在");
                }
                boolean first = "".equals(shop.get("payPass"));
                if (!first && !useCheckedCode(s, String.valueOf(shop.get("tel")), r.param("code"))) {
                    return fail("验证码错误");
                }
                shop.put("payPass", r.param("pass"));
                return Backend.map("success", "True", "msg", "设置成功", "data", "");
            }
        });

        // 首页信息: uid → InterestStoreInfo, with the cooperation state yjStatus
        b.on("Shop/GetShopIndexInfo", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = s.find("shop", "ID", r.param("uid"));
                if (shop == null) {
                    return fail("用户不存在");
                }
                Map<String, Object> cooperation = s.find("login_cooperation", "ShopID", shop.get("ShopID"));
                List<Object> data = new ArrayList<>();
                data.add(Backend.map(
                        "QjContactTelephone", cooperation == null ? "" : cooperation.get("QjContactTelephone"),
                        "yjStatus", cooperation == null ? 1 : cooperation.get("yjStatus"),
                        "shopBaseInfo", Collections.singletonList(Backend.map(
                                "ShopLogo", shop.get("ShopLogo"), "ShopName", shop.get("ShopName")))));
                return Backend.map("success", "True", "msg", "", "data", data, "totalCount", 1);
            }
        });
    }

    /** A new code for the phone, replacing the one sent before. */
    private void sendCode(Store s, String tel) {
        s.delete("login_code", "tel", tel);
        s.insert("login_code", null, Backend.map("tel", tel,
                "code", String.valueOf(100000 + random.nextInt(900000)), "checked", false));
    }

    /** True when the code is the phone's checked code; it is used up then. */
    private static boolean useCheckedCode(Store s, String tel, String code) {
        Map<String, Object> sent = s.find("login_code", "tel", tel, "code", code, "checked", true);
        if (sent == null) {
            return false;
        }
        s.delete("login_code", "tel", tel);
        return true;
    }
}

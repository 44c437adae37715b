/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): the
 * life-circle area and the marketing screens beside it.
 *   LifeCircle/*: the shop's life-circle posts (生活圈) with their publish credits, bill, exposure
 *     (曝光) and coupon-claim (领取) lists, the compose screen's base info and publishing.
 *   MyWallet/UseBonusVoucher: a bonus voucher (奖励券) paid from the wallet balance and turned into
 *     publish credits (type 1, 2) or red-packet money (type 3).
 *   AssistActive/*: help-to-grab campaigns (助力帮抢): list, create check, create, delete, the
 *     shared coupon and its change, participants/achievers/helpers; and the "商家说" texts:
 *     getTSTJCount, getShopTSTJContent, updateShopTSTJContent.
 *   Shop/*TSTJ*: special recommendations (特色推荐): list, add, edit, delete, order.
 *   HKRedPackage/*: new-guest red packets (获客红包): configuration with the per-day list, the
 *     guests of a day, how the money was used, first set-up and the recharge order.
 *   Fans/SendFansMessage: a photo message to all or to chosen fans.
 *
 * Seed: data/life.json, keyed by ShopID (the uid/buid sent is the shop table's ID).
 *   life_account: per shop: IsJH (2 opened, 1 not: the cooperation is not in force in the seed, so
 *     the life circle shows 尚未开通 and refuses posts until a test opens it), SurplusNum (publish
 *     credits), PostPrice (money per credit), DtLimit (posts a day), EndTime, ShopTel, helpInfo
 *     (the address is the wallet area's marketing_shop.ShopAddress).
 *   life_circle: the posts; the attached coupon (of coupon_model) with its count, GrantType and
 *     dates CouponStart/CouponEnd as the compose screen sends them. Exposures
 *     (life_bg) and claims (life_lq) are rows by cid; the counts and avatars are read from them.
 *   life_bill: credit changes (DetailType 1 in, 2 out). life_bonus_voucher: Zhi is paid, Jiang is
 *     the reward added when it is used (isUse 1). life_fans_message: the messages sent.
 *   helprob_setting, helprob_coupon_type: what verifyAddAssist answers. helprob_assist: the
 *     campaigns, prize coupon fields unprefixed, shared coupon fields prefixed "fx", photos in
 *     images/fxImages. helprob_join (participants; StandardStatus 1 when reached) and
 *     helprob_help (helpers) by assistid.
 *   tstj_item, tstj_content: the special recommendations and the recommendation text.
 *   hk_config (IsBt: 0 running with money, 1 normal, 2 paused; EndTime is the per-person amount
 *     while 0), hk_guest (by ReceiveDate), hk_money_use, hk_recharge_order (never paid).
 * The wallet balance (wallet_account), the pay password (shop), the coupon rules and least validity
 * (coupon_rule, coupon_setting) are the other areas' tables.
 */
package backend;

import static backend.Backend.blank;
import static backend.Backend.fail;
import static backend.Backend.newestFirst;
import static backend.Backend.now;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.shopId;
import static backend.Backend.text;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LifeApi implements Api {

    private static final String NO_USER = "用户不存在";

    @Override
    public void register(final Backend b) {
        final Store s = b.store();
        registerLife(b, s);
        registerHelpRob(b, s);
        registerSpecial(b, s);
        registerGuestHot(b, s);
    }

    /********************* 生活圈 *********************/

    private void registerLife(Backend b, final Store s) {
        b.on("LifeCircle/GetSQShopLifeCircleIndex", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                Map<String, Object> account = shopId == null ? null : s.find("life_account", "ShopID", shopId);
                if (account == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> posts = newestFirst(s.filter("life_circle", "ShopID", shopId), "AddTime");
                List<Object> circle = new ArrayList<>();
                long noRead = 0;
                long read = 0;
                for (Map<String, Object> post : posts) {
                    noRead += number(post.get("NoReadCount")).longValue();
                    read += s.filter("life_bg", "cid", post.get("ID")).size();
                }
                for (Map<String, Object> post : Store.page(posts, r)) {
                    circle.add(post(s, post));
                }
                List<Object> head = new ArrayList<>();
                if ("1".equals(r.param("IsFristReq"))) {
                    head.add(Backend.map("SurplusNum", account.get("SurplusNum"), "ReadCount", read,
                            "EndTime", account.get("EndTime"), "pubCount", posts.size()));
                }
                List<Object> wd = new ArrayList<>();
                wd.add(Backend.map("wdCount", noRead));
                return Backend.map("success", "True", "msg", "", "data", Backend.map(
                        "IsJH", account.get("IsJH"), "helpInfo", account.get("helpInfo"),
                        "headInfo", head, "circleInfo", circle, "wdCount", wd), "totalCount", posts.size());
            }
        });
        b.on("LifeCircle/GetLifeCircleDetail", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> bill = newestFirst(s.filter("life_bill", "ShopID", shopId), "AddTime");
                return page(bill, r);
            }
        });
        b.on("LifeCircle/getCircleBaseParam", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                Map<String, Object> account = shopId == null ? null : s.find("life_account", "ShopID", shopId);
                if (account == null) {
                    return fail(NO_USER);
                }
                Map<String, Object> marketing = s.find("marketing_shop", "ShopID", shopId);
                List<Object> shop = new ArrayList<>();
                shop.add(Backend.map("ShopAddress", marketing == null ? "" : marketing.get("ShopAddress"),
                        "ShopTel", account.get("ShopTel")));
                return ok(Backend.map("helpInfo", account.get("helpInfo"),
                        "IsPubDT", postsToday(s, shopId) < number(account.get("DtLimit")).intValue() ? "1" : "0",
                        "DtLimit", text(account, "DtLimit"), "shopInfo", shop));
            }
        });
        b.on("LifeCircle/AddShopLifeCircle", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                Map<String, Object> account = shopId == null ? null : s.find("life_account", "ShopID", shopId);
                if (account == null) {
                    return fail(NO_USER);
                }
                if (number(account.get("IsJH")).intValue() != 2) {
                    return fail("生活广场尚未开通");
                }
                String type = r.param("contentType");
                List<Request.FilePart> images = new ArrayList<>();
                for (int i = 0; i < 9; i++) {
                    images.addAll(r.files("image" + i));
                }
                if (blank(r.param("textContent")) || !Arrays.asList("1", "2", "3").contains(type)
                        || ("2".equals(type) && images.isEmpty()) || ("3".equals(type) && r.file("video") == null)) {
                    return Backend.map("success", "False", "msg", "2", "data", null);
                }
                if (postsToday(s, shopId) >= number(account.get("DtLimit")).intValue()) {
                    return fail("今日发布已达" + text(account, "DtLimit") + "条，请明日再发布");
                }
                long credits = number(account.get("SurplusNum")).longValue();
                if (credits < 1) {
                    return Backend.map("success", "False", "msg", "1", "data", text(account, "PostPrice"));
                }
                account.put("SurplusNum", credits - 1);
                String now = now();
                List<String> paths = new ArrayList<>();
                for (Request.FilePart image : images) {
                    paths.add("life/" + image.getFileName());
                }
                Map<String, Object> post = Backend.map("ShopID", shopId, "ContentType", type,
                        "TextContent", r.param("textContent"), "ImgPath", join(paths),
                        "VideoPath", r.file("video") == null ? "" : "life/" + r.file("video").getFileName(),
                        "VideoImgPath", "", "AddTime", now, "CouponType", "", "CouponName", "", "GrantCouponCount", 0,
                        "CouponStart", "", "CouponEnd", "", "ThumbsCount", 0, "CollectionCount", 0,
                        "NoReadCount", 0, "TotalReplyCount", 0);
                Map<String, Object> coupon = s.find("coupon_model", "ID", r.param("couponID"), "ShopID", shopId);
                if (coupon != null) {
                    post.putAll(Backend.map("CouponType", text(coupon, "CouponType"), "CouponName", CouponsApi.title(coupon),
                            "GrantCouponCount", (long) r.intParam("grantCouponNum", 0), "GrantType", r.param("GrantType"),
                            "CouponStart", r.param("StartDate").replace('.', '-') + "T00:00:00",
                            "CouponEnd", r.param("EndDate").replace('.', '-') + "T23:59:59"));
                }
                s.insert("life_circle", "ID", post);
                s.insert("life_bill", "ID", Backend.map("ShopID", shopId, "TextContent", "发布生活圈",
                        "AddTime", now, "DetailType", "2", "TotalNum", 1));
                return ok(text(post, "ID"));
            }
        });
        b.on("LifeCircle/GetCircleDetailByID", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> post = s.find("life_circle", "ID", r.param("cid"));
                if (post == null) {
                    return fail("该动态不存在");
                }
                Map<String, Object> data = post(s, post);
                data.put("ScanNum", data.get("HaveBgCount"));
                data.put("ShopLogo", s.find("shop", "ShopID", post.get("ShopID")).get("ShopLogo"));
                data.put("ReplyChild", new ArrayList<Object>());
                return ok(data);
            }
        });
        b.on("LifeCircle/GetCircleBGDetail", new Handler() {
            public Object handle(Request r) {
                if (s.find("life_circle", "ID", r.param("cid")) == null) {
                    return fail("该动态不存在");
                }
                List<Map<String, Object>> seen = newestFirst(s.filter("life_bg", "cid", r.param("cid")), "BgTime");
                List<Object> head = new ArrayList<>();
                if ("1".equals(r.param("IsFirst"))) {
                    head.add(Backend.map("BgCount", String.valueOf(seen.size())));
                }
                return Backend.map("success", "True", "msg", "", "totalCount", seen.size(),
                        "data", Backend.map("headInfo", head, "bgDetail", Store.page(seen, r)));
            }
        });
        b.on("LifeCircle/GetCouponDetail", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> post = s.find("life_circle", "ID", r.param("cid"));
                if (post == null) {
                    return fail("该动态不存在");
                }
                if (blank(text(post, "CouponType"))) {
                    return fail("该动态没有优惠券");
                }
                List<Map<String, Object>> got = newestFirst(s.filter("life_lq", "cid", post.get("ID")), "BgTime");
                List<Object> head = new ArrayList<>();
                if ("1".equals(r.param("IsFirst"))) {
                    head.add(Backend.map("CouponName", post.get("CouponName"), "GetNum", String.valueOf(got.size()),
                            "GrantNum", text(post, "GrantCouponCount"), "StartTime", post.get("CouponStart"),
                            "EndTime", post.get("CouponEnd")));
                }
                return Backend.map("success", "True", "msg", "", "totalCount", got.size(),
                        "data", Backend.map("headInfo", head, "lqInfo", Store.page(got, r)));
            }
        });
        b.on("MyWallet/UseBonusVoucher", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = s.find("shop", "ID", r.param("uid"));
                if (shop == null) {
                    return fail(NO_USER);
                }
                if (blank(text(shop, "payPass"))) {
                    return fail("2");
                }
                if (!text(shop, "payPass").equals(r.param("payPass"))) {
                    return fail("1");
                }
                Map<String, Object> voucher = s.find("life_bonus_voucher", "ID", r.param("qid"), "ShopID", shop.get("ShopID"));
                if (voucher == null || Boolean.TRUE.equals(voucher.get("Used"))) {
                    return fail("该奖励券不存在或已使用");
                }
                String type = r.param("type");
                Map<String, Object> account = s.find("1".equals(type) || "2".equals(type) ? "life_account" : "hk_config",
                        "ShopID", shop.get("ShopID"));
                if (account == null || !Arrays.asList("1", "2", "3").contains(type)) {
                    return fail("奖励券类型错误");
                }
                double pay = number(voucher.get("Zhi")).doubleValue();
                Map<String, Object> wallet = wallet(s, shop.get("ShopID"));
                double balance = number(wallet.get(BALANCE)).doubleValue();
                if (balance < pay) {
                    return Backend.map("success", "False", "msg", "3", "data", money(pay - balance));
                }
                wallet.put(BALANCE, Math.round((balance - pay) * 100) / 100.0);
                voucher.put("Used", true);
                double value = pay + ("1".equals(r.param("isUse")) ? number(voucher.get("Jiang")).doubleValue() : 0);
                String now = now();
                if ("3".equals(type)) {
                    account.put("SurplusAmount", number(account.get("SurplusAmount")).doubleValue() + value);
                    s.insert("hk_money_use", "ID", Backend.map("ShopID", shop.get("ShopID"), "TypeText", "奖励券充值",
                            "AddTime", now, "DetailType", 1, "Amount", "+" + money(value)));
                } else {
                    long credits = (long) (value / number(account.get("PostPrice")).doubleValue());
                    account.put("SurplusNum", number(account.get("SurplusNum")).longValue() + credits);
                    s.insert("life_bill", "ID", Backend.map("ShopID", shop.get("ShopID"), "TextContent", "使用奖励券",
                            "AddTime", now, "DetailType", "1", "TotalNum", credits));
                }
                return ok(null);
            }
        });
        b.on("Fans/SendFansMessage", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                if (r.files("file").isEmpty()) {
                    return fail("请选择图片");
                }
                if ("2".equals(r.param("sendType")) && blank(r.param("funs"))) {
                    return fail("请选择粉丝");
                }
                if (!"1".equals(r.param("sendType")) && !"2".equals(r.param("sendType"))) {
                    return fail("发送类型错误");
                }
                List<String> files = new ArrayList<>();
                for (Request.FilePart file : r.files("file")) {
                    files.add(file.getFileName());
                }
                s.insert("life_fans_message", "ID", Backend.map("ShopID", shopId, "sendType", r.param("sendType"),
                        "pltype", r.param("pltype"), "TextContent", r.param("TextContent") == null ? "" : r.param("TextContent"),
                        "funs", r.param("funs") == null ? "" : r.param("funs"), "files", files, "AddTime", now()));
                return ok(null);
            }
        });
    }

    /** A post as the list and detail beans read it, with its exposure and claim counts. */
    private static Map<String, Object> post(Store s, Map<String, Object> post) {
        Map<String, Object> data = new LinkedHashMap<>(post);
        List<Map<String, Object>> seen = s.filter("life_bg", "cid", post.get("ID"));
        List<String> heads = new ArrayList<>();
        for (Map<String, Object> row : seen) {
            heads.add(text(row, "APPHeadImg"));
        }
        data.put("ID", text(post, "ID"));
        data.put("AppHeadImg", join(heads));
        data.put("HaveBgCount", String.valueOf(seen.size()));
        data.put("GetCouponCount", String.valueOf(s.filter("life_lq", "cid", post.get("ID")).size()));
        return data;
    }

    private static int postsToday(Store s, Object shopId) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        int count = 0;
        for (Map<String, Object> post : s.filter("life_circle", "ShopID", shopId)) {
            if (text(post, "AddTime").startsWith(today)) {
                count++;
            }
        }
        return count;
    }

    /********************* 助力帮抢 *********************/

    private void registerHelpRob(Backend b, final Store s) {
        b.on("AssistActive/GetAssistActiveList", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> all = newestFirst(s.filter("helprob_assist", "ShopID", shopId), "AddTime");
                List<Object> data = new ArrayList<>();
                int num = 0;
                for (Map<String, Object> row : Store.page(all, r)) {
                    List<Map<String, Object>> joined = s.filter("helprob_join", "assistid", row.get("ID"));
                    int reached = s.filter("helprob_join", "assistid", row.get("ID"), "StandardStatus", "1").size();
                    data.add(Backend.map("num", ++num, "ActiveStatus", row.get("ActiveStatus"), "AStatus", row.get("AStatus"),
                            "ID", text(row, "ID"), "fxCouponName", couponName(row, "fx"), "CouponName", couponName(row, ""),
                            "EffectType", validity(row, ""), "AssistNum", row.get("AssistNum"),
                            "StartDate", row.get("StartDate"), "EndDate", row.get("EndDate"), "ffNum", row.get("ffNum"),
                            "lqCount", reached, "AwardNum", row.get("AwardNum"), "cyCount", joined.size(),
                            "dbCount", reached, "zlCount", s.filter("helprob_help", "assistid", row.get("ID")).size(),
                            "AddTime", row.get("AddTime"), "OverDate", row.get("EndDate")));
                }
                return Backend.map("success", "True", "msg", "", "totalCount", all.size(), "data", data);
            }
        });
        b.on("AssistActive/verifyAddAssist", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                Map<String, Object> setting = shopId == null ? null : s.find("helprob_setting", "ShopID", shopId);
                if (setting == null) {
                    return fail(NO_USER);
                }
                Map<String, Object> data = new LinkedHashMap<>(setting);
                data.remove("ShopID");
                data.put("shareCouponTypes", s.table("helprob_coupon_type"));
                return ok(data);
            }
        });
        b.on("AssistActive/AddAssist", new Handler() {
            public Object handle(Request r) throws Exception {
                Object shopId = shopId(s, r.param("uid"));
                Map<String, Object> setting = shopId == null ? null : s.find("helprob_setting", "ShopID", shopId);
                if (setting == null) {
                    return fail(NO_USER);
                }
                String error = checkCoupon(r, "");
                if (error == null) {
                    error = checkCoupon(r, "fx");
                }
                if (error != null) {
                    return fail(error);
                }
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                int perDay = r.intParam("ffNum", 0);
                int assistNum = r.intParam("AssistNum", 0);
                if (assistNum < 1) {
                    return fail("每张奖品所需助力人数至少1人");
                }
                if (perDay < number(setting.get("AwardNumMinCount")).intValue()) {
                    return fail("每日奖品数量不少于" + setting.get("AwardNumMinCount") + "张");
                }
                Date start = day.parse(r.param("StartDate"));
                Date end = day.parse(r.param("EndDate"));
                long days = (end.getTime() - start.getTime()) / 86400000L + 1;
                if (days < number(setting.get("DaysMinLimit")).intValue() || days > number(setting.get("DaysMaxLimit")).intValue()) {
                    return fail("活动天数为" + setting.get("DaysMinLimit") + "-" + setting.get("DaysMaxLimit") + "天");
                }
                String today = day.format(new Date());
                if (r.param("StartDate").compareTo(today) < 0) {
                    return fail("活动开始日期不能早于今天");
                }
                if (r.param("EndDate").compareTo(text(setting, "EndTime").substring(0, 10)) > 0) {
                    return fail("活动结束日期不能晚于" + text(setting, "EndTime").substring(0, 10));
                }
                if (r.intParam("AwardNum", 0) != perDay * days) {
                    return fail("奖品总数有误");
                }
                Map<String, Object> row = Backend.map("ShopID", shopId,
                        "ActiveStatus", today.equals(r.param("StartDate")) ? "1" : "2",
                        "AssistNum", (long) assistNum, "ffNum", String.valueOf(perDay), "AwardNum", (long) r.intParam("AwardNum", 0),
                        "StartDate", r.param("StartDate"), "EndDate", r.param("EndDate"), "AddTime", now());
                row.put("AStatus", row.get("ActiveStatus"));
                putCoupon(row, r, "");
                putCoupon(row, r, "fx");
                row.put("images", images(r, ""));
                row.put("fxImages", images(r, "fx"));
                s.insert("helprob_assist", "ID", row);
                return ok(text(row, "ID"));
            }
        });
        b.on("AssistActive/deleteAssist", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                Map<String, Object> row = shopId == null ? null : s.find("helprob_assist", "ID", r.param("assistid"), "ShopID", shopId);
                if (row == null) {
                    return fail("活动不存在");
                }
                if (!"2".equals(row.get("ActiveStatus"))) {
                    return fail("活动已开始，不能删除");
                }
                s.delete("helprob_assist", "ID", row.get("ID"));
                return ok(null);
            }
        });
        b.on("AssistActive/getShareCouponDetail", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                Map<String, Object> row = shopId == null ? null : s.find("helprob_assist", "ID", r.param("assistid"), "ShopID", shopId);
                if (row == null) {
                    return fail("活动不存在");
                }
                Map<String, Object> data = Backend.map("CouponID", row.get("ID"), "CouponName", couponName(row, "fx"),
                        "CouponType", number(row.get("fxcouponType")), "CouponRules", "",
                        "LimitDays", row.get("fxDayCount"), "TimeType", row.get("fxTimeType"), "EffectType", row.get("fxEffectType"),
                        "UseType", "1", "ChooseCouponRules", row.get("fxchoseRules"), "InputCouponRules", row.get("fxinputRules"),
                        "ChooseCouponRulesContent", ruleTexts(s, text(row, "fxchoseRules")), "EffectiveDays", effectiveDays(s),
                        "shareCouponTypes", s.table("helprob_coupon_type"), "fxqImgs", row.get("fxImages"));
                for (String field : new String[]{"FullCase", "ReduceCase", "CouponCash", "DiscountCash", "PayCash",
                        "THPayCash", "THDKCash", "THProductContent"}) {
                    data.put(field, row.get("fx" + field));
                }
                if (row.get("fxcouponName") != null) {
                    data.put("CouponName", row.get("fxcouponName"));
                }
                return ok(data);
            }
        });
        b.on("AssistActive/updateAssistShareCoupon", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                Map<String, Object> row = shopId == null ? null : s.find("helprob_assist", "ID", r.param("assistid"), "ShopID", shopId);
                if (row == null) {
                    return fail("活动不存在");
                }
                if (!"1".equals(row.get("ActiveStatus")) && !"2".equals(row.get("ActiveStatus"))) {
                    return fail("活动已结束，不能修改");
                }
                String error = checkCoupon(r, "");
                if (error != null) {
                    return fail(error);
                }
                for (String key : new ArrayList<>(row.keySet())) {
                    if (key.startsWith("fx") && !key.equals("fxImages")) {
                        row.remove(key);
                    }
                }
                Map<String, Object> changed = new LinkedHashMap<>();
                putCoupon(changed, r, "");
                for (Map.Entry<String, Object> entry : changed.entrySet()) {
                    row.put("fx" + entry.getKey(), entry.getValue());
                }
                List<Object> photos = new ArrayList<>();
                for (int i = 0; i < 13; i++) {
                    String kept = r.param("imageUrl" + i);
                    for (Object old : (List<?>) row.get("fxImages")) {
                        Map<?, ?> image = (Map<?, ?>) old;
                        if (kept != null && (kept.equals(image.get("AbbreviationsImgPath")) || kept.equals(image.get("ImgPath")))) {
                            photos.add(image);
                        }
                    }
                    for (Request.FilePart file : r.files("image" + i)) {
                        photos.add(Backend.map("AbbreviationsImgPath", "helprob/" + file.getFileName(),
                                "ImgPath", "helprob/" + file.getFileName(), "Width", 0L, "Heigth", 0L));
                    }
                }
                row.put("fxImages", photos);
                return ok(null);
            }
        });
        b.on("AssistActive/getAssistDetails", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                Map<String, Object> row = shopId == null ? null : s.find("helprob_assist", "ID", r.param("assistid"), "ShopID", shopId);
                if (row == null) {
                    return fail("活动不存在");
                }
                List<Map<String, Object>> joined = s.filter("helprob_join", "assistid", row.get("ID"));
                List<Map<String, Object>> reached = s.filter("helprob_join", "assistid", row.get("ID"), "StandardStatus", "1");
                List<Map<String, Object>> helped = s.filter("helprob_help", "assistid", row.get("ID"));
                String type = r.param("detailType");
                List<Map<String, Object>> rows = "2".equals(type) ? reached : "3".equals(type) ? helped : joined;
                return Backend.map("success", "True", "msg", "", "totalCount", rows.size(), "data", Backend.map(
                        "JoinUserCount", String.valueOf(joined.size()), "CompletedUserCount", String.valueOf(reached.size()),
                        "HelpUserCount", String.valueOf(helped.size()), "dataList", Store.page(newestFirst(rows, "Addtime"), r)));
            }
        });
    }

    /** The content a coupon of the type needs (prefix "fx" for the shared coupon), or null. */
    private static String checkCoupon(Request r, String prefix) {
        String type = r.param(prefix + "couponType");
        if (type == null || !Arrays.asList("1", "2", "3", "5", "6").contains(type)) {
            return "请选择优惠券类型";
        }
        String[] needed;
        switch (type) {
            case "1":
                needed = new String[]{"FullCase", "ReduceCase"};
                break;
            case "2":
                needed = new String[]{"DiscountCash"};
                break;
            case "3":
                needed = new String[]{"PayCash", "CouponCash"};
                break;
            case "5":
                needed = new String[]{"couponName"};
                break;
            default:
                needed = new String[]{"couponName", "THPayCash", "THDKCash"};
                break;
        }
        for (String field : needed) {
            if (blank(r.param(prefix + field))) {
                return "请设置优惠券内容";
            }
        }
        if (blank(r.param(prefix + "DayCount")) || blank(r.param(prefix + "EffectType"))) {
            return "请设置有效日期";
        }
        return null;
    }

    private static void putCoupon(Map<String, Object> row, Request r, String prefix) {
        for (String field : new String[]{"couponType", "FullCase", "ReduceCase", "DiscountCash", "PayCash", "CouponCash",
                "couponName", "THPayCash", "THDKCash", "THProductContent", "choseRules", "inputRules"}) {
            if (r.param(prefix + field) != null) {
                row.put(prefix + field, r.param(prefix + field));
            }
        }
        row.put(prefix + "TimeType", (long) r.intParam(prefix + "TimeType", 2));
        row.put(prefix + "DayCount", (long) r.intParam(prefix + "DayCount", 0));
        row.put(prefix + "EffectType", (long) r.intParam(prefix + "EffectType", 1));
    }

    private static List<Object> images(Request r, String prefix) {
        List<Object> photos = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            for (Request.FilePart file : r.files(prefix + "image" + i)) {
                photos.add(Backend.map("AbbreviationsImgPath", "helprob/" + file.getFileName(),
                        "ImgPath", "helprob/" + file.getFileName(), "Width", 0L, "Heigth", 0L));
            }
        }
        return photos;
    }

    /** The coupon's name as the list shows it: 每满100减20, 8.8折券, 5元代10元券, or the goods. */
    private static String couponName(Map<String, Object> row, String prefix) {
        switch (text(row, prefix + "couponType")) {
            case "1":
                return "每满" + text(row, prefix + "FullCase") + "减" + text(row, prefix + "ReduceCase");
            case "2":
                return text(row, prefix + "DiscountCash") + "折券";
            case "3":
                return text(row, prefix + "PayCash") + "元代" + text(row, prefix + "CouponCash") + "元券";
            case "5":
                return "免费享" + text(row, prefix + "couponName");
            case "6":
                return text(row, prefix + "THPayCash") + "元享" + text(row, prefix + "couponName");
            default:
                return "";
        }
    }

    private static String validity(Map<String, Object> row, String prefix) {
        return ("2".equals(text(row, prefix + "EffectType")) ? "次日生效" : "当日生效") + "，" + text(row, prefix + "DayCount") + "天内有效";
    }

    /** The texts of the platform's coupon rules with these ids (the coupon area's rule table). */
    private static String ruleTexts(Store s, String ids) {
        StringBuilder texts = new StringBuilder();
        if (!blank(ids)) {
            for (String id : ids.split(",")) {
                Map<String, Object> rule = s.find(RULES, "ID", id.trim());
                if (rule != null) {
                    texts.append(texts.length() > 0 ? "\n" : "").append(text(rule, "TextRule"));
                }
            }
        }
        return texts.toString();
    }

    /** The least validity of a coupon, in days (the coupon area's setting). */
    private static long effectiveDays(Store s) {
        return number(s.table(EFFECTIVE_DAYS).get(0).get("EffectiveDays")).longValue();
    }

    /********************* 特色推荐, 商家说 *********************/

    private void registerSpecial(Backend b, final Store s) {
        b.on("Shop/GetTSTJInfo", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> items = specials(s, shopId);
                List<Object> data = new ArrayList<>();
                int num = 0;
                for (Map<String, Object> item : Store.page(items, r)) {
                    Map<String, Object> row = new LinkedHashMap<>(item);
                    row.put("ID", text(item, "ID"));
                    row.put("num", ++num);
                    data.add(row);
                }
                return Backend.map("success", "True", "msg", "", "totalCount", items.size(), "data", data);
            }
        });
        b.on("Shop/AddTSTJInfo", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                String error = checkSpecial(r);
                if (error == null && r.file("image") == null) {
                    error = "请添加图片";
                }
                if (error != null) {
                    return fail(error);
                }
                int last = 0;
                for (Map<String, Object> item : s.filter("tstj_item", "ShopID", shopId)) {
                    last = Math.max(last, number(item.get("DisplayOrder")).intValue());
                }
                String path = "tstj/" + r.file("image").getFileName();
                Map<String, Object> item = Backend.map("ShopID", shopId, "Name", r.param("name").trim(),
                        "Price", blank(r.param("price")) ? null : r.param("price"), "ReReason", nonNull(r.param("ReReason")),
                        "LabelText", nonNull(r.param("LabelText")), "AbbreviationsImgPath", path, "ImgPath", path,
                        "DisplayOrder", (long) last + 1, "AddTime", now(), "Width", 0L, "Heigth", 0L, "TopStatus", 0L,
                        "ImageBytes", (long) r.file("image").getBytes().length);
                s.insert("tstj_item", "ID", item);
                return ok(text(item, "ID"));
            }
        });
        b.on("Shop/EditTSTJInfo", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> item = s.find("tstj_item", "ID", r.param("tid"));
                if (item == null) {
                    return fail("该推荐不存在");
                }
                String error = checkSpecial(r);
                if (error != null) {
                    return fail(error);
                }
                item.put("Name", r.param("name").trim());
                item.put("Price", blank(r.param("price")) ? null : r.param("price"));
                item.put("ReReason", nonNull(r.param("ReReason")));
                item.put("LabelText", nonNull(r.param("LabelText")));
                if (r.param("IsTop") != null) {
                    item.put("TopStatus", "1".equals(r.param("IsTop")) ? 1L : 0L);
                }
                return ok(null);
            }
        });
        b.on("Shop/DelTSTJInfo", new Handler() {
            public Object handle(Request r) {
                if (s.delete("tstj_item", "ID", r.param("tid")) == 0) {
                    return fail("该推荐不存在");
                }
                return ok(null);
            }
        });
        b.on("Shop/SaveTSTJOrder", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> items = new ArrayList<>();
                for (String id : nonNull(r.param("tids")).split(",")) {
                    Map<String, Object> item = s.find("tstj_item", "ID", id.trim(), "ShopID", shopId);
                    if (item == null) {
                        return fail("排序中有不存在的推荐");
                    }
                    items.add(item);
                }
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).put("DisplayOrder", (long) i + 1);
                }
                return ok(null);
            }
        });
        b.on("AssistActive/getTSTJCount", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                return ok(String.valueOf(s.filter("tstj_item", "ShopID", shopId).size()));
            }
        });
        b.on("AssistActive/getShopTSTJContent", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                Map<String, Object> content = s.find("tstj_content", "ShopID", shopId);
                return ok(content == null ? "" : content.get("content"));
            }
        });
        b.on("AssistActive/updateShopTSTJContent", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                String text = nonNull(r.param("content")).trim();
                if (text.isEmpty()) {
                    return fail("请输入推荐文字");
                }
                if (text.length() > 25) {
                    return fail("输入内容不可超过25字");
                }
                if (s.update("tstj_content", Backend.map("content", text), "ShopID", shopId) == 0) {
                    s.insert("tstj_content", null, Backend.map("ShopID", shopId, "content", text));
                }
                return ok(null);
            }
        });
    }

    /** The shop's recommendations: the pinned ones first, then by DisplayOrder. */
    private static List<Map<String, Object>> specials(Store s, Object shopId) {
        List<Map<String, Object>> items = new ArrayList<>(s.filter("tstj_item", "ShopID", shopId));
        Collections.sort(items, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                int top = Long.compare(number(b.get("TopStatus")).longValue(), number(a.get("TopStatus")).longValue());
                return top != 0 ? top : Long.compare(number(a.get("DisplayOrder")).longValue(), number(b.get("DisplayOrder")).longValue());
            }
        });
        return items;
    }

    /** The limits of the create screen: a name of at most 10 characters, a price, 35 and 4 characters. */
    private static String checkSpecial(Request r) {
        if (blank(r.param("name"))) {
            return "请添加名称";
        }
        if (r.param("name").trim().length() > 10) {
            return "名称不可超过10字";
        }
        if (!blank(r.param("price")) && !r.param("price").matches("\\d{1,8}(\\.\\d{1,2})?")) {
            return "价格格式不正确";
        }
        if (nonNull(r.param("ReReason")).length() > 35) {
            return "推荐理由不可超过35字";
        }
        if (nonNull(r.param("LabelText")).length() > 4) {
            return "标签不可超过4字";
        }
        return null;
    }

    /********************* 获客红包 *********************/

    private void registerGuestHot(Backend b, final Store s) {
        b.on("HKRedPackage/GetHKRPConfigAndDetailed", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("buid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                Map<String, Object> config = s.find("hk_config", "ShopID", shopId);
                if (config == null) {
                    return fail("未设置获客红包");
                }
                List<Map<String, Object>> guests = s.filter("hk_guest", "ShopID", shopId);
                Map<String, Map<String, Object>> days = new LinkedHashMap<>();
                for (Map<String, Object> guest : newestFirst(guests, "GetTime")) {
                    Map<String, Object> day = days.get(text(guest, "ReceiveDate"));
                    if (day == null) {
                        day = Backend.map("GrantTime", text(guest, "ReceiveDate"), "TotalFriendCount", 0, "FriendCount", 0, "TotalAmount", 0.0);
                        days.put(text(guest, "ReceiveDate"), day);
                    }
                    day.put("FriendCount", (Integer) day.get("FriendCount") + 1);
                    day.put("TotalAmount", (Double) day.get("TotalAmount") + number(guest.get("RPAmount")).doubleValue());
                }
                List<Map<String, Object>> list = new ArrayList<>(days.values());
                int total = guests.size();
                for (Map<String, Object> day : list) {
                    day.put("TotalFriendCount", total);
                    total -= (Integer) day.get("FriendCount");
                }
                return Backend.map("success", "True", "msg", "", "totalCount", list.size(), "data", Backend.map(
                        "EndTime", config.get("EndTime"), "SurplusDays", config.get("SurplusDays"),
                        "SurplusAmount", config.get("SurplusAmount"), "FriendCount", guests.size(),
                        "IsBt", config.get("IsBt"), "HKDetailedList", Store.page(list, r)));
            }
        });
        b.on("HKRedPackage/GetHKRPUserDetails", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("buid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> guests = newestFirst(s.filter("hk_guest", "ShopID", shopId, "ReceiveDate", r.param("receiveDate")), "GetTime");
                return page(guests, r);
            }
        });
        b.on("HKRedPackage/GetHKRPUseDetails", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("buid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> rows = newestFirst(s.filter("hk_money_use", "ShopID", shopId), "AddTime");
                return page(rows, r);
            }
        });
        b.on("HKRedPackage/AddHKRPConfig", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = s.find("shop", "ID", r.param("buid"));
                if (shop == null) {
                    return fail(NO_USER);
                }
                if (blank(text(shop, "payPass"))) {
                    return fail("2");
                }
                if (!text(shop, "payPass").equals(r.param("payPass"))) {
                    return fail("1");
                }
                double total;
                double perPerson;
                try {
                    total = Double.parseDouble(r.param("tAmount"));
                    perPerson = Double.parseDouble(r.param("pcAmount"));
                } catch (RuntimeException e) {
                    return fail("5");
                }
                if (total <= 0 || perPerson <= 0 || r.intParam("pNum", 0) < 1) {
                    return fail("5");
                }
                Map<String, Object> wallet = wallet(s, shop.get("ShopID"));
                double balance = number(wallet.get(BALANCE)).doubleValue();
                if (balance < total) {
                    return Backend.map("success", "False", "msg", "3", "data", money(total - balance));
                }
                wallet.put(BALANCE, Math.round((balance - total) * 100) / 100.0);
                Map<String, Object> config = Backend.map("ShopID", shop.get("ShopID"), "IsBt", "0", "SurplusAmount", total,
                        "SurplusDays", "--", "EndTime", r.param("pcAmount"), "pNum", (long) r.intParam("pNum", 0),
                        "rDistance", r.param("rDistance"));
                s.delete("hk_config", "ShopID", shop.get("ShopID"));
                s.insert("hk_config", null, config);
                s.insert("hk_money_use", "ID", Backend.map("ShopID", shop.get("ShopID"), "TypeText", "红包充值",
                        "AddTime", now(), "DetailType", 1, "Amount", "+" + money(total)));
                return ok(null);
            }
        });
        b.on("HKRedPackage/HKRPRecharge", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("buid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                double amount;
                try {
                    amount = Double.parseDouble(r.param("rAmount"));
                } catch (RuntimeException e) {
                    return fail("请输入充值金额");
                }
                if (amount <= 0 || (!"1".equals(r.param("payType")) && !"2".equals(r.param("payType")))) {
                    return fail("请输入充值金额");
                }
                Map<String, Object> order = s.insert("hk_recharge_order", "ID", Backend.map("ShopID", shopId,
                        "payType", r.param("payType"), "rAmount", amount, "AddTime", now(), "Paid", false));
                return ok(text(order, "ID"));
            }
        });
    }

    /********************* helpers *********************/

    /** The wallet table and balance field of the wallet area. */
    private static final String WALLET = "wallet_account";
    private static final String BALANCE = "Balance";
    private static final String RULES = "coupon_rule";
    private static final String EFFECTIVE_DAYS = "coupon_setting";

    private static Map<String, Object> wallet(Store s, Object shopId) {
        return s.find(WALLET, "ShopID", shopId);
    }

    private static String join(List<String> parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            joined.append(joined.length() > 0 ? "," : "").append(part);
        }
        return joined.toString();
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static Number number(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        return value == null || String.valueOf(value).trim().isEmpty() ? 0 : Double.valueOf(String.valueOf(value).trim());
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}

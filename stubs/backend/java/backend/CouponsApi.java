/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): the
 * coupons area. Coupons the shop creates (coupon_model, of the types 1 满减, 2 折扣, 3 代金, 5 免费,
 * 6 特惠; TimeType 1 between two dates, 2 for some days after claiming), the usage rules they pick
 * (coupon_rule), their sending to fans (coupon_grant, one coupon_user row per fan: State 0 sent,
 * 1 claimed, 2 verified), the fan welfare coupons (coupon_newguest), the shop's fans (coupon_fans)
 * and the cooperation packages on offer (partner_package). Data: stubs/backend/data/coupons.json.
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.newestFirst;
import static backend.Backend.now;
import static backend.Backend.page;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CouponsApi implements Api {

    private Store store;

    @Override
    public void register(final Backend b) {
        store = b.store();

        // 优惠券使用规则: the whole list; GetCouponRules with a cid gives that coupon's rules
        b.on("Coupon/GetCouponRulesList", new Handler() {
            public Object handle(Request r) {
                return ok("", store.table("coupon_rule"));
            }
        });
        b.on("Coupon/GetCouponRules", new Handler() {
            public Object handle(Request r) {
                String cid = r.param("cid");
                if (cid == null || cid.isEmpty()) {
                    return ok("", store.table("coupon_rule"));
                }
                Map<String, Object> coupon = store.find("coupon_model", "ID", cid);
                if (coupon == null) {
                    return fail("优惠券不存在");
                }
                List<Map<String, Object>> rules = new ArrayList<>();
                for (String text : ruleTexts(coupon)) {
                    rules.add(Backend.map("ID", rules.size() + 1, "TextRule", text));
                }
                return ok("", rules);
            }
        });
        b.on("Coupon/CouponEffectiveDays", new Handler() {
            public Object handle(Request r) {
                return ok("", Backend.map("EffectiveDays", String.valueOf(setting("EffectiveDays"))));
            }
        });

        // 创建优惠券 (the wizard and the fan welfare screen): answers the new coupon's ID
        b.on("Coupon/CouponConfirmOneStep", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(r);
                if (shopId == null) {
                    return fail("请重新登录");
                }
                String problem = checkCoupon(r);
                if (problem != null) {
                    return fail(problem);
                }
                boolean days = "2".equals(r.param("TimeType"));
                Map<String, Object> coupon = Backend.map("ShopID", shopId,
                        "CouponType", Long.parseLong(r.param("couponType")),
                        "CouponName", text(r.param("couponName")),
                        "FullCase", text(r.param("FullCase")), "ReduceCase", text(r.param("ReduceCase")),
                        "DiscountCash", text(r.param("DiscountCash")),
                        "PayCash", text(r.param("PayCash")), "CouponCash", text(r.param("CouponCash")),
                        "THPayCash", text(r.param("THPayCash")), "THDKCash", text(r.param("THDKCash")),
                        "THProductContent", text(r.param("THProductContent")),
                        "TimeType", days ? 2L : 1L,
                        "StartDate", days ? "" : day(r.param("StartDate")) + "T00:00:00",
                        "EndDate", days ? "" : day(r.param("EndDate")) + "T00:00:00",
                        "LimitDays", days ? Long.parseLong(r.param("DayCount").trim()) : 0L,
                        "EffectType", days ? Long.parseLong(r.param("EffectType")) : 0L,
                        "ChoseRules", r.param("choseRules") == null ? "" : r.param("choseRules"),
                        "InputRules", text(r.param("inputRules")) == null ? "" : r.param("inputRules").trim(),
                        "AddTime", now(), "Deleted", false);
                store.insert("coupon_model", "ID", coupon);
                return Backend.map("success", "True", "msg", "创建成功", "data", String.valueOf(coupon.get("ID")));
            }
        });

        // 优惠券模板: the shop's coupons between two dates, sent again with new dates
        b.on("Coupon/GetCouponModel", new Handler() {
            public Object handle(Request r) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> coupon : coupons(r)) {
                    if (is(coupon.get("TimeType"), 1)) {
                        rows.add(Backend.map("CouponType", coupon.get("CouponType"),
                                "FullCase", coupon.get("FullCase"), "ReduceCase", coupon.get("ReduceCase"),
                                "PayCash", coupon.get("PayCash"), "CouponCash", coupon.get("CouponCash"),
                                "DiscountCash", coupon.get("DiscountCash"),
                                "THPayCash", coupon.get("THPayCash"), "THDKCash", coupon.get("THDKCash"),
                                "CouponName", coupon.get("CouponName"), "TimeType", coupon.get("TimeType"),
                                "StartDate", coupon.get("StartDate"), "EndDate", coupon.get("EndDate"),
                                "id", coupon.get("ID"), "num", sent(coupon).size()));
                    }
                }
                return page(rows, r);
            }
        });
        // 福利包的优惠券模板 (the life-circle post's coupon picker): the shop's saved coupons
        b.on("WelfarePack/GetCouponTemplateList", new Handler() {
            public Object handle(Request r) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> coupon : coupons(r)) {
                    if (is(coupon.get("TimeType"), 1)) {
                        rows.add(Backend.map("ID", coupon.get("ID"), "CouponType", coupon.get("CouponType"),
                                "CouponName", coupon.get("CouponName"),
                                "FullCase", coupon.get("FullCase"), "ReduceCase", coupon.get("ReduceCase"),
                                "DiscountCash", coupon.get("DiscountCash"), "PayCash", coupon.get("PayCash"),
                                "CouponCash", coupon.get("CouponCash"),
                                "THPayCash", coupon.get("THPayCash"), "THDKCash", coupon.get("THDKCash")));
                    }
                }
                return page(rows, r);
            }
        });
        b.on("Coupon/DelCouponModel", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> coupon = ownCoupon(r, r.param("couponID"));
                if (coupon == null) {
                    return fail("优惠券不存在");
                }
                coupon.put("Deleted", true);
                return Backend.map("success", "True", "msg", "删除成功", "data", "");
            }
        });

        // 发券统计: totals of a type ("0" all), and the coupons that were sent, with their counts
        b.on("Coupon/ShopCouponCount", new Handler() {
            public Object handle(Request r) {
                int[] counts = new int[3];
                for (Map<String, Object> coupon : coupons(r)) {
                    add(counts, sent(coupon));
                }
                return ok("", Collections.singletonList(counts(Backend.map(), counts)));
            }
        });
        b.on("Coupon/GetCouponCount", new Handler() {
            public Object handle(Request r) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> coupon : coupons(r)) {
                    List<Map<String, Object>> grants = store.filter("coupon_grant", "CouponID", coupon.get("ID"));
                    if (grants.isEmpty()) {
                        continue;
                    }
                    Map<String, Object> last = grants.get(grants.size() - 1);
                    int[] counts = new int[3];
                    add(counts, sent(coupon));
                    rows.add(counts(Backend.map("ID", coupon.get("ID"), "CouponName", coupon.get("CouponName"),
                            "CouponType", coupon.get("CouponType"),
                            "FullCase", coupon.get("FullCase"), "ReduceCase", coupon.get("ReduceCase"),
                            "CouponCash", coupon.get("CouponCash"), "DiscountCash", coupon.get("DiscountCash"),
                            "PayCash", coupon.get("PayCash"), "THPayCash", coupon.get("THPayCash"),
                            "THDKCash", coupon.get("THDKCash"), "TimeType", coupon.get("TimeType"),
                            "EffectType", coupon.get("EffectType"), "LimitDays", coupon.get("LimitDays"),
                            "StartDate", last.get("StartDate"), "EndDate", last.get("EndDate")), counts));
                }
                return page(rows, r);
            }
        });

        // 发送优惠券: the coupon as the send popups show it, then the sending itself
        b.on("Coupon/couponSentGetCoupon", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> coupon = ownCoupon(r, r.param("couponID"));
                if (coupon == null) {
                    return fail("优惠券不存在");
                }
                StringBuilder rules = new StringBuilder();
                for (String text : ruleTexts(coupon)) {
                    rules.append(rules.length() > 0 ? "," : "").append(text);
                }
                return ok("", Collections.singletonList(Backend.map("CouponType", coupon.get("CouponType"),
                        "FullCase", coupon.get("FullCase"), "ReduceCase", coupon.get("ReduceCase"),
                        "PayCash", coupon.get("PayCash"), "CouponCash", coupon.get("CouponCash"),
                        "DiscountCash", coupon.get("DiscountCash"),
                        "THPayCash", coupon.get("THPayCash"), "THDKCash", coupon.get("THDKCash"),
                        "CouponName", coupon.get("CouponName"), "TimeType", coupon.get("TimeType"),
                        "StartDate", coupon.get("StartDate"), "EndDate", coupon.get("EndDate"),
                        "LimitDays", coupon.get("LimitDays"), "CouponRules", rules.toString())));
            }
        });
        b.on("Coupon/CouponSentConfirm", new Handler() {
            public Object handle(Request r) {
                List<Object> users;
                if ("1".equals(r.param("SendType"))) {
                    users = new ArrayList<>();
                    for (Map<String, Object> fan : fans(shopId(r))) {
                        users.add(fan.get("UserID"));
                    }
                } else {
                    users = new ArrayList<Object>(ids(r.param("UserList")));
                }
                return send(r, users, "商家发券", "发送成功");
            }
        });
        // 评论赠送优惠券: one coupon to the user who wrote the comment
        b.on("Bluntly/SendBluntlyCoupon", new Handler() {
            public Object handle(Request r) {
                if (text(r.param("hid")) == null) {
                    return fail("评论不存在");
                }
                return send(r, new ArrayList<Object>(ids(r.param("cuserid"))), "评论赠送", "赠送成功");
            }
        });

        // 粉丝
        b.on("Fans/GetAllFunsNum", new Handler() {
            public Object handle(Request r) {
                if (shopId(r) == null) {
                    return fail("请重新登录");
                }
                return Backend.map("success", "True", "msg", "", "data", String.valueOf(fans(shopId(r)).size()));
            }
        });
        b.on("Fans/GetAllFuns", new Handler() {
            public Object handle(Request r) {
                boolean newOnly = "2".equals(r.param("type"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> fan : newestFirst(fans(shopId(r)), "Adddate")) {
                    if (newOnly && !Boolean.TRUE.equals(fan.get("IsNew"))) {
                        continue;
                    }
                    rows.add(Backend.map("UserID", fan.get("UserID"), "APPHeadImg", fan.get("APPHeadImg"),
                            "APPNickName", fan.get("APPNickName"), "Sex", String.valueOf(fan.get("Sex")),
                            "JoinType", joinType(fan), "IsHaveMD", String.valueOf(fan.get("IsHaveMD")),
                            "Adddate", fan.get("Adddate")));
                }
                return Backend.map("totalCount", rows.size(), "data", Store.page(rows, r));
            }
        });
        b.on("ChatMessage/GetUserInformation", new Handler() {
            public Object handle(Request r) {
                String userId = text(r.param("userID"));
                Map<String, Object> fan = userId != null
                        ? store.find("coupon_fans", "ShopID", r.param("ShopID"), "UserID", userId)
                        : store.find("coupon_fans", "ShopID", r.param("ShopID"), "WyyID", r.param("WyyID"));
                if (fan == null) {
                    return fail("未找到该粉丝");
                }
                return ok("", Collections.singletonList(Backend.map("APPHeadImg", fan.get("APPHeadImg"),
                        "APPNickName", fan.get("APPNickName"), "Adddate", fan.get("Adddate"),
                        "Sex", fan.get("Sex"), "JoinType", fan.get("JoinType"))));
            }
        });

        // 探券: the verified coupons, by the day of verifying (startTime to endTime, both kept)
        b.on("Shop/GetCheckCouponRecord", new Handler() {
            public Object handle(Request r) {
                String from = day(r.param("startTime"));
                String to = day(r.param("endTime"));
                if (from != null && to != null && from.compareTo(to) > 0) {
                    return fail("开始时间不可大于结束时间");
                }
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> used : newestFirst(checked(shopId(r)), "CheckTime")) {
                    String checkDay = day((String) used.get("CheckTime"));
                    if ((from != null && checkDay.compareTo(from) < 0) || (to != null && checkDay.compareTo(to) > 0)) {
                        continue;
                    }
                    Map<String, Object> coupon = store.find("coupon_model", "ID", used.get("CouponID"));
                    Map<String, Object> fan = store.find("coupon_fans", "UserID", used.get("UserID"));
                    rows.add(Backend.map("CouponType", coupon.get("CouponType"), "CouponName", title(coupon),
                            "CouponNum", used.get("CouponNum"), "APPNickName", fan == null ? "" : fan.get("APPNickName"),
                            "CheckTime", used.get("CheckTime"), "FromType", used.get("FromType")));
                }
                return page(rows, r);
            }
        });
        // 验券统计: users with a verified coupon, in all and per type, and those of today
        b.on("Coupon/GetCheckCouponInfo", new Handler() {
            public Object handle(Request r) {
                List<Map<String, Object>> used = checked(shopId(r));
                return ok("", Backend.map("HeadInfo", userCounts(used, 0), "DjqInfo", userCounts(used, 3),
                        "ZkqInfo", userCounts(used, 2), "MfqInfo", userCounts(used, 5),
                        "ThqInfo", userCounts(used, 6), "MjqInfo", userCounts(used, 1)));
            }
        });

        // 粉丝福利券
        b.on("Coupon/GetNewGuestCouponList", new Handler() {
            public Object handle(Request r) {
                List<Map<String, Object>> rows = new ArrayList<>();
                List<Map<String, Object>> welfare = store.filter("coupon_newguest", "ShopID", shopId(r));
                for (int i = welfare.size() - 1; i >= 0; i--) {
                    Map<String, Object> row = newGuestInfo(welfare.get(i));
                    row.put("GrantState", welfare.get(i).get("GrantState"));
                    row.put("Num", ((Number) row.get("GrantNum")).intValue() - ((Number) row.get("SurplusNum")).intValue());
                    rows.add(row);
                }
                return page(rows, r);
            }
        });
        b.on("Coupon/NewGuestCouponSentConfirm", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> coupon = ownCoupon(r, r.param("CouponID"));
                if (coupon == null || !is(coupon.get("TimeType"), 2)) {
                    return fail("优惠券不存在");
                }
                if (store.find("coupon_newguest", "CouponID", coupon.get("ID")) != null) {
                    return fail("该粉丝福利已发送");
                }
                StringBuilder images = new StringBuilder();
                for (int i = 0; r.file("image" + i) != null; i++) {
                    images.append(i > 0 ? "," : "").append(r.file("image" + i).getFileName());
                }
                Object grantNum = setting("NewGuestGrantNum");
                Map<String, Object> welfare = store.insert("coupon_newguest", "ID", Backend.map("ShopID", coupon.get("ShopID"),
                        "CouponID", coupon.get("ID"), "GrantNum", grantNum, "SurplusNum", grantNum,
                        "GrantState", is(coupon.get("EffectType"), 1) ? 1L : 2L, "AddTime", now(),
                        "Images", images.toString()));
                return Backend.map("success", "True", "msg", "发送成功", "data", String.valueOf(welfare.get("ID")));
            }
        });
        b.on("Coupon/GetNewGuestCouponDetails", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> welfare = store.find("coupon_newguest", "ShopID", shopId(r), "ID", r.param("nfmid"));
                if (welfare == null) {
                    return fail("粉丝福利不存在");
                }
                List<Map<String, Object>> users = new ArrayList<>();
                for (Map<String, Object> got : store.filter("coupon_user", "NewGuestID", welfare.get("ID"))) {
                    Map<String, Object> fan = store.find("coupon_fans", "UserID", got.get("UserID"));
                    if (!is(got.get("State"), 0) && fan != null) {
                        users.add(Backend.map("UserID", fan.get("UserID"), "APPHeadImg", fan.get("APPHeadImg"),
                                "APPNickName", fan.get("APPNickName"), "AddTime", got.get("GetTime")));
                    }
                }
                return Backend.map("success", "True", "msg", "",
                        "data", Backend.map("NewGuestCouponInfo", Collections.singletonList(newGuestInfo(welfare)),
                                "GetCouponUserList", Store.page(users, r)),
                        "totalCount", users.size());
            }
        });
        b.on("Coupon/DelGetNewGuestCoupon", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> welfare = store.find("coupon_newguest", "ShopID", shopId(r), "ID", r.param("qid"));
                if (welfare == null) {
                    return fail("粉丝福利不存在");
                }
                if (!is(welfare.get("GrantState"), 2)) {
                    return fail("只能删除待生效的粉丝福利");
                }
                store.delete("coupon_newguest", "ID", welfare.get("ID"));
                return Backend.map("success", "True", "msg", "删除成功", "data", "");
            }
        });

        // 合作管理: the cooperation packages on offer
        b.on("Groupon/getRechargeBaseInfo", new Handler() {
            public Object handle(Request r) {
                if (shopId(r) == null) {
                    return fail("请重新登录");
                }
                return ok("", store.table("partner_package"));
            }
        });
    }

    /** The rules of the coupon: its picked ones, then its own text. */
    private List<String> ruleTexts(Map<String, Object> coupon) {
        List<String> texts = new ArrayList<>();
        for (Long id : ids((String) coupon.get("ChoseRules"))) {
            Map<String, Object> rule = store.find("coupon_rule", "ID", id);
            if (rule != null) {
                texts.add((String) rule.get("TextRule"));
            }
        }
        String own = (String) coupon.get("InputRules");
        if (own != null && !own.trim().isEmpty()) {
            texts.add(own.trim());
        }
        return texts;
    }

    /** Why the coupon asked for can't be made (the messages the create screens show), or null. */
    private String checkCoupon(Request r) {
        String type = r.param("couponType");
        try {
            if ("1".equals(type)) {
                if (number(r, "FullCase") <= 0 || number(r, "ReduceCase") <= 0) {
                    return "请输入优惠券内容";
                }
                if (number(r, "ReduceCase") >= number(r, "FullCase")) {
                    return "优惠金额不可大于总金额";
                }
            } else if ("2".equals(type)) {
                if (number(r, "DiscountCash") <= 0) {
                    return "优惠券内容应大于0折";
                }
                if (number(r, "DiscountCash") >= 10) {
                    return "折扣应小于10折";
                }
            } else if ("3".equals(type)) {
                if (number(r, "PayCash") >= number(r, "CouponCash")) {
                    return "优惠后金额不可大于总金额";
                }
            } else if ("5".equals(type) || "6".equals(type)) {
                if (text(r.param("couponName")) == null) {
                    return "请输入优惠券内容";
                }
                if ("6".equals(type) && number(r, "THPayCash") >= number(r, "THDKCash")) {
                    return "优惠后金额不可大于总金额";
                }
            } else {
                return "请选择优惠券类型";
            }
            if ("2".equals(r.param("TimeType"))) {
                long least = ((Number) setting("EffectiveDays")).longValue();
                if (Long.parseLong(r.param("DayCount").trim()) < least) {
                    return "有效期必须≥" + least + "天";
                }
            } else {
                String problem = checkDates(r);
                if (problem != null) {
                    return problem;
                }
            }
        } catch (NumberFormatException | NullPointerException e) {
            return "请输入优惠券内容";
        }
        for (Long id : ids(r.param("choseRules"))) {
            if (store.find("coupon_rule", "ID", id) == null) {
                return "使用规则不存在";
            }
        }
        return null;
    }

    private static String checkDates(Request r) {
        String start = day(r.param("StartDate"));
        String end = day(r.param("EndDate"));
        if (start == null || end == null) {
            return "请选择生效日期和失效日期";
        }
        if (start.compareTo(end) > 0) {
            return "生效日期不可大于失效日期";
        }
        return null;
    }

    /** Sends the coupon to the users: a grant and one coupon each, unused. */
    private Object send(Request r, List<Object> users, String fromType, String done) {
        Map<String, Object> coupon = ownCoupon(r, r.param("couponID"));
        if (coupon == null) {
            return fail("优惠券不存在");
        }
        String problem = checkDates(r);
        if (problem != null) {
            return fail(problem);
        }
        if (users.isEmpty()) {
            return fail("暂无粉丝可发送");
        }
        for (Object user : users) {
            if (store.find("coupon_fans", "ShopID", coupon.get("ShopID"), "UserID", user) == null) {
                return fail("粉丝不存在");
            }
        }
        StringBuilder list = new StringBuilder();
        for (Object user : users) {
            list.append(list.length() > 0 ? "," : "").append(user);
        }
        Map<String, Object> grant = store.insert("coupon_grant", "ID", Backend.map("ShopID", coupon.get("ShopID"),
                "CouponID", coupon.get("ID"), "SendType", "1".equals(r.param("SendType")) ? 1L : 2L,
                "UserList", list.toString(),
                "StartDate", day(r.param("StartDate")) + "T00:00:00", "EndDate", day(r.param("EndDate")) + "T00:00:00",
                "GrantType", r.param("GrantType"), "AddTime", now()));
        for (Object user : users) {
            store.insert("coupon_user", "ID", Backend.map("ShopID", coupon.get("ShopID"), "CouponID", coupon.get("ID"),
                    "GrantID", grant.get("ID"), "NewGuestID", 0L, "UserID", Long.parseLong(String.valueOf(user)),
                    "CouponNum", String.format("1%03d%04d%04d", coupon.get("ID"), grant.get("ID"), Long.parseLong(String.valueOf(user)) % 10000),
                    "State", 0L, "GetTime", "", "CheckTime", "", "FromType", fromType));
        }
        return Backend.map("success", "True", "msg", done, "data", String.valueOf(users.size()));
    }

    /** The fan welfare coupon as its list and details show it. */
    private Map<String, Object> newGuestInfo(Map<String, Object> welfare) {
        Map<String, Object> coupon = store.find("coupon_model", "ID", welfare.get("CouponID"));
        return Backend.map("ID", String.valueOf(welfare.get("ID")), "CouponType", coupon.get("CouponType"),
                "EffectType", coupon.get("EffectType"), "LimitDays", coupon.get("LimitDays"),
                "GrantNum", welfare.get("GrantNum"), "SurplusNum", welfare.get("SurplusNum"),
                "CouponName", coupon.get("CouponName"), "AddTime", welfare.get("AddTime"));
    }

    /** The shop of the request's uid (the seeded account's ID), or null. */
    private Object shopId(Request r) {
        Map<String, Object> shop = store.find("shop", "ID", r.param("uid"));
        return shop == null ? null : shop.get("ShopID");
    }

    /** The shop's coupon of that ID, if not deleted. */
    private Map<String, Object> ownCoupon(Request r, String id) {
        return store.find("coupon_model", "ID", id, "ShopID", shopId(r), "Deleted", false);
    }

    /** The shop's coupons of the request's couponType ("0" or none: all), newest first. */
    private List<Map<String, Object>> coupons(Request r) {
        String type = r.param("couponType");
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> all = store.filter("coupon_model", "ShopID", shopId(r), "Deleted", false);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type == null || "0".equals(type) || type.equals(String.valueOf(all.get(i).get("CouponType")))) {
                found.add(all.get(i));
            }
        }
        return found;
    }

    /** The coupons of this kind that the shop sent to fans (not the fan welfare ones). */
    private List<Map<String, Object>> sent(Map<String, Object> coupon) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> one : store.filter("coupon_user", "CouponID", coupon.get("ID"))) {
            if (!is(one.get("GrantID"), 0)) {
                found.add(one);
            }
        }
        return found;
    }

    /** Adds sent, claimed and verified coupons to the counts. */
    private static void add(int[] counts, List<Map<String, Object>> sent) {
        for (Map<String, Object> one : sent) {
            counts[0]++;
            if (!is(one.get("State"), 0)) {
                counts[1]++;
            }
            if (is(one.get("State"), 2)) {
                counts[2]++;
            }
        }
    }

    private static Map<String, Object> counts(Map<String, Object> row, int[] counts) {
        row.put("ffTotal", counts[0]);
        row.put("yzCount", counts[1]);
        row.put("yxwyCount", counts[2]);
        return row;
    }

    private List<Map<String, Object>> fans(Object shopId) {
        return store.filter("coupon_fans", "ShopID", shopId);
    }

    /** The shop's verified coupons. */
    private List<Map<String, Object>> checked(Object shopId) {
        return store.filter("coupon_user", "ShopID", shopId, "State", 2);
    }

    /** Users with a verified coupon of the type (0: any), in all and today. */
    private List<Map<String, Object>> userCounts(List<Map<String, Object>> used, int type) {
        Set<Object> all = new HashSet<>();
        Set<Object> today = new HashSet<>();
        String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (Map<String, Object> one : used) {
            Map<String, Object> coupon = store.find("coupon_model", "ID", one.get("CouponID"));
            if (type == 0 || is(coupon.get("CouponType"), type)) {
                all.add(one.get("UserID"));
                if (now.equals(day((String) one.get("CheckTime")))) {
                    today.add(one.get("UserID"));
                }
            }
        }
        return Collections.singletonList(Backend.map("TotalUserCount", all.size(), "NewTotalUserCount", today.size()));
    }

    /** The coupon's kind as the screens name it: 满减券, 折扣券, 代金券, 免费券 or 特惠券. */
    static String kind(Map<String, Object> coupon) {
        return new String[]{"", "满减券", "折扣券", "代金券", "", "免费券", "特惠券"}[((Number) coupon.get("CouponType")).intValue()];
    }

    /** The coupon's words: 每满100减20, 8.5折券, 50元代100元券, or its name. */
    static String title(Map<String, Object> coupon) {
        switch (((Number) coupon.get("CouponType")).intValue()) {
            case 1:
                return "每满" + coupon.get("FullCase") + "减" + coupon.get("ReduceCase");
            case 2:
                return coupon.get("DiscountCash") + "折券";
            case 3:
                return coupon.get("PayCash") + "元代" + coupon.get("CouponCash") + "元券";
            default:
                return (String) coupon.get("CouponName");
        }
    }

    private static String joinType(Map<String, Object> fan) {
        return is(fan.get("JoinType"), 1) ? "扫码加入" : "线上加入";
    }

    private Object setting(String name) {
        return store.table("coupon_setting").get(0).get(name);
    }

    /** "2024.05.07", "2024-05-07" or "2024-05-07T12:00:00" as "2024-05-07"; null when empty. */
    private static String day(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        String day = time.trim().replace('.', '-');
        return day.length() > 10 ? day.substring(0, 10) : day;
    }

    /** The numbers in "1,3,5" (empty: none). */
    private static List<Long> ids(String list) {
        List<Long> ids = new ArrayList<>();
        if (list != null) {
            for (String id : list.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(Long.parseLong(id.trim()));
                }
            }
        }
        return ids;
    }

    private static double number(Request r, String name) {
        return Double.parseDouble(r.param(name).trim());
    }

    /** The text, or null when it is empty. */
    private static String text(String value) {
        return value == null || value.trim().isEmpty() || "null".equals(value) ? null : value.trim();
    }

    private static boolean is(Object value, long number) {
        return value instanceof Number && ((Number) value).longValue() == number;
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return Backend.map("success", "True", "msg", msg, "data", data);
    }
}

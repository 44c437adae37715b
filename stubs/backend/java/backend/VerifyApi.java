/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): coupon
 * verification (check_voucher, scan_qr) and group-buy settlements (account). Table
 * scan_product_coupon holds the shops' group-buy product coupons: a verified one has its day
 * (CouponCheckedDate, or CheckedDaysAgo + CheckedTime for the seed, counted back from today) and
 * is settled with RemitStatus 1. The general coupons are the fans' coupons of the coupons area
 * (coupon_user, State 2 and CheckTime once verified; their holders in coupon_fans). The verify
 * endpoints check a coupon of the shop that is not used yet; the lists and totals are counted from
 * the verified coupons.
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.now;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VerifyApi implements Api {

    @Override
    public void register(final Backend b) {
        final Store s = b.store();

        // 团购券/预售券今日核销情况: uid → CheckNumBean
        b.on("Groupon/getShopVerifyCouponStatisticsInfo", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail("用户不存在");
                }
                List<Map<String, Object>> all = verified(s, shop, null);
                return Backend.map("success", "True", "msg", "", "data", Backend.map(
                        "TodayVerCount", verified(s, shop, today()).size(), "TotalVerCount", all.size()));
            }
        });

        // 今日核销 and 某日核销: uid, currentPage, pageSize (, day) → TodayCheckListBean / HistoryCheckListActivityBean
        Handler dayList = new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                String day = r.getPath().endsWith("getShopTodayVerifyList") ? today() : day(r.param("day"));
                if (shop == null || day == null) {
                    return fail(shop == null ? "用户不存在" : "日期错误");
                }
                List<Map<String, Object>> rows = verified(s, shop, day);
                List<Object> data = new ArrayList<>();
                for (Map<String, Object> row : Store.page(rows, r)) {
                    data.add(Backend.map("APPHeadImg", row.get("APPHeadImg"), "APPNickName", row.get("APPNickName"),
                            "ProductID", row.get("ProductID"), "ProductName", row.get("ProductName"),
                            "CouponCheckedDate", checkedDate(row), "Type", row.get("Type"),
                            "SettlementPrice", row.get("SettlementPrice"), "UserID", row.get("UserID"),
                            "num", row.get("num")));
                }
                return Backend.map("success", "True", "msg", "", "data", data, "totalCount", rows.size(),
                        "CurrentTime", now());
            }
        };
        b.on("Groupon/getShopTodayVerifyList", dayList);
        b.on("Groupon/getShopHistoryVerifyByDayList", dayList);

        // 历史核销: uid, currentPage, pageSize → HistoryCheckListBean, one row per past day
        b.on("Groupon/getShopHistoryVerifyList", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail("用户不存在");
                }
                List<Object> days = new ArrayList<>();
                for (Map.Entry<String, List<Map<String, Object>>> day : pastDays(s, shop).entrySet()) {
                    days.add(Backend.map("dt", day.getKey(), "CheckCount", day.getValue().size()));
                }
                return Backend.map("success", "True", "msg", "", "data", Store.page(days, r), "totalCount", days.size());
            }
        });

        // 商家结算金额: uid → AccountBean; today's is what yesterday's coupons bring (待结算 the next
        // day), the history's all that is not remitted yet
        b.on("Groupon/getSettlementInfo", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail("用户不存在");
                }
                Calendar yesterday = Calendar.getInstance();
                yesterday.add(Calendar.DATE, -1);
                List<Map<String, Object>> pending = new ArrayList<>();
                for (List<Map<String, Object>> rows : pastDays(s, shop).values()) {
                    for (Map<String, Object> row : rows) {
                        if (!"1".equals(String.valueOf(row.get("RemitStatus")))) {
                            pending.add(row);
                        }
                    }
                }
                return Backend.map("success", "True", "msg", "", "data", Backend.map(
                        "TodayPrice", sum(verified(s, shop, format(yesterday.getTime(), "yyyy-MM-dd"))),
                        "HistoryPrice", sum(pending)));
            }
        });

        // 某日结算明细: uid, currentPage, pageSize, day → TodayAccountBean / AccountSomeDayBean
        b.on("Groupon/getHistorySettlementByDayList", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                String day = day(r.param("day"));
                if (shop == null || day == null) {
                    return fail(shop == null ? "用户不存在" : "日期错误");
                }
                List<Map<String, Object>> rows = verified(s, shop, day);
                List<Object> data = new ArrayList<>();
                for (Map<String, Object> row : Store.page(rows, r)) {
                    data.add(Backend.map("num", row.get("num"), "BuyUserID", row.get("UserID"),
                            "APPHeadImg", row.get("APPHeadImg"), "APPNickName", row.get("APPNickName"),
                            "OrderID", row.get("OrderID"), "ProductID", row.get("ProductID"),
                            "ProductName", row.get("ProductName"), "CouponCheckedDate", checkedDate(row),
                            "SettlementPrice", row.get("SettlementPrice"), "BuyPrice", row.get("BuyPrice"),
                            "ServiceChargePrice", row.get("ServiceChargePrice"), "Type", row.get("Type"),
                            "DirectPrice", row.get("DirectPrice"), "GrouponPrice", row.get("GrouponPrice"),
                            "RemitStatus", row.get("RemitStatus")));
                }
                return Backend.map("success", "True", "msg", "", "data", Backend.map(
                        "count", rows.size(), "sumPrice", sum(rows), "data", data),
                        "totalCount", rows.size(), "CurrentTime", now());
            }
        });

        // 历史结算: uid, currentPage, pageSize → HistoryAccountBean, one row per past day
        b.on("Groupon/getHistorySettlementList", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                if (shop == null) {
                    return fail("用户不存在");
                }
                List<Object> days = new ArrayList<>();
                for (Map.Entry<String, List<Map<String, Object>>> day : pastDays(s, shop).entrySet()) {
                    days.add(Backend.map("dt", day.getKey(), "SettlementPrice", sum(day.getValue()),
                            "CheckCount", day.getValue().size()));
                }
                return Backend.map("success", "True", "msg", "", "data", Store.page(days, r), "totalCount", days.size());
            }
        });

        // 验核商品券, by the scanned QR code (param) or the typed number (couponNum) → ScanQrResultInfo
        Handler verifyProduct = new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                String num = r.param("param") != null ? r.param("param") : r.param("couponNum");
                Map<String, Object> coupon = s.find("scan_product_coupon", "CouponNum", num);
                String wrong = check(shop, coupon, coupon != null && day(coupon) != null);
                if (wrong != null) {
                    return fail(wrong);
                }
                coupon.put("CouponCheckedDate", now());
                return result(shop, coupon, "", coupon.get("ProductName"), coupon.get("CouponCheckedDate"));
            }
        };
        b.on("Groupon/verProductCoupon", verifyProduct);
        b.on("Groupon/verProductCouponByNumber", verifyProduct);

        // 验核通用券 (a fan's coupon), by the scanned QR code (param) or the typed number (couponNum) → ScanQrResultInfo
        Handler verifyCoupon = new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = shop(s, r);
                String num = r.param("param") != null ? r.param("param") : r.param("couponNum");
                Map<String, Object> coupon = s.find("coupon_user", "CouponNum", num);
                String wrong = check(shop, coupon, coupon != null && "2".equals(String.valueOf(coupon.get("State"))));
                if (wrong != null) {
                    return fail(wrong);
                }
                coupon.put("State", 2L);
                coupon.put("CheckTime", now());
                Map<String, Object> model = s.find("coupon_model", "ID", coupon.get("CouponID"));
                Map<String, Object> fan = s.find("coupon_fans", "ShopID", coupon.get("ShopID"), "UserID", coupon.get("UserID"));
                return result(shop, Backend.map("APPNickName", fan == null ? "" : fan.get("APPNickName"),
                        "CouponNum", num, "IsFriend", fan == null ? 0 : 1),
                        CouponsApi.kind(model), CouponsApi.title(model), coupon.get("CheckTime"));
            }
        };
        b.on("Shop/QRCodeCheckCoupon", verifyCoupon);
        b.on("Shop/CouponNumCheckCoupon", verifyCoupon);
    }

    /** The shop of the request's uid (the account's ID), or null. */
    private static Map<String, Object> shop(Store s, Request r) {
        return s.find("shop", "ID", r.param("uid"));
    }

    /** Why the coupon can't be verified for the shop, or null when it can. */
    private static String check(Map<String, Object> shop, Map<String, Object> coupon, boolean used) {
        if (shop == null) {
            return "用户不存在";
        }
        if (coupon == null) {
            return "券码不存在";
        }
        if (!String.valueOf(coupon.get("ShopID")).equals(String.valueOf(shop.get("ShopID")))) {
            return "非本店券码";
        }
        return used ? "该券已使用" : null;
    }

    private static Map<String, Object> result(Map<String, Object> shop, Map<String, Object> coupon,
                                              Object type, Object name, Object time) {
        return Backend.map("success", "True", "msg", "验券成功", "totalCount", 1, "data",
                Collections.singletonList(Backend.map("APPNickName", coupon.get("APPNickName"),
                        "CouponType", type, "CouponName", name, "CouponNum", coupon.get("CouponNum"),
                        "CheckTime", time, "ShopName", shop.get("ShopName"), "IsFriend", coupon.get("IsFriend"))));
    }

    /** The shop's verified product coupons (of the day "yyyy-MM-dd", or all when null), newest first. */
    private static List<Map<String, Object>> verified(Store s, Map<String, Object> shop, String day) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : s.filter("scan_product_coupon", "ShopID", shop.get("ShopID"))) {
            if (day(row) != null && (day == null || day.equals(day(row)))) {
                rows.add(row);
            }
        }
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return checkedDate(b).compareTo(checkedDate(a));
            }
        });
        return rows;
    }

    /** The shop's verified product coupons of the days before today, by day, newest day first. */
    private static Map<String, List<Map<String, Object>>> pastDays(Store s, Map<String, Object> shop) {
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        for (Map<String, Object> row : verified(s, shop, null)) {
            String day = day(row);
            if (day.compareTo(today()) < 0) {
                if (!days.containsKey(day)) {
                    days.put(day, new ArrayList<Map<String, Object>>());
                }
                days.get(day).add(row);
            }
        }
        return days;
    }

    /** The day a coupon was verified, "yyyy-MM-dd", or null when it is not. */
    private static String day(Map<String, Object> row) {
        if (row.get("CouponCheckedDate") != null) {
            return String.valueOf(row.get("CouponCheckedDate")).substring(0, 10);
        }
        if (row.get("CheckedDaysAgo") != null) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, -((Number) row.get("CheckedDaysAgo")).intValue());
            return format(day.getTime(), "yyyy-MM-dd");
        }
        return null;
    }

    private static String checkedDate(Map<String, Object> row) {
        return row.get("CouponCheckedDate") != null ? String.valueOf(row.get("CouponCheckedDate"))
                : day(row) + "T" + row.get("CheckedTime");
    }

    /** The request's day ("2017-9-6" or "2017-09-06") as "yyyy-MM-dd", or null. */
    private static String day(String param) {
        if (param == null) {
            return null;
        }
        SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d");
        in.setLenient(false);
        try {
            return format(in.parse(param.trim()), "yyyy-MM-dd");
        } catch (ParseException e) {
            return null;
        }
    }

    /** The sum of the coupons' SettlementPrice, as "56.05". */
    private static String sum(List<Map<String, Object>> rows) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> row : rows) {
            sum = sum.add(new BigDecimal(String.valueOf(row.get("SettlementPrice"))));
        }
        return sum.stripTrailingZeros().toPlainString();
    }

    private static String today() {
        return format(new Date(), "yyyy-MM-dd");
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}

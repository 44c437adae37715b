/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): the
 * store settings of the take-out shop (the 我的 tab and StoreSettingActivity): notice, other
 * contact numbers, per-person price, open/closed state, business days and hours, delivery,
 * take-out categories, and the logo upload.
 *
 * What the shop's base info shows (ShopBase/getShopBaseInfoByShopID and getShopBaseSetStatus,
 * TakeoutApi) is read from TakeoutApi's row takeout_shopbase, so these endpoints write the fields
 * of that row: shopnotice, OtherShopTel, consumeprice, dobusinessstatus, selltime_*_start/end (as
 * numbers, 930 for 09:30; a slot is set when its start differs from its end), deliveryway (its
 * text, 平台配送 or 商家配送) and categoryids; the logo goes into the shop table's ShopLogo. The rest
 * is kept in this area's tables (data/minetakeout.json):
 *   minetakeout_business_day: the business days per ShopID (selldate, "1,2,...,7").
 *   minetakeout_delivery: per ShopID, deliveryway ("1" self, "2" platform), deliverystartprice,
 *     deliverytims and shopConfigureList (the distance tiers).
 *   minetakeout_platform_delivery: the platform's delivery tiers (the first one is always on).
 *   minetakeout_category: every take-out category (id, categoryname).
 *   minetakeout_shop_category: the shop's categories (ShopID, categoryid, maincampstatus 1 main).
 */
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MineTakeoutApi implements Api {

    private static final String BASE = "takeout_shopbase";
    private static final String DAYS = "minetakeout_business_day";
    private static final String DELIVERY = "minetakeout_delivery";
    private static final String PLATFORM = "minetakeout_platform_delivery";
    private static final String CATEGORY = "minetakeout_category";
    private static final String SHOP_CATEGORY = "minetakeout_shop_category";
    private static final String[] SLOTS = {"one", "two", "three", "four", "five"};

    @Override
    public void register(final Backend b) {
        final Store s = b.store();

        b.on("ShopBase/updateShopNotice", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = base(s, r);
                if (base == null) {
                    return fail("店铺不存在");
                }
                base.put("shopnotice", r.param("shopnotice") == null ? "" : r.param("shopnotice"));
                return ok(null);
            }
        });
        b.on("ShopBase/updateShopOtherShopTel", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = base(s, r);
                if (base == null) {
                    return fail("店铺不存在");
                }
                String tels = r.param("othershoptel") == null ? "" : r.param("othershoptel").trim();
                for (String tel : tels.split("[,，]")) {
                    if (!tel.trim().isEmpty() && !tel.trim().matches("[0-9-]{7,13}")) {
                        return fail("电话号码格式不正确");
                    }
                }
                base.put("OtherShopTel", tels);
                return ok(null);
            }
        });
        b.on("ShopBase/updateShopConsumePrice", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = base(s, r);
                if (base == null) {
                    return fail("店铺不存在");
                }
                String price = r.param("consumeprice");
                if (price == null || !price.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(price) <= 0) {
                    return fail("请输入正确的人均消费");
                }
                base.put("consumeprice", Double.parseDouble(price));
                return ok(null);
            }
        });
        b.on("ShopBase/updateShopBusinessStatus", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = base(s, r);
                if (base == null) {
                    return fail("店铺不存在");
                }
                String status = r.param("dobusinessstatus");
                if (!"营业中".equals(status) && !"休息中".equals(status)) {
                    return fail("营业状态错误");
                }
                base.put("dobusinessstatus", status);
                return ok(null);
            }
        });

        b.on("ShopBase/getShopBusinessTimeByShopID", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = base(s, r);
                if (base == null) {
                    return fail("店铺不存在");
                }
                Map<String, Object> day = s.find(DAYS, "ShopID", r.param("shopid"));
                Map<String, Object> data = Backend.map("shopid", r.param("shopid"),
                        "dobusinessstatus", base.get("dobusinessstatus"),
                        "selldate", day == null ? null : day.get("selldate"));
                boolean set = false;
                for (String slot : SLOTS) {
                    long start = number(base.get("selltime_" + slot + "_start"));
                    long end = number(base.get("selltime_" + slot + "_end"));
                    if (start != end) {
                        data.put("selltime_" + slot + "_start", String.format("%02d:%02d", start / 100, start % 100));
                        data.put("selltime_" + slot + "_end", String.format("%02d:%02d", end / 100, end % 100));
                        set = true;
                    }
                }
                // A shop without hours gets no data: the screen then adds them (addShopBusinessTime).
                return ok(set ? data : null);
            }
        });
        Handler saveTime = new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = base(s, r);
                if (base == null) {
                    return fail("店铺不存在");
                }
                String days = r.param("selldate") == null ? "" : r.param("selldate");
                if (!days.matches("[1-7](,[1-7])*")) {
                    return fail("最少选择一天营业时间");
                }
                long[][] slots = new long[SLOTS.length][];
                for (int i = 0; i < SLOTS.length; i++) {
                    String start = r.param("selltime_" + SLOTS[i] + "_start");
                    String end = r.param("selltime_" + SLOTS[i] + "_end");
                    if (start == null && end == null) {
                        continue;
                    }
                    if (minutes(start) < 0 || minutes(end) < 0) {
                        return fail("营业时间格式错误");
                    }
                    if (minutes(start) >= minutes(end)) {
                        return fail("开始时间必须小于结束时间");
                    }
                    for (long[] other : slots) {
                        if (other != null && minutes(start) < other[1] && other[0] < minutes(end)) {
                            return fail("时间段不能重叠");
                        }
                    }
                    slots[i] = new long[]{minutes(start), minutes(end)};
                }
                if (slots[0] == null) {
                    return fail("请设置营业时间");
                }
                for (int i = 0; i < SLOTS.length; i++) {
                    long start = slots[i] == null ? 0 : slots[i][0] / 60 * 100 + slots[i][0] % 60;
                    long end = slots[i] == null ? 0 : slots[i][1] / 60 * 100 + slots[i][1] % 60;
                    base.put("selltime_" + SLOTS[i] + "_start", start);
                    base.put("selltime_" + SLOTS[i] + "_end", end);
                }
                if (s.update(DAYS, Backend.map("selldate", days), "ShopID", r.param("shopid")) == 0) {
                    s.insert(DAYS, null, Backend.map("ShopID", Long.parseLong(r.param("shopid")), "selldate", days));
                }
                return ok(null);
            }
        };
        b.on("ShopBase/addShopBusinessTime", saveTime);
        b.on("ShopBase/updateShopBusinessTime", saveTime);

        b.on("ShopBase/getPlatformDeliveryInfoByShop", new Handler() {
            public Object handle(Request r) {
                return ok(s.table(PLATFORM));
            }
        });
        b.on("ShopBase/getShopDeliveryInfo", new Handler() {
            public Object handle(Request r) {
                if (base(s, r) == null) {
                    return fail("店铺不存在");
                }
                Map<String, Object> delivery = s.find(DELIVERY, "ShopID", r.param("shopid"));
                // Nothing saved yet: data without a deliveryway.
                return ok(delivery != null ? delivery : Backend.map("shopid", r.param("shopid"),
                        "shopConfigureList", new ArrayList<Object>()));
            }
        });
        b.on("ShopBase/addDeliveryfeeShopconfigure", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = base(s, r);
                if (base == null) {
                    return fail("店铺不存在");
                }
                String way = r.param("deliveryway");
                if (!"1".equals(way) && !"2".equals(way)) {
                    return fail("请选择配送方式");
                }
                String price = r.param("deliverystartprice");
                if (price == null || !price.matches("\\d+(\\.\\d{1,2})?")) {
                    return fail("请设置起送金额");
                }
                List<Map<String, Object>> tiers;
                try {
                    tiers = new Gson().fromJson(r.param("paramjson"),
                            new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType());
                } catch (RuntimeException e) {
                    tiers = null;
                }
                if (tiers == null || tiers.isEmpty()) {
                    return fail("请完善配送设置");
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> tier : tiers) {
                    double start = decimal(tier.get("startdistance"));
                    double end = decimal(tier.get("enddistance"));
                    double fee = decimal(tier.get("assumefee"));
                    if (start < 0 || end < 0 || fee < 0) {
                        return fail("请完善配送设置");
                    }
                    if (start >= end) {
                        return fail("起始距离应小于结束距离");
                    }
                    list.add(Backend.map("checkstatus", 1, "startdistance", text(tier.get("startdistance")),
                            "enddistance", text(tier.get("enddistance")), "assumefee", text(tier.get("assumefee")),
                            "delivertime", (long) decimal(tier.get("delivertime"))));
                }
                Map<String, Object> row = Backend.map("ShopID", Long.parseLong(r.param("shopid")),
                        "shopid", r.param("shopid"), "deliveryway", way, "deliverystartprice", price,
                        "deliverytims", (long) r.intParam("deliverytims", 0), "shopConfigureList", list);
                s.delete(DELIVERY, "ShopID", r.param("shopid"));
                s.insert(DELIVERY, null, row);
                base.put("deliveryway", "1".equals(way) ? "商家配送" : "平台配送");
                return ok(null);
            }
        });

        b.on("ShopBase/getCommodityCategory", new Handler() {
            public Object handle(Request r) {
                return ok(s.table(CATEGORY));
            }
        });
        b.on("ShopBase/getShopCategoryList", new Handler() {
            public Object handle(Request r) {
                if (base(s, r) == null) {
                    return fail("店铺不存在");
                }
                List<Map<String, Object>> data = new ArrayList<>();
                for (Map<String, Object> row : s.filter(SHOP_CATEGORY, "ShopID", r.param("shopid"))) {
                    data.add(Backend.map("categoryid", row.get("categoryid"), "maincampstatus", row.get("maincampstatus")));
                }
                return ok(data);
            }
        });
        b.on("ShopBase/updateShopCategory", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = base(s, r);
                if (base == null) {
                    return fail("店铺不存在");
                }
                List<Map<String, String>> chosen;
                try {
                    chosen = new Gson().fromJson(r.param("paramjson"),
                            new TypeToken<List<Map<String, String>>>() { }.getType());
                } catch (RuntimeException e) {
                    chosen = null;
                }
                if (chosen == null) {
                    return fail("请选择主要品类");
                }
                List<String> main = new ArrayList<>();
                List<String> others = new ArrayList<>();
                for (Map<String, String> item : chosen) {
                    if (s.find(CATEGORY, "id", item.get("categoryid")) == null) {
                        return fail("品类不存在");
                    }
                    ("1".equals(item.get("maincampstatus")) ? main : others).add(item.get("categoryid"));
                }
                if (main.size() != 1) {
                    return fail("请选择主要品类");
                }
                if (others.size() > 2) {
                    return fail("最多可选择两个");
                }
                s.delete(SHOP_CATEGORY, "ShopID", r.param("shopid"));
                List<String> ids = new ArrayList<>(main);
                ids.addAll(others);
                for (String id : ids) {
                    s.insert(SHOP_CATEGORY, null, Backend.map("ShopID", Long.parseLong(r.param("shopid")),
                            "categoryid", id, "maincampstatus", main.contains(id) ? 1L : 0L));
                }
                base.put("categoryids", join(ids));
                return ok(null);
            }
        });

        b.on("ShopBase/uploadShopLogo", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> shop = s.find("shop", "ShopID", r.param("shopid"));
                if (shop == null) {
                    return fail("店铺不存在");
                }
                Request.FilePart image = r.file("image");
                if (image == null || image.getBytes().length == 0) {
                    return fail("请选择图片");
                }
                shop.put("ShopLogo", "/upload/shoplogo/" + r.param("shopid") + "_" + image.getBytes().length + ".jpg");
                return ok(null);
            }
        });
    }

    /** The shop's row of the base info (TakeoutApi's table), or null for an unknown shop. */
    private static Map<String, Object> base(Store s, Request r) {
        return r.param("shopid") == null ? null : s.find(BASE, "ShopID", r.param("shopid"));
    }

    /** "HH:mm" as minutes of the day, or -1. */
    private static long minutes(String time) {
        if (time == null || !time.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
            return -1;
        }
        return Long.parseLong(time.substring(0, 2)) * 60 + Long.parseLong(time.substring(3));
    }

    private static long number(Object value) {
        return value == null ? 0 : (long) Double.parseDouble(String.valueOf(value));
    }

    /** A number sent as text or number; -1 when it is none. */
    private static double decimal(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static String join(List<String> items) {
        StringBuilder joined = new StringBuilder();
        for (String item : items) {
            joined.append(joined.length() == 0 ? "" : ",").append(item);
        }
        return joined.toString();
    }
}

/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): the
 * take-out area. ShopOrder/*: the shop's orders in the lists of the 待处理 and 订单管理 tabs, their
 * counts and day summaries, search, accept, reject, self-delivery, refunds, food-loss claims, the
 * print data and the income detail; ShopBase/getShopBaseInfoByShopID, getShopBaseSetStatus and
 * updateShopReceiptStatus (the shop's base info, first-time setup status, automatic acceptance);
 * ShopBase/getAppVersion (the version check).
 *
 * Seed: data/takeout.json.
 *   takeout_shopbase: one row per ShopID, the fields of GetShopBaseInfoResponseBean.DataBean
 *     (ShopName and ShopLogo come from the shop table), plus what the setup status reads:
 *     categoryids (the take-out categories, empty when none), selftaking (1 when 到店自提 is set)
 *     and autoreceipt (1: orders are accepted automatically). Business hours count as set when
 *     selltime_one_start differs from selltime_one_end, delivery when deliveryway is not empty,
 *     the per-person price when consumeprice is above 0. The screens that change these settings
 *     write them into this row.
 *   takeout_order: the orders, in the fields of the order beans (ShopOrdeInfoBean and its
 *     copies), plus state (new, accepted, finished, cancelled), deliveryerror and reminded.
 *     Record lists hold the newest record first. A refund is pending while the largest recordtype
 *     of refundRecordList is 2; food loss can be claimed within 24 hours of platformagreetime.
 *   takeout_cancel_reason: the reasons offered when rejecting an order.
 *   takeout_app_version: the newest version per telType.
 * Times in the seed are relative to when the store is loaded: "@-30" is 30 minutes earlier (in the
 * first four hours of a day, the seed's past is squeezed in order into the time since midnight),
 * "@+14" 14 minutes later, "@d-1 18:00:00" yesterday at 18:00. They
 * become "yyyy-MM-dd HH:mm:ss" text (with ".0" on an order's addtime and adrrivetime, as the app
 * cuts two characters off them), or milliseconds for endreceiptdate and food-loss records.
 */
package backend;

import static backend.Backend.blank;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.text;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TakeoutApi implements Api {

    private static final String ORDERS = "takeout_order";
    private static final String BASE = "takeout_shopbase";
    private static final String[] STATUS_TEXT = {"", "", "", "", "商家已接单", "", "", "", "骑手已接单",
            "骑手已到店", "骑手配送中", "订单已送达"};

    /** The order table as last given times; a reset of the store replaces it. */
    private List<Map<String, Object>> stamped;

    @Override
    public void register(final Backend b) {
        final Store s = b.store();

        b.on("ShopOrder/getShopOrderInfoList", new Handler() {
            public Object handle(Request r) {
                return page(select(s, r, "new", null), r);
            }
        });
        b.on("ShopOrder/getOrderManageExceptionOrderInfo", new Handler() {
            public Object handle(Request r) {
                return page(select(s, r, "accepted", "deliveryerror"), r);
            }
        });
        b.on("ShopOrder/getReminderOrderList", new Handler() {
            public Object handle(Request r) {
                return page(select(s, r, "accepted", "reminded"), r);
            }
        });
        b.on("ShopOrder/getRefundRecordList", new Handler() {
            public Object handle(Request r) {
                return page(refunds(s, r, true), r);
            }
        });
        b.on("ShopOrder/getHaveRefundRecord", new Handler() {
            public Object handle(Request r) {
                return page(refunds(s, r, false), r);
            }
        });
        b.on("ShopOrder/getShopFoodLossRecordList", new Handler() {
            public Object handle(Request r) {
                return page(foodLoss(s, r, false), r);
            }
        });
        b.on("ShopOrder/getHaveHandleFoodLossRecordList", new Handler() {
            public Object handle(Request r) {
                return page(foodLoss(s, r, true), r);
            }
        });
        b.on("ShopOrder/getUntreatedOrderCount", new Handler() {
            public Object handle(Request r) {
                List<Object> data = new ArrayList<>();
                data.add(Backend.map(
                        "newordercount", select(s, r, "new", null).size(),
                        "deliveryexcount", select(s, r, "accepted", "deliveryerror").size(),
                        "remindercount", select(s, r, "accepted", "reminded").size(),
                        "refundcount", refunds(s, r, true).size()));
                return ok(data);
            }
        });
        b.on("ShopOrder/getOrderInfoSummary", new Handler() {
            public Object handle(Request r) {
                String[] states = {null, "accepted", "finished", "cancelled"};
                int type = r.intParam("searchtype", 0);
                if (type < 1 || type > 3) {
                    return fail("查询类型错误");
                }
                List<Map<String, Object>> rows = onDay(select(s, r, states[type], null), r);
                double sum = 0;
                for (Map<String, Object> row : rows) {
                    sum += number(row.get("payamount"));
                }
                return ok(Backend.map("date", day(r), "ordercount", rows.size(),
                        "sumamount", Math.round(sum * 100) / 100.0));
            }
        });
        b.on("ShopOrder/getOrderManageHaveInHandOrderInfo", new Handler() {
            public Object handle(Request r) {
                return page(onDay(select(s, r, "accepted", null), r), r);
            }
        });
        b.on("ShopOrder/getOrderManageOverOrderInfo", new Handler() {
            public Object handle(Request r) {
                return page(onDay(select(s, r, "finished", null), r), r);
            }
        });
        b.on("ShopOrder/getOrderManageCancleOrderInfo", new Handler() {
            public Object handle(Request r) {
                return page(onDay(select(s, r, "cancelled", null), r), r);
            }
        });
        b.on("ShopOrder/getShopOrderBySearch", new Handler() {
            public Object handle(Request r) {
                String text = r.param("searchContent") == null ? "" : r.param("searchContent").trim();
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> row : select(s, r, null, null)) {
                    if (!text.isEmpty() && (text(row, "ordernum").contains(text)
                            || text(row, "consigneename").contains(text)
                            || text(row, "consigneetel").contains(text)
                            || text(row, "orderserialnumber").equals(text.replace("#", "")))) {
                        found.add(row);
                    }
                }
                return page(found, r);
            }
        });

        b.on("ShopOrder/receiveOrder", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> order = order(s, r);
                if (order == null) {
                    return fail("订单不存在");
                }
                if ("3".equals(order.get("canceltype"))) {
                    return fail("订单已超时，无法接单");
                }
                if (!"new".equals(order.get("state"))) {
                    return fail("该订单已处理");
                }
                String now = format(new Date());
                order.put("state", "accepted");
                order.put("ordercurrentstatus", Backend.map("orderstatus", 4, "txtcontent", STATUS_TEXT[4], "addtime", now));
                List<Object> records = new ArrayList<>();
                for (int status : new int[]{11, 10, 9, 8, 4}) {
                    records.add(Backend.map("orderstatus", status, "txtcontent", STATUS_TEXT[status],
                            "addtime", status == 4 ? now : null));
                }
                order.put("respOrderRecordsList", records);
                return ok(null);
            }
        });
        b.on("ShopOrder/getOrderCancelReason", new Handler() {
            public Object handle(Request r) {
                return ok(s.table("takeout_cancel_reason"));
            }
        });
        b.on("ShopOrder/shopRejectOrder", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> order = order(s, r);
                if (order == null) {
                    return fail("订单不存在");
                }
                if (blank(r.param("reason"))) {
                    return fail("请选择或输入拒单理由");
                }
                if (!"new".equals(order.get("state"))) {
                    return fail("该订单已处理");
                }
                cancel(order, "2", r.param("reason"));
                return ok(null);
            }
        });
        b.on("ShopOrder/ExtionOrderToShopSelfDistribution", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> order = order(s, r);
                if (order == null) {
                    return fail("订单不存在");
                }
                if (!"accepted".equals(order.get("state")) || !Boolean.TRUE.equals(order.get("deliveryerror"))) {
                    return fail("该订单不是配送异常订单");
                }
                order.put("deliveryerror", false);
                order.put("deliveryway", 1L);
                order.put("ridername", null);
                order.put("ridertelephone", null);
                return ok(null);
            }
        });
        b.on("ShopOrder/shopReturnOrder", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> order = order(s, r);
                if (order == null) {
                    return fail("订单不存在");
                }
                if (!refundPending(order)) {
                    return fail("该退款已处理");
                }
                refundRecords(order).add(0, Backend.map("recordtype", 4, "remark", "", "addtime", format(new Date())));
                cancel(order, "1", requestRemark(order));
                return ok(null);
            }
        });
        b.on("ShopOrder/shopRefusalOfRefund", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> order = order(s, r);
                if (order == null) {
                    return fail("订单不存在");
                }
                if (blank(r.param("reason"))) {
                    return fail("请选择或输入拒绝退款理由");
                }
                if (!refundPending(order)) {
                    return fail("该退款已处理");
                }
                refundRecords(order).add(0, Backend.map("recordtype", 3, "remark", r.param("reason"), "addtime", format(new Date())));
                return ok(null);
            }
        });
        b.on("ShopOrder/addFoodLossRecord", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> order = order(s, r);
                if (order == null || !text(order, "shopid").equals(r.param("shopid"))) {
                    return fail("订单不存在");
                }
                String remark = r.param("remark") == null ? "" : r.param("remark");
                if (remark.length() < 10) {
                    return fail("至少输入10字");
                }
                if (order.get("foodLossRecordList") != null) {
                    return fail("该订单已申请过餐损");
                }
                if (!foodLossOpen(order)) {
                    return fail("该订单不能申请餐损");
                }
                long now = System.currentTimeMillis();
                List<Object> records = new ArrayList<>();
                records.add(Backend.map("handlestatus", 2, "remark", remark, "addtime", now));
                records.add(Backend.map("handlestatus", 1, "remark", remark, "addtime", now));
                order.put("foodLossRecordList", records);
                return ok(null);
            }
        });
        b.on("ShopOrder/getPrintOrderInfoByOrderId", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> order = order(s, r);
                if (order == null) {
                    return fail("订单不存在");
                }
                return ok(Collections.singletonList(order));
            }
        });
        b.on("ShopOrder/getOrderIncomeDetail", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> order = order(s, r);
                return order == null ? fail("订单不存在") : ok(order);
            }
        });

        b.on("ShopBase/getShopBaseInfoByShopID", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = s.find(BASE, "ShopID", r.param("shopid"));
                if (base == null) {
                    return fail("店铺不存在");
                }
                Map<String, Object> data = new LinkedHashMap<>(base);
                Map<String, Object> shop = s.find("shop", "ShopID", r.param("shopid"));
                if (shop != null) {
                    data.put("ShopName", shop.get("ShopName"));
                    data.put("ShopLogo", shop.get("ShopLogo"));
                }
                return ok(data);
            }
        });
        b.on("ShopBase/getShopBaseSetStatus", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = s.find(BASE, "ShopID", r.param("shopid"));
                if (base == null) {
                    return fail("店铺不存在");
                }
                return ok(Backend.map(
                        "categorystatus", flag(!blank(text(base, "categoryids"))),
                        "businessstatus", flag(!text(base, "selltime_one_start").equals(text(base, "selltime_one_end"))),
                        "deliverystatus", flag(!blank(text(base, "deliveryway"))),
                        "consumepricestatus", flag(number(base.get("consumeprice")) > 0),
                        "selftakingstatus", flag("1".equals(text(base, "selftaking"))),
                        "autoreceipt", flag("1".equals(text(base, "autoreceipt")))));
            }
        });
        b.on("ShopBase/updateShopReceiptStatus", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = s.find(BASE, "ShopID", r.param("shopid"));
                if (base == null) {
                    return fail("店铺不存在");
                }
                String status = r.param("receiptsta");
                if (!"0".equals(status) && !"1".equals(status)) {
                    return fail("参数错误");
                }
                base.put("autoreceipt", Long.parseLong(status));
                return ok(null);
            }
        });
        b.on("ShopBase/getAppVersion", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> version = s.find("takeout_app_version", "telType", r.param("telType"));
                if (version == null) {
                    return fail("没有版本信息");
                }
                return ok(Backend.map("NewVersion", version.get("NewVersion"), "AndroidDownPath", version.get("AndroidDownPath")));
            }
        });
    }

    /** One page of the rows, newest first, with the count of all and the server time. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Request r) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return text(b, "addtime").compareTo(text(a, "addtime"));
            }
        });
        return Backend.map("success", "True", "msg", "", "data", Store.page(sorted, r),
                "totalCount", sorted.size(), "currentTime", System.currentTimeMillis());
    }

    /** The orders of the request's shop in the state (any when null) whose flag (when given) is true. */
    private List<Map<String, Object>> select(Store s, Request r, String state, String flag) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : orders(s)) {
            if (text(row, "shopid").equals(r.param("shopid"))
                    && (state == null || state.equals(row.get("state")))
                    && (flag == null || Boolean.TRUE.equals(row.get(flag)))) {
                found.add(row);
            }
        }
        return found;
    }

    private List<Map<String, Object>> refunds(Store s, Request r, boolean pending) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : select(s, r, null, null)) {
            if (row.get("refundRecordList") != null && refundPending(row) == pending) {
                found.add(row);
            }
        }
        return found;
    }

    private List<Map<String, Object>> foodLoss(Store s, Request r, boolean handled) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : select(s, r, null, null)) {
            List<Map<String, Object>> records = list(row.get("foodLossRecordList"));
            boolean done = records != null && number(records.get(0).get("handlestatus")) >= 3;
            if (handled ? done : (row.get("platformagreetime") != null && !done && (records != null || foodLossOpen(row)))) {
                found.add(row);
            }
        }
        return found;
    }

    /** Whether the 24 hours for claiming food loss after the platform agreed to the refund are still running. */
    private static boolean foodLossOpen(Map<String, Object> order) {
        Object agreed = order.get("platformagreetime");
        return agreed != null && parse((String) agreed).getTime() + 24 * 3600 * 1000L > System.currentTimeMillis();
    }

    private static boolean refundPending(Map<String, Object> order) {
        List<Map<String, Object>> records = refundRecords(order);
        double max = 0;
        for (Map<String, Object> record : records) {
            max = Math.max(max, number(record.get("recordtype")));
        }
        return max == 2;
    }

    private static List<Map<String, Object>> refundRecords(Map<String, Object> order) {
        List<Map<String, Object>> records = list(order.get("refundRecordList"));
        return records == null ? new ArrayList<Map<String, Object>>() : records;
    }

    /** What the customer gave as the refund's reason (the remark of the request record). */
    private static String requestRemark(Map<String, Object> order) {
        for (Map<String, Object> record : refundRecords(order)) {
            if (number(record.get("recordtype")) == 1) {
                return (String) record.get("remark");
            }
        }
        return "";
    }

    private static void cancel(Map<String, Object> order, String type, String reason) {
        order.put("state", "cancelled");
        order.put("canceltype", type);
        order.put("cancelorderreasom", reason);
    }

    /** The rows added on the day of the request's date (today when it has none). */
    private static List<Map<String, Object>> onDay(List<Map<String, Object>> rows, Request r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (text(row, "addtime").startsWith(day(r))) {
                found.add(row);
            }
        }
        return found;
    }

    private static String day(Request r) {
        String date = r.param("date");
        return blank(date) ? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : date;
    }

    private Map<String, Object> order(Store s, Request r) {
        orders(s);
        return s.find(ORDERS, "id", r.param("orderid"));
    }

    /**
     * The order table, its seed times made real once after each reset; new orders whose deadline
     * has passed are cancelled as not accepted in time.
     */
    private List<Map<String, Object>> orders(Store s) {
        List<Map<String, Object>> rows = s.table(ORDERS);
        long now = System.currentTimeMillis();
        if (rows != stamped) {
            for (Map<String, Object> row : rows) {
                stamp(row, true, false, now);
            }
            stamped = rows;
        }
        for (Map<String, Object> row : rows) {
            if ("new".equals(row.get("state")) && number(row.get("endreceiptdate")) < now) {
                cancel(row, "3", "商家未在有效期内接单");
            }
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static void stamp(Map<String, Object> map, boolean order, boolean millis, long now) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value instanceof String && ((String) value).startsWith("@")) {
                Date time = seedTime((String) value, now);
                if (millis || key.equals("endreceiptdate")) {
                    entry.setValue(time.getTime());
                } else {
                    boolean cut = order && (key.equals("addtime") || key.equals("adrrivetime"));
                    entry.setValue(format(time) + (cut ? ".0" : ""));
                }
            } else if (value instanceof List) {
                for (Object item : (List<Object>) value) {
                    if (item instanceof Map) {
                        stamp((Map<String, Object>) item, false, key.equals("foodLossRecordList"), now);
                    }
                }
            } else if (value instanceof Map) {
                stamp((Map<String, Object>) value, false, false, now);
            }
        }
    }

    /**
     * "@-30": minutes from now, the seed's four hours of past squeezed in order into today's when
     * less has gone since midnight; "@d-1 18:00:00": a day from today at that time.
     */
    private static Date seedTime(String seed, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        if (seed.startsWith("@d")) {
            String[] parts = seed.substring(2).split(" ");
            calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[0]));
            String[] clock = parts[1].split(":");
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(clock[0]));
            calendar.set(Calendar.MINUTE, Integer.parseInt(clock[1]));
            calendar.set(Calendar.SECOND, Integer.parseInt(clock[2]));
            return calendar.getTime();
        }
        int minutes = Integer.parseInt(seed.substring(1));
        calendar.add(Calendar.MINUTE, minutes);
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(now);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        long sinceMidnight = now - midnight.getTimeInMillis();
        if (minutes < 0 && sinceMidnight < 240 * 60 * 1000L) {
            return new Date(now + Math.max(minutes, -240) * sinceMidnight / 240);
        }
        return calendar.getTime();
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private static Date parse(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
        } catch (java.text.ParseException e) {
            throw new IllegalStateException("not a time: " + text, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return (List<Map<String, Object>>) value;
    }

    private static double number(Object value) {
        return value == null ? 0 : Double.parseDouble(String.valueOf(value));
    }

    private static int flag(boolean set) {
        return set ? 1 : 0;
    }
}

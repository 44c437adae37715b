/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): the shop
 * management area (门店管理). product/*: the shop's categories and products (sale states 1 在售,
 * 2 售罄, 3 已下架), their order, the image library; ShopSettlement/*: today's income, the
 * settlement days and their orders; ShopBase/getDiscountIndexInfo and updateShopJoinBuyDis (the
 * shop's 满X打Y折 tiers); ShopBase/getShopSelftakingInfo and updateSelfTakingsSet (到店自提: the
 * switch is the selftaking field of take-out's takeout_shopbase row, the preparation time is kept
 * here); Activity/*: the marketing activities of the eight types (1 店内领券, 2 满减, 3 折扣商品,
 * 4 下单返券, 5 新客立减, 6 满赠, 7 买赠, 8 配送减免), the banner and the agreement.
 *
 * Seed: data/shopmanage.json.
 *   manage_category: id, shopid, categoryname, sort.
 *   manage_product: id, shopid, productname, categoryid (ids joined by ","), productlogo, spec
 *     (spename, price, lunchboxnum, lunchboxfee), saleday, saletime, productstatus,
 *     productsellnum, sort. The lowest spec price is the product's lowPrice.
 *   manage_image: the image library, name and imgpath.
 *   manage_settlement: one row per shop and settlement day (settlementstatus 1 settled);
 *     manage_settlement_order: the orders settled on each day, with their amounts. A day's totals
 *     are the sums of its orders. Each is an order of data/takeout.json with the same id, settled
 *     at its income (arriveamount); deliveryfee is the customer's delivery fee less the platform's.
 *   manage_buydis: the discount tiers (startamount, discount) per shop.
 *   manage_selftaking: the meal preparation time per ShopID.
 *   manage_activity: id, shopid, activityType, startTime and endTime (yyyy-MM-dd), the order
 *     counts, and the fields of its type (as the create screens send them). Its state follows
 *     from the dates: 1 待生效 before startTime, 2 进行中 up to endTime, 3 已结束 after it.
 *     Activities of types 1, 2, 4, 5, 6 and 8 can be created while none of the type is waiting or
 *     running; a product can be in one such discount activity; only a waiting activity can be
 *     changed or deleted.
 *   manage_banner, manage_agreement: the marketing banner pictures and agreement clauses.
 * Days in the seed are relative to when the store is loaded: "@d0" is today, "@d-1" yesterday,
 * "@d3" three days on.
 */
package backend;

import static backend.Backend.blank;
import static backend.Backend.day;
import static backend.Backend.fail;
import static backend.Backend.ok;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ShopManageApi implements Api {

    private static final String CATEGORY = "manage_category";
    private static final String PRODUCT = "manage_product";
    private static final String SETTLEMENT = "manage_settlement";
    private static final String SETTLEMENT_ORDER = "manage_settlement_order";
    private static final String ACTIVITY = "manage_activity";
    private static final String[] TABLES = {SETTLEMENT, SETTLEMENT_ORDER, ACTIVITY};
    /** The activity types' names, by type (1..8). */
    private static final String[] TYPE_NAME = {"", "店内领券活动", "满减活动", "折扣商品活动", "下单返券活动",
            "新客立减活动", "满赠活动", "买赠活动", "配送减免活动"};
    /** Unlimited stock, as the screens send it. */
    private static final long UNLIMITED = 999999999L;

    private Store store;
    /** The activity table whose seed days were made real last; a reset of the store replaces it. */
    private List<Map<String, Object>> stamped;

    @Override
    public void register(final Backend b) {
        store = b.store();
        registerProducts(b);
        registerFinance(b);
        registerShopSettings(b);
        registerActivities(b);
        registerActivityTypes(b);
    }

    // ---------------------------------------------------------------- products and categories

    private void registerProducts(Backend b) {
        on(b, "product/getCategory", new Handler() {
            public Object handle(Request r) {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> category : categories(r.param("shopid"))) {
                    int onSale = 0;
                    for (Map<String, Object> product : products(text(category, "id"))) {
                        if (number(product.get("productstatus")) == 1) {
                            onSale++;
                        }
                    }
                    found.add(Backend.map("id", text(category, "id"), "categoryname", category.get("categoryname"),
                            "productcount", onSale));
                }
                return ok(found);
            }
        });
        on(b, "product/getCategoryProduct", new Handler() {
            public Object handle(Request r) {
                if (store.find(CATEGORY, "id", r.param("categoryid")) == null) {
                    return fail("分类不存在");
                }
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> product : products(r.param("categoryid"))) {
                    boolean free = number(product.get("productstatus")) == 1 && discountOf(text(product, "id"), null) == null;
                    found.add(Backend.map("id", text(product, "id"), "productname", product.get("productname"),
                            "lowPrice", lowPrice(product), "productsellnum", product.get("productsellnum"),
                            "productlogo", product.get("productlogo"), "productstatus", product.get("productstatus"),
                            "discountprostatus", free ? 1 : 0, "manySpec", specs(product).size() > 1));
                }
                return ok(found);
            }
        });
        on(b, "product/getProductInfo", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> product = store.find(PRODUCT, "id", r.param("productid"));
                if (product == null) {
                    return fail("商品不存在");
                }
                return ok(Backend.map("productname", product.get("productname"), "lowPrice", lowPrice(product),
                        "categoryid", product.get("categoryid"), "productlogo", product.get("productlogo"),
                        "saleday", product.get("saleday"), "saletime", product.get("saletime"),
                        "spec", product.get("spec")));
            }
        });
        on(b, "product/addProduct", new Handler() {
            public Object handle(Request r) {
                String shopId = r.param("shopid");
                String problem = checkProduct(r, shopId, null);
                if (problem != null) {
                    return fail(problem);
                }
                Map<String, Object> product = Backend.map("shopid", Long.parseLong(shopId));
                putProduct(product, r);
                product.put("productstatus", 1L);
                product.put("productsellnum", 0L);
                product.put("sort", maxSort(store.filter(PRODUCT, "shopid", shopId)) + 1);
                store.insert(PRODUCT, "id", product);
                return ok(null);
            }
        });
        on(b, "product/updateProduct", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> product = store.find(PRODUCT, "id", r.param("productid"));
                if (product == null) {
                    return fail("商品不存在");
                }
                String problem = checkProduct(r, text(product, "shopid"), text(product, "id"));
                if (problem != null) {
                    return fail(problem);
                }
                putProduct(product, r);
                return ok(null);
            }
        });
        // 上架 (from 已下架) and 开售 (from 售罄)
        on(b, "product/saleProduct", new Handler() {
            public Object handle(Request r) {
                return changeState(r.param("productid"), 1, "商品已在售");
            }
        });
        // 售罄
        on(b, "product/soldOverProduct", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> product = store.find(PRODUCT, "id", r.param("productid"));
                if (product != null && number(product.get("productstatus")) == 3) {
                    return fail("商品已下架");
                }
                return changeState(r.param("productid"), 2, "商品已售罄");
            }
        });
        // 下架
        on(b, "product/soldOutProduct", new Handler() {
            public Object handle(Request r) {
                return changeState(r.param("productid"), 3, "商品已下架");
            }
        });
        // 商品排序: the products named keep the places they had among themselves, in the new order
        on(b, "product/orderProduct", new Handler() {
            public Object handle(Request r) {
                List<Map<String, Object>> listed = new ArrayList<>();
                List<Long> places = new ArrayList<>();
                for (String id : ids(r.param("productid"))) {
                    Map<String, Object> product = store.find(PRODUCT, "id", id, "shopid", r.param("shopid"));
                    if (product == null) {
                        return fail("商品不存在");
                    }
                    listed.add(product);
                    places.add((long) number(product.get("sort")));
                }
                Collections.sort(places);
                for (int i = 0; i < listed.size(); i++) {
                    listed.get(i).put("sort", places.get(i));
                }
                return ok(null);
            }
        });
        on(b, "product/addCategory", new Handler() {
            public Object handle(Request r) {
                String shopId = r.param("shopid");
                String problem = checkCategory(shopId, r.param("categoryname"), null);
                if (problem != null) {
                    return fail(problem);
                }
                store.insert(CATEGORY, "id", Backend.map("shopid", Long.parseLong(shopId),
                        "categoryname", r.param("categoryname").trim(),
                        "sort", maxSort(store.filter(CATEGORY, "shopid", shopId)) + 1));
                return ok(null);
            }
        });
        on(b, "product/updateCategory", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> category = store.find(CATEGORY, "id", r.param("categoryid"));
                if (category == null) {
                    return fail("分类不存在");
                }
                String problem = checkCategory(text(category, "shopid"), r.param("categoryname"), text(category, "id"));
                if (problem != null) {
                    return fail(problem);
                }
                category.put("categoryname", r.param("categoryname").trim());
                return ok(null);
            }
        });
        on(b, "product/deleteCategory", new Handler() {
            public Object handle(Request r) {
                String id = r.param("categoryid");
                if (store.find(CATEGORY, "id", id) == null) {
                    return fail("分类不存在");
                }
                if (!products(id).isEmpty()) {
                    return fail("该分类下还有商品，不能删除");
                }
                store.delete(CATEGORY, "id", id);
                return ok(null);
            }
        });
        on(b, "product/orderCategroy", new Handler() {
            public Object handle(Request r) {
                List<String> order = ids(r.param("categoryid"));
                List<Map<String, Object>> listed = new ArrayList<>();
                for (String id : order) {
                    Map<String, Object> category = store.find(CATEGORY, "id", id, "shopid", r.param("shopid"));
                    if (category == null) {
                        return fail("分类不存在");
                    }
                    listed.add(category);
                }
                if (listed.size() != store.filter(CATEGORY, "shopid", r.param("shopid")).size()) {
                    return fail("分类已变更，请刷新后重试");
                }
                for (int i = 0; i < listed.size(); i++) {
                    listed.get(i).put("sort", (long) i + 1);
                }
                return ok(null);
            }
        });
        // 图片库: the pictures whose name holds the searched words
        on(b, "product/getImgLibrary", new Handler() {
            public Object handle(Request r) {
                String words = r.param("categoryname") == null ? "" : r.param("categoryname").trim();
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> image : store.table("manage_image")) {
                    if (text(image, "name").contains(words)) {
                        found.add(Backend.map("imgpath", image.get("imgpath")));
                    }
                }
                return Backend.map("success", "True", "msg", "", "totalCount", found.size(),
                        "data", Store.page(found, r));
            }
        });
    }

    private List<Map<String, Object>> categories(String shopId) {
        return sorted(store.filter(CATEGORY, "shopid", shopId));
    }

    /** The products of the category, in their order. */
    private List<Map<String, Object>> products(String categoryId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> product : store.table(PRODUCT)) {
            if (ids(text(product, "categoryid")).contains(categoryId)) {
                found.add(product);
            }
        }
        return sorted(found);
    }

    private String checkProduct(Request r, String shopId, String productId) {
        String name = r.param("productname");
        if (blank(name)) {
            return "请输入商品名称";
        }
        for (Map<String, Object> other : store.filter(PRODUCT, "shopid", shopId, "productname", name.trim())) {
            if (!text(other, "id").equals(productId)) {
                return "商品名称已存在";
            }
        }
        List<String> categoryIds = ids(r.param("categoryid"));
        if (categoryIds.isEmpty()) {
            return "请选择商品分类";
        }
        for (String id : categoryIds) {
            if (store.find(CATEGORY, "id", id, "shopid", shopId) == null) {
                return "分类不存在";
            }
        }
        if (blank(r.param("productlogo"))) {
            return "请选择商品图片";
        }
        List<Map<String, Object>> spec = json(r.param("spec"));
        if (spec == null || spec.isEmpty()) {
            return "请设置商品规格";
        }
        for (Map<String, Object> item : spec) {
            if (blank(text(item, "spename"))) {
                return "请输入规格名称";
            }
            if (!(amount(text(item, "price")) > 0)) {
                return "规格价格必须大于0";
            }
        }
        return null;
    }

    private void putProduct(Map<String, Object> product, Request r) {
        List<Map<String, Object>> spec = new ArrayList<>();
        for (Map<String, Object> item : json(r.param("spec"))) {
            spec.add(Backend.map("spename", text(item, "spename"), "price", text(item, "price"),
                    "lunchboxnum", text(item, "lunchboxnum"), "lunchboxfee", text(item, "lunchboxfee")));
        }
        product.put("productname", r.param("productname").trim());
        product.put("categoryid", r.param("categoryid"));
        product.put("productlogo", r.param("productlogo"));
        product.put("spec", spec);
        product.put("saleday", r.param("saleday"));
        product.put("saletime", r.param("saletime"));
    }

    private Object changeState(String productId, long state, String already) {
        Map<String, Object> product = store.find(PRODUCT, "id", productId);
        if (product == null) {
            return fail("商品不存在");
        }
        if (number(product.get("productstatus")) == state) {
            return fail(already);
        }
        product.put("productstatus", state);
        return ok(null);
    }

    private String checkCategory(String shopId, String name, String categoryId) {
        if (blank(name)) {
            return "请输入分类名称";
        }
        for (Map<String, Object> other : store.filter(CATEGORY, "shopid", shopId, "categoryname", name.trim())) {
            if (!text(other, "id").equals(categoryId)) {
                return "分类名称已存在";
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> specs(Map<String, Object> product) {
        Object spec = product.get("spec");
        return spec == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) spec;
    }

    private static double lowPrice(Map<String, Object> product) {
        double low = 0;
        for (Map<String, Object> item : specs(product)) {
            double price = amount(text(item, "price"));
            if (low == 0 || price < low) {
                low = price;
            }
        }
        return low;
    }

    // ---------------------------------------------------------------- finance

    private void registerFinance(Backend b) {
        on(b, "ShopSettlement/getCurrentDayIncome", new Handler() {
            public Object handle(Request r) {
                String shopId = r.param("shopid");
                double all = 0;
                for (Map<String, Object> order : store.filter(SETTLEMENT_ORDER, "shopid", shopId)) {
                    all += number(order.get("settlementAount"));
                }
                Map<String, Object> today = dayTotals(shopId, today());
                return ok(Backend.map("OrderTatolAmount", round(all),
                        "CurrentDayOrderTatolAmount", today.get("totalsettlementamount"),
                        "CurrentDayOrderCount", today.get("orderCount")));
            }
        });
        // the days before today, newest first
        on(b, "ShopSettlement/getHistorySettlementInfo", new Handler() {
            public Object handle(Request r) {
                String shopId = r.param("shopid");
                List<Map<String, Object>> days = new ArrayList<>();
                for (Map<String, Object> day : store.filter(SETTLEMENT, "shopid", shopId)) {
                    if (text(day, "settlementdate").compareTo(today()) < 0) {
                        days.add(day);
                    }
                }
                Collections.sort(days, new Comparator<Map<String, Object>>() {
                    public int compare(Map<String, Object> a, Map<String, Object> c) {
                        return text(c, "settlementdate").compareTo(text(a, "settlementdate"));
                    }
                });
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> day : Store.page(days, r)) {
                    Map<String, Object> totals = dayTotals(shopId, text(day, "settlementdate"));
                    found.add(Backend.map("settlementdate", totals.get("settlementdate"),
                            "settlementstatus", totals.get("settlementstatus"),
                            "totalsettlementamount", totals.get("totalsettlementamount")));
                }
                return Backend.map("success", "True", "msg", "", "data", found, "totalCount", days.size());
            }
        });
        on(b, "ShopSettlement/getSettlementDetail", new Handler() {
            public Object handle(Request r) {
                if (!isDay(r.param("date"))) {
                    return fail("日期格式错误");
                }
                return Backend.map("success", "True", "msg", "", "data", dayTotals(r.param("shopid"), r.param("date")),
                        "totalCount", 1, "currentTime", System.currentTimeMillis());
            }
        });
        on(b, "ShopSettlement/getOrderDetailBySettlementDate", new Handler() {
            public Object handle(Request r) {
                if (!isDay(r.param("date"))) {
                    return fail("日期格式错误");
                }
                List<Map<String, Object>> orders = store.filter(SETTLEMENT_ORDER, "shopid", r.param("shopid"),
                        "settlementdate", r.param("date"));
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> order : Store.page(orders, r)) {
                    found.add(Backend.map("id", text(order, "id"), "settlementdate", order.get("settlementdate"),
                            "orderserialnumber", order.get("orderserialnumber"), "orderType", order.get("orderType"),
                            "settlementAount", order.get("settlementAount")));
                }
                return Backend.map("success", "True", "msg", "", "data", found, "totalCount", orders.size());
            }
        });
    }

    /** The day's settlement as SettlementDetailBean reads it: its state and the sums of its orders. */
    private Map<String, Object> dayTotals(String shopId, String date) {
        Map<String, Object> day = store.find(SETTLEMENT, "shopid", shopId, "settlementdate", date);
        double original = 0;
        double discount = 0;
        double delivery = 0;
        double payFee = 0;
        double amount = 0;
        List<Map<String, Object>> orders = store.filter(SETTLEMENT_ORDER, "shopid", shopId, "settlementdate", date);
        for (Map<String, Object> order : orders) {
            original += number(order.get("originalprice"));
            discount += number(order.get("discount"));
            delivery += number(order.get("deliveryfee"));
            payFee += number(order.get("payfee"));
            amount += number(order.get("settlementAount"));
        }
        return Backend.map("orderCount", orders.size(), "settlementdate", date,
                "settlementstatus", day == null ? 0 : day.get("settlementstatus"),
                "totaldeliveryfee", round(delivery), "totalpayfee", round(payFee),
                "totalsettlementamount", round(amount), "totaldiscount", round(discount),
                "totaloriginalprice", round(original));
    }

    // ---------------------------------------------------------------- discount tiers, self pickup

    private void registerShopSettings(Backend b) {
        on(b, "ShopBase/getDiscountIndexInfo", new Handler() {
            public Object handle(Request r) {
                List<Map<String, Object>> tiers = new ArrayList<>();
                for (Map<String, Object> tier : store.filter("manage_buydis", "shopid", r.param("shopid"))) {
                    tiers.add(Backend.map("startamount", tier.get("startamount"), "discount", tier.get("discount")));
                }
                return ok(Backend.map("shop_joinbuydisList", tiers));
            }
        });
        // 折扣管理: the tiers keep their amounts; a discount may only be deepened, and each tier's
        // discount must be at least the next (larger) tier's
        on(b, "ShopBase/updateShopJoinBuyDis", new Handler() {
            public Object handle(Request r) {
                String shopId = r.param("shopid");
                List<Map<String, Object>> tiers = store.filter("manage_buydis", "shopid", shopId);
                List<Map<String, Object>> sent = json(r.param("data"));
                if (sent == null || sent.size() != tiers.size()) {
                    return fail("折扣档位不符");
                }
                List<Map<String, Object>> matched = new ArrayList<>();
                for (Map<String, Object> item : sent) {
                    Map<String, Object> tier = store.find("manage_buydis", "shopid", shopId,
                            "startamount", text(item, "startamount"));
                    double discount = amount(text(item, "discount"));
                    if (tier == null) {
                        return fail("折扣档位不符");
                    }
                    if (!(discount > 0 && discount < 10)) {
                        return fail("折扣需在0到10之间");
                    }
                    if (discount > number(tier.get("discount"))) {
                        return fail("折扣力度需大于当前折扣");
                    }
                    matched.add(tier);
                }
                for (int i = 0; i + 1 < sent.size(); i++) {
                    if (amount(text(sent.get(i), "discount")) < amount(text(sent.get(i + 1), "discount"))) {
                        return fail("折扣力度需小于下一个折扣");
                    }
                }
                for (int i = 0; i < sent.size(); i++) {
                    matched.get(i).put("discount", text(sent.get(i), "discount"));
                }
                return ok(null);
            }
        });
        on(b, "ShopBase/getShopSelftakingInfo", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = store.find("takeout_shopbase", "ShopID", r.param("shopid"));
                if (base == null) {
                    return fail("店铺不存在");
                }
                Map<String, Object> setting = store.find("manage_selftaking", "ShopID", r.param("shopid"));
                return ok(Backend.map("selftakingstatus", "1".equals(text(base, "selftaking")) ? "1" : "0",
                        "preparemealstime", setting == null ? "-1" : text(setting, "preparemealstime")));
            }
        });
        on(b, "ShopBase/updateSelfTakingsSet", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> base = store.find("takeout_shopbase", "ShopID", r.param("shopid"));
                if (base == null) {
                    return fail("店铺不存在");
                }
                String status = r.param("selfTakingStatus");
                int minutes = r.intParam("prepareMealsTime", 0);
                if (!"0".equals(status) && !"1".equals(status)) {
                    return fail("参数错误");
                }
                if (minutes < 5 || minutes > 30) {
                    return fail("备餐时间需在5到30分钟之间");
                }
                base.put("selftaking", Long.parseLong(status));
                Map<String, Object> setting = store.find("manage_selftaking", "ShopID", r.param("shopid"));
                if (setting == null) {
                    setting = store.insert("manage_selftaking", null,
                            Backend.map("ShopID", Long.parseLong(r.param("shopid"))));
                }
                setting.put("preparemealstime", (long) minutes);
                return ok(null);
            }
        });
    }

    // ---------------------------------------------------------------- activities: common

    private void registerActivities(Backend b) {
        on(b, "Activity/getBannerInfo", new Handler() {
            public Object handle(Request r) {
                return ok(store.table("manage_banner"));
            }
        });
        on(b, "Activity/getMarketingAgreement", new Handler() {
            public Object handle(Request r) {
                List<String> clauses = new ArrayList<>();
                for (Map<String, Object> clause : store.table("manage_agreement")) {
                    clauses.add(text(clause, "clause"));
                }
                return ok(clauses);
            }
        });
        String[][] checks = {{"1", "createShopCouponStatus"}, {"2", "createfullReductionStatus"},
                {"4", "createReturnTicketOfBuyStatus"}, {"5", "createReduceOfNewUserStatus"},
                {"6", "createFullGiftStatus"}, {"8", "createReducedDeliveryFeeStatus"}};
        for (final String[] check : checks) {
            // 1: one more of the type may be created, 0: the limit is reached
            on(b, "Activity/" + check[1], new Handler() {
                public Object handle(Request r) {
                    return Backend.map("success", true, "msg", "",
                            "data", unfinished(r.param("shopid"), check[0]).isEmpty() ? 1 : 0);
                }
            });
        }
        on(b, "Activity/getActivityInfo", new Handler() {
            public Object handle(Request r) {
                int wanted = r.intParam("activityStatus", 0);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> activity : store.filter(ACTIVITY, "shopid", r.param("shopid"))) {
                    if (status(activity) == wanted) {
                        rows.add(activity);
                    }
                }
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> activity : Store.page(rows, r)) {
                    found.add(created(activity));
                }
                return Backend.map("success", true, "msg", "", "data", found);
            }
        });
        on(b, "Activity/delActivity", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> activity = store.find(ACTIVITY, "id", r.param("activityId"));
                if (activity == null) {
                    return fail("活动不存在");
                }
                if (status(activity) != 1) {
                    return fail("活动已开始，不能删除");
                }
                store.delete(ACTIVITY, "id", r.param("activityId"));
                return ok(null);
            }
        });
    }

    /** One activity as CreatedFragmentBean.DataBean reads it. */
    private Map<String, Object> created(Map<String, Object> activity) {
        List<Map<String, Object>> rules = new ArrayList<>();
        for (String rule : rules(activity)) {
            rules.add(Backend.map("activityname", rule));
        }
        String type = text(activity, "activityType");
        String applyType = "全部顾客";
        if (type.equals("5") || (type.equals("3") && text(activity, "applytype").equals("1"))) {
            applyType = "新顾客";
        } else if (type.equals("3") && text(activity, "applytype").equals("2")) {
            applyType = "老顾客";
        }
        return Backend.map("id", text(activity, "id"), "activityType", type, "activityStatus", status(activity),
                "yesterDayOrderNum", activity.get("yesterDayOrderNum"),
                "cumulativeOrderNum", activity.get("cumulativeOrderNum"),
                "applyType", applyType, "costBearing", "商家承担",
                "startTime", text(activity, "startTime") + " 00:00:00.0",
                "endTime", text(activity, "endTime") + " 23:59:59.0",
                "activityChildList", rules);
    }

    /** The activity's rules in words, one per tier. */
    private List<String> rules(Map<String, Object> a) {
        List<String> rules = new ArrayList<>();
        switch (text(a, "activityType")) {
            case "1":
                for (Map<String, Object> coupon : json(a.get("shopCoupon"))) {
                    rules.add("满" + text(coupon, "startprice") + "元可用" + text(coupon, "discountprice") + "元券");
                }
                break;
            case "2":
                for (Map<String, Object> tier : json(a.get("fullAndReduce"))) {
                    rules.add("满" + text(tier, "fullcase") + "减" + text(tier, "reducecase"));
                }
                break;
            case "3":
                rules.add(productName(a) + (text(a, "priceType").equals("1")
                        ? " " + text(a, "discount") + "折" : " 优惠价" + text(a, "discountamount") + "元"));
                break;
            case "4":
                rules.add("下单满" + text(a, "startprice") + "元返" + text(a, "discountprice") + "元券");
                break;
            case "5":
                rules.add("新客立减" + text(a, "reducecase") + "元");
                break;
            case "6":
                rules.add("满" + text(a, "startprice") + "元赠" + text(a, "giftname"));
                break;
            case "7":
                rules.add("买" + text(a, "fullcount") + "份" + productName(a) + "赠" + text(a, "giftcount") + "份"
                        + text(a, "giftname"));
                break;
            case "8":
                rules.add("配送费立减" + text(a, "discountprice") + "元");
                break;
        }
        return rules;
    }

    private String productName(Map<String, Object> activity) {
        Map<String, Object> product = store.find(PRODUCT, "id", text(activity, "productid"));
        return product == null ? "" : text(product, "productname");
    }

    /** 1 待生效, 2 进行中, 3 已结束, by today's date. */
    private int status(Map<String, Object> activity) {
        String today = today();
        if (today.compareTo(text(activity, "startTime")) < 0) {
            return 1;
        }
        return today.compareTo(text(activity, "endTime")) <= 0 ? 2 : 3;
    }

    /** The shop's activities of the type that are waiting or running. */
    private List<Map<String, Object>> unfinished(String shopId, String type) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> activity : store.filter(ACTIVITY, "shopid", shopId, "activityType", type)) {
            if (status(activity) != 3) {
                found.add(activity);
            }
        }
        return found;
    }

    /** The waiting or running discount activity of the product, other than the one given, or null. */
    private Map<String, Object> discountOf(String productId, Object except) {
        for (Map<String, Object> activity : store.filter(ACTIVITY, "activityType", "3", "productid", productId)) {
            if (status(activity) != 3 && !text(activity, "id").equals(String.valueOf(except))) {
                return activity;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- activities: the eight types

    /** What one type's screens send and read: its fields, checked and stored, and its get answer. */
    private abstract class Type {
        final String type;

        Type(String type) {
            this.type = type;
        }

        /** The message of the first rule the request breaks, or null; the row is the edited activity or null. */
        abstract String check(Request r, Map<String, Object> row);

        /** Puts the request's fields into the row. */
        abstract void put(Request r, Map<String, Object> row);

        /** The answer's data for the activity. */
        abstract Object data(Map<String, Object> row);
    }

    private void registerActivityTypes(Backend b) {
        activity(b, "addActivityShopCoupon", "updateShopCoupon", "getShopCouponByActivityId", new Type("1") {
            String check(Request r, Map<String, Object> row) {
                List<Map<String, Object>> coupons = json(r.param("shopCoupon"));
                if (coupons == null || coupons.isEmpty()) {
                    return "请添加优惠券";
                }
                if (coupons.size() > 3) {
                    return "最多添加3张优惠券";
                }
                for (Map<String, Object> coupon : coupons) {
                    double start = amount(text(coupon, "startprice"));
                    double discount = amount(text(coupon, "discountprice"));
                    if (!(discount > 0)) {
                        return "优惠券金额不能为0";
                    }
                    if (!(discount < start)) {
                        return "优惠券金额需小于使用门槛";
                    }
                }
                return null;
            }

            void put(Request r, Map<String, Object> row) {
                List<Map<String, Object>> coupons = new ArrayList<>();
                for (Map<String, Object> coupon : json(r.param("shopCoupon"))) {
                    coupons.add(Backend.map("startprice", text(coupon, "startprice"),
                            "discountprice", text(coupon, "discountprice"), "inventory", text(coupon, "inventory"),
                            "termofvalidity", text(coupon, "termofvalidity"), "applytype", text(coupon, "applytype")));
                }
                row.put("shopCoupon", coupons);
            }

            Object data(Map<String, Object> row) {
                return Backend.map("id", text(row, "id"), "startTime", row.get("startTime"),
                        "endTime", row.get("endTime"), "shopCoupon", row.get("shopCoupon"));
            }
        });
        activity(b, "addActivityFullAndReduce", "updateFullerDuction", "getFullreDuctionByActivityId", new Type("2") {
            String check(Request r, Map<String, Object> row) {
                List<Map<String, Object>> tiers = json(r.param("fullAndReduce"));
                if (tiers == null || tiers.isEmpty()) {
                    return "请添加满减规则";
                }
                for (Map<String, Object> tier : tiers) {
                    double reduce = amount(text(tier, "reducecase"));
                    if (!(reduce > 0)) {
                        return "请输入金额";
                    }
                    if (reduce > amount(text(tier, "fullcase"))) {
                        return "优惠金额不可高于消费金额";
                    }
                }
                return null;
            }

            void put(Request r, Map<String, Object> row) {
                List<Map<String, Object>> tiers = new ArrayList<>();
                for (Map<String, Object> tier : json(r.param("fullAndReduce"))) {
                    tiers.add(Backend.map("fullcase", text(tier, "fullcase"), "reducecase", text(tier, "reducecase")));
                }
                row.put("fullAndReduce", tiers);
            }

            Object data(Map<String, Object> row) {
                return Backend.map("id", text(row, "id"), "startTime", row.get("startTime"),
                        "endTime", row.get("endTime"), "fullAndReduce", row.get("fullAndReduce"));
            }
        });
        activity(b, "addActivityDiscount", "updateDiscountActivity", "getDiscountActivityByShopIdAndActId", new Type("3") {
            String check(Request r, Map<String, Object> row) {
                Map<String, Object> product = store.find(PRODUCT, "id", r.param("productId"));
                if (product == null) {
                    return "请选择商品";
                }
                if (discountOf(r.param("productId"), row == null ? null : row.get("id")) != null) {
                    return "该商品已参加其他折扣活动";
                }
                double price = amount(r.param("discountamount"));
                if (!(price > 0)) {
                    return "活动折扣必须大于0";
                }
                if (price >= lowPrice(product)) {
                    return "优惠后价格必须低于原价";
                }
                if (!(amount(r.param("buylimit")) > 0)) {
                    return "限购份数必须大于0";
                }
                return amount(r.param("inventory")) > 0 ? null : "自定义数量必须大于0";
            }

            void put(Request r, Map<String, Object> row) {
                row.put("productid", r.param("productId"));
                row.put("priceType", r.param("priceType"));
                row.put("discount", r.param("discount"));
                row.put("discountamount", r.param("discountamount"));
                row.put("applytype", (long) r.intParam("applytype", 3));
                row.put("buylimit", (long) r.intParam("buylimit", 1));
                row.put("inventory", (long) r.intParam("inventory", 0));
            }

            Object data(Map<String, Object> row) {
                List<Map<String, Object>> items = new ArrayList<>();
                items.add(Backend.map("productid", row.get("productid"), "priceType", row.get("priceType"),
                        "discount", row.get("discount"), "discountamount", row.get("discountamount"),
                        "applytype", row.get("applytype"), "buylimit", row.get("buylimit"),
                        "inventory", row.get("inventory")));
                return Backend.map("startTime", row.get("startTime"), "endTime", row.get("endTime"),
                        "discountActivity", items);
            }
        });
        activity(b, "addReturnTicketOfBuy", "updateReturnTicketOfBuy", "getReturnTicketOfBuy", new Type("4") {
            String check(Request r, Map<String, Object> row) {
                double discount = amount(r.param("discountprice"));
                if (!(discount > 0)) {
                    return "返券优惠面额不可为0";
                }
                if (!(discount < amount(r.param("startprice")))) {
                    return "返券面额需小于返券条件";
                }
                if (!(amount(r.param("inventory")) > 0)) {
                    return "库存数量必须大于0";
                }
                return amount(r.param("termofvalidity")) > 0 ? null : "请选择券有效期";
            }

            void put(Request r, Map<String, Object> row) {
                row.put("startprice", r.param("startprice"));
                row.put("discountprice", r.param("discountprice"));
                row.put("inventory", (long) r.intParam("inventory", 0));
                row.put("termofvalidity", r.param("termofvalidity"));
            }

            Object data(Map<String, Object> row) {
                return Backend.map("startTime", row.get("startTime"), "endTime", row.get("endTime"),
                        "startprice", row.get("startprice"), "discountprice", row.get("discountprice"),
                        "termofvalidity", row.get("termofvalidity"), "inventory", row.get("inventory"));
            }
        });
        activity(b, "addReduceOfNewUser", "updateReduceOfNewUser", "getReduceOfNewUser", new Type("5") {
            String check(Request r, Map<String, Object> row) {
                return amount(r.param("reducecase")) > 0 ? null : "立减金额必须大于0";
            }

            void put(Request r, Map<String, Object> row) {
                row.put("reducecase", r.param("reducecase"));
            }

            Object data(Map<String, Object> row) {
                return Backend.map("startTime", row.get("startTime"), "endTime", row.get("endTime"),
                        "reducecase", row.get("reducecase"));
            }
        });
        activity(b, "addFullGift", "updateFullGift", "getFullGift", new Type("6") {
            String check(Request r, Map<String, Object> row) {
                if (!(amount(r.param("startprice")) > 0)) {
                    return "请输入赠送条件";
                }
                if (blank(r.param("giftname"))) {
                    return "请输入赠品名称";
                }
                return amount(r.param("inventory")) > 0 ? null : "自定义数量必须大于0";
            }

            void put(Request r, Map<String, Object> row) {
                row.put("startprice", r.param("startprice"));
                row.put("giftname", r.param("giftname"));
                row.put("inventory", (long) r.intParam("inventory", 0));
            }

            Object data(Map<String, Object> row) {
                return Backend.map("startTime", row.get("startTime"), "endTime", row.get("endTime"),
                        "startprice", row.get("startprice"), "giftname", row.get("giftname"),
                        "inventory", row.get("inventory"));
            }
        });
        activity(b, "addBuyGift", "updateBuyGift", "getBuyGiftActivity", new Type("7") {
            String check(Request r, Map<String, Object> row) {
                if (store.find(PRODUCT, "id", r.param("productid")) == null) {
                    return "请选择商品";
                }
                if (blank(r.param("giftname"))) {
                    return "请输入赠品名称";
                }
                if (!(amount(r.param("fullcount")) > 0 && amount(r.param("giftcount")) > 0)) {
                    return "买赠数量必须大于0";
                }
                return amount(r.param("inventory")) > 0 ? null : "自定义数量必须大于0";
            }

            void put(Request r, Map<String, Object> row) {
                row.put("productid", r.param("productid"));
                row.put("fullcount", (long) r.intParam("fullcount", 0));
                row.put("giftcount", (long) r.intParam("giftcount", 0));
                row.put("giftname", r.param("giftname"));
                row.put("inventory", (long) r.intParam("inventory", 0));
            }

            Object data(Map<String, Object> row) {
                List<Map<String, Object>> items = new ArrayList<>();
                items.add(Backend.map("productid", row.get("productid"), "giftname", row.get("giftname"),
                        "fullcount", row.get("fullcount"), "giftcount", row.get("giftcount"),
                        "inventory", row.get("inventory")));
                return Backend.map("startTime", row.get("startTime"), "endTime", row.get("endTime"),
                        "buyGiftActivity", items);
            }
        });
        activity(b, "addReducedDeliveryFee", "updateReducedDeliveryFee", "getReducedDeliveryFee", new Type("8") {
            String check(Request r, Map<String, Object> row) {
                return amount(r.param("discountprice")) > 0 ? null : "减免金额必须大于0";
            }

            void put(Request r, Map<String, Object> row) {
                row.put("discountprice", r.param("discountprice"));
            }

            Object data(Map<String, Object> row) {
                return Backend.map("startTime", row.get("startTime"), "endTime", row.get("endTime"),
                        "discountprice", row.get("discountprice"));
            }
        });
    }

    /** The add (shopId), update (id) and get (shopid, activityid or activityId) endpoints of one type. */
    private void activity(Backend b, String add, String update, String get, final Type type) {
        on(b, "Activity/" + add, new Handler() {
            public Object handle(Request r) {
                String shopId = r.param("shopId");
                String problem = checkDates(r);
                if (problem == null && !type.type.equals("3") && !type.type.equals("7")
                        && !unfinished(shopId, type.type).isEmpty()) {
                    problem = TYPE_NAME[Integer.parseInt(type.type)] + "数量已达上限";
                }
                if (problem == null) {
                    problem = type.check(r, null);
                }
                if (problem != null) {
                    return fail(problem);
                }
                Map<String, Object> row = Backend.map("shopid", Long.parseLong(shopId), "activityType", type.type,
                        "startTime", r.param("startTime"), "endTime", r.param("endTime"),
                        "yesterDayOrderNum", 0L, "cumulativeOrderNum", 0L);
                type.put(r, row);
                store.insert(ACTIVITY, "id", row);
                return ok(null);
            }
        });
        on(b, "Activity/" + update, new Handler() {
            public Object handle(Request r) {
                Map<String, Object> row = store.find(ACTIVITY, "id", r.param("id"), "activityType", type.type);
                if (row == null) {
                    return fail("活动不存在");
                }
                if (status(row) != 1) {
                    return fail("活动已开始，不能修改");
                }
                String problem = checkDates(r);
                if (problem == null) {
                    problem = type.check(r, row);
                }
                if (problem != null) {
                    return fail(problem);
                }
                row.put("startTime", r.param("startTime"));
                row.put("endTime", r.param("endTime"));
                type.put(r, row);
                return ok(null);
            }
        });
        on(b, "Activity/" + get, new Handler() {
            public Object handle(Request r) {
                String id = r.param("activityid") != null ? r.param("activityid") : r.param("activityId");
                Map<String, Object> row = store.find(ACTIVITY, "id", id, "shopid", r.param("shopid"),
                        "activityType", type.type);
                if (row == null) {
                    return fail("活动不存在");
                }
                return ok(type.data(row));
            }
        });
    }

    private String checkDates(Request r) {
        String start = r.param("startTime");
        String end = r.param("endTime");
        if (!isDay(start) || !isDay(end)) {
            return "请选择活动时间";
        }
        if (start.compareTo(today()) < 0) {
            return "开始时间不可早于今天";
        }
        return end.compareTo(start) < 0 ? "结束时间不可小于开始时间" : null;
    }

    // ---------------------------------------------------------------- helpers

    /** Registers the handler; the seed's days are made real first (once after each reset). */
    private void on(Backend b, String path, final Handler handler) {
        b.on(path, new Handler() {
            public Object handle(Request r) throws Exception {
                stamp();
                return handler.handle(r);
            }
        });
    }

    private void stamp() {
        List<Map<String, Object>> rows = store.table(ACTIVITY);
        if (rows == stamped) {
            return;
        }
        for (String table : TABLES) {
            for (Map<String, Object> row : store.table(table)) {
                for (Map.Entry<String, Object> entry : row.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof String && ((String) value).startsWith("@d")) {
                        entry.setValue(day(Integer.parseInt(((String) value).substring(2))));
                    }
                }
            }
        }
        stamped = rows;
    }

    private static String today() {
        return day(0);
    }

    private static boolean isDay(String text) {
        if (text == null || !text.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            format.parse(text);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** The rows by their sort field. */
    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows) {
        List<Map<String, Object>> copy = new ArrayList<>(rows);
        Collections.sort(copy, new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> c) {
                return Double.compare(number(a.get("sort")), number(c.get("sort")));
            }
        });
        return copy;
    }

    private static long maxSort(List<Map<String, Object>> rows) {
        long max = 0;
        for (Map<String, Object> row : rows) {
            max = Math.max(max, (long) number(row.get("sort")));
        }
        return max;
    }

    /** "3,1,2" as a list; empty for null or "". */
    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        if (joined != null) {
            for (String id : Arrays.asList(joined.split(","))) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    /** A JSON list of objects (sent as text, or stored), or null when it is not one. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> json(Object value) {
        if (value instanceof List) {
            return (List<Map<String, Object>>) value;
        }
        if (!(value instanceof String) || ((String) value).trim().isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson((String) value, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(Map<String, Object> row, String field) {
        Object value = row.get(field);
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }

    private static double number(Object value) {
        return value == null ? 0 : Double.parseDouble(String.valueOf(value));
    }

    /** The text as an amount, or NaN when it is not a number. */
    private static double amount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}

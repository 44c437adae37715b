/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): the
 * poster feedback centre, the shared monthly posters, the group-buy products and the message lists.
 *   Groupon/getFeedbackList, readFeedback, getFeedbackInfo: the shop's posters with their feedback
 *     by stage (type 1 稿件, 2 成品, 3 投递 by month); a stage "has feedback" when a row of it exists.
 *   Groupon/getHaiBaoProductList, publishHaibao, breakHaibaoPublish: other shops' products offered
 *     for this shop's monthly poster (PubStatus 1 to review, 2 rejected, 3 published).
 *   Groupon/getGrouponProductList, publishProduct, breakPublishProduct, publishAllProduct: the
 *     shop's group-buy products (ProductStates 3 to publish, 5 rejected, 61 on sale, 62 waiting for
 *     its sale start, 63 off line). Publishing and rejecting ask for the pay password (psd).
 *   Groupon/getGrouponProductAndHaiBaoCount: the badges of the marketing home, counted from the above.
 *   shop/GetShopDailyData, MessCenter/GetMessInfo, FunStreetHelper/GetFunStreetHelpList and
 *     GetFunStreetHelpDetail: daily data, platform reminders, operations-assistant articles.
 *
 * Seed: data/messages.json, keyed by ShopID (share_monthly by ReviewShopID: its ShopID is the
 * offering shop); the uid sent is the shop table's ID, and psd is compared with shop.payPass.
 *   poster_feedback (IsRead: read by readFeedback), poster_feedback_stage (by HBTemplateID and
 *   type), poster_delivery (months with their Items), share_monthly, groupbooking_product,
 *   message_daily_data, message_reminder, assistant_message with its assistant_article rows (MsgID).
 */
package backend;

import static backend.Backend.blank;
import static backend.Backend.fail;
import static backend.Backend.now;
import static backend.Backend.ok;
import static backend.Backend.shopId;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessagesApi implements Api {

    private static final String NO_USER = "用户不存在";
    private static final String WRONG_PAY_PASS = "支付密码错误";

    @Override
    public void register(final Backend b) {
        final Store s = b.store();
        registerFeedback(b, s);
        registerShareMonthly(b, s);
        registerGroupBooking(b, s);
        registerMessages(b, s);
    }

    /********************* 海报反馈 *********************/

    private void registerFeedback(Backend b, final Store s) {
        b.on("Groupon/getFeedbackList", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> rows = s.filter("poster_feedback", "ShopID", shopId);
                List<Object> data = new ArrayList<>();
                for (Map<String, Object> row : Store.page(rows, r)) {
                    Map<String, Object> item = copy(row, "ShopID", "IsRead");
                    Object id = row.get("HBTemplateID");
                    item.put("GJIsHaveFK", s.find("poster_feedback_stage", "HBTemplateID", id, "type", 1) != null);
                    item.put("CPIsHaveFK", s.find("poster_feedback_stage", "HBTemplateID", id, "type", 2) != null);
                    item.put("TDIsHaveFK", !s.filter("poster_delivery", "HBTemplateID", id).isEmpty());
                    data.add(item);
                }
                return list(data, rows.size());
            }
        });
        b.on("Groupon/readFeedback", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                s.update("poster_feedback", Backend.map("IsRead", true), "ShopID", shopId);
                return ok(null);
            }
        });
        b.on("Groupon/getFeedbackInfo", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                String id = r.param("HBTemplateID");
                if (s.find("poster_feedback", "ShopID", shopId, "HBTemplateID", id) == null) {
                    return fail("海报不存在");
                }
                int type = r.intParam("type", 0);
                Map<String, Object> data = new LinkedHashMap<>();
                if (type == 1 || type == 2) {
                    Map<String, Object> stage = s.find("poster_feedback_stage", "HBTemplateID", id, "type", type);
                    data.put(type == 1 ? "GJFeedback" : "CPFeedback", stage == null ? null : copy(stage, "HBTemplateID", "type"));
                } else if (type == 3) {
                    List<Object> months = new ArrayList<>();
                    for (Map<String, Object> month : s.filter("poster_delivery", "HBTemplateID", id)) {
                        months.add(copy(month, "HBTemplateID"));
                    }
                    data.put("TDFeedback", months);
                } else {
                    return fail("反馈类型错误");
                }
                return ok(data);
            }
        });
    }

    /********************* 分享包月 *********************/

    private void registerShareMonthly(Backend b, final Store s) {
        b.on("Groupon/getHaiBaoProductList", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> rows = s.filter("share_monthly", "ReviewShopID", shopId);
                List<Object> data = new ArrayList<>();
                for (Map<String, Object> row : Store.page(rows, r)) {
                    data.add(copy(row, "ReviewShopID"));
                }
                return list(data, rows.size());
            }
        });
        b.on("Groupon/publishHaibao", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> poster = poster(s, r);
                String error = poster == null ? "海报不存在或已处理" : checkPayPass(s, r);
                if (error != null) {
                    return fail(error);
                }
                s.update("share_monthly", Backend.map("PubStatus", 3L), "HaiBaoID", poster.get("HaiBaoID"));
                return ok(null);
            }
        });
        b.on("Groupon/breakHaibaoPublish", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> poster = poster(s, r);
                String reason = r.param("breakReason");
                String error = poster == null ? "海报不存在或已处理" : blank(reason) ? "请输入驳回原因" : checkPayPass(s, r);
                if (error != null) {
                    return fail(error);
                }
                s.update("share_monthly", Backend.map("PubStatus", 2L, "RejectionReason", reason),
                        "HaiBaoID", poster.get("HaiBaoID"));
                return ok(null);
            }
        });
    }

    /** The shop's poster that HaiBaoID names while it waits for review, or null. */
    private static Map<String, Object> poster(Store s, Request r) {
        Object shopId = shopId(s, r.param("uid"));
        return shopId == null ? null
                : s.find("share_monthly", "ReviewShopID", shopId, "HaiBaoID", r.param("HaiBaoID"), "PubStatus", 1);
    }

    /********************* 拼团管理 *********************/

    private void registerGroupBooking(Backend b, final Store s) {
        b.on("Groupon/getGrouponProductList", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> rows = s.filter("groupbooking_product", "ShopID", shopId);
                long published = 0;
                long toPublish = 0;
                for (Map<String, Object> row : rows) {
                    String state = String.valueOf(row.get("ProductStates"));
                    if (state.startsWith("6")) {
                        published++;
                    } else if ("3".equals(state)) {
                        toPublish++;
                    }
                }
                List<Object> products = new ArrayList<>();
                for (Map<String, Object> row : Store.page(rows, r)) {
                    products.add(copy(row, "ShopID"));
                }
                Map<String, Object> data = Backend.map("publishCount", published, "toBePublishCount", toPublish,
                        "productList", products);
                return Backend.map("success", "True", "msg", "", "data", data, "totalCount", rows.size());
            }
        });
        b.on("Groupon/publishProduct", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> product = product(s, r);
                String error = product == null ? "商品不存在或已处理" : checkPayPass(s, r);
                if (error != null) {
                    return fail(error);
                }
                product.put("ProductStates", publishedState(product));
                return ok(Backend.map("ID", product.get("ID"), "ProductStates", product.get("ProductStates")));
            }
        });
        b.on("Groupon/breakPublishProduct", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> product = product(s, r);
                String reason = r.param("breakReason");
                String error = product == null ? "商品不存在或已处理" : blank(reason) ? "请输入驳回原因" : checkPayPass(s, r);
                if (error != null) {
                    return fail(error);
                }
                product.put("ProductStates", "5");
                product.put("RejectionReason", reason);
                return ok(null);
            }
        });
        b.on("Groupon/publishAllProduct", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> products = s.filter("groupbooking_product", "ShopID", shopId, "ProductStates", "3");
                String error = products.isEmpty() ? "没有待发布的商品" : checkPayPass(s, r);
                if (error != null) {
                    return fail(error);
                }
                for (Map<String, Object> product : products) {
                    product.put("ProductStates", publishedState(product));
                }
                return ok(null);
            }
        });
        b.on("Groupon/getGrouponProductAndHaiBaoCount", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                return ok(Backend.map(
                        "GrouponProductCount", s.filter("groupbooking_product", "ShopID", shopId, "ProductStates", "3").size(),
                        "PosterProductCount", s.filter("share_monthly", "ReviewShopID", shopId, "PubStatus", 1).size(),
                        "FankuiCount", s.filter("poster_feedback", "ShopID", shopId, "IsRead", false).size()));
            }
        });
    }

    /** The shop's product that pid names while it waits to be published, or null. */
    private static Map<String, Object> product(Store s, Request r) {
        Object shopId = shopId(s, r.param("uid"));
        return shopId == null ? null
                : s.find("groupbooking_product", "ShopID", shopId, "ID", r.param("pid"), "ProductStates", "3");
    }

    /** A published product is on sale (61) from its sale start, and waits for it (62) before. */
    private static String publishedState(Map<String, Object> product) {
        String begin = String.valueOf(product.get("SaleBeginDate"));
        return begin.compareTo(now()) <= 0 ? "61" : "62";
    }

    /********************* 消息 *********************/

    private void registerMessages(Backend b, final Store s) {
        b.on("shop/GetShopDailyData", new Handler() {
            public Object handle(Request r) {
                return ownRows(s, r, "message_daily_data");
            }
        });
        b.on("MessCenter/GetMessInfo", new Handler() {
            public Object handle(Request r) {
                return ownRows(s, r, "message_reminder");
            }
        });
        b.on("FunStreetHelper/GetFunStreetHelpList", new Handler() {
            public Object handle(Request r) {
                Object shopId = shopId(s, r.param("uid"));
                if (shopId == null) {
                    return fail(NO_USER);
                }
                List<Map<String, Object>> rows = s.filter("assistant_message", "ShopID", shopId);
                List<Object> data = new ArrayList<>();
                for (Map<String, Object> message : Store.page(rows, r)) {
                    List<Object> children = new ArrayList<>();
                    for (Map<String, Object> article : s.filter("assistant_article", "MsgID", message.get("ID"))) {
                        children.add(copy(article, "MsgID", "HelperContent"));
                    }
                    data.add(Backend.map("MsgType", children.size() > 1 ? "2" : "1", "MsgDate", message.get("MsgDate"),
                            "Child", children));
                }
                return list(data, rows.size());
            }
        });
        b.on("FunStreetHelper/GetFunStreetHelpDetail", new Handler() {
            public Object handle(Request r) {
                Map<String, Object> article = s.find("assistant_article", "ID", r.param("hid"));
                if (article == null) {
                    return fail("文章不存在");
                }
                List<Object> data = new ArrayList<>();
                data.add(Backend.map("HelperContent", article.get("HelperContent")));
                return ok(data);
            }
        });
    }

    /** The page of the uid's shop's rows of the table. */
    private static Object ownRows(Store s, Request r, String table) {
        Object shopId = shopId(s, r.param("uid"));
        if (shopId == null) {
            return fail(NO_USER);
        }
        List<Map<String, Object>> rows = s.filter(table, "ShopID", shopId);
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> row : Store.page(rows, r)) {
            data.add(copy(row, "ShopID"));
        }
        return list(data, rows.size());
    }

    /********************* 共用 *********************/

    /** Null when psd is the pay password of the uid's account, else the message. */
    private static String checkPayPass(Store s, Request r) {
        Map<String, Object> shop = r.param("uid") == null ? null : s.find("shop", "ID", r.param("uid"));
        if (shop == null) {
            return NO_USER;
        }
        return String.valueOf(shop.get("payPass")).equals(r.param("psd")) ? null : WRONG_PAY_PASS;
    }

    /** The row's fields without the store's own keys. */
    private static Map<String, Object> copy(Map<String, Object> row, String... leaveOut) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        for (String field : leaveOut) {
            copy.remove(field);
        }
        return copy;
    }

    private static Map<String, Object> list(List<Object> data, int total) {
        return Backend.map("success", "True", "msg", "", "data", data, "totalCount", total);
    }
}

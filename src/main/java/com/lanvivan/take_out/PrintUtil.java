/*
 * Holds one process-wide BluetoothService link to a receipt printer and lays take-out orders out
 * on it through PrintUtils command and text calls. The private constructor builds the service with
 * a Handler that forwards each service message to the one registered OnHandlerBack, then gives the
 * service to PrintUtils and sets its line size from the context. printTest reads stored
 * preferences (connection flag, copy count, user name) and prints each copy top to bottom: serial
 * number, time, remark, items and gifts, extra charges, fees and discounts, totals, then order
 * number and delivery details. Static fields also keep a list position and a copied list of maps
 * for other callers. Private helpers check the stored Bluetooth state and try to connect to paired
 * devices.
 */
package com.lanvivan.take_out;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import com.lanvivan.app.App;
import com.lanvivan.app.Constant;
import com.lanvivan.take_out.pending.bean.AutoPrintBean;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.ToastUtil;
import com.zj.btsdk.BluetoothService;
import com.zj.btsdk.PrintPic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrintUtil {

    /**
     * Context from the first getInstance call only; contexts passed to later calls are ignored
     * because the instance is never rebuilt.
     */
    private Context mContext;
    private static PrintUtil printUtil;
    /**
     * Only one listener is kept; setting a new one replaces the old, and null makes the Handler
     * drop messages.
     */
    private OnHandlerBack mOnHandlerBack;
    private static final String TAG = "PrintUtil";
    /**
     * Starts at -1 and is shared by every caller; no printing method here reads or writes it.
     */
    public static int postion = -1;
    public static List<Map<String, Object>> mListMap;

    public void setOnHandlerBack(OnHandlerBack mOnHandlerBack) {
        this.mOnHandlerBack = mOnHandlerBack;
    }

    /**
     * Built without a Looper argument, so it binds to the looper of the thread that first calls
     * getInstance, and messages from the service are delivered there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mOnHandlerBack != null)
                mOnHandlerBack.onHandlerBack(msg);
        }
    };

    /**
     * Static and assigned in the constructor, so it stays null until getInstance has built the
     * singleton; printImage writes to it directly.
     */
    public static BluetoothService mService;

    private PrintUtil(Context context) {
        mContext = context;
        mService = new BluetoothService(mContext, mHandler);
        PrintUtils.setService(mService);
        PrintUtils.setLineByteSize(mContext);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two services.
     */
    public static PrintUtil getInstance(Context context) {
        if (printUtil == null) {
            synchronized (PrintUtil.class) {
                if (printUtil == null) {
                    printUtil = new PrintUtil(context);
                }
            }
        }
        return printUtil;
    }

    public static int getPostion() {
        return postion;
    }

    public static void setPostion(int postion) {
        PrintUtil.postion = postion;
    }

    public static List<Map<String, Object>> getmListMap() {
        return mListMap;
    }

    /**
     * Copies the given entries into a fresh ArrayList, so later changes to the caller's list do
     * not show here; a null argument throws NullPointerException from addAll.
     */
    public static void setmListMap(List<Map<String, Object>> mListMap) {
        PrintUtil.mListMap = new ArrayList<>();
        PrintUtil.mListMap.addAll(mListMap);
    }

    public BluetoothService getmService() {
        return mService;
    }

    public interface OnHandlerBack {
        void onHandlerBack(Message msg);
    }

    /**
     * 外卖订单打印
     *
     * @param dataBean
     */
    public void printTest(final AutoPrintBean.DataBean dataBean) {
        // The flag defaults to true when never stored, so nothing prints until a connection has
        // saved it as false.
        Boolean is_dismiss = (Boolean) SPutils.getParam(App.appliction, "is_dismiss", true);
        if (is_dismiss) {
            ToastUtil.shortShowStr(App.appliction, "");
            return;
        }
        // Defaults to one copy; zero or a negative stored value makes the loop print nothing.
        int PRINT_NUMBER = (int) SPutils.getParam(App.appliction, Constant.PRINT_NUMBER, 1);
        for (int i = 0; i < PRINT_NUMBER; i++) {

            // Each copy begins with a reset so leftover size, bold or alignment settings from the
            // previous copy do not carry over.
            PrintUtils.selectCommand(PrintUtils.RESET);
            PrintUtils.selectCommand(PrintUtils.LINE_SPACING_DEFAULT);
            PrintUtils.selectCommand(PrintUtils.ALIGN_CENTER);
            PrintUtils.selectCommand(PrintUtils.DOUBLE_HEIGHT_WIDTH);  //字体变大
            PrintUtils.printText("****" + "#" + dataBean.getOrderserialnumber() + "");
            PrintUtils.selectCommand(PrintUtils.NORMAL);
            PrintUtils.selectCommand(PrintUtils.ALIGN_CENTER);
            //打印头部名称
            PrintUtils.printText("**" + (String) SPutils.getParam(App.appliction, "user_name", "") + "**");

            PrintUtils.selectCommand(PrintUtils.BOLD);   //加粗
            PrintUtils.printText("");
            PrintUtils.printText(PrintUtils.printLine("--", "--", "--", true));
            PrintUtils.selectCommand(PrintUtils.NORMAL);  //标准大小
            PrintUtils.selectCommand(PrintUtils.ALIGN_LEFT);

            // Drops the last two characters of the add time, so a 19-character value prints its
            // first 17; a value shorter than two characters throws.
            PrintUtils.printText("" + dataBean.getAddtime().substring(0,
                    dataBean.getAddtime().length() -
                            2) + "\n");
            PrintUtils.selectCommand(PrintUtils.DOUBLE_HEIGHT_WIDTH);
            // The remark must not be null, since isEmpty is called on it; an empty remark prints
            // no line.
            if (!dataBean.getOrderremark().isEmpty()) {
                PrintUtils.printText("" + dataBean.getOrderremark() + "\n");
            }
            PrintUtils.selectCommand(PrintUtils.NORMAL);  //标准大小
            PrintUtils.printText(PrintUtils.printLine("--", "", "--\n", true));

            PrintUtils.selectCommand(PrintUtils.BOLD_CANCEL);  //加粗取消

            // Only the first user-detail entry is printed, and an empty list throws
            // IndexOutOfBoundsException here.
            AutoPrintBean.DataBean.RespShopOrderUserDetailDTOBean respShopOrderUserDetailDTO = dataBean.getRespShopOrderUserDetailDTO().get(0);
            List<AutoPrintBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean> shopOrderDetailDTO = respShopOrderUserDetailDTO.getShopOrderDetailDTO();
            for (AutoPrintBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderDetailDTOBean o : shopOrderDetailDTO) {
                // Names longer than 9 characters wrap: a 12-character name prints characters 0 to
                // 8 with count and price, then characters 9 to 11 on their own line. A name of
                // exactly 9 stays on one row.
                if (o.getProductname().length() > 9) {
                    PrintUtils.printText(PrintUtils.printThreeData(o.getProductname().
                            substring(0, 9), o.getBuycount() + "", o.getProductprice() + ""));
                    PrintUtils.printText(o.getProductname().substring(9,
                            o.getProductname().length()));
                } else {
                    PrintUtils.printText(PrintUtils.printThreeData(o.getProductname(),
                            o.getBuycount() + "", o.getProductprice() + ""));
                }
            }
            // 赠品
            List<AutoPrintBean.DataBean.RespShopOrderUserDetailDTOBean.BuygiftnameBean> buygiftname = respShopOrderUserDetailDTO.getBuygiftname();
            for (AutoPrintBean.DataBean.RespShopOrderUserDetailDTOBean.BuygiftnameBean
                    buygiftnameBean : buygiftname) {
                // Same 9-character wrap as the items, with an empty price column for gifts.
                if (buygiftnameBean.getGiftName().length() > 9) {
                    PrintUtils.printText(PrintUtils.printThreeData(buygiftnameBean.getGiftName().
                            substring(0, 9), buygiftnameBean.getGiftNum() + "", ""));
                    PrintUtils.printText(buygiftnameBean.getGiftName().substring(9,
                            buygiftnameBean.getGiftName().length()));
                } else {
                    PrintUtils.printText(PrintUtils.printThreeData(buygiftnameBean.getGiftName(),
                            buygiftnameBean.getGiftNum() + "", ""));
                }
            }
            PrintUtils.printText("\n");

            PrintUtils.selectCommand(PrintUtils.NORMAL);
            PrintUtils.printText(PrintUtils.printLine("--", "", "--", true));

            // Other charges print as two-column name and price rows.
            if (respShopOrderUserDetailDTO.getShopOrderOtherDetailDTO().size() > 0) {
                List<AutoPrintBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean> shopOrderOtherDetailDTO = respShopOrderUserDetailDTO.getShopOrderOtherDetailDTO();
                for (AutoPrintBean.DataBean.RespShopOrderUserDetailDTOBean.ShopOrderOtherDetailDTOBean
                        shopOrderOtherDetailDTOBean : shopOrderOtherDetailDTO) {
                    PrintUtils.printText(PrintUtils.printTwoData(shopOrderOtherDetailDTOBean.
                            getOterproductname(), shopOrderOtherDetailDTOBean.getPrice() + ""));
                }
            }

            // 配送费和促销活动
            PrintUtils.printText(PrintUtils.printTwoData("",
                    dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee() + "\n"));
            // Running total of discounts from both activity lists; e.g. discounts 5.0 and 2.5 give
            // 7.5, printed below as "-7.5".
            double h = 0;
            // Either activity list may be null and is then skipped without adding to the total.
            if (dataBean.getRespShopDiscountActivityList() != null) {
                List<AutoPrintBean.DataBean.RespShopDiscountActivityListBean> list = dataBean.getRespShopDiscountActivityList();

                for (AutoPrintBean.DataBean.RespShopDiscountActivityListBean activityListBean : list) {
                    h += activityListBean.getDiscountprice();
                    PrintUtils.printText(PrintUtils.printTwoData(activityListBean.getActivityname(),
                            activityListBean.getDiscountprice() + ""));
                }
            }
            if (dataBean.getRespShopZKActivitiesList() != null) {
                List<AutoPrintBean.DataBean.RespShopZKActivitiesListBean> respShopZKActivitiesList = dataBean.getRespShopZKActivitiesList();

                for (AutoPrintBean.DataBean.RespShopZKActivitiesListBean zkActivitiesListBean : respShopZKActivitiesList) {
                    h += zkActivitiesListBean.getDiscountprice();
                    PrintUtils.printText(PrintUtils.printTwoData(zkActivitiesListBean.getActivityname(),
                            zkActivitiesListBean.getDiscountprice() + ""));
                }
            }

            // The total-discount row appears only when some discount was added, so an order with
            // no activities gets no row.
            if (h != 0.0) {
                PrintUtils.printText(PrintUtils.printTwoData("", "-" + h));
            }

            PrintUtils.printText(PrintUtils.printLine("--", "--", "--", true));
            PrintUtils.selectCommand(PrintUtils.NORMAL);
            PrintUtils.selectCommand(PrintUtils.ALIGN_CENTER);

            // Parenthesised so the original price and both delivery fees are combined before being
            // joined to the empty string.
            PrintUtils.printText(PrintUtils.printTwoData("", "" + (dataBean.getOriginalprice() +
                    dataBean.getUserdeliveryfee() + dataBean.getBargainingdeliveryfee())));  //原价

            PrintUtils.selectCommand(PrintUtils.ALIGN_LEFT);
            PrintUtils.selectCommand(PrintUtils.DOUBLE_HEIGHT);  //字体变大
            PrintUtils.printText(PrintUtils.printRightBoldData("用户在线支付", dataBean.getPayamount()
                    + ""));  //实收
            PrintUtils.printText(PrintUtils.printLine("--", "--", "--", true));

            PrintUtils.selectCommand(PrintUtils.ALIGN_LEFT);
            PrintUtils.selectCommand(PrintUtils.NORMAL);  //标准大小
            PrintUtils.selectCommand(PrintUtils.BOLD_CANCEL);  //加粗取消
            PrintUtils.printText(dataBean.getOrdernum() + "\n");
            PrintUtils.selectCommand(PrintUtils.DOUBLE_HEIGHT_WIDTH);
            // Delivery details print only when a consignee name exists; the name is cut to its
            // first character and given a suffix chosen by consigneesex being 0 or any other
            // value.
            if (!TextUtils.isEmpty(dataBean.getConsigneename())) {
                String s = dataBean.getConsigneename().substring(0,
                        1);
                int consigneesex = dataBean.getConsigneesex();
                if (consigneesex == 0) {
                    s += "";
                } else {
                    s += "";
                }

                PrintUtils.printText(dataBean.getDeliveryaddress() + "\n\n" + dataBean.getConsigneetel() + "\n\n" + s);
            }
            PrintUtils.selectCommand(PrintUtils.NORMAL);  //标准大小
            PrintUtils.selectCommand(PrintUtils.ALIGN_CENTER);
            PrintUtils.printText("------------" + "#" + dataBean.getOrderserialnumber() + "");
            PrintUtils.selectCommand(PrintUtils.ALIGN_CENTER);
            PrintUtils.printText("");

            // Blank lines after each copy keep consecutive copies apart on the paper.
            PrintUtils.printText("\n\n\n\n\n\n");
        }
    }

    //店前销售
    public static void toDayin() {
        // Sends an empty command array before centring, then prints the stored user name between
        // asterisks and three blank lines.
        byte[] cmd = new byte[0];
        PrintUtils.selectCommand(cmd);
        PrintUtils.selectCommand(PrintUtils.ALIGN_CENTER);
        PrintUtils.printText("**" + (String) SPutils.getParam(App.appliction, "user_name", "") + "**");
        PrintUtils.printText("");
        PrintUtils.printText("\n\n\n");
    }


    @SuppressLint("SdCardPath")
    public static void printImage() {
        // Draws the image at the canvas origin, renders the canvas to bytes and writes them
        // straight to the shared service, bypassing PrintUtils.
        PrintPic pg = new PrintPic();
        pg.initCanvas(384);
        pg.initPaint();
        pg.drawImage(0, 0, "/mnt/sdcard/icon.jpg");
        byte[] bt = pg.printDraw();
        mService.write(bt);
    }

    /**
     * Needs API 18 because the overload it calls reads BluetoothDevice.getType.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void judgeBluetoothState(Context context, OnHandlerBack back) {
        String blue_name = (String) SPutils.getParam(context, "blue_name", "");
        Boolean is_dismiss = (Boolean) SPutils.getParam(context, "is_dismiss", true);
        // Three cases from stored preferences: no saved device name only logs, a saved name with
        // the dismissed flag registers the callback and reconnects, and otherwise the printer
        // counts as still connected.
        if (TextUtils.isEmpty(blue_name)) {
            Log.e(TAG, "judgeBluetoothState:未进行过蓝牙连接");
        } else if (is_dismiss) {
            Log.e(TAG, "judgeBluetoothState: 连接过，需要重新连接");

            // Reuses the singleton so the reconnect goes through the same service and Handler that
            // forward messages to the callback.
            PrintUtil instance = PrintUtil.getInstance(context);
            instance.setOnHandlerBack(back);
            judgeBluetoothState(instance.getmService());
        } else {
            Log.e(TAG, "judgeBluetoothState: 处于连接状态");
        }
    }

    /**
     * 判断连接
     */

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void judgeBluetoothState(BluetoothService bluetoothService) {
        int type = 0;
        BluetoothDevice device = null;
        // Works through every paired device in turn, looking each one up by MAC address and
        // calling connect on it; the device type is read only for the log line.
        Set<BluetoothDevice> pairedDevices = bluetoothService.getPairedDev();
        if (pairedDevices.size() > 0) {
            Iterator<BluetoothDevice> it = pairedDevices.iterator();
            while (it.hasNext()) {
                BluetoothDevice btd = it.next();
                type = btd.getType();
                Log.d(TAG, "init:Name=" + btd.getName() + "  Address=" + btd.getAddress() + "  BondState=" + btd.getBondState() + "  type=" + type);
                btd.getName();
                device = bluetoothService.getDevByMac(btd.getAddress());
                bluetoothService.connect(device);
            }
        }
    }


    public static void toGetData(String ordserialnumber) {
    }
}

/*
 * List adapter over Bluetooth devices found by a search. addDevices appends only unseen addresses
 * and refreshes the list. getView shows each device's name, address and one of three states.
 * connectedDeviceAddress is shared by the setter, getView and the row click, so whichever sets it
 * last decides which row shows as connected. A click on a paired row saves it as the default
 * printer and starts the connection; a click on an unpaired row only starts pairing.
 */
package com.lanvivan.take_out.print_blue_tooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvivan.R;
import com.lanvivan.take_out.print_blue_tooth.print.PrintUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索到的蓝牙设备列表. Tapping a device that is not paired starts the pairing, and the screen
 * connects it once the pairing completes; tapping a paired one makes it the printer at once.
 */
public class SearchBleAdapter extends BaseAdapter {

    private Context mContext;
    private List<BluetoothDevice> mDevices;
    /**
     * 已连接设备的mac
     */
    private String connectedDeviceAddress;

    public SearchBleAdapter(Context context, List<BluetoothDevice> devices) {
        mContext = context;
        // A null list is replaced by an empty one so that getCount and addDevices never meet null.
        // A list that is passed in is used directly, not copied.
        mDevices = devices == null ? new ArrayList<BluetoothDevice>() : devices;
    }

    /**
     * 添加设备: a device already in the list (same address) is not added again.
     */
    public void addDevices(BluetoothDevice device) {
        // Linear scan by address, since the same device can be reported more than once during one
        // search.
        for (BluetoothDevice d : mDevices) {
            if (d.getAddress().equals(device.getAddress())) {
                return;
            }
        }
        mDevices.add(device);
        // Refreshes only after a real add, so duplicates cause no redraw.
        notifyDataSetChanged();
    }

    public void setConnectedDeviceAddress(String address) {
        connectedDeviceAddress = address;
    }

    @Override
    public int getCount() {
        return mDevices.size();
    }

    @Override
    public Object getItem(int position) {
        return mDevices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions. addDevices only appends, so an existing row keeps its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows are reused, but the three TextViews are looked up again on every call.
            convertView = View.inflate(mContext, R.layout.item_search_ble, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_ble_name);
        TextView tvAddress = (TextView) convertView.findViewById(R.id.tv_ble_address);
        TextView tvState = (TextView) convertView.findViewById(R.id.tv_ble_state);
        final BluetoothDevice device = mDevices.get(position);
        // getName() can be null, for example for a device whose name has not been resolved yet.
        tvName.setText(device.getName() == null ? "未知设备" : device.getName());
        tvAddress.setText(device.getAddress());
        // equals is called on the device address, so a null connectedDeviceAddress just fails the
        // test. The connected check comes before the paired check, so a paired, connected device
        // shows 已连接.
        if (device.getAddress().equals(connectedDeviceAddress)) {
            tvState.setText("已连接");
        } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            tvState.setText("已配对");
        } else {
            tvState.setText("未配对");
        }
        // The listener is replaced on every bind and captures the final device, so a recycled row
        // acts on the device it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    //设置为默认打印机
                    connectedDeviceAddress = device.getAddress();
                    PrintUtil.setDefaultBluetoothDeviceAddress(mContext.getApplicationContext(), device.getAddress());
                    PrintUtil.setDefaultBluetoothDeviceName(mContext.getApplicationContext(), device.getName());
                    // Redraws so the 已连接 mark moves from the old row to this one.
                    notifyDataSetChanged();
                } else {
                    //配对
                    device.createBond();
                }
            }
        });
        return convertView;
    }
}

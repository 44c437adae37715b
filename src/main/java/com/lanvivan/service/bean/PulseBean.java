/*
 * Builds a heartbeat message for a socket library: a JSON object holding the device number, uid,
 * type "2" and IsSelf "1", ending in a newline. parse frames it as a 4-byte big-endian length
 * prefix followed by the body bytes in the platform default charset.
 */
package com.lanvivan.service.bean;

import com.xuhao.android.libsocket.sdk.bean.IPulseSendable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class PulseBean implements IPulseSendable {

    private String message = "";

    public PulseBean(String deviceNumber, String uid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DeviceNumber", deviceNumber);
            jsonObject.put("uid", uid);
            jsonObject.put("type", "2");
            jsonObject.put("IsSelf", "1");
            // If building the JSON throws, message stays "", and parse then returns only a 4-byte
            // prefix of zero.
            this.message = jsonObject.toString() + '\n';
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public byte[] parse() {
        byte[] body = message.getBytes(Charset.defaultCharset());
        ByteBuffer bb = ByteBuffer.allocate(4 + body.length);
        bb.order(ByteOrder.BIG_ENDIAN);
        // The prefix counts encoded bytes, not characters: a 40-byte body gives a 44-byte array
        // that starts 00 00 00 28.
        bb.putInt(body.length);
        bb.put(body);
        return bb.array();
    }
}

/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the key and IV
 * strings held by the one shared instance, and Base64 without line breaks as the text form of the
 * ciphertext. encrypt and decrypt undo each other only while both use the same sKey and
 * ivParameter.
 */
package com.lanvivan.app;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {
    /**
     * AES accepts only keys whose bytes number 16, 24 or 32; any other length makes cipher.init
     * throw.
     */
    private String sKey = "YOUR_AES_KEY_32_CHARACTERS_HERE!";
    /**
     * The CBC IV must encode to exactly 16 bytes, the AES block size.
     */
    private String ivParameter = "QbNNKiCVbnnsuj@n";
    private static AES instance = null;

    private AES() {
    }

    public static AES getInstance() {
        if (instance == null)
            instance = new AES();
        return instance;
    }

    public String encrypt(String sSrc) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] raw = sKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());//使用CBC模式，需要一个向量iv
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
        return Base64.encodeToString(encrypted,Base64.NO_WRAP);//此处使用BASE64做转码
    }

    public String decrypt(String sSrc) throws Exception {
    try {
            byte[] raw = sKey.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted1 = Base64.decode(sSrc, Base64.NO_WRAP);//先用base64解码
            byte[] original = cipher.doFinal(encrypted1);
            String originalString = new String(original,"utf-8");
            return originalString;
        } catch (Exception ex) {
        return null;
    }

    }
}

package com.lanvivan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The bank-card binding (JOBS #113) sends its parameters through AES: the server must read them back. */
public class AESTest {

    @Test
    public void encryptedParamsDecryptWithTheSharedKeyAndIv() throws Exception {
        // The name field is non-ASCII, so the round trip also covers UTF-8 encoding.
        String param = "{\"cardNum\":\"6222020200112233445\",\"phone\":\"13800000000\",\"name\":\"张三\"}";
        String sent = AES.getInstance().encrypt(param);

        // What the server does with the key and iv it shares with the app.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key text must be 32 ASCII characters for a 256-bit AES key, and the iv text 16
        // characters, one CBC block.
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec("YOUR_AES_KEY_32_CHARACTERS_HERE!".getBytes(StandardCharsets.US_ASCII), "AES"),
                new IvParameterSpec("QbNNKiCVbnnsuj@n".getBytes(StandardCharsets.US_ASCII)));
        // The app sends the ciphertext as standard Base64.
        String read = new String(cipher.doFinal(java.util.Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);

        assertEquals(param, read);
        assertEquals(param, AES.getInstance().decrypt(sent));
    }

    @Test
    public void decryptOfTamperedTextGivesNull() throws Exception {
        // This is valid Base64 but not a ciphertext under the shared key; decrypt must return null
        // rather than throw.
        assertNull(AES.getInstance().decrypt("bm90IGVuY3J5cHRlZA=="));
    }
}

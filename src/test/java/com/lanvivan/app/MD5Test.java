package com.lanvivan.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Binding a bank card (BindBankActivity2) signs its parameters: the server recomputes the sign. */
public class MD5Test {

    @Test
    public void signIsLowerCaseHexOfTheUtf8Bytes() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.GetMD5Code("abc"));
        // The non-ASCII case fixes the encoding. A charset other than UTF-8 gives a different
        // sign.
        assertEquals("3d0a2df9ec50c48081e0543b697552b0", MD5.GetMD5Code("参数"));
    }
}

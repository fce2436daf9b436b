/*
 * Decodes a Base64 string with default flags and returns its bytes as UTF-8 text; bad input makes
 * decode throw.
 */
package com.dradevel.freeversiontwo;

import java.nio.charset.StandardCharsets;

public class NotiLatest {
    public String pushnotifacation(String Url){
        byte[] data;
        data = android.util.Base64.decode(Url, android.util.Base64.DEFAULT);
        String text = new String(data, StandardCharsets.UTF_8);
        return text;
    }
}

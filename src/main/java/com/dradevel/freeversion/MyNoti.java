/*
 * Decodes a Base64 string with default flags and returns the bytes as UTF-8 text.
 */
package com.dradevel.freeversion;

import java.nio.charset.StandardCharsets;

public class MyNoti {

    public String pushnotifacation(String Url){
        byte[] data;
        data = android.util.Base64.decode(Url, android.util.Base64.DEFAULT);
        String text = new String(data, StandardCharsets.UTF_8);
        return text;
    }
}

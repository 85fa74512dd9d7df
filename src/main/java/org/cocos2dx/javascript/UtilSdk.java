/*
 * Static device helpers: copying text to the clipboard, reporting the device model and brand, and
 * reading the test flag from TapDbSdk.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 * 工具类
 *
 */
public class UtilSdk {

    public static void copy(String content){
        ClipboardManager clipboardManager = (ClipboardManager) AppActivity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is the clip's description, not part of the copied text.
        ClipData clipData = ClipData.newPlainText("Label", content);
        clipboardManager.setPrimaryClip(clipData);
    }



    public static String getMobileType(){
        String model = Build.MODEL;
        String brand = Build.BRAND;
        // Model comes first, e.g. model "M1" and brand "B1" give "M1 B1".
        return model+" "+brand;
    }

    public static boolean checkIsTest() {
        return TapDbSdk.isTest;
    }
}

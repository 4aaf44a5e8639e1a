/*
 * Shared keys for SharedPreferences and intent extras, plus an app store package name. Two of the
 * keys are stored as MD5 hex digests of their own literal text.
 */
package ir.talneto.arabi.arabinohom.constants;

import com.xdaan.vocabularylibrary.util.MD5Util;

public interface Constant {

    String KEY_PREFERENCES_NAME = "KEY_PREFERENCES_NAME";
    String KEY_APP_BOUGHT = MD5Util.md5Hex("KEY_APP_BOUGHT");
    String KEY_KHARIDE = MD5Util.md5Hex("KEY_KHARIDE");
    String KEY_LESSON_ID = "KEY_LESSON_ID";
    String KEY_SWIPE = "KEY_SWIPE";
    String KEY_LESSON_RATE = "KEY_LESSON_RATE";

    String BAZAAR_PACKAGE_NAME = "com.farsitel.bazaar";
}

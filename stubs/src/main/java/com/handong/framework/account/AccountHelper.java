// Stand-in for the maker's framework (com.handong.framework): the signed-in account, kept in SharedPreferences.
package com.handong.framework.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

public class AccountHelper {
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_OUT_OF_TIME = "outOfTime";

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public static void login(String token, String userId, String mobile, String sex, String avatar, String nick, int type) {
        sp().edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_USER_ID, userId)
                .putString(KEY_MOBILE, mobile)
                .putString("sex", sex)
                .putString("avatar", avatar)
                .putString("nick", nick)
                .putInt("type", type)
                .apply();
    }

    public static void logout() {
        sp().edit().clear().apply();
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static String getToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    public static String getUserId() {
        return sp().getString(KEY_USER_ID, "");
    }

    public static String getMobile() {
        return sp().getString(KEY_MOBILE, "");
    }

    public static void setSpOutofTime(long expiry) {
        sp().edit().putLong(KEY_OUT_OF_TIME, expiry).apply();
    }

    // No stored expiry counts as expired.
    public static boolean isoutofdate() {
        return System.currentTimeMillis() > sp().getLong(KEY_OUT_OF_TIME, 0L);
    }
}

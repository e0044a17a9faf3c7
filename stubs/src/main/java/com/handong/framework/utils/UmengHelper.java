// Stand-in for the maker's framework (com.handong.framework): push alias; no push service, the alias is only recorded.
package com.handong.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UmengHelper {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("push_alias", Context.MODE_PRIVATE);
    }

    public static void setAlias(Context context, String alias) {
        sp(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, String alias) {
        if (alias != null && alias.equals(sp(context).getString("alias", null))) {
            sp(context).edit().remove("alias").apply();
        }
    }
}

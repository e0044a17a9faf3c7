// Stand-in for the maker's framework (com.handongkeji.autoupdata): the installed app's version code.
package com.handongkeji.autoupdata;

import android.content.Context;
import android.content.pm.PackageManager;

public class CheckVersion {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

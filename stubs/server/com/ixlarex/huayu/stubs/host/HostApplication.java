package com.ixlarex.huayu.stubs.host;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlarex.huayu.common.app.ZqsApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part (stand-in for the device), not app code: on a device ARouter finds its route tables by
 * scanning the APK's dex files, which Robolectric has none of. Like an installed APK's cache, this lists
 * the generated {@code com.alibaba.android.arouter.routes} classes in ARouter's SharedPreferences before
 * {@link ZqsApplication} starts ARouter.
 */
public class HostApplication extends ZqsApplication {

    @Override
    public void onCreate() {
        Set<String> routes = new HashSet<>();
        String dir = "com/alibaba/android/arouter/routes";
        File[] files = new File(getClass().getClassLoader().getResource(dir).getFile()).listFiles();
        for (File file : files) {
            routes.add(dir.replace('/', '.') + "." + file.getName().replace(".class", ""));
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences.Editor editor = getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit();
            // ARouter uses this set only when the stored version name and code match the package;
            // otherwise it rescans dex files.
            editor.putStringSet("ROUTER_MAP", routes)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // ARouter keeps the first Application (and its Handler) in statics; each Robolectric test has a new one
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

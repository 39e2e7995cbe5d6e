/*
 * Stores a "name" string and an "isDelete" flag in the default SharedPreferences, and checks
 * whether a package is installed. Both writes go through check and happen only while
 * StringUtil.isEmpty reports the stored name (or "" when absent) as empty. The preferences object
 * is cached statically from the first context passed in.
 */
package net.selroza;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

public class PreferEditUtils {
    private static SharedPreferences preferences;
    public static void  saveInfo(Context context, String name){
            if(preferences==null){
                preferences= PreferenceManager.getDefaultSharedPreferences(context);
            }
            if(check(context)){
                SharedPreferences.Editor editor=preferences.edit();
                editor.putString("name",name);
                // commit writes synchronously on the calling thread.
                editor.commit();
            }
    }

    public static void delete(Context context,boolean isdelete){
        if(preferences==null){
            preferences=PreferenceManager.getDefaultSharedPreferences(context);
        }
        if(check(context)){
            SharedPreferences.Editor editor=preferences.edit();
            editor.putBoolean("isDelete",isdelete);
            editor.commit();
        }
    }
    public static boolean isDeleted(Context context){
        // Reads the default preferences afresh rather than the cached field; false until delete
        // has stored a value.
        return  PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isDelete",false);
    }
    public static boolean check(Context context){
        String str =  PreferenceManager.getDefaultSharedPreferences(context).getString("name","");
        return StringUtil.isEmpty(str);
    }

    public static boolean isInstallApp(Context context,String name) {
        final PackageManager pm = context.getPackageManager();
        try {
            // GET_UNINSTALLED_PACKAGES lets the lookup also find packages uninstalled with their
            // data kept; an unknown name throws NameNotFoundException, which becomes false.
            pm.getApplicationInfo(name, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

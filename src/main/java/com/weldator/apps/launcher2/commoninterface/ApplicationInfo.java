/*
 * Describes one launcher activity as an app-list entry. The first constructor builds its launch
 * intent, marks apps without the system flag, reads the install time and takes title and icon
 * through the icon cache, falling back to the class name. The second constructor adds digit lookup
 * keys for search, built from the title's tokens. makeShortcut turns the entry into a desktop
 * ShortcutInfo, carrying over title, component, launch flags and icon.
 */
package com.weldator.apps.launcher2.commoninterface;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;

import com.weldator.apps.launcher2.customizer.HanziToPinyin;
import com.weldator.apps.launcher2.customizer.HanziToPinyin$Token;
import com.weldator.apps.launcher2.customizer.Utilities;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * An installed app in the app list, made from its launcher activity.
 */
public class ApplicationInfo extends ItemInfo {
    /** flags bit of an app the user installed, which the user may uninstall. */
    public static final int DOWNLOADED_FLAG = 1;

    public Intent intent;
    public ComponentName componentName;
    public Bitmap iconBitmap;
    public int flags;
    public long firstInstallTime;
    public String[] sortKey;
    public Boolean hidden = Boolean.FALSE;
    public HashSet<String> mNumbersLookupKeys;
    public int mNewAdd;
    public String mNewString;

    public ApplicationInfo(PackageManager pm, ResolveInfo info, IconCache iconCache, HashMap labelCache) {
        componentName = Utilities.getComponentNameFromResolveInfo(info);
        container = NO_ID;
        itemType = 0;
        intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(componentName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // flags stays 0 for system apps, and makeShortcut reads that 0 as isSystem.
        if ((info.activityInfo.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 0) {
            flags = DOWNLOADED_FLAG;
        }
        try {
            PackageInfo pi = pm.getPackageInfo(componentName.getPackageName(), 0);
            firstInstallTime = pi.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that can't be found gets install time 0 rather than failing the
            // constructor.
            firstInstallTime = 0;
        }
        iconCache.getTitleAndIcon(this, info, labelCache);
        // The cache may leave the title unset; the class name keeps sortKey and the search keys
        // from failing on a null title.
        if (title == null) {
            title = componentName.getClassName();
        }
        // Locale.ROOT keeps the key the same under every device locale; for example "mail" becomes
        // "MAIL" even where Turkish casing would give a dotted capital I.
        sortKey = new String[] { title.toString().toUpperCase(Locale.ROOT) };
    }

    /** The search screen's form: also the digit strings that dial the title on a phone keypad. */
    public ApplicationInfo(Context context, PackageManager pm, ResolveInfo info, IconCache iconCache,
            HashMap labelCache) {
        this(pm, info, iconCache, labelCache);
        mNumbersLookupKeys = new HashSet<String>();
        StringBuilder all = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        // Latin words and the pinyin of Chinese characters, in full and by initials.
        for (HanziToPinyin$Token token : HanziToPinyin.getInstance().getTokens(title.toString())) {
            all.append(HanziToPinyin.toNumbers(token.target));
            // Each token target must be non-empty, since substring(0, 1) throws on an empty
            // string.
            initials.append(HanziToPinyin.toNumbers(token.target.substring(0, 1)));
        }
        // Being a set, it keeps a single key when the full and initials strings match, as they do
        // for a title made only of one-letter tokens.
        mNumbersLookupKeys.add(all.toString());
        mNumbersLookupKeys.add(initials.toString());
    }

    /** A desktop item that launches this app. */
    public ShortcutInfo makeShortcut() {
        ShortcutInfo shortcut = new ShortcutInfo();
        shortcut.title = title;
        // setActivity builds a fresh launcher intent with this entry's launch flags and sets
        // itemType to 0.
        shortcut.setActivity(componentName, intent.getFlags());
        shortcut.setIcon(iconBitmap);
        // flags of 0, as the constructor leaves it for system apps, marks the shortcut as system.
        shortcut.isSystem = flags == 0;
        return shortcut;
    }

    @Override
    public String toString() {
        return "ApplicationInfo(title=" + title + " component=" + componentName + ")";
    }
}

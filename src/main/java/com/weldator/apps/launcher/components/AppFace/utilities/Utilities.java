package com.weldator.apps.launcher.components.AppFace.utilities;

import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import com.weldator.apps.launcher.components.AppFace.ApplicationFilter;
import com.weldator.apps.launcher.components.AppFace.XLauncher;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

/** The numbers of missed calls and unread messages that the phone and messaging icons show. */
public class Utilities {
    /** Unread messages (kind 0), then missed calls (kind 1), as last read. */
    public static final int[] missedNum = new int[2];

    public static final Uri SMS_INBOX_URI = Uri.parse("content://sms/inbox");

    /** Missed calls not looked at yet. */
    public static int getMissedCallNum(Context context) {
        return count(context, CallLog.Calls.CONTENT_URI, CallLog.Calls.TYPE + "=? AND " + CallLog.Calls.NEW + "=?",
                new String[] {String.valueOf(CallLog.Calls.MISSED_TYPE), "1"});
    }

    /** Messages in the inbox not read yet. */
    public static int getMissedMessageNum(Context context) {
        return count(context, SMS_INBOX_URI, "read=?", new String[] {"0"});
    }

    private static int count(Context context, Uri uri, String selection, String[] args) {
        Cursor c = context.getContentResolver().query(uri, new String[] {"_id"}, selection, args, null);
        if (c == null) {
            return 0;
        }
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    /** Reads both numbers into missedNum. */
    public static void getMissedNumFirsttime(XLauncher launcher) {
        ApplicationFilter.getInstance(launcher);
        missedNum[0] = getMissedMessageNum(launcher);
        missedNum[1] = getMissedCallNum(launcher);
    }

    /** count when the item starts the messaging app (kind 0) or the dialer (kind 1), else 0. */
    public static int getShowMissedNum(ItemInfo info, int kind, int count) {
        if (!(info instanceof ShortcutInfo) || ((ShortcutInfo) info).intent == null) {
            return 0;
        }
        ComponentName component = ((ShortcutInfo) info).intent.getComponent();
        if (component == null) {
            return 0;
        }
        ApplicationFilter filter = ApplicationFilter.getInstance();
        boolean match = kind == 0 ? filter.isMessager(component.getPackageName(), component.getClassName())
                : filter.isDialer(component.getPackageName(), component.getClassName());
        return match ? count : 0;
    }
}

package com.weldator.apps.launcher2.commoninterface;

import android.net.Uri;

/**
 * Content URIs of the launcher's tables, served by LauncherProvider under one authority.
 */
public class LauncherSettings {

    public static final String AUTHORITY = "com.weldator.apps.launcher2.settings";

    static Uri tableUri(String table, boolean notify) {
        return Uri.parse("content://" + AUTHORITY + "/" + table + "?notify=" + notify);
    }

    static Uri rowUri(String table, long id, boolean notify) {
        return Uri.parse("content://" + AUTHORITY + "/" + table + "/" + id + "?notify=" + notify);
    }

    /** Desktop, dock and folder items. */
    public static final class Favorites {
        public static final String TABLE = "favorites";
        public static final Uri CONTENT_URI = tableUri(TABLE, true);
        public static final Uri CONTENT_URI_NO_NOTIFICATION = tableUri(TABLE, false);

        public static Uri getContentUri(long id, boolean notify) {
            return rowUri(TABLE, id, notify);
        }
    }

    /** The installed applications, replaced as a whole. */
    public static final class Applications {
        public static final String TABLE = "applications";
        public static final Uri CONTENT_URI = tableUri(TABLE, true);
    }

    /** Positions of apps that were taken off the desktop, kept to put them back. */
    public static final class Cache {
        public static final String TABLE = "cache";
        public static final Uri CONTENT_URI = tableUri(TABLE, true);
        public static final Uri CONTENT_URI_NO_NOTIFICATION = tableUri(TABLE, false);

        public static Uri getContentUri(long id, boolean notify) {
            return rowUri(TABLE, id, notify);
        }
    }

    /** Where each item of a folder or the dock was last placed. */
    public static final class FolderHistory {
        public static final String TABLE = "folderhistory";
        public static final Uri CONTENT_URI = tableUri(TABLE, true);
    }
}

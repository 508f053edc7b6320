/*
 * Sorts Android activities, each given as a package name and a class name, into roles such as
 * dialer, messager, calendar, mailer, player, gallery, camera or clock. Most checks compare the
 * pair with a fixed table of {package, class} rows or a hard-coded list of names. The dialer,
 * messager, calendar, mailer, player and gallery checks fall back to asking the PackageManager
 * which system activities answer a matching intent. Those answers are cached in fields of the one
 * shared instance, and a table hit in isDialer, isMailer, isMessager, isPlayer or isGallery
 * overwrites its cache, so results depend on the order of calls. getInstance(Context) must set a
 * usable context before any method that queries packages or reads the own package name.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.weldator.apps.launcher2.allapps.AllAppsActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A single eager instance is shared by all callers, so its context and cached lookups are shared
 * as well.
 */
public class ApplicationFilter {
    /**
     * getType returns one of these codes, and TYPE_APPLICATION is its answer when none of its
     * checks match.
     */
    public static final int TYPE_APPLICATION = 0;
    public static final int TYPE_AILAUNCHER = 6;
    public static final int TYPE_BROWSER = 4;
    public static final int TYPE_CALENDAR = 3;
    public static final int TYPE_CONTACTS = 5;
    public static final int TYPE_DIALER = 1;
    public static final int TYPE_MESSAGER = 2;
    /**
     * Static and not private, so any class in this package can read or replace the component that
     * isAllApps compares against.
     */
    static ComponentName allAppsComponent = null;
    /**
     * Created at class load with a null context; only getInstance(Context) fills the context in.
     */
    private static final ApplicationFilter instance = new ApplicationFilter();
    /**
     * Every row in these tables is {package name, activity class name} in that order, as
     * matchesActivity reads row[0] and row[1]. Matching is exact string equality, never by prefix,
     * so a row pairing a package with a class from another namespace only matches that exact pair.
     */
    private static final String[][] clockActivities = {
            new String[]{"com.htc.android.worldclock", "com.htc.android.worldclock.WorldClockTabControl"},
            {"com.android.alarmclock", "com.android.alarmclock.AlarmClock"},
            {"com.android.deskclock", "com.android.deskclock.AlarmClock"},
            {"com.android.deskclock", "com.android.deskclock.DeskClock"},
            {"com.google.android.deskclock", "com.android.deskclock.DeskClock"},
            {"com.motorola.blur.alarmclock", "com.motorola.blur.alarmclock.AlarmClock"},
            {"com.sec.android.app.clockpackage", "com.sec.android.app.clockpackage.ClockPackage"},
            {"com.lge.clock", "com.lge.clock.Clock"},
            {"com.sonyericsson.alarm", "com.sonyericsson.alarm.Alarm"},
            {"zte.com.cn.alarmclock", "zte.com.cn.alarmclock.AlarmClock"},
            {"com.lenovo.deskclock", "com.lenovo.clock.Clock"},
            {"com.android.deskclock", "com.android.deskclock.DeskClockTabActivity"},
            {"com.lenovo.deskclock", "com.lenovo.clock.Clock"},
            {"com.lenovo.deskclock", "com.android.deskclock.ConversationStarterActivity"},
            {"com.android.deskclock", "com.android.deskclock.ConversationStarterActivity"}
    };
    /**
     * Read by isDialer, where a hit also becomes the cached dialer component for later calls.
     */
    private static final String[][] dialerActivities = {
            new String[]{"com.sec.android.app.dialertab", "com.sec.android.app.dialertab.DialerTabActivity"},
            {"com.android.htcdialer", "com.android.htcdialer.Dialer"},
            {"com.android.contacts", "com.android.contacts.DialtactsActivity"},
            {"com.android.contacts", "com.android.contacts.activities.DialtactsActivity"},
            {"com.android.contacts", "com.sec.android.app.contacts.DialerEntryActivity"},
            {"com.android.phone", "com.android.phone.DialtactsContactsEntryActivity"},
            {"com.motorola.dialer", "com.motorola.dialer.DialtactsContactsEntryActivity"},
            {"com.lenovo.ideafriend", "com.lenovo.ideafriend.alias.DialtactsActivity"},
            {"com.android.contacts", "com.android.contacts.activities.TwelveKeyDialer"},
            {"com.android.dialer", "com.android.dialer.DialtactsActivity"}
    };
    /**
     * Read only by isVideos, a plain lookup with no intent fallback and no cache.
     */
    private static final String[][] videoActivities = {
            new String[]{"com.htc.album", "com.htc.album.AllVideos"},
            {"com.sec.android.app.videoplayer", "com.sec.android.app.videoplayer.activity.MainTab"},
            {"com.sec.android.app.videoplayer", "com.sec.android.app.videoplayer.activity.VideoList"},
            {"com.sktelecom.pmdevice.hoppin", "com.sktelecom.pmdevice.video.list.VideoListActivity"},
            {"com.wise.movie_player", "com.wise.movie_player.movie_list"},
            {"com.sonyericsson.video", "com.sonyericsson.video.browser.MainBrowserActivity"},
            {"com.lge.videoplayer", "com.lge.videoplayer.VideoFileList_New"},
            {"com.lge.media", "com.lge.media.LGEVideoList"},
            {"com.pantech.app.video", "com.pantech.app.video.ui.playlist.VideoListActivity"},
            {"arcsoft.android.arcmmp", "arcsoft.android.arcmmp.StartPage"},
            {"com.lifevibes.lgevideoplayer", "com.lifevibes.lgevideoplayer.LGEVideoList"},
            {"com.sonyericsson.video", "com.sonyericsson.video.browser.BrowserActivity"},
            {"com.miui.video", "com.miui.video.HomeActivity"},
            {"com.mediatek.videoplayer", "com.mediatek.videoplayer.MovieListActivity"}
    };
    /**
     * Read only by isCalculator; a hit has no side effect.
     */
    private static final String[][] calculatorActivities = {
            new String[]{"com.android.calculator2", "com.android.calculator2.Calculator"},
            {"com.sec.android.app.calculator", "com.sec.android.app.calculator.Calculator"},
            {"com.pantech.app.skyengcalculator", "com.pantech.app.skyengcalculator.SkyEngCalculator"},
            {"com.weldator.iphonecalculator", "com.weldator.iphonecalculator.ConversationStarterActivity"},
           {"com.sec.android.app.popupcalculator", "com.sec.android.app.popupcalculator.Calculator"},
    };
    private static final String[][] weatherActivities = {
            new String[]{"com.htc.Weather", "com.htc.Weather.WeatherActivity"},
            {"com.weathernews.Weather", "com.weathernews.Weather.Startup"},
            {"com.lge.sizechangable.weather", "com.lge.sizechangable.weather.activities.WeatherDetailsTabView"},
            {"com.pantech.weather", "com.pantech.weather.app.WeatherListActivity"},
            {"com.miui.weather2", "com.miui.weather2.ActivityWeatherCycle"},
            {"sina.mobile.tianqitong", "com.sina.tianqitong.ui.main.Splash"},
            {"com.weldator.iphoneweather", "com.weldator.iphoneweather.activity.ConversationStarterActivity"},
            {"com.google.android.apps.genie.geniewidget", "com.google.android.apps.genie.geniewidget.activities.NewsActivity"}
    };
    /**
     * Read by isContacts, which is the last role check in getType.
     */
    private static final String[][] contactsActivities = {
            new String[]{"com.android.htccontacts", "com.android.htccontacts.ContactsTabActivity"},
            {"com.android.htccontacts", "com.android.htccontacts.BrowseLayerCarouselActivity"},
            {"com.android.contacts", "com.sec.android.app.contacts.PhoneBookTopMenuActivity"},
            {"com.android.contacts", "com.sec.android.app.contacts.PhoneBookSplitTopMenuActivity"},
            {"com.android.contacts", "com.sec.android.app.contacts.ContactsEntryActivity"},
            {"com.android.contacts", "com.android.contacts.DialtactsContactsEntryActivity"},
            {"com.android.contacts", "com.android.contacts.activities.ContactsFrontDoor"},
            {"com.android.contacts", "com.android.contacts.activities.PeopleActivity"},
            {"com.sonyericsson.android.socialphonebook", "com.sonyericsson.android.socialphonebook.LaunchActivity"},
            {"com.sonyericsson.contacts", "com.sonyericsson.contacts.ContactTabActivity"},
            {"com.motorola.blur.contacts", "com.motorola.blur.contacts.ViewIdentitiesFacetActivity"},
            {"com.lenovo.ideafriend", "com.lenovo.ideafriend.alias.PeopleActivity"}
    };
    /**
     * Read only by isCamera; rows are compared exactly as written.
     */
    private static final String[][] cameraActivities = {
            new String[]{"com.android.camera", "com.android.camera.CameraEntry"},
            {"com.android.camera", "com.android.camera.Camera"},
            {"com.android.camera", "com.android.camera.CameraLoading"},
            {"com.sec.android.app.camera", "com.sec.android.app.camera.Camera"},
            {"com.google.android.camera", "com.android.camera.Camera"},
            {"com.lge.camera", "com.lge.camera.CameraApp"},
            {"com.lge.camera", "com.lge.camera.CameraMain"},
            {"com.android.lgecamera", "com.android.lgecamera.ArcCamera"},
            {"com.android.lgecamera", "com.android.lgecamera.CameraLoading"},
            {"com.sonyericsson.android.camera", "com.sonyericsson.android.camera.CameraActivity"},
            {"com.sonyericsson.camera", "com.sonyericsson.camera.photo.Camera"},
            {"com.motorola.Camera", "com.motorola.Camera.Camera"},
            {"com.miui.camera", "com.miui.camera.Camera"},
            {"com.mediatek.camera", "com.mediatek.camera.LaunchCamera"},
        {"com.pantech.app.camera", "com.pantech.app.camera.Camera"},
            {"com.arcsoft.camera", "com.arcsoft.camera.ArcCameraApp"},
            {"com.android.gallery3d", "com.android.camera.CameraLauncher"},
            {"com.sonyericsson.android.camera", "com.sonyericsson.android.camera.CameraActivity"},
            {"com.google.android.GoogleCamera", "com.android.camera.CameraLauncher"},
            {"com.motorola.camera", "com.motorola.camera.Camera"},
            {"com.meitu.gallery", "com.android.camera.CameraLauncher"},
            {"com.android.hwcamera", "com.android.hwcamera.Camera"},
        {"com.android.gallery3d", "com.android.hwcamera"},
    };
    private static final String[][] stockActivities = {
            new String[]{"com.htc.android.Stock", "com.htc.android.Stock.StockWidget"},
            {"com.htc.stock", "com.htc.stock.ui.HomeActivity"}
    };
    /**
     * Read by isPlayer, where a hit replaces the cached player package.
     */
    private static final String[][] musicActivities = {
            new String[]{"com.android.music", "com.android.music.list.activity.MpMainTabActivity"},
            {"com.htc.music", "com.htc.music.browserlayer.MusicBrowserTabActivity"},
            {"com.htc.music", "com.htc.music.HtcMusic"},
            {"com.show.player", "com.show.player.PlayerActivity"},
            {"com.cricket.shima.handset.android.v1.muvemusic", "com.cricket.shima.handset.android.v1.muvemusic.ui.activities.Home"},
            {"com.lenovo.music", "com.lenovo.music.ui.LeAppLoadingActivity"},
            {"com.miui.player", "com.miui.player.ui.MusicBrowserActivity"},
            {"com.sec.android.app.music", "com.sec.android.app.music.MusicActionTabActivity"},
            {"com.sonyericsson.music", "com.sonyericsson.music.MusicActivity"},
            {"com.google.android.music", "com.android.music.activitymanagement.TopLevelActivity"},
            {"com.android.music", "com.android.music.MusicBrowserActivity"},
            {"com.popoinnovation.nowin", "com.popoinnovation.nowin.StartActivity"},
            {"media.music.musicplayer", "com.arist.activity.WelcomeActivity"},
            {"yong.app.music.android", "org.kreed.vanilla.LibraryActivity"},
            {"com.samsung.music", "com.samsung.music.MusicHub"},
            {"com.sec.android.app.music", "com.sec.android.app.music.list.activity.MpMainTabActivity"},
            {"com.meizu.media.music", "com.meizu.media.music.MusicMainActivity"}
    };
    private static final String[][] settingsActivities = {
            new String[]{"com.android.settings", "com.android.settings.framework.activity.HtcSettings"},
            {"com.android.settings", "com.android.settings.Settings"},
            {"com.pantech.app.skysettings", "com.pantech.app.skysettings.SKYSettings"},
            {"com.android.settings", "com.android.settings.MiuiSettings"},
            {"com.android.settings", "com.android.settings.SettingsTabActivity"},
    };
    /**
     * A row whose class entry is "*" makes matchesActivity accept every class of that package. A
     * hit in isMailer stores only the package, not the class.
     */
    private static final String[][] mailActivities = {
            new String[]{"com.android.email", "com.google.android.email"},
            {"com.android.email", "com.android.email.activity.Welcome"},
            {"com.google.android.email", "com.android.email.activity.Welcome"},
            {"com.motorola.blur.email", "com.motorola.blur.email.mailbox.ViewFolderActivity"},
            {"com.lge.email", "*"},
            {"com.htc.android.mail", "com.htc.android.mail.MailListTab"},
            {"com.lenovo.email", "com.android.email.activity.Welcome"},
            {"com.htc.android.mail", "com.htc.android.mail.MultipleActivitiesMain"},
            {"com.motorola.motoemail", "com.android.email.activity.Welcome"},
    };
    /**
     * Read by isMessager, where a hit replaces the cached messager package.
     */
    private static final String[][] messagingActivities = {
            new String[]{"com.motorola.blur.messaging", "com.motorola.blur.messaging.MessagingActivity"},
            {"com.lenovo.ideafriend", "com.lenovo.ideafriend.alias.MmsActivity"}
    };
    private static final String[][] notesActivities = {
            new String[]{"com.sec.android.app.memo", "com.sec.android.app.memo.Memo"},
            {"com.sonyericsson.notes", "com.sonyericsson.notes.Notes"},
            {"com.example.android.notepad", "com.example.android.notepad.NotesList"},
            {"com.lge.memo", "com.lge.memo.MemoMain"},
            {"com.miui.notes", "com.miui.notes.ui.NotesListActivity"},
            {"com.pantech.app.notepad", "com.pantech.app.notepad.NoteMain"},
            {"zte.com.cn.notepad", "zte.com.cn.notepad.NotesList"}
    };
    /**
     * Read by isGallery, where a hit pins galleryComponent so the intent-based fallback is no
     * longer used.
     */
    private static final String[][] galleryActivities = {
            new String[]{"arcsoft.android.arcmediagallery", "arcsoft.android.arcmediagallery.ArcPictureGallery"},
            {"com.sonyericsson.album", "com.sonyericsson.album.MainActivity"},
            {"com.miui.gallery", "com.miui.gallery.app.Gallery"},
            {"com.android.gallery3d", "com.android.gallery3d.app.Gallery"},
            {"com.sec.android.gallery3d", "com.sec.android.gallery3d.app.Gallery"},
            {"com.google.android.gallery3d", "com.android.gallery3d.app.GalleryActivity"},
            {"com.htc.album", "com.htc.album.AlbumMain.ActivityMainTabHost"},
            {"com.motorola.MotGallery2", "com.android.gallery3d.app.Gallery"},
            {"com.meitu.gallery", "com.android.gallery3d.app.Gallery"},
    };
    /**
     * Set only through getInstance(Context). It is used for PackageManager queries and for the own
     * package name in isMySettings, isRecommend and isWeldatorThemeStore, and while it is null
     * those calls throw NullPointerException once they reach it.
     */
    private Context context;
    /**
     * Cached lookup results: null means not computed yet, while a string, even an empty one, is
     * the kept answer, so the PackageManager query runs at most once per field unless a table hit
     * overwrites it.
     */
    private String calendarPackage;
    private String mailerPackage;
    private String messagerPackage;
    /**
     * Holds "package/activity" rather than a bare package, so isDialer joins its two arguments the
     * same way before comparing.
     */
    private String dialerComponent;
    /**
     * Written only by isGallery and never cleared. Once it is set, a pair that misses the table is
     * accepted only when it equals this exact component.
     */
    private String galleryComponent;
    /**
     * Intermediate for isGallery: the system package that answers GET_CONTENT for images, chosen
     * by pickAndroidPackage.
     */
    private String galleryPackage;
    private String playerPackage;

    /**
     * Private, so the static instance stays the only one.
     */
    private ApplicationFilter() {
    }

    /**
     * Replaces the shared context on every call, even with null, so the context from the latest
     * call is the one used by all later queries. Caches filled under an earlier context are kept.
     */
    public static ApplicationFilter getInstance(Context context) {
        instance.context = context;
        return instance;
    }

    /**
     * Hands back the same instance without touching the context; package queries still rely on an
     * earlier getInstance(Context).
     */
    public static ApplicationFilter getInstance() {
        return instance;
    }

    // Returns the first package from the set that belongs to the stock "com.android." namespace, or "".
    private String pickAndroidPackage(Set<String> set) {
        // An empty result is what the getters cache as "no default found". When several packages
        // qualify, the HashSet's iteration order decides which one is picked, and that order is
        // not the order in which the PackageManager returned them. Example: {"x.y",
        // "com.android.calendar"} gives "com.android.calendar".
        String packageName = "";

        for (String str : set)
            if (str.startsWith("com.android.")) {
                packageName = str;
                break;
            }

        return packageName;
    }

    /**
     * Scans the rows in order and stops at the first hit. A row matches when its package equals
     * packageName and its class is either "*" or equal to className. Example with rows {"p","*"}
     * and {"q","q.A"}: ("p","anything") is true, ("q","q.A") is true and ("q","q.B") is false. A
     * duplicate row only repeats a check that already failed, so it never changes the result.
     */
    private static boolean matchesActivity(String packageName, String className, String[][] table) {
        boolean matches = false;

            for (int i = 0; i < table.length; ++i) {
                String[] row = table[i];
                // row[0].equals(...) keeps a null package from throwing; it just never
                // matches. Every row must hold at least two entries.
                if ((!row[0].equals(packageName)) || ((!row[1].equals("*")) && (!row[1].equals(className))))
                    continue;
                matches = true;
                break;
            }

        return matches;
    }

    /**
     * Collects package names only. systemOnly decides whether non-system apps are skipped.
     */
    private void addResolvedPackages(Set<String> packages, Intent intent, boolean systemOnly) {
        // With withActivity false each entry is a bare package, so several matching activities of
        // one package collapse into a single set element.
        addResolvedActivities(packages, intent, systemOnly, false);
    }

    // systemOnly: only system applications; withActivity: add "package/activity" instead of the package.
    private void addResolvedActivities(Set<String> names, Intent intent, boolean systemOnly, boolean withActivity) {
            // Flags 0 returns every activity whose filter matches, not only those that also
            // declare the DEFAULT category.
            PackageManager packageManager = this.context.getPackageManager();
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
            Iterator<ResolveInfo> iterator = resolveInfos.iterator();
        // Runs until the iterator is exhausted; an empty query result adds nothing and leaves the
        // caller's set as it was.
        while (true) {
            if (!iterator.hasNext()) return;
            ResolveInfo resolveInfo = iterator.next();
            // With systemOnly set, only activities of preinstalled system applications are kept,
            // so user-installed apps never become the default calendar, dialer, mailer, messager,
            // player or gallery.
            if ((systemOnly) && ((ApplicationInfo.FLAG_SYSTEM & resolveInfo.activityInfo.applicationInfo.flags) == 0)) continue;
            // The "package/activity" form is what getDialer caches and what isDialer rebuilds from
            // its own arguments to compare.
            if (withActivity) {
                names.add(resolveInfo.activityInfo.applicationInfo.packageName + "/" + resolveInfo.activityInfo.name);
                continue;
            } else {
                names.add(resolveInfo.activityInfo.applicationInfo.packageName);
            }
        }

    }

    /**
     * Always limited to system applications and always adds bare package names.
     */
    private void addActionPackages(Set<String> packages, String action, Uri uri) {
        Intent intent = new Intent(action, uri);
        addResolvedActivities(packages, intent, true, false);
    }

    /**
     * Asks which system packages can EDIT an item of the calendar event MIME type and keeps the
     * com.android. one. Computed once; later calls return the cached value even if installed
     * packages change.
     */
    public String getCalendar() {
        if (this.calendarPackage == null) {
            HashSet packages = new HashSet();
            Intent intent = new Intent("android.intent.action.EDIT");
            intent.setType("vnd.android.cursor.item/event");
            addResolvedPackages(packages, intent, true);
            this.calendarPackage = pickAndroidPackage(packages);
        }
        return this.calendarPackage;
    }

    /**
     * Resolves DIAL on a tel: URI among system apps, in "package/activity" form. The result is
     * kept only when exactly one activity answers: a single hit "p/A" is cached as "p/A", while
     * zero or two hits cache an empty string, and then isDialer can only succeed through its
     * table.
     */
    public String getDialer() {
        if (this.dialerComponent == null) {
            HashSet components = new HashSet();
            Intent intent = new Intent("android.intent.action.DIAL", null);
            intent.setData(Uri.parse("tel:+112341234"));
            addResolvedActivities(components, intent, true, true);
            // Set size, not list size, is counted here, so two identical entries from one activity
            // still count as one.
            if (components.size() == 1) {
                this.dialerComponent = ((String) components.iterator().next());
            } else {
                this.dialerComponent = "";
            }
        }
        return this.dialerComponent;
    }

    /**
     * Collects system packages answering SENDTO with a mailto URI, removes the package that
     * isGmail recognizes, then keeps a com.android. package.
     */
    public String getMailer() {
        if (this.mailerPackage == null) {
            HashSet packages = new HashSet();
            addActionPackages(packages, "android.intent.action.SENDTO", Uri.parse("mailto:a@a.com"));
            packages.remove("com.google.android.gm");
            this.mailerPackage = pickAndroidPackage(packages);
        }
        return this.mailerPackage;
    }

    /**
     * Collects system packages answering SENDTO with an smsto URI and keeps a com.android.
     * package.
     */
    public String getMessager() {
        if (this.messagerPackage == null) {
            HashSet packages = new HashSet();
            addActionPackages(packages, "android.intent.action.SENDTO", Uri.parse("smsto:0"));
            this.messagerPackage = pickAndroidPackage(packages);
        }
        return this.messagerPackage;
    }

    public String getPlayer() {
        if (this.playerPackage == null) {
            HashSet packages = new HashSet();
            if (Build.VERSION.SDK_INT >= 8) {
                addActionPackages(packages, "android.intent.action.MUSIC_PLAYER", null);
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", null);
                intent.setDataAndType(Uri.parse("file:///a.mp3"), "audio/*");
                addResolvedPackages(packages, intent, true);
            }
            this.playerPackage = pickAndroidPackage(packages);
        }
        return this.playerPackage;
    }

    /**
     * The checks run in a fixed order and the first hit wins: dialer, messager, calendar, browser,
     * contacts, otherwise TYPE_APPLICATION. A pair that passes both isDialer and isContacts is
     * therefore TYPE_DIALER. The calendar test is the one-argument overload based on the resolved
     * system package, and isDialer or isMessager may overwrite their caches as a side effect. A
     * null packageName that gets past the first three checks throws NullPointerException in
     * isBrowser.
     */
    public int getType(String packageName, String className) {
        int type;
        if (isDialer(packageName, className)) {
            type = TYPE_DIALER;
        } else if (this.isMessager(packageName, className)) {
            type = TYPE_MESSAGER;
        } else if (this.isCalendar(packageName)) {
            type = TYPE_CALENDAR;
        } else if (this.isBrowser(packageName)) {
            type = TYPE_BROWSER;
        } else {
            if (!this.isContacts(packageName, className)) {
                type = TYPE_APPLICATION;
            } else {
                type = TYPE_CONTACTS;
            }
        }
        return type;
    }

    /**
     * Matches on the package alone against six fixed names, so every activity of those packages
     * counts; packageName must not be null.
     */
    public boolean isBrowser(String packageName) {
        boolean isBrowser;
        if ((packageName.equals("com.android.browser")) || (packageName.equals("com.google.android.browser")) ||
                (packageName.equals("com.lenovo.browser")) || (packageName.equals("com.sec.android.app.sbrowser")) ||
                (packageName.equals("com.weldator.Safari")) || (packageName.equals("com.android.chrome"))) {
            isBrowser = true;
        } else {
            isBrowser = false;
        }
        return isBrowser;
    }

    /**
     * Pure table lookup with no cache side effect, like isCamera, isContacts, isSettings, isStock,
     * isVideos, isWeather and isClock.
     */
    public boolean isCalculator(String packageName, String className) {
        return matchesActivity(packageName, className, calculatorActivities);
    }

    /**
     * Compares with the resolved system calendar package, so the first call triggers the
     * PackageManager query. Any class of that package matches, because the class is not checked.
     */
    public boolean isCalendar(String packageName) {
        boolean isCalendar = false;
        if (getCalendar().equals(packageName))
            isCalendar = true;
        else
            isCalendar = false;
        return isCalendar;
    }

    public boolean isCamera(String packageName, String className) {
        return matchesActivity(packageName, className, cameraActivities);
    }

    public boolean isContacts(String packageName, String className) {
        return matchesActivity(packageName, className, contactsActivities);
    }

    /**
     * A table hit stores "package/class" as the dialer component and returns true, replacing
     * whatever getDialer had cached. Otherwise the pair is joined the same way and compared with
     * getDialer(). Example: after a hit on a table row (p, p.Dial), a later call with (x, x.Phone)
     * compares "x/x.Phone" with "p/p.Dial" and returns false, and no PackageManager query runs
     * because the cache is already set.
     */
    public boolean isDialer(String packageName, String className) {
        boolean isDialer = true;
        if (!matchesActivity(packageName, className, dialerActivities)) {
            isDialer = getDialer().equals(packageName + "/" + className);
        } else this.dialerComponent = packageName + "/" + className;
        return isDialer;
    }

    /**
     * Three paths. A table hit pins galleryComponent to this pair. With no hit and nothing pinned,
     * the image GET_CONTENT package is resolved once, and a pair from that package whose class
     * name has no "video" in any letter case is pinned and accepted. Once something is pinned, a
     * pair that misses the table is accepted only if it equals the pinned component.
     */
    public boolean isGallery(String packageName, String className) {
        boolean isGallery = true;
        if (matchesActivity(packageName, className, galleryActivities)) {
            this.galleryComponent = (packageName + "/" + className);
        } else if (this.galleryComponent == null) {
            if (this.galleryPackage == null) {
                HashSet packages = new HashSet();
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                addResolvedPackages(packages, intent, true);
                this.galleryPackage = pickAndroidPackage(packages);
                // The file explorer package can answer GET_CONTENT for images, but this code never
                // treats it as the gallery.
                if (this.galleryPackage.equals("com.android.fileexplorer"))
                    this.galleryPackage = "";
            }
            // Example with galleryPackage "p": ("p","p.VideoList") lowercases to "p.videolist",
            // which contains "video", so it is rejected; ("p","p.Main") is accepted and pinned as
            // "p/p.Main", and a later ("p","p.Other") then fails the exact comparison.
            if ((packageName.equals(this.galleryPackage)) && (!className.toLowerCase().contains("video"))) {
                this.galleryComponent = (packageName + "/" + className);
            } else {
                isGallery = false;
            }
        } else {
            isGallery = this.galleryComponent.equals(packageName + "/" + className);
        }
        return isGallery;
    }

    /**
     * The same package that getMailer drops from its candidates.
     */
    public boolean isGmail(String packageName) {
        return packageName.equals("com.google.android.gm");
    }

    /**
     * A table hit stores only the package, so afterwards any class of that package passes the
     * fallback. Example: a hit on (p, p.Welcome) sets mailerPackage to "p", and a later (p,
     * p.Inbox) compares "p" with getMailer() and returns true. Without a hit, only the package is
     * compared with the resolved mailer.
     */
    public boolean isMailer(String packageName, String className) {
        boolean isMailer = true;
        if (matchesActivity(packageName, className, mailActivities)) {
            this.mailerPackage = packageName;
            isMailer = true;
        } else {
            isMailer = getMailer().equals(packageName);
        }
        return isMailer;
    }

    /**
     * Same exact pair as the static isGoogleMaps, but it needs an instance.
     */
    public boolean isMaps(String packageName, String className) {
        return packageName.equals("com.google.android.apps.maps") && className.equals("com.google.android.maps.MapsActivity");
    }

    /**
     * Follows the same pattern as isMailer: a table hit stores the package as the messager,
     * otherwise the package is compared with the resolved one.
     */
    public boolean isMessager(String packageName, String className) {
        boolean isMessager;
        if (matchesActivity(packageName, className, messagingActivities)) {
            this.messagerPackage = packageName;
            isMessager = true;
        } else {
            isMessager = getMessager().equals(packageName);
        }
        return isMessager;
    }

    /**
     * A table hit replaces the player package found by the API-level-dependent lookup in
     * getPlayer, and later calls then accept any class of that package.
     */
    public boolean isPlayer(String packageName, String className) {
        boolean isPlayer;
        if (matchesActivity(packageName, className, musicActivities)) {
            this.playerPackage = packageName;
            isPlayer = true;
        } else {
            isPlayer = getPlayer().equals(packageName);
        }
        return isPlayer;
    }

    public boolean isSettings(String packageName, String className) {
        return matchesActivity(packageName, className, settingsActivities);
    }

    /**
     * Null arguments return false before the context is used. Only the launcher's own package
     * counts, and the class test is a substring match, so any class whose name contains the marker
     * passes.
     */
    public boolean isMySettings(String packageName, String className) {
        boolean isMySettings = false;
        if ((packageName != null) && (className != null) && (packageName.equals(this.context.getPackageName())) && (className.contains("SettingsActivity4Launcher")))
            isMySettings = true;
        return isMySettings;
    }

    /**
     * Same null-safe own-package test as isMySettings, with a different substring.
     */
    public boolean isRecommend(String packageName, String className) {
        boolean isRecommend = false;
        if ((packageName != null) && (className != null) && (packageName.equals(this.context.getPackageName())) && (className.contains("RecommendActivity"))) {
            isRecommend = true;
        } else {
            isRecommend = false;
        }
        return isRecommend;
    }

    /**
     * Unlike the two checks above, the class must equal the full name exactly.
     */
    public boolean isWeldatorThemeStore(String packageName, String className) {
        boolean isWeldatorThemeStore = false;
        if ((packageName != null) && (className != null) && (packageName.equals(this.context.getPackageName())) && (className.equals("com.weldator.themestore.activity.ThemeActivity")))
            isWeldatorThemeStore = true;
        return isWeldatorThemeStore;
    }

    public boolean isThemeApk(String className) {
        return false;
    }

    public boolean isStock(String packageName, String className) {
        return matchesActivity(packageName, className, stockActivities);
    }

    public boolean isVideos(String packageName, String className) {
        return matchesActivity(packageName, className, videoActivities);
    }

    public boolean isWeather(String packageName, String className) {
        return matchesActivity(packageName, className, weatherActivities);
    }

    /**
     * The static checks need no context or instance. Each calls equals on packageName, so a null
     * package throws NullPointerException.
     */
    public static boolean isYouTube(String packageName) {
        return packageName.equals("com.google.android.youtube");
    }

    public static boolean isFacebook(String packageName) {
        boolean isFacebook = false;
        if (packageName.equals("com.facebook.katana"))
            isFacebook = true;
        else
            isFacebook = false;
        return isFacebook;
    }

    public static boolean isTwitter(String packageName) {
        boolean isTwitter = false;
        if (packageName.equals("com.twitter.android")) {
            isTwitter = true;
        } else {
            isTwitter = false;
        }
        return isTwitter;
    }

    public static boolean isWhatsapp(String packageName) {
        boolean isWhatsapp = false;
        if (packageName.equals("com.whatsapp")) {
            isWhatsapp = true;
        } else {
            isWhatsapp = false;
        }
        return isWhatsapp;
    }

    public static boolean isYouku(String packageName) {
        boolean isYouku = false;
        if (packageName.equals("com.youku.phone")) {
            isYouku = true;
        } else {
            isYouku = false;
        }
        return isYouku;
    }

    public static boolean isInstagram(String packageName) {
        boolean isInstagram = false;
        if (packageName.equals("com.instagram.android")) {
            isInstagram = true;
        } else {
            isInstagram = false;
        }
        return isInstagram;
    }

    public static boolean isLine(String packageName) {
        boolean isLine = false;
        if (packageName.equals("jp.naver.line.android")) {
            isLine = true;
        } else {
            isLine = false;
        }
        return isLine;
    }

    public static boolean isSkype(String packageName) {
        boolean isSkype = false;
        if (packageName.equals("com.skype.raider")) {
            isSkype = true;
        } else {
            isSkype = false;
        }
        return isSkype;
    }

    /**
     * Either of two launch classes of one package is accepted, and both arguments must be
     * non-null.
     */
    public static boolean isBaiduMaps(String packageName, String className) {
        boolean isBaiduMaps = false;
        if (((packageName.equals("com.baidu.BaiduMap")) && (className.equals("com.baidu.BaiduMap.BaiduMap"))) || ((packageName.equals("com.baidu.BaiduMap")) && (className.equals("com.baidu.baidumaps.WelcomeScreen"))))
            isBaiduMaps = true;
        else
            return false;
        return isBaiduMaps;
    }

    /**
     * Identical test to the instance method isMaps.
     */
    public static boolean isGoogleMaps(String packageName, String className) {
        boolean isGoogleMaps = false;
        if ((packageName.equals("com.google.android.apps.maps")) && (className.equals("com.google.android.maps.MapsActivity"))) {
            isGoogleMaps = true;
        } else {
            isGoogleMaps = false;
        }
        return isGoogleMaps;
    }

    /**
     * A fixed list of six package/class pairs, kept apart from messagingActivities; isMessager and
     * getType never consult it.
     */
    public boolean isMMS(String packageName, String className) {
        boolean isMMS = false;
        if (((packageName.equals("com.lenovo.ideafriend")) && (className.equals("com.lenovo.ideafriend.alias.MmsActivity"))) || ((packageName.equals("com.android.mms")) && (className.equals("com.android.mms.ui.ConversationStarterActivity"))) || ((packageName.equals("com.android.mms")) && (className.equals("com.android.mms.ui.BootActivity"))) || ((packageName.equals("com.android.mms")) && (className.equals("com.android.mms.ui.MmsTabActivity"))) || ((packageName.equals("com.android.mms")) && (className.equals("com.android.mms.ui.ConversationComposer"))) || ((packageName.equals("com.android.mms")) && (className.equals("com.android.mms.ui.ConversationList"))))
            isMMS = true;
        else
            return false;
        return isMMS;
    }

    /**
     * Unlike the one-argument overload, this checks a fixed list of five pairs and never queries
     * the PackageManager; getType uses the other overload.
     */
    public boolean isCalendar(String packageName, String className) {
        boolean isCalendar = false;
        if (((packageName.equals("com.lenovo.calendar")) && (className.equals("com.lenovo.calendar.AllInOneActivity"))) || ((packageName.equals("com.android.calendar")) && (className.equals("com.android.calendar.LaunchActivity"))) || ((packageName.equals("com.android.calendar")) && (className.equals("com.android.calendar.AllInOneActivity"))) || ((packageName.equals("com.google.android.calendar")) && (className.equals("com.android.calendar.AllInOneActivity"))) || ((packageName.equals("com.lenovo.calendar")) && (className.equals("com.lenovo.calendar.SplashActivity"))))
            isCalendar = true;
        else
            return false;
        return isCalendar;
    }

    public boolean isClock(String packageName, String className) {
        return matchesActivity(packageName, className, clockActivities);
    }

    /**
     * A single package/class pair; the package alone is not enough.
     */
    public static boolean isQQ(String packageName, String className) {
        boolean isQQ = false;
        if ((packageName.equals("com.tencent.mobileqq")) && (className.equals("com.tencent.mobileqq.activity.SplashActivity"))) {
            isQQ = true;
        } else {
            isQQ = false;
        }
        return isQQ;
    }

    /**
     * Exact package/class pairs, kept apart from isBrowser, whose list matches packages without a
     * class.
     */
    public boolean isThirdBrowser(String packageName, String className) {
        boolean isThirdBrowser = false;
        if (((packageName.equals("com.baidu.searchbox_lenovo")) && (className.equals("com.baidu.searchbox.MainActivity"))) || ((packageName.equals("com.tencent.mtt")) && (className.equals("com.tencent.mtt.SplashActivity"))) || ((packageName.equals("com.UCMobile")) && (className.equals("com.UCMobile.main.UCMobile"))) || ((packageName.equals("com.baidu.searchbox")) && (className.equals("com.baidu.searchbox.MainActivity"))))
            isThirdBrowser = true;
        else
            return false;
        return isThirdBrowser;
    }

    /**
     * Two exact pairs; any other class of those packages returns false.
     */
    public boolean isThirdNews(String packageName, String className) {
        boolean isThirdNews = false;
        if (((packageName.equals("com.sohu.newsclient")) && (className.equals("com.sohu.newsclient.app.SplashActivity"))) || ((packageName.equals("com.netease.newsreader.activity")) && (className.equals("com.netease.nr.biz.ad.AdActivity"))))
            isThirdNews = true;
        else
            return false;
        return isThirdNews;
    }

    public boolean isThirdRead(String packageName, String className) {
        boolean isThirdRead = false;
        if (((packageName.equals("com.iyd.reader.ReadingJoy")) && (className.equals("com.sensky.sunshinereader.logo.logo"))) || ((packageName.equals("com.chaozh.iReaderFree")) && (className.equals("com.chaozh.iReader.ui.activity.WelcomeActivity"))))
            isThirdRead = true;
        else
            return false;
        return isThirdRead;
    }

    /**
     * Three exact pairs, and a null argument throws NullPointerException.
     */
    public boolean isThirdFileManager(String packageName, String className) {
        boolean isThirdFileManager = false;
        if (((packageName.equals("com.lenovo.FileBrowser")) && (className.equals("com.lenovo.FileBrowser.activities.FileBrowserMain"))) || ((packageName.equals("net.micode.fileexplorer")) && (className.equals("net.micode.fileexplorer.FileExplorerTabActivity"))) || ((packageName.equals("com.sec.android.app.myfiles")) && (className.equals("com.sec.android.app.myfiles.MainActivity"))))
            isThirdFileManager = true;
        else
            return false;
        return isThirdFileManager;
    }

    public boolean isRecording(String packageName, String className) {
        boolean isRecording = false;
        if (((packageName.equals("com.android.soundrecorder")) && (className.equals("com.android.soundrecorder.SoundRecorder"))) || ((packageName.equals("com.sec.android.app.voicerecorder")) && (className.equals("com.sec.android.app.voicerecorder.VoiceRecorderMainActivity"))))
            isRecording = true;
        else
            return false;
        return isRecording;
    }

    /**
     * A compass pair can pass only when both its package and its class equal one of the two listed
     * pairs.
     */
    public boolean isCompass(String packageName, String className) {
        boolean isCompass = false;
        if (((packageName.equals("com.weldator.compass")) && (className.equals("com.weldator.iphonecompass.ConversationStarterActivity"))) || ((packageName.equals("com.miui.compass")) && (className.equals("com.miui.compass.CompassActivity"))))
            isCompass = true;
        else
            return false;
        return isCompass;
    }

    public boolean isRadio(String packageName, String className) {
        boolean isRadio = false;
        if (((packageName.equals("com.lenovo.fm")) && (className.equals("com.lenovo.fm.RadioActivity"))) || ((packageName.equals("com.miui.fmradio")) && (className.equals("com.miui.fmradio.FmRadioActivity"))) || ((packageName.equals("com.mediatek.FMRadio")) && (className.equals("com.mediatek.FMRadio.FMRadioActivity"))))
            isRadio = true;
        else
            return false;
        return isRadio;
    }

    /**
     * One accepted package is the system UI package, so the class test is what keeps its other
     * activities from matching.
     */
    public boolean isFlashlight(String packageName, String className) {
        boolean isFlashlight = false;
        if (((packageName.equals("com.lenovo.lenovohdllight")) && (className.equals("com.lenovo.lenovohdllight.LenovoHdlLight"))) || ((packageName.equals("com.android.systemui")) && (className.equals("com.android.systemui.TorchActivity"))))
            isFlashlight = true;
        else
            return false;
        return isFlashlight;
    }

    /**
     * A single exact pair inside a settings-style package, separate from settingsActivities.
     */
    public boolean isPersonalHotspot(String packageName, String className) {
        boolean isPersonalHotspot = false;
        if ((packageName.equals("com.lenovo.android.settings.tether")) && (className.equals("com.lenovo.android.settings.tether.TetherSettings")))
            isPersonalHotspot = true;
        else
            return false;
        return isPersonalHotspot;
    }

    /**
     * Three exact pairs; other search activities are not recognized.
     */
    public boolean isSearch(String packageName, String className) {
        boolean isSearch = false;
        if (((packageName.equals("com.lenovo.lenovosearch")) && (className.equals("com.lenovo.lenovosearch.SearchActivity"))) || ((packageName.equals("com.android.quicksearchbox")) && (className.equals("com.android.quicksearchbox.SearchActivity"))) || ((packageName.equals("com.baidu.searchbox_samsung")) && (className.equals("com.baidu.searchbox.SearchActivity"))))
            isSearch = true;
        else
            return false;
        return isSearch;
    }

    public boolean isKeyLock(String packageName, String className) {
        boolean isKeyLock = false;
        if ((packageName.equals("com.lenovo.onekeylock")) && (className.equals("com.lenovo.onekeylock.OneKeyLockActivity")))
            isKeyLock = true;
        else
            return false;
        return isKeyLock;
    }

    /**
     * Static, so it works without a context, but it still needs both names non-null.
     */
    public static boolean isWeiXin(String packageName, String className) {
        boolean isWeiXin = false;
        if ((packageName.equals("com.tencent.mm")) && (className.equals("com.tencent.mm.ui.LauncherUI")))
            isWeiXin = true;
        else
            return false;
        return isWeiXin;
    }

    /**
     * Package-only test, so every activity of that package matches.
     */
    public static boolean isWeibo(String packageName) {
        boolean isWeibo = false;
        if (packageName.equals("com.sina.weibo"))
            isWeibo = true;
        else
            return false;
        return isWeibo;
    }

    public static boolean isAmazon(String packageName, String className) {
        boolean isAmazon = false;
        if ((packageName.equals("com.amazon.mShop.android")) && (className.equals("com.amazon.mShop.home.HomeActivity")))
            isAmazon = true;
        else
            return false;
        return isAmazon;
    }

    public static boolean isEbay(String packageName, String className) {
        boolean isEbay = false;
        if ((packageName.equals("com.ebay.mobile")) && (className.equals("com.ebay.mobile.activities.eBay")))
            isEbay = true;
        else
            return false;
        return isEbay;
    }

    /**
     * Package-only test, like isWeibo.
     */
    public static boolean isTaobao(String packageName) {
        boolean isTaobao = false;
        if (packageName.equals("com.taobao.taobao"))
            isTaobao = true;
        else
            return false;
        return isTaobao;
    }

    /**
     * A null context returns false without touching the cache. The first non-null context fixes
     * allAppsComponent for the rest of the process. A null componentName returns false, since
     * ComponentName.equals rejects null.
     */
    public static boolean isAllApps(Context context, ComponentName componentName) {
        boolean isAllApps = true;
        if (context == null) {
            isAllApps = false;
        } else {
            if (allAppsComponent == null) {
                // Built from the caller's package name and the AllAppsActivity class, so the first
                // context passed decides which package the cached component belongs to.
                allAppsComponent = new ComponentName(context, AllAppsActivity.class);
            }
            // ComponentName.equals compares both the package name and the class name.
            isAllApps = allAppsComponent.equals(componentName);
        }
        return isAllApps;
    }
}

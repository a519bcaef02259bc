// Stand-in for the phone that runs the app, on Robolectric: its system (launcher, activity stack,
// keystore, Build values, PATH) and the hands of its user. Phone.boot() installs the device keystore,
// starts the bank stand-in and points the app at it (system property bank.url), gives Build a real
// phone's values, leaves su off the PATH (bootRooted() puts one on it), and launches the manifest's
// LAUNCHER activity. The phone stands in Amman (LATITUDE, LONGITUDE): location is on, and the GPS
// and network providers give that position to the app's LocationManager as their last known fix.
// step(line) then performs one step of a script and returns the screen as text.
//
// Steps, one a line:
//   type <id> <text>         clear the field with that id name (where views share it, the one that takes typing) and type
//                            the text (a DatePicker takes yyyy-mm-dd)
//   tap <id>                 tap the view with that id name ("android:id/button1" for Android's ids)
//   tap "<text>"             tap the view showing that text or content description (buttons, drawer rows,
//                            list rows: a row is clicked as its list's item, an ExpandableListView's group or child too;
//                            a TabHost's tab is selected)
//   pick <id> <n>            pick row n (from 0) of that ListView, ExpandableListView, GridView, Spinner or RecyclerView
//   longpress <id> <n>       press and hold row n (from 0) of that list (ListView, GridView): its long-press listener gets it
//   dialog <button>          press the open dialog's positive, negative or neutral button, or the one with that text
//   back                     press the back key (an open dialog gets it first)
//   start <Activity> [k=v]   start a registered screen by intent, as the system would, with string extras
//   camera <file.png>        hold that picture before the camera: the shown scanner view (CodeScannerView) takes it as a frame
//   file <path>              pick that file in the picker that the app opened outside it (the result goes back to the app:
//                            a content Uri of the phone's documents provider, with the file's name, size, type and content)
//   grant                    allow what the screen last asked permission for
//   sms <id>                 type the one-time code of the last SMS that the bank sent into the field with that id, as the
//                            user reads it: the number that the message calls the code, whatever other numbers it holds
//   finger [wrong|removed]   touch the fingerprint sensor with the enrolled finger, or with a finger that is not enrolled;
//                            "removed": the enrolled finger is removed in the phone's settings (the phone starts with one)
//   wait [seconds]           let the app settle; with seconds, let that much time pass as well
//   # ...                    a comment
// While a dialog is open, type, tap and pick reach only the dialog, as a finger would.
// After each step the main looper and the network calls settle and a second passes frame by frame;
// started activities are created and resumed (results go back to the activity that asked for them),
// finished ones are removed, a web view's loaded page finishes (its client hears onPageFinished once;
// a script the page then runs shows as its address), System.exit ends the app's screens as it would end its process, and the
// screen is printed: "== Activity — title", each shown view as "id: "text"" ("[hint]" for an empty
// field), list rows as "[n] ...", each open dialog, then what came since the last screen: a toast,
// a screen opened outside the app, and the SMS texts the bank sent.
package device;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.MimeTypeMap;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScannerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.UncheckedIOException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.WeakHashMap;
import java.util.concurrent.ForkJoinPool;

import javax.imageio.ImageIO;

import sun.misc.Unsafe;

import bank.BankServer;

public final class Phone implements AutoCloseable {
    /** Where the phone is: the position that its location providers give. */
    public static final double LATITUDE = 31.9580, LONGITUDE = 35.9060;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private final List<String> notes = new ArrayList<>();
    /** The last request for a result that an app outside took (a file picker), until it is answered. */
    private Entry outside;
    private final BankServer bank;
    private Activity anyActivity;
    private int toastsSeen;
    /** The last SMS that the bank sent, as the phone shows it. */
    private String lastSms = "";
    /** The page each web view last finished loading: the phone's web engine reports each page once. */
    private final Map<WebView, String> finishedPages = new WeakHashMap<>();
    private Path rootBin;
    private String cleanPath;

    /** An activity on the stack, with the intent that started it and who asked for its result. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Activity caller;
        boolean resumed;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** A clean phone: su is nowhere on the PATH. Call from a Robolectric test, before any of the app's code runs. */
    public static Phone boot() {
        return new Phone(false);
    }

    /** A rooted phone: a file named su stands in a directory at the head of the PATH. */
    public static Phone bootRooted() {
        return new Phone(true);
    }

    private Phone(boolean rooted) {
        FakeAndroidKeyStore.install();
        realPhoneBuild();
        retrofitCallbacksOnMainLooper();
        RuntimeEnvironment.setQualifiers("w411dp-h891dp");
        browser();
        fingerprintSensor();
        location();
        Robolectric.setupContentProvider(Documents.class, Documents.AUTHORITY);
        documents();
        if (rooted) putSuOnPath();
        try {
            bank = BankServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("bank.url", bank.url());
        // a picked spinner row reaches the spinner's listener once, at the next layout, as on a phone
        // (Robolectric's shadow would tell the listener at once as well, a second time)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ForkJoinPool.commonPool(); // made before the exit guard's security manager, so it keeps its usual threads
        try {
            guarded(() -> {
                launch(launcher, -1, null);
                settle();
            });
        } catch (RuntimeException | Error e) {
            close();
            throw e;
        }
    }

    /** Build values of a real phone (Robolectric's are all "robolectric"), for the device checks to read as on a phone. */
    private void realPhoneBuild() {
        ShadowBuild.setFingerprint("google/shiba/shiba:15/AP4A.250105.002/12701944:user/release-keys");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setBrand("google");
        ShadowBuild.setModel("Pixel 8");
        ShadowBuild.setDevice("shiba");
        ShadowBuild.setProduct("shiba");
        ShadowBuild.setHardware("shiba");
        ShadowBuild.setBoard("shiba");
        ReflectionHelpers.setStaticField(Build.class, "HOST", "r-0a1b2c3d4e5f-abcd");
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "3A141FDJG004QT");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "8f2d41c07be9a351");
    }

    /** The phone's browser, another app: web addresses that the app hands on resolve to it, and leave the app. */
    private void browser() {
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        otherApp(new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"), web);
    }

    /** Installs another app's screen that takes the intents of this filter. */
    private void otherApp(ComponentName screen, IntentFilter takes) {
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(screen);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(screen, takes);
    }

    /** A fingerprint sensor with one enrolled finger; the app's fingerprint permission is granted at install. */
    private void fingerprintSensor() {
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    /** Location on, and the GPS and network providers enabled with the phone's position as their last fix. */
    private void location() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        // Only a last known fix is set: the providers send no new fixes to listeners that ask for
        // updates, as a phone's would while the app runs.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(LATITUDE);
            fix.setLongitude(LONGITUDE);
            fix.setTime(System.currentTimeMillis());
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, fix);
        }
    }

    /** The phone's documents app, another app: it takes the requests to pick a file of any type (ACTION_GET_CONTENT). */
    private void documents() {
        IntentFilter pick = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            pick.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        otherApp(new ComponentName("com.android.documentsui", "com.android.documentsui.DocumentsActivity"), pick);
    }

    /**
     * On a phone Retrofit hands each call's callback to the main looper; off Android it calls back on
     * OkHttp's thread. Its Android executor is put in place, as Retrofit would on a phone.
     */
    private static void retrofitCallbacksOnMainLooper() {
        try {
            Field executor = Class.forName("retrofit2.Platform").getDeclaredField("callbackExecutor");
            executor.setAccessible(true);
            if (executor.get(null) != null) return;
            Constructor<?> main = Class.forName("retrofit2.AndroidMainExecutor").getDeclaredConstructor();
            main.setAccessible(true);
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Unsafe unsafe = (Unsafe) field.get(null);
            unsafe.putObject(unsafe.staticFieldBase(executor), unsafe.staticFieldOffset(executor), main.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void putSuOnPath() {
        try {
            rootBin = Files.createTempDirectory("rooted-phone");
            Files.createFile(rootBin.resolve("su"));
            cleanPath = System.getenv("PATH");
            // Only the JVM's map behind System.getenv gains the directory; the process's own
            // environment stays as it was.
            environment().put("PATH", rootBin + File.pathSeparator + cleanPath);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The process's environment behind System.getenv() (needs --add-opens java.base/java.util=ALL-UNNAMED). */
    @SuppressWarnings("unchecked")
    private static Map<String, String> environment() throws ReflectiveOperationException {
        Map<String, String> view = System.getenv();
        Field map = view.getClass().getDeclaredField("m");
        map.setAccessible(true);
        return (Map<String, String>) map.get(view);
    }

    /** Runs each line of the script as a step, printing it and the screen after it. */
    public void run(File script, PrintStream out) throws IOException {
        out.print("> (launch)\n" + screen());
        for (String line : Files.readAllLines(script.toPath())) {
            if (line.isBlank()) continue;
            out.println("> " + line.trim());
            if (!line.trim().startsWith("#")) out.print(step(line));
            out.flush();
        }
    }

    /** Performs one step (see the top of this file), lets the app settle, and returns the screen. */
    public String step(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        guarded(() -> {
            switch (words[0]) {
                case "type": {
                    String[] field = rest.split("\\s+", 2);
                    type(need(field[0], EditText.class, DatePicker.class), field.length > 1 ? unquote(field[1]) : "");
                    break;
                }
                case "tap":
                    tap(need(rest));
                    break;
                case "pick": {
                    String[] list = rest.split("\\s+");
                    pick(need(list[0]), Integer.parseInt(list[1]));
                    break;
                }
                case "longpress": {
                    String[] list = rest.split("\\s+");
                    longPress(need(list[0]), Integer.parseInt(list[1]));
                    break;
                }
                case "dialog":
                    pressDialogButton(rest);
                    break;
                case "back":
                    back();
                    break;
                case "start":
                    start(rest.split("\\s+"));
                    break;
                case "camera":
                    camera(new File(unquote(rest)));
                    break;
                case "file":
                    file(new File(unquote(rest)));
                    break;
                case "grant":
                    grant();
                    break;
                case "sms": {
                    // the number that the message calls the code ("123456 is your code", "... is 123456."), whatever others it holds
                    Matcher code = Pattern.compile("(?<![\\d.,])\\d{4,8}(?= is your)|(?<= is )\\d{4,8}(?![\\d.,]\\d)").matcher(lastSms);
                    if (!code.find()) throw new IllegalStateException("no SMS with a code has come");
                    type(need(rest, EditText.class), code.group());
                    break;
                }
                case "finger":
                    finger(rest);
                    break;
                case "wait":
                    if (!rest.isEmpty()) pass(Duration.ofSeconds(Long.parseLong(rest)));
                    break;
                default:
                    if (!words[0].startsWith("#")) throw new IllegalArgumentException("unknown step: " + line);
            }
            settle();
        });
        return screen();
    }

    /** Starts a registered screen by this intent (any extras), as the "start" step does, and returns the screen. */
    public String start(Intent intent) {
        guarded(() -> {
            launchRegistered(intent);
            settle();
        });
        return screen();
    }

    /** The top activity, for a test's own checks; null when the app shows no screen. */
    public Activity activity() {
        Entry top = top();
        return top == null ? null : top.activity();
    }

    /** The screen as text, then what came since the last screen: toast, outside screens, SMS. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = activity();
        if (top == null) {
            out.append("== (no screen of the app)\n");
        } else {
            out.append("== ").append(top.getClass().getSimpleName()).append(" — ").append(top.getTitle()).append('\n');
            Screen.print(top.getWindow().getDecorView(), out);
        }
        for (Dialog dialog : openDialogs()) {
            out.append("-- dialog\n");
            Screen.print(dialog.getWindow().getDecorView(), out);
        }
        // Only the latest toast since the last screen is printed, so earlier ones shown in the
        // same step are dropped, though a phone would show each in turn.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            String text = ShadowToast.getTextOfLatestToast();
            if (text == null && ShadowToast.getLatestToast().getView() != null) {
                StringBuilder view = new StringBuilder();
                Screen.print(ShadowToast.getLatestToast().getView(), view);
                text = view.toString().trim().replace("\n", " | ");
            }
            out.append("toast: ").append(text).append('\n');
        }
        for (String note : notes) out.append(note).append('\n');
        notes.clear();
        for (String sms : bank.takeSms()) {
            out.append(sms).append('\n');
            lastSms = sms;
        }
        return out.toString();
    }

    @Override
    public void close() {
        bank.stop();
        System.clearProperty("bank.url");
        if (rootBin == null) return;
        try {
            environment().put("PATH", cleanPath);
            Files.delete(rootBin.resolve("su"));
            Files.delete(rootBin);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the user's hands

    private void type(View view, String text) {
        if (view instanceof DatePicker) {
            String[] date = text.split("-");
            ((DatePicker) view).updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
            return;
        }
        if (!(view instanceof EditText)) throw new IllegalArgumentException(Screen.name(view) + "is not a field to type in");
        EditText field = (EditText) view;
        if (!field.isEnabled()) throw new IllegalArgumentException(Screen.name(view) + "is disabled");
        field.requestFocus();
        // The text goes straight into the field's Editable one character at a time: text watchers
        // and input filters see each character, but no key events, keyboard or editor action (such
        // as Done) reach the app, as a keyboard's would.
        field.setText("");
        for (char c : text.toCharArray()) {
            int at = field.getSelectionEnd() < 0 ? field.length() : field.getSelectionEnd();
            field.getText().insert(at, String.valueOf(c));
        }
    }

    /** Taps as a finger would: the nearest view from this one up that takes clicks, or the list row or tab it lies in. */
    private static void tap(View view) {
        // performClick runs only the click listener: no touch events are sent, so touch listeners
        // and pressed states never see the tap, unlike a finger.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                if (v.isEnabled()) v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.getParent() instanceof TabHost && tapTab((TabHost) v.getParent(), v)) return;
        }
        throw new IllegalArgumentException(Screen.name(view) + "takes no taps");
    }

    /**
     * A tab's indicator: Robolectric's TabHost keeps the indicators beside its TabWidget, which would
     * select the tab on a tap, so the tap selects it here.
     */
    private static boolean tapTab(TabHost host, View indicator) {
        List<TabHost.TabSpec> tabs = ReflectionHelpers.getField(shadowOf(host), "tabSpecs");
        for (int i = 0; i < tabs.size(); i++) {
            if (shadowOf(tabs.get(i)).getIndicatorAsView() == indicator) {
                host.setCurrentTab(i);
                return true;
            }
        }
        return false;
    }

    private void pick(View view, int n) {
        // The row is set without opening the spinner's drop-down, which a phone shows first.
        if (view instanceof AbsSpinner) {
            ((AbsSpinner) view).setSelection(n);
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            list.performItemClick(row(list, n), n, list.getItemIdAtPosition(n));
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(n);
            shadowMainLooper().idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(n);
            if (row == null) throw new IllegalArgumentException("the list has no row " + n);
            View target = firstClickable(row.itemView);
            if (target == null) throw new IllegalArgumentException("row " + n + " takes no taps");
            if (target.isEnabled()) target.performClick();
        } else {
            throw new IllegalArgumentException(Screen.name(view) + "is not a list");
        }
    }

    private void longPress(View view, int n) {
        // Only the list's long-click listener is called, so a list that has just a context menu
        // registered counts as taking no long press, though a phone would open the menu.
        if (!(view instanceof AdapterView) || ((AdapterView<?>) view).getOnItemLongClickListener() == null) {
            throw new IllegalArgumentException(Screen.name(view) + "takes no long press");
        }
        AdapterView<?> list = (AdapterView<?>) view;
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, n), n, list.getItemIdAtPosition(n));
    }

    /** Row n of a list, scrolled onto the screen as a finger would scroll it. */
    private static View row(AdapterView<?> list, int n) {
        if (n >= list.getCount()) throw new IllegalArgumentException("the list has " + list.getCount() + " rows");
        list.setSelection(n);
        shadowMainLooper().idle();
        return list.getChildAt(n - list.getFirstVisiblePosition());
    }

    private static View firstClickable(View view) {
        if (view.isClickable()) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (View child : Screen.shown(view)) {
            if (child.isClickable()) return child;
        }
        return null;
    }

    /** Holds the picture in this image file before the camera: the shown scanner view gets it as a frame. */
    private void camera(File picture) {
        BufferedImage image;
        try {
            image = ImageIO.read(picture);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (image == null) throw new IllegalArgumentException(picture + " is not an image");
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        Bitmap frame = Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        for (View view : Screen.shown(running().getWindow().getDecorView())) {
            if (view instanceof CodeScannerView) {
                ((CodeScannerView) view).onFrame(frame);
                return;
            }
        }
        throw new IllegalStateException("no camera view is on the screen");
    }

    /** Picks this file in the picker that the app opened outside it: the app gets the file's address back. */
    private void file(File file) {
        if (outside == null || outside.caller == null) throw new IllegalStateException("no app outside was asked for a file");
        Entry asked = outside;
        outside = null;
        // The absolute path is appended as one encoded segment, so getLastPathSegment in Documents
        // gives it back whole; a phone's documents provider names files by its own document ids,
        // not by paths.
        Uri picked = new Uri.Builder().scheme("content").authority(Documents.AUTHORITY).appendPath("document")
                .appendPath(file.getAbsolutePath()).build();
        // The caller gets onActivityResult while still resumed, since it never left the screen
        // here; on a phone it is stopped behind the picker and gets the result before it resumes.
        shadowOf(asked.caller).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * The phone's documents provider (its Files app), through which the picker hands a picked file
     * to the app: a content Uri with the file's name and size, its type by its extension, and its
     * content to read.
     */
    public static final class Documents extends ContentProvider {
        static final String AUTHORITY = "com.android.externalstorage.documents";

        private static File file(Uri uri) {
            return new File(uri.getLastPathSegment());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The projection, selection and sort order are ignored: the cursor always has these
            // two columns and one row, whereas a documents provider returns the columns asked for.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {file(uri).getName(), file(uri).length()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            String name = file(uri).getName();
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
            return type == null ? "application/octet-stream" : type;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The mode is ignored: the file always opens read-only, even when the app asks to
            // write.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // insert, delete and update do nothing here, whereas a DocumentsProvider throws
            // UnsupportedOperationException for them.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Allows what the screen last asked permission for, as the user taps "Allow". */
    private void grant() {
        Activity activity = running();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) throw new IllegalStateException("the screen asked for no permission");
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Every permission asked for is granted, each result being 0, PERMISSION_GRANTED; no
        // system dialog is shown or printed, so until this step the screen stays as it was.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
    }

    /** The enrolled finger on the sensor, a finger that is not enrolled ("wrong"), or the enrolled finger removed ("removed"). */
    private void finger(String which) {
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        switch (which) {
            case "": sensor.authenticationSucceeds(); break;
            case "wrong": sensor.authenticationFails(); break;
            case "removed": sensor.setDefaultFingerprints(0); break;
            default: throw new IllegalArgumentException("finger takes no word, wrong or removed");
        }
    }

    private void pressDialogButton(String button) {
        List<Dialog> dialogs = openDialogs();
        if (dialogs.isEmpty()) throw new IllegalStateException("no dialog is open");
        View root = dialogs.get(dialogs.size() - 1).getWindow().getDecorView();
        View view;
        switch (button) {
            case "positive": view = Screen.byId(root, "android:id/button1"); break;
            case "negative": view = Screen.byId(root, "android:id/button2"); break;
            case "neutral": view = Screen.byId(root, "android:id/button3"); break;
            default: view = Screen.byText(root, unquote(button));
        }
        if (view == null) throw new IllegalArgumentException("the dialog has no button " + button);
        tap(view);
    }

    private void back() {
        List<Dialog> dialogs = openDialogs();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        if (!dialogs.isEmpty()) {
            Dialog dialog = dialogs.get(dialogs.size() - 1);
            dialog.dispatchKeyEvent(down);
            dialog.dispatchKeyEvent(up);
        } else {
            running().dispatchKeyEvent(down);
            running().dispatchKeyEvent(up);
        }
    }

    private void start(String[] words) {
        Intent intent = new Intent().setClassName(app, words[0]);
        for (int i = 1; i < words.length; i++) {
            String[] extra = words[i].split("=", 2);
            intent.putExtra(extra[0], extra.length > 1 ? extra[1] : "");
        }
        launchRegistered(intent);
    }

    private void launchRegistered(Intent intent) {
        try {
            app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(intent.getComponent().getClassName() + " is not registered in the manifest");
        }
        launch(intent, -1, null);
    }

    /** The shown view that a step names: an id name, or a "quoted" text; in the open dialog if there is one. */
    private View need(String name, Class<?>... kinds) {
        List<Dialog> dialogs = openDialogs();
        View root = dialogs.isEmpty() ? running().getWindow().getDecorView()
                : dialogs.get(dialogs.size() - 1).getWindow().getDecorView();
        View view = name.startsWith("\"") ? Screen.byText(root, unquote(name)) : Screen.byId(root, name, kinds);
        if (view == null) throw new IllegalArgumentException("no " + name + " on the screen");
        return view;
    }

    private static String unquote(String text) {
        return text.length() > 1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }

    // ---- the system: activity stack, settling, exit

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private Activity running() {
        Activity top = activity();
        if (top == null) throw new IllegalStateException("the app shows no screen");
        return top;
    }

    /** The dialogs showing over the top activity, the topmost last. */
    private List<Dialog> openDialogs() {
        List<Dialog> open = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            if (dialog.isShowing() && context == activity() && !open.contains(dialog)) open.add(dialog); // shown again on a restart
        }
        return open;
    }

    /** Starts an activity as the system would: its launch flags, then the one below paused and stopped. */
    private void launch(Intent intent, int requestCode, Activity caller) {
        ComponentName component = intent.getComponent();
        if (component == null && intent.getAction() == null && intent.getData() == null && intent.getSelector() == null) {
            notes.add("no app takes an intent that names nothing (a phone refuses it)");
            return;
        }
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                notes.add("outside the app: " + handedOn(intent));
                // The app's screen stays resumed and is never stopped, as it would be behind
                // another app on a phone; only the last request for a result is kept, so an
                // earlier one gets no answer.
                if (requestCode >= 0) outside = new Entry(null, intent, requestCode, caller);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        // Only these flags are honoured: NEW_TASK alone, SINGLE_TOP without CLEAR_TOP, other flags
        // and the manifest's launchMode are ignored, so every other start adds one more activity
        // to a single stack, unlike a phone's tasks.
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) clear(top());
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            int i = stack.size() - 1;
            while (i >= 0 && !stack.get(i).activity().getClass().getName().equals(component.getClassName())) i--;
            if (i >= 0) {
                while (stack.size() > i + 1) clear(top());
                if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    Entry same = top();
                    if (same.stopped) same.controller.restart();
                    same.controller.newIntent(intent);
                    same.controller.resume();
                    same.resumed = true;
                    same.stopped = false;
                    return;
                }
                clear(top());
            }
        }
        Entry below = top();
        if (below != null && below.resumed) {
            below.controller.pause();
            below.resumed = false;
        }
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            Entry entry = new Entry(Robolectric.buildActivity(type, intent), intent, requestCode, caller);
            anyActivity = entry.activity();
            stack.add(entry);
            entry.controller.setup();
            entry.resumed = true;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Only stop() runs: the covered activity never gets onSaveInstanceState, which a phone
        // calls as it stops it.
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    /** What an intent hands to another app: its action, data, type and extras (a chooser's intent within it). */
    private static String handedOn(Intent intent) {
        StringBuilder s = new StringBuilder("Intent { ").append(intent.getAction());
        if (intent.getData() != null) s.append(' ').append(intent.getData());
        if (intent.getType() != null) s.append(" type=").append(intent.getType());
        Bundle extras = intent.getExtras();
        for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
            Object value = extras.get(key);
            s.append(' ').append(key).append('=').append(value instanceof Intent ? handedOn((Intent) value)
                    : value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
        }
        return s.append(" }").toString();
    }

    /** Removes a finished activity; when it was on top, the one below comes back and gets its result. */
    private void finish(Entry entry, boolean uncover) {
        boolean wasTop = entry == top();
        if (entry.resumed) {
            entry.controller.pause();
            entry.resumed = false;
        }
        stack.remove(entry);
        if (uncover && wasTop && top() != null) {
            Entry under = top();
            if (under.stopped) under.controller.restart();
            under.stopped = false;
            if (entry.requestCode >= 0 && stack.stream().anyMatch(e -> e.activity() == entry.caller)) {
                ShadowActivity finished = shadowOf(entry.activity());
                shadowOf(entry.caller).receiveResult(entry.intent, finished.getResultCode(), finished.getResultIntent());
            }
            under.controller.resume();
            under.resumed = true;
        }
        if (!entry.stopped) entry.controller.stop();
        entry.stopped = true;
        entry.controller.destroy();
    }

    /** Finishes an activity that a launch flag clears away; the ones below stay in the background. */
    private void clear(Entry entry) {
        entry.activity().finish();
        finish(entry, false);
    }

    /** Started activities first (their caller is the activity on top), then finished ones; true if any. */
    private boolean follow() {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while (anyActivity != null && (started = shadowOf(anyActivity).getNextStartedActivityForResult()) != null) {
            launch(started.intent, started.requestCode, started.requestCode >= 0 ? activity() : null);
            changed = true;
        }
        for (Entry entry : new ArrayList<>(stack)) {
            if (entry.activity().isFinishing() && stack.contains(entry)) {
                finish(entry, true);
                changed = true;
            }
        }
        return changed;
    }

    /** Lets the app settle, then a second pass, as while a user reads the screen (animations, short delays), and it settles again. */
    private void settle() {
        quiet();
        pass(Duration.ofSeconds(1));
        quiet();
    }

    /** Lets time pass frame by frame, drawing the screen each frame as the display would (that moves drawers and pages). */
    private void pass(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 16) {
            shadowMainLooper().idleFor(Duration.ofMillis(16));
            if (activity() != null) activity().getWindow().getDecorView().draw(new Canvas());
            for (Dialog dialog : openDialogs()) dialog.getWindow().getDecorView().draw(new Canvas());
        }
    }

    /**
     * Runs the main looper until it is idle, no activity is started or finished, and no OkHttp call or
     * image load is running, for three looks in a row.
     */
    private void quiet() {
        long deadline = System.currentTimeMillis() + 60_000;
        for (int quiet = 0; quiet < 3; ) {
            shadowMainLooper().idle();
            boolean busy = follow() | backgroundBusy() | finishPages() | !shadowMainLooper().isIdle();
            quiet = busy ? 0 : quiet + 1;
            if (System.currentTimeMillis() > deadline) throw new IllegalStateException("the app is still busy after 60 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The web engine: tells the client of each shown web view that its newly loaded page (not a script) has finished. */
    private boolean finishPages() {
        boolean finished = false;
        if (activity() == null) return false;
        for (View view : Screen.shown(activity().getWindow().getDecorView())) {
            if (!(view instanceof WebView)) continue;
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            WebViewClient client = shadowOf((WebView) view).getWebViewClient();
            // Only onPageFinished is called, and only for web views of the top activity: nothing
            // is loaded or run, onPageStarted never comes, and web views in dialogs never finish,
            // unlike a phone's web engine.
            if (url == null || url.startsWith("javascript:") || url.equals(finishedPages.get(view)) || client == null) continue;
            finishedPages.put((WebView) view, url);
            client.onPageFinished((WebView) view, url);
            finished = true;
        }
        return finished;
    }

    /** OkHttp names a thread "OkHttp <url>" while it runs a call; its pool and Glide's threads wait when idle. */
    private static boolean backgroundBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (name.startsWith("OkHttp http")
                    || (name.startsWith("OkHttp") || name.startsWith("glide")) && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** Runs a step with System.exit caught: on a phone it ends the app's process and its screens. */
    private void guarded(Runnable step) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            step.run();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause != null && !(cause instanceof Exit)) cause = cause.getCause();
            if (cause == null) throw e;
            stack.clear();
            notes.add("the app ended: " + cause.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    private static final class Exit extends SecurityException {
        Exit(int status) {
            super("System.exit(" + status + ")");
        }
    }

    private static final class NoExit extends SecurityManager {
        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkPermission(Permission permission, Object context) {
        }

        @Override
        public void checkExit(int status) {
            throw new Exit(status);
        }
    }
}

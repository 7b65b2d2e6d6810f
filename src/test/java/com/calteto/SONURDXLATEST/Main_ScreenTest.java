/*
 * Robolectric tests of the launcher screen, run against a MockWebServer backend. setUp parses
 * stubs/dashboard.json and sets the backend.url property to the server. Every POST is answered
 * with that JSON, or with reply when reply is set, and any other path is served as a file under
 * stubs. Each test edits the JSON or reply and then calls launch, because the dispatcher
 * serializes them only when a request arrives. Helpers click views and read the next intent the
 * activity started, and opened also builds the target activity so its startup runs too.
 */
package com.calteto.SONURDXLATEST;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calteto.SONURDXLATEST.storage.ShareprefManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main_ScreenTest {

    /**
     * Each test gets a fresh server, because JUnit creates one instance per test method; it is
     * started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Parsed again before every test. A test may change it between launches, and the next
     * dashboard request picks up the change.
     */
    private JsonObject dashboard;
    /**
     * Null means the dashboard JSON is served. Any other value answers every POST until it is
     * changed, which is how the failure replies are injected.
     */
    private MockResponse reply;
    /**
     * The screen under test, replaced by each call to launch.
     */
    private Main_Screen activity;

    /**
     * The dispatcher is installed before the server starts, and backend.url is set before any
     * launch, because getRetrofit reads the property on every call.
     */
    @Before
    public void setUp() throws Exception {
        // The path is relative, so the tests must run from a working directory that contains
        // stubs.
        dashboard = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/dashboard.json")), "UTF-8")).getAsJsonObject();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The dispatcher runs on the server's thread and reads dashboard and reply at
                // request time. POST is the dashboard call, and any other method is a file fetch
                // such as a banner image.
                if (request.getMethod().equals("POST")) {
                    return reply != null ? reply : new MockResponse().setBody(dashboard.toString());
                }
                try {
                    // The recorded path starts with a slash, so a request for /b1.png reads
                    // stubs/b1.png.
                    return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get("stubs" + request.getPath()))));
                } catch (Exception e) {
                    // A missing or unreadable file is answered with 404 instead of an exception
                    // escaping the dispatcher.
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        // server.url("/") ends in a slash, which Retrofit requires of a base URL.
        System.setProperty("backend.url", server.url("/").toString());
        // Banner image URLs are moved onto the mock server, keeping only their last path segment,
        // so Glide fetches them through the file branch above.
        for (JsonElement banner : dashboard.getAsJsonArray("slider")) {
            String image = banner.getAsJsonObject().get("image").getAsString();
            // substring keeps the slash, so an image ending in /b1.png becomes the server's URL
            // for /b1.png. A value with no slash would call substring(-1) and throw.
            banner.getAsJsonObject().addProperty("image", server.url(image.substring(image.lastIndexOf('/'))).toString());
        }
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Starts the app's launcher activity as the launcher would and lets the dashboard call finish. */
    static Main_Screen launch() throws Exception {
        // The launcher intent is resolved from the manifest, so the cast below fails unless the
        // launcher activity is Main_Screen.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Main_Screen screen = (Main_Screen) create(intent);
        // The progress view going away marks that the dashboard callback has run. The failure test
        // shows this also holds for error replies and dropped connections.
        waitFor(() -> screen.findViewById(R.id.progress).getVisibility() == View.GONE);
        // Discards intents started while loading, so later getNextStartedActivity checks see only
        // what the test's own clicks start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return screen;
    }

    /** Creates the activity that the intent names, as the system would. */
    private static Activity create(Intent intent) throws Exception {
        // setup runs create, start, postCreate, resume and visible. asSubclass throws
        // ClassCastException if the named class is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Polls up to 500 times, running the due main-looper tasks before each check and sleeping 10
     * ms after a miss, so it waits about five seconds before failing. The sleep lets the OkHttp
     * and server threads make progress, and the idle delivers Retrofit callbacks posted to the
     * main looper.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    private String text(int id) {
        // Assumes the view is a TextView; any other view throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Taps the view and creates the activity it starts; returns its intent. */
    private Intent opened(int id) throws Exception {
        click(id);
        // This is null if the click started nothing, and create would then throw a
        // NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Building the target proves that it starts up with these extras without throwing; the
        // built activity itself is discarded.
        create(intent);
        return intent;
    }

    private void assertRelaunch(int id) {
        click(id);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A relaunch targets the same screen with exactly FLAG_ACTIVITY_CLEAR_TOP; comparing
        // getFlags with assertEquals fails if any other flag is added.
        assertEquals(Main_Screen.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    private Intent viewed(int id) {
        click(id);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Only the action is checked here; callers compare the returned URI themselves.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    /**
     * Credentials are stored before launch so the recorded request body can be checked for them.
     * The test then compares the visible texts, the three game rows, and the values saved to
     * preferences with the JSON.
     */
    @Test
    public void dashboardLoadFillsTheScreenAndStoresTheResponse() throws Exception {
        ShareprefManager.setExamData("USERNAME", "ravi", RuntimeEnvironment.getApplication());
        ShareprefManager.setExamData("TOKEN", "t0k3n", RuntimeEnvironment.getApplication());
        activity = launch();

        // Loading asks for permissions with request code 1, and the second permission in that
        // request must be WRITE_EXTERNAL_STORAGE.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[1]);
        // takeRequest blocks until a request has been recorded; the first one is the dashboard
        // POST.
        RecordedRequest request = server.takeRequest();
        assertEquals("/dashboard", request.getPath());
        JsonObject sent = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("ravi", sent.get("username").getAsString());
        assertEquals("t0k3n", sent.get("token").getAsString());
        assertEquals("sonurdx", sent.get("subdomain").getAsString());
        // Only checks that this quoted string appears somewhere in the body, not under which key.
        assertTrue(sent.toString().contains("\"Galidisswar\""));

        assertEquals("1250 ₹", text(R.id.points));
        assertEquals(dashboard.get("notification").getAsString(), text(R.id.mtext));
        assertEquals("Support 10:00 to 22:00", text(R.id.contacttext));
        RecyclerView games = activity.findViewById(R.id.recycler_view);
        // Rows are laid out only after the adapter binds, so the test waits for three children
        // instead of reading them at once.
        waitFor(() -> games.getChildCount() == 3);
        assertEquals("MORNING STAR", ((TextView) games.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, visibility(R.id.gamevideo));
        assertEquals(View.VISIBLE, visibility(R.id.depositvideo));
        assertEquals(View.VISIBLE, visibility(R.id.withdrawviewo));
        assertEquals(View.GONE, visibility(R.id.updatediv));
        assertEquals("10:00", ShareprefManager.getExamData("WOPEN", activity));
        // Every primitive top-level field except the six listed must be stored under its own key
        // with the same string, for example the JSON's digit1 value under digit1. Arrays and
        // objects are skipped.
        for (Map.Entry<String, JsonElement> field : dashboard.entrySet()) {
            if (field.getValue().isJsonPrimitive() && !Arrays.asList("status", "account", "notification", "phonepay", "paytm", "urll").contains(field.getKey())) {
                assertEquals(field.getKey(), field.getValue().getAsString(), ShareprefManager.getExamData(field.getKey(), activity));
            }
        }
        // Checked by key outside the loop; paytm appears here because the loop excludes it.
        assertEquals("sonurdx@upi", ShareprefManager.getExamData("upi", activity));
        assertEquals("000111222", ShareprefManager.getExamData("paytm", activity));
        assertEquals("SONURDX", ShareprefManager.getExamData("googlepay", activity));
    }

    /**
     * A blank notification hides the notice text, and a blank star3 hides the withdraw video link.
     */
    @Test
    public void emptyNoticeAndVideoLinkStayHidden() throws Exception {
        dashboard.addProperty("notification", "");
        dashboard.addProperty("star3", "");
        activity = launch();
        assertEquals(View.GONE, visibility(R.id.mtext));
        assertEquals(View.GONE, visibility(R.id.withdrawviewo));
    }

    /**
     * Three failure cases follow a status-false dashboard: that JSON itself, an HTTP 500 whose
     * body Retrofit leaves null, and a dropped connection that reaches onFailure. Each must leave
     * the points empty, navs hidden and no wallet stored.
     */
    @Test
    public void statusFalseNullBodyAndFailedCallOnlyHideTheProgress() throws Exception {
        dashboard.addProperty("status", false);
        MockResponse[] replies = {null, new MockResponse().setResponseCode(500),
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)};
        for (MockResponse failure : replies) {
            // reply stays set, so it answers every POST made during this launch.
            reply = failure;
            activity = launch();
            assertEquals("", text(R.id.points));
            assertEquals(View.GONE, visibility(R.id.navs));
            assertEquals("", ShareprefManager.getExamData("wallet", activity));
        }
    }

    /**
     * NATIVE graphics mode decodes the served images into real bitmaps, so their pixels can be
     * read and compared.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerSliderShowsEachBannerForThreeSecondsAndWraps() throws Exception {
        activity = launch();
        ViewGroup slider = activity.findViewById(R.id.slider);
        // The expected top-left ARGB pixel of the visible page after 0, 3 and 6 seconds. The third
        // value repeats the first, so the slider wraps after two banners.
        int[] banners = {0xFFE53935, 0xFF3949AB, 0xFFE53935};
        for (int i = 0; i < banners.length; i++) {
            if (i > 0) {
                // Advancing the paused main looper's clock by three seconds runs the slider's next
                // automatic page change.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            }
            // Child 0 is read on every round, which assumes the slider keeps its current page in
            // that position.
            ImageView page = (ImageView) slider.getChildAt(0);
            // Glide decodes off the main thread, so the test waits for the drawable before reading
            // pixels.
            waitFor(() -> page.getDrawable() != null);
            assertEquals(banners[i], ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(0, 0));
        }
    }

    /**
     * With the JSON's own account value, navs is visible and both buttons open their screens. With
     * "Inactive", three views are hidden and both clicks start nothing.
     */
    @Test
    public void inactiveAccountHidesTheWalletAndGatesWalletAndAddMoney() throws Exception {
        activity = launch();
        assertEquals(View.VISIBLE, visibility(R.id.navs));
        assertEquals(Wallet.class.getName(), opened(R.id.section3).getComponent().getClassName());
        assertEquals(AddPoint.class.getName(), opened(R.id.addmoney).getComponent().getClassName());

        dashboard.addProperty("account", "Inactive");
        activity = launch();
        assertEquals(View.GONE, visibility(R.id.extraa));
        assertEquals(View.GONE, visibility(R.id.rules));
        assertEquals(View.GONE, visibility(R.id.points));
        click(R.id.section3);
        click(R.id.addmoney);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refreshRefetchesOrRelaunchesTheScreen() throws Exception {
        dashboard.add("slider", new JsonArray());
        activity = launch();
        SwipeRefreshLayout pull = activity.findViewById(R.id.pullToRefresh);
        // No swipe gesture is simulated. The private mListener field is read by reflection and
        // called directly, which depends on the library keeping that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        assertTrue(pull.isRefreshing());
        // The spinner stays on until the reload answers, and then it stops.
        waitFor(() -> !pull.isRefreshing());
        assertEquals(2, server.getRequestCount());
        assertRelaunch(R.id.refresh1);
        assertRelaunch(R.id.section1);
    }

    /**
     * The menu opens extra, and each button closes the current overlay before showing the next
     * one. section2 goes from contact back to profile, and b5 closes profile.
     */
    @Test
    public void menuOverlaysOpenOneAtATime() throws Exception {
        ShareprefManager.setExamData("USERNAME", "ravi", RuntimeEnvironment.getApplication());
        activity = launch();
        click(R.id.menu);
        assertEquals(View.VISIBLE, visibility(R.id.extra));
        click(R.id.b1);
        assertEquals(View.GONE, visibility(R.id.extra));
        assertEquals(View.VISIBLE, visibility(R.id.profilescreen));
        // The profile shows the USERNAME stored before launch.
        assertEquals("ravi", text(R.id.profileuser));
        click(R.id.b4);
        assertEquals(View.GONE, visibility(R.id.profilescreen));
        assertEquals(View.VISIBLE, visibility(R.id.contactscreen));
        click(R.id.section2);
        assertEquals(View.GONE, visibility(R.id.contactscreen));
        assertEquals(View.VISIBLE, visibility(R.id.profilescreen));
        click(R.id.b5);
        assertEquals(View.GONE, visibility(R.id.profilescreen));
    }

    /**
     * Each overlay, made visible by hand, closes on one back press. With none open, back shows an
     * exit dialog that is not cancelable, so only its buttons close it.
     */
    @Test
    public void backClosesEachOverlayThenAsksBeforeExiting() throws Exception {
        activity = launch();
        for (int overlay : new int[]{R.id.extra, R.id.contactscreen, R.id.profilescreen}) {
            activity.findViewById(overlay).setVisibility(View.VISIBLE);
            activity.onBackPressed();
            assertEquals(View.GONE, visibility(overlay));
        }
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Are You Sure You Want To Exit ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button only dismisses the dialog; the positive one, pressed below, finishes
        // the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
    }

    /**
     * With status false, clicking withdraw opens nothing and shows no toast. The window from -1:00
     * to 24:00 opens both withdraw buttons. The windows 00:00 to 00:00 and 23:59 to 24:00 keep
     * both closed and show a toast.
     */
    @Test
    public void withdrawOpensOnlyInsideTheStoredWindow() throws Exception {
        dashboard.addProperty("status", false);
        activity = launch();
        click(R.id.section33);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        dashboard.addProperty("status", true);
        JsonObject window = dashboard.getAsJsonArray("data").get(0).getAsJsonObject();
        // lenient parsing: the whole day, midnight included
        window.addProperty("wot", "-1:00");
        window.addProperty("wct", "24:00");
        activity = launch();
        assertEquals(WithdrawPoint.class.getName(), opened(R.id.section33).getComponent().getClassName());
        assertEquals(WithdrawPoint.class.getName(), opened(R.id.withdraw).getComponent().getClassName());

        // closed at every minute: past the close, or not yet open
        for (String[] closed : new String[][]{{"00:00", "00:00"}, {"23:59", "24:00"}}) {
            window.addProperty("wot", closed[0]);
            window.addProperty("wct", closed[1]);
            activity = launch();
            for (int id : new int[]{R.id.section33, R.id.withdraw}) {
                click(id);
                assertNull(shadowOf(activity).getNextStartedActivity());
                // The toast repeats the stored opening and closing strings unchanged inside this
                // exact sentence.
                assertEquals("Withdraw Will be possible from " + closed[0] + " to this " + closed[1] + " time", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /**
     * Each menu item opens its own screen. History gets type and types extras, and bid history
     * also gets para "0". section12 passes games "0", the statement opens with exactly CLEAR_TOP,
     * and rules passes a serializable list.
     */
    @Test
    public void navigationOpensEachScreenWithItsExtras() throws Exception {
        activity = launch();
        Intent winning = opened(R.id.section7);
        assertEquals(History.class.getName(), winning.getComponent().getClassName());
        assertEquals("Winning History", winning.getStringExtra("type"));
        assertEquals("winning", winning.getStringExtra("types"));
        Intent bid = opened(R.id.section8);
        assertEquals("Bid History", bid.getStringExtra("type"));
        assertEquals("bid", bid.getStringExtra("types"));
        assertEquals("0", bid.getStringExtra("para"));
        assertEquals(Bank.class.getName(), opened(R.id.section9).getComponent().getClassName());
        assertEquals("0", opened(R.id.section12).getStringExtra("games"));
        Intent statement = opened(R.id.b2);
        assertEquals(WithdrawStatement.class.getName(), statement.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, statement.getFlags());
        Intent rules = opened(R.id.rules);
        assertEquals(TransferPoint.class.getName(), rules.getComponent().getClassName());
        // The list extra must come back as a List with one element, which follows from the
        // dashboard JSON.
        assertEquals(1, ((List<?>) rules.getSerializableExtra("list")).size());
    }

    /**
     * Logout overwrites TOKEN and USERNAME in preferences. It starts Login with exactly NEW_TASK
     * and CLEAR_TASK, which clears the existing back stack.
     */
    @Test
    public void logoutBlanksTheCredentialsAndOpensLoginAsANewTask() throws Exception {
        ShareprefManager.setExamData("TOKEN", "t0k3n", RuntimeEnvironment.getApplication());
        activity = launch();
        Intent login = opened(R.id.section15);
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("", ShareprefManager.getExamData("TOKEN", activity));
        assertEquals("", ShareprefManager.getExamData("USERNAME", activity));
    }

    /**
     * Both share entries start a chooser, and the wrapped intent carries the app link in
     * EXTRA_TEXT.
     */
    @Test
    public void shareSendsTheAppLinkThroughAChooser() throws Exception {
        activity = launch();
        for (int id : new int[]{R.id.section13, R.id.b3}) {
            click(id);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.com/app"));
        }
    }

    /**
     * With status false, the whatsapp icon only shows a toast. After a good load, whatsappscreen
     * does nothing until com.whatsapp is installed, while the whatsapp icon opens its link anyway.
     * The two links format the number differently.
     */
    @Test
    public void whatsappNeedsTheAppInstalledExceptFromTheLoadedIcon() throws Exception {
        dashboard.addProperty("status", false);
        activity = launch();
        click(R.id.whatsapp);
        assertEquals("Whatsapp app not installed in your phone", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        dashboard.addProperty("status", true);
        activity = launch();
        click(R.id.whatsappscreen);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("https://api.whatsapp.com/send?phone=9000000002", viewed(R.id.whatsapp).getDataString());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering the package in the shadow package manager is enough to pass the screen's
        // installed-app check.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        assertEquals("https://api.whatsapp.com/send?phone=+91 9000000002", viewed(R.id.whatsappscreen).getData().toString());
    }

    /**
     * Without CALL_PHONE, both call buttons only request it with code 1. Once it is granted, both
     * start ACTION_CALL to the same tel: URI, and telegram opens its link.
     */
    @Test
    public void callNeedsCallPhonePermissionAndTelegramOpensItsLink() throws Exception {
        activity = launch();
        for (int id : new int[]{R.id.call, R.id.callscreen}) {
            click(id);
            assertNull(shadowOf(activity).getNextStartedActivity());
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
            assertEquals(1, request.requestCode);
        }
        // The grant is made on the application's shadow, and the activity's later permission
        // checks see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        for (int id : new int[]{R.id.call, R.id.callscreen}) {
            click(id);
            Intent call = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:9000000003", call.getDataString());
        }
        assertEquals("https://t.me/sonurdx", viewed(R.id.telegram).getDataString());
    }

    /**
     * panna33 carries the version compared with the app's 1.0. A different value shows the update
     * panel, and the update button and the three video buttons open their URLs.
     */
    @Test
    public void updatePanelShowsOnlyForAnotherVersionAndLinksOpen() throws Exception {
        dashboard.addProperty("panna33", "2.0");
        activity = launch();
        assertEquals(View.VISIBLE, visibility(R.id.updatediv));
        assertEquals("Current Version is : 1.0", text(R.id.updatetext1));
        assertEquals("New Version is : 2.0", text(R.id.updatetext2));
        assertEquals("https://example.com/app", viewed(R.id.updatebutton).getDataString());
        assertRelaunch(R.id.refresh);
        assertEquals("https://example.com/game-video", viewed(R.id.gamevideo).getDataString());
        assertEquals("https://example.com/deposit-video", viewed(R.id.depositvideo).getDataString());
        assertEquals("https://example.com/withdraw-video", viewed(R.id.withdrawviewo).getDataString());
    }
}

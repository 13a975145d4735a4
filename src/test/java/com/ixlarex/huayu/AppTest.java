package com.ixlarex.huayu;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.ixlarex.huayu.stubs.host.HostApplication;
import com.ixlarex.huayu.stubs.server.HuayuServer;
import com.ixlarex.huayu.utils.QiNiuUpdateUtils;
import com.luck.picture.lib.PictureSelectorActivity;
import com.qiniu.android.common.FixedZone;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host for the jobs' tests: the replacement server, the app pointed at it, and a user's hands. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public abstract class AppTest {

    /**
     * Static, so one server serves every test in the JVM. It is started on first use on a free
     * port (0).
     */
    protected static HuayuServer server;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            server = HuayuServer.start(0);
        }
        // Set again before every test, because networkDown leaves a dead address behind until the
        // next test.
        NetUtils.baseUrl = server.baseUrl();
        QiNiuUpdateUtils.QiNiuUrl = server.fileUrlPrefix();
        QiNiuUpdateUtils.zone = new FixedZone(new String[]{server.upHost()});
        QiNiuUpdateUtils.useHttps = false; // the replacement upload host speaks plain HTTP
    }

    /** the network fails: until the next test the app's requests reach nothing (a port that nobody listens on) */
    protected static void networkDown() {
        // Binding port 0 and closing the socket at once gives a port that was free a moment ago
        // and now has no listener, so connections are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            NetUtils.baseUrl = "http://127.0.0.1:" + closed.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** signs the given mobile in as the app keeps it: the token saved by TokenUtils */
    protected static String signIn(String mobile) {
        String token = server.loginToken(mobile);
        TokenUtils.setToken(token);
        return token;
    }

    /** POSTs the form (key, value, key, value, ...) to the server as the holder of the token, and returns its answer */
    protected static JSONObject api(String token, String path, Object... kv) {
        FormBody.Builder form = new FormBody.Builder();
        // kv must have an even length with String keys, or this throws. Values pass through
        // String.valueOf, so 1 and "1" send the same form.
        for (int i = 0; i < kv.length; i += 2) {
            form.add((String) kv[i], String.valueOf(kv[i + 1]));
        }
        // This goes straight through OkHttp, not through the app, to set up server state as the
        // given user.
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** opens a screen the way HuayuUtils.jump does: the fragment in JumpActivity */
    protected static JumpActivity open(Fragment fragment) {
        // JumpActivity reads this static field during setup, so it must be set before the activity
        // is built.
        JumpActivity.JUMP_FRAGMENT = fragment;
        JumpActivity activity = Robolectric.buildActivity(JumpActivity.class).setup().get();
        settle();
        return activity;
    }

    /** the activity the app started last (ARouter or startActivity), launched as the system would */
    @SuppressWarnings("unchecked")
    protected static Activity launchNext() {
        // getNextStartedActivity takes the intent off the queue, so each call launches the next
        // one. It returns null when nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            // The intent must name an explicit component; an implicit one has no class to build.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * picks the picture in PictureSelector's own screen, which the app has just started: the device's media store
     * holds only this file (a new row; no readable file if it doesn't exist), and the storage permissions are
     * granted; checks it in the grid and taps 完成
     */
    protected static void pickPicture(File picture) {
        Gallery.picture = picture;
        // A new id each time, so the selector sees a new row rather than the previous pick.
        Gallery.id++;
        // Registers Gallery under the media store's authority, so the selector queries it instead
        // of the device's store.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity gallery = launchNext();
        assertTrue(gallery instanceof PictureSelectorActivity);
        RecyclerView grid = gallery.findViewById(R.id.picture_recycler);
        // A one-element array, so the lambda can set it.
        View[] check = new View[1];
        waitFor(() -> {
            advance(100);
            for (int i = 0; i < grid.getChildCount() && check[0] == null; i++) {
                check[0] = grid.getChildAt(i).findViewById(R.id.btnCheck);
            }
            return check[0] != null;
        });
        click(check[0]);
        click(gallery.findViewById(R.id.picture_tv_ok));
        waitFor(() -> {
            advance(100);
            return gallery.isFinishing();
        });
        settle();
    }

    /** the device's media store, as PictureSelector reads it: one picture, one page */
    public static class Gallery extends ContentProvider {

        /**
         * Static because Robolectric creates the provider instance itself; the test hands it the
         * file through these fields.
         */
        static File picture;
        static long id;

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            String[] names = {"_id", "_data", "mime_type", "width", "height", "duration", "_size", "bucket_id",
                    "bucket_display_name", "_display_name", "date_added"};
            // The values line up by index with names, so the two lists change together. _data is
            // null when the file is missing. date_added is in seconds.
            Object[] values = {id, picture.exists() ? picture.getPath() : null, "image/png", 64, 64, 0, picture.length(),
                    1, "Camera", picture.getName(), System.currentTimeMillis() / 1000};
            // Columns follow the requested projection. row.add by name skips any column that is
            // not in it.
            MatrixCursor cursor = new MatrixCursor(projection == null ? names : projection);
            String limit = queryArgs == null ? null : queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            // Thumbnail queries and every page but offset 0 get an empty cursor, so the picture is
            // listed exactly once.
            if (uri.getPath().contains("thumbnails") || limit != null && !limit.endsWith("offset 0")) {
                return cursor;
            }
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (int i = 0; i < names.length; i++) {
                row.add(names[i], values[i]);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Throws FileNotFoundException when the picture does not exist.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The older signature carries no limit, so it is always answered as the first page.
            return query(uri, projection, (Bundle) null, null);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    /** runs the main looper until the condition holds, giving the app's requests time to come back */
    protected static void waitFor(BooleanSupplier condition) {
        // A 10-second wall-clock deadline. The condition is checked after every idle of the
        // looper.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A real sleep, because server replies arrive on other threads in real time.
            sleep(20);
        }
    }

    /** lets pending requests finish and their results reach the screen */
    protected static void settle() {
        // 15 rounds of 20 ms give about 300 ms for replies. The last idle runs whatever they
        // posted during the final sleep.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** runs the main looper's clock forward (timers, animations) */
    protected static void advance(long millis) {
        // Moves Robolectric's paused clock, not wall time, so requests on other threads are not
        // sped up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so a view that ignores
        // taps fails here.
        assertTrue(view.performClick());
        settle();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** waits until the app says a request failed ("失败：...") with no loading popup left up, then clears the toasts */
    protected static void waitForFailure() {
        // String.valueOf turns a missing toast into "null", so startsWith never sees null.
        waitFor(() -> String.valueOf(toast()).startsWith("失败："));
        assertTrue(latestDialog() == null || !latestDialog().isShowing());
        // Cleared so later toast checks do not see this failure.
        ShadowToast.reset();
    }

    protected static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** the first visible view under root whose text is the given text */
    protected static TextView findText(View root, String text) {
        // An invisible or gone view hides its whole subtree. The search is depth-first and returns
        // the first match in child order.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared.
            Thread.currentThread().interrupt();
        }
    }
}

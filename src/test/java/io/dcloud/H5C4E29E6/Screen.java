package io.dcloud.H5C4E29E6;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * Test support: drives the app's screens as a user would, and waits for the server stand-in's answers
 * (OkHttpUtils calls back through the main looper).
 */
public final class Screen {

    private Screen() {
    }

    /** Lets the main looper run, with real time passing, until the condition holds or the time is up. */
    public static boolean settle(long millis, BooleanSupplier until) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (until != null && until.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** From now on, each URL the app asks for through OkHttpUtils, as sent. */
    public static java.util.List<String> sentUrls() {
        java.util.List<String> urls = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().interceptors().add(chain -> {
            urls.add(chain.request().urlString());
            return chain.proceed(chain.request());
        });
        return urls;
    }

    /** From now on, replies to URLs that contain `part` wait until the latch is counted down (5 s at most). */
    public static java.util.concurrent.CountDownLatch hold(String part) {
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().interceptors().add(chain -> {
            try {
                if (chain.request().urlString().contains(part)) latch.await(5, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            return chain.proceed(chain.request());
        });
        return latch;
    }

    /** Each of these paths was asked for, and only over HTTPS. */
    public static void sentSecurely(java.util.List<String> sent, String... paths) {
        for (String path : paths) {
            org.junit.Assert.assertTrue(path + " not sent: " + sent, sent.stream().anyMatch(u -> u.contains(path)));
            for (String url : sent) if (url.contains(path)) org.junit.Assert.assertTrue(url, url.startsWith("https://"));
        }
    }

    public static void settle(long millis) {
        settle(millis, null);
    }

    /** The next screen of this type that the app starts, created and resumed, as Android would show it. */
    public static <T extends Activity> T next(Class<T> type) {
        T activity = Robolectric.buildActivity(type, started(type)).setup().get();
        settle(300);
        return activity;
    }

    /** The Intent of the next screen of this type that the app starts, passing over the others, once a reply starts it. */
    public static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        BooleanSupplier came = () -> {
            Intent intent;
            while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        };
        if (!came.getAsBoolean()) settle(10000, came);
        if (found[0] == null) throw new AssertionError("not started: " + type.getSimpleName());
        return found[0];
    }

    public static <T extends View> T view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (activity.findViewById(id) == null) settle(5000, () -> activity.findViewById(id) != null);  // a list's loading page
        T view = activity.findViewById(id);
        if (view == null) throw new AssertionError("no view #" + idName);
        return view;
    }

    public static void tap(Activity activity, String idName) {
        view(activity, idName).performClick();
        settle(300);
    }

    /** The visible texts of a screen, and the ids of what can be tapped, one line each. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, out);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (text || (view.isClickable() && !id.isEmpty())) {
            out.append(view.getClass().getSimpleName()).append(' ').append(id);
            if (text) out.append(" \"").append(((TextView) view).getText()).append('"');
            if (view.isClickable()) out.append(" [tap]");
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), out);
        }
    }

    /** The screens of one test stay subscribed (the JVM is shared): a fresh EventBus for the next test. */
    public static void freshEventBus() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Another app on this device, as the package manager reports it. */
    public static void install(String packageName) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Forgets the FileProvider roots of an earlier test's folders (androidx keeps them in a static cache). */
    public static void freshFileProvider() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Draws the screen into a PNG (needs Robolectric's native graphics). */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }
}

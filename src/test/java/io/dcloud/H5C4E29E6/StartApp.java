package io.dcloud.H5C4E29E6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): starts the server stand-in, then launches the app under Robolectric from its
 * manifest as a user opens it (the Application, then the launcher Activity), prints what the first screen
 * shows and saves a screenshot. Its name doesn't end in Test, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    /**
     * Running this class through JUnit lets Robolectric set up the app. Failure traces are
     * printed, and the exit status is 0 only if start passed.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        backend.Backend.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher activity class is read from the manifest, so this keeps working if the
        // launcher changes.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().visible().get();
        // Gives the first screen's requests time to be answered before it is described.
        Screen.settle(3000);
        System.out.println("Launched " + type.getName() + " in " + context.getClass().getName());
        System.out.print(Screen.describe(activity.getWindow().getDecorView()));
        // The output path comes from the start.png system property and defaults to
        // target/screenshots/start.png.
        File png = Screen.screenshot(activity, new File(System.getProperty("start.png", "target/screenshots/start.png")));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}

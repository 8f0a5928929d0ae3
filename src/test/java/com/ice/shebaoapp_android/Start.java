/*
 * Runs the one Robolectric test, Host.launch, through JUnitCore from a plain main method, so a
 * command line gets both the screen dump and an exit status. Host points AppConfig.serverUrl at
 * the InsuranceServer before anything else, then asks the package manager for the launch intent.
 * It builds that activity through its full setup and idles the main looper so posted work runs. It
 * then walks the decor view twice: once to print each shown text, or the hint when the text is
 * empty, and once to draw it into a bitmap saved as a PNG.
 */
package com.ice.shebaoapp_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ice.shebaoapp_android.config.AppConfig;
import com.ice.shebaoapp_android.server.InsuranceServer;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the insurance server stand-in on 127.0.0.1, points the app at
 * it, launches the manifest's launcher activity under Robolectric, prints the texts on the screen
 * and writes a picture of it to target/screen.png.
 */
public class Start {

    public static void main(String[] args) {
        // Robolectric only provides the Android environment inside its own runner, so main hands
        // the Host class to JUnitCore instead of calling launch directly.
        Result result = new JUnitCore().run(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The status is 0 only when the test passed and 1 otherwise; System.exit also ends the JVM
        // while other threads are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes root.draw paint real pixels into the bitmap; the legacy shadow
     * graphics would not render the screen.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {

        @Test
        public void launch() throws Exception {
            AppConfig.serverUrl = InsuranceServer.get().url();
            Context context = RuntimeEnvironment.getApplication();
            // The package manager resolves the manifest's MAIN/LAUNCHER activity; if there were
            // none, the intent would be null and getComponent would fail the test.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // asSubclass throws ClassCastException if the launcher class is not an Activity,
            // rather than building something else.
            Class<? extends Activity> launcher =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives create, start, resume and makes the activity visible, so the decor view
            // is attached and laid out; passing the intent gives the activity the same extras a
            // real launch would.
            Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            View root = activity.getWindow().getDecorView();
            System.out.println("Server stand-in: " + AppConfig.serverUrl);
            System.out.println("Screen: " + launcher.getSimpleName());
            printTexts(root);
            // The size comes from the layout done during setup; a width or height of 0 would make
            // createBitmap throw IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so the target directory must already
            // exist or FileOutputStream throws FileNotFoundException.
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality value 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/screen.png");
        }

        private static void printTexts(View view) {
            // A view that is GONE or INVISIBLE is skipped together with its whole subtree, even
            // where children are marked VISIBLE.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // An empty EditText prints its hint instead, so input fields still show up in the
                // listing.
                CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
                if (text != null && text.length() > 0) {
                    System.out.println("  [" + view.getClass().getSimpleName() + "] " + text);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}

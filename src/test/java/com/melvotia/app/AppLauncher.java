package com.melvotia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app the way a phone does, with Robolectric as its host: the backend stand-in, the
 * manifest's launcher activity, then every activity started after it until one waits for the user.
 * Each screen's visible texts are printed and a PNG of it is written under target/screens.
 * Run by name: mvn test -Dtest=AppLauncher (it is not part of the default test run).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The first launcher activity the manifest declares.
        Intent intent = main.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        // At most 10 screens, so a chain of activities that keeps starting new ones still ends.
        for (int n = 1; intent != null && n <= 10; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            Intent next = null;
            boolean shown = false;
            // Up to 40 steps of 250 ms, 10 s per screen, stopping as soon as another activity
            // starts.
            for (int step = 0; step < 40 && next == null; step++) {
                // Captured after 1.5 s, so a screen that waits for the user is still written once.
                if (step == 6) {
                    show(activity, new File(dir, n + "-" + type.getSimpleName() + ".png"));
                    shown = true;
                }
                advance(Duration.ofMillis(250));
                next = nextStarted();
            }
            // A screen that moved on within 1.5 s is captured as it was left.
            if (!shown) {
                show(activity, new File(dir, n + "-" + type.getSimpleName() + ".png"));
            }
            intent = next;
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(root));
        // Falls back to 720×1280 when the decor view has not been laid out.
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        // Measured and laid out at the exact size so that draw has dimensions to fill.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen written to " + png.getPath());
    }
}

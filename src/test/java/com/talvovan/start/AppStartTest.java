package com.talvovan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.main.MainActivity;
import com.talvovan.stub.gateway.GatewayServer;
import com.talvovan.stub.im.ImServer;
import com.talvovan.stub.oss.OssServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: boots the real Application and the launcher activity (or -Dstart.route /
 * -Dstart.activity, with -Dstart.extras=k=v,k=v) under Robolectric, with the gateway stand-in
 * serving -Dstart.data (default start/data), the IM stand-in and the OSS stand-in, and writes screen.png and views.txt into -Dstart.out
 * (default target/start), where the log collector's stand-in also keeps what it gets (logcollect.txt).
 * As a test: the program starts through its Application and shows its first screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    private static GatewayServer gateway;
    private static ImServer im;
    private static OssServer oss;

    /** On the ports that the shipped settings and the data folder's IM login answer name. */
    @BeforeClass
    public static void startServers() throws Exception {
        // The log file is deleted before the gateway starts, so it holds only what this run sends;
        // mkdirs creates the output folder if it is missing.
        File log = new File(System.getProperty("start.out", "target/start"), "logcollect.txt");
        log.getParentFile().mkdirs();
        log.delete();
        gateway = new GatewayServer(Paths.get(System.getProperty("start.data", "start/data")), log.toPath());
        gateway.start(18080);
        im = new ImServer(8000).start();
        oss = new OssServer(18081).start();
    }

    @AfterClass
    public static void stopServers() {
        gateway.stop();
        im.stop();
        oss.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Fails early if the manifest's application class is not a SimpleBaseApplication.
        assertTrue(app instanceof SimpleBaseApplication);
        Intent intent = launchIntent(app);
        // visible() attaches the window, so the decor view is measured and laid out and has a size
        // to draw.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().visible().get();
        // Thirty rounds, each of a real 100 ms sleep for other threads and 100 ms of looper time
        // for posted delays: about 3 s in all.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // An activity that finishes itself within this time fails the test.
        assertFalse(activity.isFinishing());
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the screenshot covers the whole
        // window.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter views = new PrintWriter(new File(out, "views.txt"), "UTF-8")) {
            dump(root, "", views);
        }
    }

    @Test
    public void recreatedLauncherReusesItsTabs() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys the activity and rebuilds it from its saved state; the idle then runs
        // any fragment work posted during that.
        main.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the restored tab fragments are kept, not added again: four tabs, one shown
        List<androidx.fragment.app.Fragment> tabs = new ArrayList<>(main.get().getSupportFragmentManager().getFragments());
        // Only fragments in the tab container count; if the tabs were added again on top of the
        // restored ones there would be eight, not four.
        tabs.removeIf(f -> f.getId() != com.talvovan.app.R.id.fragmentContent);
        assertEquals(4, tabs.size());
        assertEquals(1, tabs.stream().filter(f -> !f.isHidden()).count());
    }

    private static Intent launchIntent(Application app) throws ClassNotFoundException {
        Intent intent = new Intent();
        String route = System.getProperty("start.route");
        String activity = System.getProperty("start.activity");
        // start.route takes precedence over start.activity, which takes precedence over the
        // launcher query.
        if (route != null) {
            Postcard postcard = ARouter.getInstance().build(route);
            // completion looks the path up in ARouter's route table and fills in the destination
            // class; without it, getDestination is null.
            LogisticsCenter.completion(postcard);
            intent.setClass(app, postcard.getDestination());
        } else if (activity != null) {
            intent.setClassName(app, activity);
        } else {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            // Uses the first activity in this package that answers MAIN/LAUNCHER; if none answers,
            // get(0) throws.
            intent.setClassName(app, found.get(0).activityInfo.name);
        }
        String extras = System.getProperty("start.extras", "");
        // Splits on commas, then on the first '=': "a=1,b=x=y" gives a="1" and b="x=y". A piece
        // with no key or no '=' is skipped, including the single empty piece of the default, and
        // all values are strings.
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    private static void dump(View view, String indent, PrintWriter out) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = String.valueOf(view.getId());
            }
        }
        String visibility = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Writes one line per view: two spaces per depth, the class name, #id when there is one,
        // the visibility, then quoted text for a TextView or subclass, e.g. '  TextView #tv_title
        // visible "Hi"'.
        out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + " " + visibility + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}

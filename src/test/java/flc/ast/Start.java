/*
 * Launches the home screen under Robolectric after starting the local IRext server, prints each
 * non-empty text in the shown view tree, then draws the window into a bitmap and writes it as a
 * PNG.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the program: runs the launcher under Robolectric, with the local IRext server, prints the
 * texts visible on its first screen and writes a screenshot to target/start.png. Run it with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws IOException {
        // Prints whatever the server's start call returns, before any screen is built.
        System.out.println("IRext server: " + irext.IrextServer.start());
        // setup() takes the screen through create, start and resume; visible() attaches its
        // window, so the decor view is laid out and has a real size for the bitmap below.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Visible texts:");
        printTexts(root);
        // With the w360dp-h640dp-xhdpi qualifiers (density 2), the bitmap is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.screenshot system property overrides the path; its folder must already exist,
        // or FileOutputStream throws.
        File out = new File(System.getProperty("start.screenshot", "target/start.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any of its ancestors is not visible, so a hidden
        // subtree is skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}

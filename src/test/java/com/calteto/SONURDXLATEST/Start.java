/*
 * Launches Main_Screen under Robolectric as a start command rather than a check, with the
 * backend.url property aimed at a server on this machine. It waits about two seconds, prints every
 * visible non-empty text in the window's view tree, and renders the decor view into
 * target/main_screen.png.
 */
package com.calteto.SONURDXLATEST;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test): Robolectric hosts Main_Screen, started from the launcher
 * intent against the backend stand-in (stubs/backend.py) on this machine. It prints the texts that
 * the screen shows and writes target/main_screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        System.setProperty("backend.url", "http://localhost:8080/");
        Main_Screen screen = Main_ScreenTest.launch();
        long until = System.currentTimeMillis() + 2000;
        // The condition turns true only once the clock passes until, so this waits about two
        // seconds after launch.
        Main_ScreenTest.waitFor(() -> System.currentTimeMillis() > until);
        View root = screen.getWindow().getDecorView();
        print(root);
        // NATIVE graphics mode is what makes this bitmap hold real drawn pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main_screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/main_screen.png");
    }

    private static void print(View view) {
        // isShown also checks the ancestors, so texts inside hidden containers are skipped even
        // though the recursion below still visits them.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

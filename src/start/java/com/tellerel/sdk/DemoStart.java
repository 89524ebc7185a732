/*
 * Runs under Robolectric as a JUnit test: it starts the in-process AccountServer on a free port
 * and points the SDK's static BASE_URL and APPID at it. It then builds the login activity and
 * draws its window into a bitmap saved as a PNG. Native graphics mode makes the drawing real
 * pixels, and the 360x640dp xhdpi qualifier fixes the screen size.
 */
package com.tellerel.sdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tellerel.sdk.activites.demo.Bjkyzh_LoginActivity;
import com.tellerel.sdk.core.Bjkyzh_InitSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import accountserver.AccountServer;

/** The start (mvn test -Dtest=DemoStart): the stand-in server in-process, the login screen drawn to target/login.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DemoStart {
    @Test
    public void start() throws Exception {
        AccountServer server = AccountServer.start(0);
        // Set before the activity is built, so every request the login screen sends goes to this
        // server.
        Bjkyzh_InitSdk.BASE_URL = server.url();
        Bjkyzh_InitSdk.APPID = "1";
        System.out.println("Account server on " + server.url());
        View screen = Robolectric.buildActivity(Bjkyzh_LoginActivity.class).setup().get().getWindow().getDecorView();
        // setup() has already laid out the decor view, so its width and height are the screen size
        // and not zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/login.png")) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Login screen drawn to target/login.png");
    }
}

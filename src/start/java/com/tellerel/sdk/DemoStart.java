package com.tellerel.sdk;

import android.app.Activity;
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

import java.io.File;
import java.io.FileOutputStream;

import accountserver.AccountServer;

/**
 * The demo's start (mvn test -Dtest=DemoStart): the stand-in account server in this process, with a
 * trial account, and the demo login screen on Robolectric, drawn to target/login.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DemoStart {
    @Test
    public void start() throws Exception {
        AccountServer server = AccountServer.start(0);
        Bjkyzh_InitSdk.BASE_URL = server.url();
        Bjkyzh_InitSdk.APPID = "1";
        server.addAccount("trial01", "123456", "", true);
        System.out.println("Account server on " + server.url() + ", trial account trial01 / 123456");
        Activity login = Robolectric.buildActivity(Bjkyzh_LoginActivity.class).setup().get();
        View screen = login.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/login.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Login screen drawn to " + png.getAbsolutePath());
        server.stop();
    }
}

package com.tellerel.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tellerel.sdk.activites.demo.Bjkyzh_LoginActivity;
import com.tellerel.sdk.core.Bjkyzh_InitSdk;
import com.tellerel.sdk.util.CPResourceUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import accountserver.AccountServer;

/** Screens run on Robolectric against the stand-in account server, driven as a person would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected static AccountServer server;

    @Before
    public void pointAtServer() throws IOException {
        server = server == null ? AccountServer.start(0) : server;
        Bjkyzh_InitSdk.BASE_URL = server.url();
        Bjkyzh_InitSdk.APPID = "1";
    }

    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends View> T view(Activity screen, String id) {
        return screen.findViewById(CPResourceUtil.getId(screen, id));
    }

    /** Types each text into the field with the id before it. */
    protected static void fill(Activity screen, String... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) view(screen, idsAndTexts[i])).setText(idsAndTexts[i + 1]);
        }
    }

    /** Clicks, waits for the toast that follows (the server's reply, if it asks one) and returns it. */
    protected static String click(View button) {
        int shown = ShadowToast.shownToastCount();
        button.performClick();
        await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String click(Activity screen, String id) {
        return click(view(screen, id));
    }

    protected static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The toast of a login on the demo login screen. */
    protected static String login(String account, String password) {
        Activity login = open(Bjkyzh_LoginActivity.class);
        fill(login, "login_account", account, "login_password", password);
        return click(login, "login_button");
    }
}

/*
 * Checks the splash screen's timed hand-off to SelectorActivity and the home screen's buttons,
 * navigation drawer, double-back exit and screen_view analytics under Robolectric.
 * getNextStartedActivity takes started activities off the shadow's queue one at a time, so every
 * tap that opens something is followed by exactly one read to keep the queue aligned. The events
 * list is fetched once before each test and cleared; assertScreenView expects it to hold exactly
 * one event. Drawer checks go through fromOpenDrawer, which opens the drawer, taps an item and
 * uses settle to run the slide in each direction.
 */
package com.misavan.islamic.muslimnames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import dialogs.SelectorDialog;
import tasks.StartupRunnable;

@RunWith(RobolectricTestRunner.class)
public class SplashAndHomeTest {
    /**
     * The analytics event list that activities append to; it is the same object the assertions
     * read after each screen starts.
     */
    private List<FirebaseAnalytics.Event> events;

    @Before
    public void clearEvents() {
        events = FirebaseAnalytics.getInstance(null).events;
        events.clear();
    }

    // Splash shows its RelativeLayout, logs its screen_view, and after the wait opens the home screen and finishes.
    @Test
    public void splashOpensHomeAfterWait() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof RelativeLayout);
        assertScreenView("SplashScreen", "SplashScreen");
        // idle() runs only tasks already due. Before the wait has passed, nothing has been started
        // and the splash is not finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The wait is spent in real time: each round sleeps 50 ms and idles the main looper, so a
        // hand-off posted back to it can run. The deadline allows 5 s beyond SPLASH_MILLIS; if
        // nothing was started by then, next is null and the component lookup throws.
        long deadline = System.currentTimeMillis() + StartupRunnable.SPLASH_MILLIS + 5000;
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SelectorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // Each home-screen control is labelled for what it does and its tap opens that screen with its extra.
    @Test
    public void homeButtonsOpenTheirScreens() {
        SelectorActivity home = Robolectric.buildActivity(SelectorActivity.class).setup().get();
        // Each row holds view id, expected label resource, target activity class, extra key and
        // expected extra value. A null key means the target takes no extra and none is checked.
        Object[][] rows = {
                {R.id.btn_premium, R.string.boy_names, MainActivity.class, "cat", "boy"},
                {R.id.btn_about, R.string.girl_names, MainActivity.class, "cat", "girl"},
                {R.id.quran_btn, R.string.names_of_allah, HolyNamesActivity.class, "nameOf", "ALLAH"},
                {R.id.tasbih_btn, R.string.names_of_prophet, HolyNamesActivity.class, "nameOf", "Prophet"},
                {R.id.duas_btn, R.string.all_prophets, HolyNamesActivity.class, "nameOf", "allProphets"},
                {R.id.names_btn, R.string.family_of_prophet, HolyNamesActivity.class, "nameOf", "familyOfProphet"},
                {R.id.btn_wallpapers, R.string.wallpapers, WallpapperActivity.class, null, null},
                {R.id.btn_privacy_policy, R.string.ringtones, Tones.class, null, null},
                {R.id.like_btn, R.string.bookmarks, BookmarksActivity.class, null, null},
        };
        for (Object[] row : rows) {
            TextView button = home.findViewById((Integer) row[0]);
            assertEquals(home.getString((Integer) row[1]), button.getText().toString());
            button.performClick();
            // Taking the intent off the queue here leaves it empty for the next row's tap.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) row[2]).getName(), intent.getComponent().getClassName());
            if (row[3] != null) {
                assertEquals(row[4], intent.getStringExtra((String) row[3]));
            }
        }
        TextView moreApps = home.findViewById(R.id.btn_leave_coment);
        assertEquals(home.getString(R.string.more_apps), moreApps.getText().toString());
        moreApps.performClick();
        Intent developer = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        // Only the prefix is checked, so any developer id after it passes.
        assertTrue(developer.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    // The menu button opens the drawer; rate, feedback and cooperation fire their intent or dialog and close it.
    @Test
    public void drawerItemsActAndCloseTheDrawer() {
        SelectorActivity home = Robolectric.buildActivity(SelectorActivity.class).setup().get();
        fromOpenDrawer(home, R.id.txt_advertisement, R.string.rate_app);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link must end with this app's own package name, whatever build variant is
        // running.
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), rate.getDataString());

        fromOpenDrawer(home, R.id.txt_email, R.string.send_feedback);
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The subject is compared with a string resource looked up by its raw id.
        assertEquals(home.getString(0x7f12001f), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        fromOpenDrawer(home, R.id.txt_cooperation, R.string.cooperation);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelectorDialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.txt_cooperation_message);
        assertEquals(home.getString(R.string.cooperation_message), message.getText().toString());
        // The close button must dismiss the dialog, not merely hide its content.
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
    }

    // Back once toasts and stays; a press after the 5 s window toasts again; one inside it leaves.
    @Test
    public void backTwiceWithinFiveSecondsLeaves() {
        SelectorActivity home = Robolectric.buildActivity(SelectorActivity.class).setup().get();
        // The toast text is looked up by raw resource id and compared verbatim with the shown
        // toast.
        String pressAgain = home.getString(0x7f1200ce);

        // The first press only warns: one toast, and the activity stays.
        home.onBackPressed();
        assertEquals(pressAgain, ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());

        // Writing lastBackPressTime directly puts the previous press 6000 ms back, beyond the 5000
        // ms window, without waiting. The press counts as a first press again: a second toast and
        // no exit.
        home.lastBackPressTime = System.currentTimeMillis() - 6000;
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());

        // A previous press 4000 ms back is inside the window, so this press finishes the activity
        // and shows no new toast; the count stays at 2.
        home.lastBackPressTime = System.currentTimeMillis() - 4000;
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(home.isFinishing());
    }

    // The home and names screens each log screen_view with their screen_name and screen_class.
    @Test
    public void screensLogScreenView() {
        Robolectric.buildActivity(SelectorActivity.class).setup();
        // screen_name has a space while screen_class is the bare class name; both are compared
        // exactly.
        assertScreenView("Selector Activity", "SelectorActivity");
        // Cleared between screens because assertScreenView requires exactly one event in the list.
        events.clear();
        Intent girls = new Intent().putExtra("cat", "girl");
        Robolectric.buildActivity(MainActivity.class, girls).setup();
        // For the names screen, screen_name is the cat extra itself.
        assertScreenView("girl", "MainActivity");
    }

    private void assertScreenView(String name, String screenClass) {
        // Exactly one event: a second screen_view or any other logged event fails the check.
        assertEquals(1, events.size());
        assertEquals("screen_view", events.get(0).name);
        Bundle params = events.get(0).params;
        assertEquals(name, params.getString("screen_name"));
        assertEquals(screenClass, params.getString("screen_class"));
    }

    // Opens the drawer from the menu button, taps the labelled item, and checks the drawer closed.
    private static void fromOpenDrawer(SelectorActivity home, int id, int label) {
        home.findViewById(R.id.btn_menu).performClick();
        settle(home.drawerLayout);
        // The drawer must be fully open before the item is tapped, or the item's click could miss
        // the drawer's closing path.
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        TextView item = home.findViewById(id);
        assertEquals(home.getString(label), item.getText().toString());
        item.performClick();
        settle(home.drawerLayout);
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    // Runs the drawer's slide animation to its end.
    private static void settle(DrawerLayout drawer) {
        // 60 rounds of 20 ms advance about 1.2 s of looper time. computeScroll is called each
        // round so the drawer's settling scroll steps forward with the clock until the slide ends.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }
}

/*
 * Handles the menu and button clicks on SelectorActivity, with action choosing what happens. The
 * actions open name lists with a category extra, open the wallpaper, tones or bookmarks screens,
 * work the navigation drawer, open the store listing, compose feedback mail, or show a
 * SelectorDialog. The extra values are the same origin keys that NameListAdapter later turns into
 * labels.
 */
package app.tones;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.drawerlayout.widget.DrawerLayout;

import com.misavan.islamic.muslimnames.BookmarksActivity;
import com.misavan.islamic.muslimnames.HolyNamesActivity;
import com.misavan.islamic.muslimnames.MainActivity;
import com.misavan.islamic.muslimnames.R;
import com.misavan.islamic.muslimnames.SelectorActivity;
import com.misavan.islamic.muslimnames.Tones;
import com.misavan.islamic.muslimnames.WallpapperActivity;

import dialogs.SelectorDialog;

public final class SelectorClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 12 each have a case, and other values fall to the
     * developer-page link.
     */
    public final int action;
    public final SelectorActivity activity;
    public SelectorClickListener(SelectorActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                // The "cat" extra carries the category: action 0 sends "boy" and action 9 sends
                // "girl".
                Intent intent = new Intent(this.activity, MainActivity.class);
                intent.putExtra("cat", "boy");
                activity.startActivity(intent);
                break;
            }
            case 1: {
                // Actions 1 to 4 all open HolyNamesActivity and differ only in the "nameOf" extra
                // value.
                Intent intent = new Intent(this.activity, HolyNamesActivity.class);
                intent.putExtra("nameOf", "ALLAH");
                activity.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(this.activity, HolyNamesActivity.class);
                intent.putExtra("nameOf", "Prophet");
                activity.startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(this.activity, HolyNamesActivity.class);
                intent.putExtra("nameOf", "allProphets");
                activity.startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(this.activity, HolyNamesActivity.class);
                intent.putExtra("nameOf", "familyOfProphet");
                activity.startActivity(intent);
                break;
            }
            case 5: {

                // A null drawerLayout makes this action do nothing.
                DrawerLayout drawer = activity.drawerLayout;
                if (drawer != null) {
                    // If no drawer child uses Gravity.LEFT, this throws.
                    drawer.openDrawer(Gravity.LEFT);
                }
                break;
            }
            case 6: {

                // Opens this app's own store listing, addressed by its package name, then closes
                // the drawer.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));

                DrawerLayout drawer = activity.drawerLayout;
                if (drawer != null) {
                    drawer.closeDrawers();
                }
                break;
            }
            case 7: {
                // The drawer is closed before the mail app opens, so it is already shut when the
                // user returns.
                DrawerLayout drawer = activity.drawerLayout;

                if (drawer != null) {
                    drawer.closeDrawers();
                }

                // A mailto VIEW intent with subject and body prefilled; if no app handles it,
                // ActivityNotFoundException is caught and only logged, so the click does nothing
                // visible.
                try {
                    Intent feedbackIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("mailto:feedback@studio.example"));

                    feedbackIntent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.feedback_subject));
                    feedbackIntent.putExtra("android.intent.extra.TEXT", "Feedback:\n");
                    activity.startActivity(feedbackIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }


                break;
            }
            case 8: {
                SelectorDialog dialog = new SelectorDialog(activity);
                dialog.activity = activity;
                Window window = dialog.getWindow();
                // checkNotNull throws if the dialog has no window; a color of 0 makes the window
                // background transparent so only the dialog layout shows.
                Intrinsics.checkNotNull(window);

                window.setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                DrawerLayout drawer = activity.drawerLayout;
                if (drawer != null) drawer.closeDrawers();
                break;
            }
            case 9: {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("cat", "girl");
                activity.startActivity(intent);
                break;
            }
            // Actions 10 to 12 open their screens with no extras.
            case 10: {
                activity.startActivity(new Intent(activity, WallpapperActivity.class));
                break;
            }
            case 11: {
                activity.startActivity(new Intent(activity, Tones.class));
                break;
            }
            case 12: {
                activity.startActivity(new Intent(activity, BookmarksActivity.class));
                break;
            }
            // Any action outside 0 to 12 opens the developer's page on the store.
            default: {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                break;
            }
        }

    }


}

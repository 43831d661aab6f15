package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import model.NameItem;

import bookmarks.Bookmark;

import com.misavan.islamic.muslimnames.R;
import com.misavan.islamic.muslimnames.room.AppDatabase;

import java.util.List;

/**
 * The name dialog: shows one name of a list with its meaning and Arabic, steps through the list,
 * and bookmarks the name shown under originKey, the key of the list it belongs to.
 */
public final class NameDialog extends Dialog {
    public final Activity activity;
    public final List items;
    public final String originKey;
    public int position;
    public final TextView nameText;
    public final TextView meaningText;
    public final TextView arabicText;

    public NameDialog(Activity activity, List items, int position, String originKey) {
        super(activity);
        this.activity = activity;
        this.items = items;
        this.originKey = originKey;
        setContentView(R.layout.dialog_name);
        nameText = findViewById(R.id.txt_dialog_name);
        meaningText = findViewById(R.id.txt_dialog_meaning);
        arabicText = findViewById(R.id.txt_dialog_arabic);
        findViewById(R.id.btn_previous).setOnClickListener(view -> showItem(this.position - 1));
        findViewById(R.id.btn_next).setOnClickListener(view -> showItem(this.position + 1));
        findViewById(R.id.btn_bookmark).setOnClickListener(view -> bookmarkShownItem());
        showItem(position);
    }

    /**
     * Shows the item at index; an index past either end of the list keeps the item shown.
     */
    public final void showItem(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        position = index;
        NameItem item = (NameItem) items.get(index);
        nameText.setText(item.name);
        meaningText.setText(item.meaning);
        arabicText.setText(item.arabic);
        arabicText.setVisibility(item.arabic.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Inserts the shown item on Room's query executor, then says so on the main thread.
     */
    public final void bookmarkShownItem() {
        NameItem item = (NameItem) items.get(position);
        Bookmark bookmark = new Bookmark(item.name, item.meaning, item.arabic, originKey);
        AppDatabase database = AppDatabase.Companion.getDatabase(activity);
        database.getQueryExecutor().execute(() -> {
            database.bookmarkDao().insertBookmark(bookmark);
            activity.runOnUiThread(() -> Toast.makeText(activity, item.name + " added to bookmarks", Toast.LENGTH_SHORT).show());
        });
    }
}

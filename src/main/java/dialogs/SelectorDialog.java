package dialogs;

import android.app.Dialog;

import com.misavan.islamic.muslimnames.R;
import com.misavan.islamic.muslimnames.SelectorActivity;

/**
 * The cooperation dialog of the home screen's drawer: a short text and a button that closes it.
 */
public final class SelectorDialog extends Dialog {
    public SelectorActivity activity;

    public SelectorDialog(SelectorActivity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_selector);
        findViewById(R.id.btn_close).setOnClickListener(view -> dismiss());
    }
}

// Stand-in for androidx.appcompat.app.AppCompatActivity under its shrunk name: k() is
// getSupportFragmentManager.
package h;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class i extends AppCompatActivity {

    public final FragmentManager k() {
        return getSupportFragmentManager();
    }
}

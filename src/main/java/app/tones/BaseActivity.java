package app.tones;

/**
 * Empty abstract base that adds nothing to AppCompatActivity.
 */
public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}

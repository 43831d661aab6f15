package app.tones;

/**
 * Empty abstract base that adds nothing to h.i.
 */
public abstract class BaseActivity extends h.i {
}

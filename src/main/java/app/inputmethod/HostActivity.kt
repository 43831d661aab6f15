package app.inputmethod

import android.app.Activity

/**
 * The activity an InputMethodCleanupObserver watches; only its getSystemService is used.
 */
internal typealias HostActivity = Activity

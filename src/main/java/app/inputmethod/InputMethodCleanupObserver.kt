/*
 * Reacts only to ON_DESTROY: under a lock object from a shared helper, it clears the input method
 * manager's served view once that view has left its window. If clearing reports true, the
 * manager's isActive is then read.
 */
package app.inputmethod

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.LazyThreadSafetyMode.NONE

internal class InputMethodCleanupObserver internal constructor(
    private val activity: HostActivity
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return
        }

        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
        val helper = lazyHelper.value
        val inputMethodPrivileged = helper.getLock(inputMethodManager)
            ?: return

        // The served view is only cleared once it is no longer attached to a window.
        val windowHasFocus = synchronized(inputMethodPrivileged) {
            // Because synchronized is inline, these returns exit onStateChanged itself, so a null
            // or still-attached view ends the call with nothing cleared.
            val servedView = helper.getServedView(inputMethodManager) ?: return
            if (servedView.isAttachedToWindow) {
                return
            }
            helper.clearServedView(inputMethodManager)
        }

        if (windowHasFocus) {
            // Result unused; the call is made for its side effects.
            inputMethodManager.isActive
        }
    }

    internal companion object {
        private val lazyHelper: Lazy<InputMethodManagerLeakHelper> =
            lazy(NONE) { createPlatformSpecificHelper() }
    }
}

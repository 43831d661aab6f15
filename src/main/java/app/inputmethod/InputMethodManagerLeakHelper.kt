package app.inputmethod

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field

/**
 * Reads InputMethodManager's private lock (mH) and served view (mServedView), and clears the view it
 * will serve next (mNextServedView), by reflection. Where the platform lacks a field, its call does
 * nothing and returns null or false.
 */
internal class InputMethodManagerLeakHelper(
    private val lockField: Field?,
    private val servedViewField: Field?,
    private val nextServedViewField: Field?,
) {
    fun getLock(inputMethodManager: InputMethodManager): Any? =
        try {
            lockField?.get(inputMethodManager)
        } catch (e: IllegalAccessException) {
            null
        }

    fun getServedView(inputMethodManager: InputMethodManager): View? =
        try {
            servedViewField?.get(inputMethodManager) as? View
        } catch (e: IllegalAccessException) {
            null
        }

    /** True once the next served view is cleared. */
    fun clearServedView(inputMethodManager: InputMethodManager): Boolean {
        val field = nextServedViewField ?: return false
        return try {
            field.set(inputMethodManager, null)
            true
        } catch (e: IllegalAccessException) {
            false
        }
    }
}

/** A helper for this platform's InputMethodManager fields; the absent ones are left null. */
internal fun createPlatformSpecificHelper(): InputMethodManagerLeakHelper =
    InputMethodManagerLeakHelper(
        inputMethodManagerField("mH"),
        inputMethodManagerField("mServedView"),
        inputMethodManagerField("mNextServedView"),
    )

private fun inputMethodManagerField(name: String): Field? =
    try {
        InputMethodManager::class.java.getDeclaredField(name).apply { isAccessible = true }
    } catch (e: NoSuchFieldException) {
        null
    }

/*
 * Runs a suspending block on one value and returns its result.
 */
package app.async

import kotlinx.coroutines.CoroutineScope

/**
 * Any exception thrown by block reaches the caller unchanged.
 */
suspend fun CoroutineScope.invokeBlock(
    block: suspend (Any?) -> Any?,
    value: Any?,
): Any? = block(value)

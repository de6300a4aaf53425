/*
 * Hands each value observer reads to a collector built from scope and block.
 */
package app.flow

import K2.l_2
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

suspend fun <T> ObserveLambda(
    scope: CoroutineScope,
    observer: () -> T,
    block: suspend (T) -> Unit,
) {
    snapshotFlow(observer)
        .collect(l_2(a4.t_2(), scope, block, 1))
}

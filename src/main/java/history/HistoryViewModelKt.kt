package history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inserts the entry off the main thread, through the view model's insert coroutine, and gives its
 * row id.
 */
@Suppress("UNCHECKED_CAST")
suspend fun HistoryViewModel.insertHistory(history: History): Long =
    withContext(Dispatchers.IO, AddHistorySuspend(this, history, null) as suspend CoroutineScope.() -> Long)

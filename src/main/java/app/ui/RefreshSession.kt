package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Refreshes the session on the IO dispatcher. */
internal suspend fun refreshSession(viewModel: AccountSession) {
    // Keeps the fetch off the caller's dispatcher.
    withContext(Dispatchers.IO) { UserProfileFetcher(viewModel).invoke(this) }
}

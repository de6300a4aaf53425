// The update check's outcome (issue "Cloud account…"): UpToDate, or the Java classes Available
// and Unavailable. Written from its callers (VersionCheckTask.kt, UpdateCheckTask.kt,
// MainActivity.checkForUpdate). Not sealed: Kotlin would list only its own inheritors as
// permitted, and javac then refuses the Java ones.
package app.ui

interface UpdateResult

object UpToDate : UpdateResult

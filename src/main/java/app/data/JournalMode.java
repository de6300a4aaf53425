/*
 * Lists the journal modes; DatabaseBuilder always uses AUTOMATIC.
 */
package app.data;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}

/*
 * Declares no members, so implementing it adds only the type.
 */
package app.media.command;

public interface SessionListener {
}

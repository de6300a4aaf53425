/*
 * Groups session values in final fields. One constructor gives empty defaults, one takes every
 * value and substitutes defaults, and one copies another state.
 */
package app.media.command;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SessionState {
    @Nullable public final G2.C_2 sessionCommands;
    @Nullable public final G2.V_2 playerCommands;
    @Nullable public final G2.F_2 sessionActivity;
    public final List customLayout;
    @Nullable public final CharSequence title;
    public final int errorCode;
    public final int sequence;
    public final Bundle extras;

    /**
     * Nullable fields start as null, numbers as zero, customLayout as an empty list and extras as
     * Bundle.EMPTY, so customLayout and extras are never null in any instance.
     */
    public SessionState() {
        this.sessionCommands = null;
        this.playerCommands = null;
        this.sessionActivity = null;
        this.customLayout = Collections.EMPTY_LIST;
        this.title = null;
        this.errorCode = 0;
        this.sequence = 0;
        this.extras = Bundle.EMPTY;
    }

    public SessionState(G2.C_2 sessionCommands, G2.V_2 playerCommands, G2.F_2 sessionActivity,
            List customLayout, @Nullable CharSequence title, int errorCode, int sequence,
            @Nullable Bundle extras) {
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.sessionActivity = sessionActivity;
        // A null customLayout throws NullPointerException here, while a null extras is replaced by
        // Bundle.EMPTY below.
        Objects.requireNonNull(customLayout);
        this.customLayout = customLayout;
        this.title = title;
        this.errorCode = errorCode;
        this.sequence = sequence;
        this.extras = extras == null ? Bundle.EMPTY : extras;
    }

    /**
     * Copies references only, so the new state shares the same list and Bundle objects with other.
     */
    public SessionState(SessionState other) {
        this.sessionCommands = other.sessionCommands;
        this.playerCommands = other.playerCommands;
        this.sessionActivity = other.sessionActivity;
        this.customLayout = other.customLayout;
        this.title = other.title;
        this.errorCode = other.errorCode;
        this.sequence = other.sequence;
        this.extras = other.extras;
    }

}

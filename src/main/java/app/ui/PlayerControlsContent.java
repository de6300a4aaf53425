/*
 * Function2 that holds a fixed snapshot of screen values and callbacks and, when invoked with a
 * Composer, passes all of them to AppColors.MusicScreen in declaration order. The constructor
 * stores each argument in a final field by reference, so lists, sets and state passed in are
 * shared with the caller, not copied. Nothing here calls the stored callbacks or inspects the
 * stored values; each one is only forwarded. The changed flags handed to MusicScreen come from the
 * constant 1, never from any field.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kept as a raw Function2, so invoke takes two Objects and callers get no compile-time check that
 * the first one is a Composer.
 */
public final class PlayerControlsContent implements Function2 {

    /**
     * The field order below matches both the constructor parameter order and the MusicScreen
     * argument order. Adding or moving a field means changing all three places together; otherwise
     * values of the same type can land in the wrong slot without any error.
     */
    public final String title;
    public final Function0 onBack;
    public final List playlists;
    public final boolean showFilters;
    public final List genres;
    public final List results;
    /**
     * These lists are separate from the id sets further down; both kinds are forwarded, and this
     * class does not keep them in step with each other.
     */
    public final List selected;
    public final List expanded;
    public final List artists;
    public final List albums;
    /**
     * Callbacks are stored as raw Kotlin function types, so their argument types are not checked
     * here, and nothing in this class invokes them.
     */
    public final Function2 onAction;
    public final Function1 onItemSelected;
    public final Function0 onDismiss;
    public final List songs;
    /**
     * The sets are kept by reference, so changes the caller makes to them after construction are
     * seen by MusicScreen on the next invoke.
     */
    public final Set selectedIds;
    public final Set expandedIds;
    public final Set pinnedIds;
    /**
     * Raw float passed as is; no unit conversion or range check is applied here.
     */
    public final float width;
    public final String query;
    public final AccountProfile shape;
    public final boolean isSaved;
    public final String subtitle;
    public final boolean isExplicit;
    public final String artist;
    /**
     * A boxed Float, so null can pass through to MusicScreen; nothing here unboxes it.
     */
    public final Float progress;
    public final boolean isVisible;
    public final String album;
    public final String description;
    public final boolean isMultiSelect;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function1 onSortChange;
    public final String sortKey;
    public final String language;
    public final boolean isAscending;
    public final boolean allowDelete;
    public final boolean useSelection;
    public final Track track;
    /**
     * position and duration are forwarded unchanged, with no clamping of position against duration
     * here.
     */
    public final long position;
    public final long duration;
    public final Lyrics playbackInfo;
    public final String props;
    public final Set visibleIds;
    public final String errorText;
    public final String hint;
    public final float height;
    public final boolean isRounded;
    public final float spacing;
    /**
     * From here to onError the fields are callbacks of one or two arguments or none; each reaches
     * MusicScreen at the position that matches its declaration.
     */
    public final Function2 onDropped;
    public final Function1 onDrag;
    public final Function0 onHover;
    public final Function2 onLongPressed;
    public final Function2 onSwipe;
    public final Function1 onFocus;
    public final Function0 onBlur;
    public final Function1 onResize;
    public final Function1 onScrollChange;
    public final Function0 onEnter;
    public final Function0 onExit;
    public final Function0 onReload;
    public final Function2 onDismissAll;
    public final Function1 onTap;
    public final Function1 onDoubleTap;
    public final Function1 onPinch;
    public final Function1 onRotate;
    public final Function1 onFling;
    public final Function0 onClear;
    public final Function1 onMove;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onReset;
    public final Function0 onRefresh;
    public final Function0 onSave;
    public final Function0 onLoad;
    public final Function0 onUpdate;
    public final Function2 onError;
    /**
     * errorMessage, loadingText and emptyText are forwarded as given, and no fallback text is
     * chosen here when they are null or empty.
     */
    public final String errorMessage;
    public final List tags;
    public final String loadingText;
    public final Function1 onRetry;
    public final String emptyText;

    /**
     * Each parameter is assigned to the field of the same name with no null checks, so a null in
     * any reference parameter is forwarded as well.
     */
    public PlayerControlsContent(String title, Function0 onBack, List playlists, boolean showFilters, List genres,
            List results, List selected, List expanded, List artists, List albums, Function2 onAction,
            Function1 onItemSelected, Function0 onDismiss, List songs, Set selectedIds, Set expandedIds,
            Set pinnedIds, float width, String query, AccountProfile shape, boolean isSaved, String subtitle,
            boolean isExplicit, String artist, Float progress, boolean isVisible, String album, String description,
            boolean isMultiSelect, Function0 onOpen, Function0 onClose, Function1 onSortChange, String sortKey,
            String language, boolean isAscending, boolean allowDelete, boolean useSelection, Track track,
            long position, long duration, Lyrics playbackInfo, String props, Set visibleIds, String errorText,
            String hint, float height, boolean isRounded, float spacing, Function2 onDropped, Function1 onDrag,
            Function0 onHover, Function2 onLongPressed, Function2 onSwipe, Function1 onFocus, Function0 onBlur,
            Function1 onResize, Function1 onScrollChange, Function0 onEnter, Function0 onExit, Function0 onReload,
            Function2 onDismissAll, Function1 onTap, Function1 onDoubleTap, Function1 onPinch, Function1 onRotate,
            Function1 onFling, Function0 onClear, Function1 onMove, Function0 onConfirm, Function0 onCancel,
            Function0 onReset, Function0 onRefresh, Function0 onSave, Function0 onLoad, Function0 onUpdate,
            Function2 onError, String errorMessage, List tags, String loadingText, Function1 onRetry,
            String emptyText, int flags) {
        this.title = title;
        this.onBack = onBack;
        this.playlists = playlists;
        this.showFilters = showFilters;
        this.genres = genres;
        this.results = results;
        this.selected = selected;
        this.expanded = expanded;
        this.artists = artists;
        this.albums = albums;
        this.onAction = onAction;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
        this.songs = songs;
        this.selectedIds = selectedIds;
        this.expandedIds = expandedIds;
        this.pinnedIds = pinnedIds;
        this.width = width;
        this.query = query;
        this.shape = shape;
        this.isSaved = isSaved;
        this.subtitle = subtitle;
        this.isExplicit = isExplicit;
        this.artist = artist;
        this.progress = progress;
        this.isVisible = isVisible;
        this.album = album;
        this.description = description;
        this.isMultiSelect = isMultiSelect;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSortChange = onSortChange;
        this.sortKey = sortKey;
        this.language = language;
        this.isAscending = isAscending;
        this.allowDelete = allowDelete;
        this.useSelection = useSelection;
        this.track = track;
        this.position = position;
        this.duration = duration;
        this.playbackInfo = playbackInfo;
        this.props = props;
        this.visibleIds = visibleIds;
        this.errorText = errorText;
        this.hint = hint;
        this.height = height;
        this.isRounded = isRounded;
        this.spacing = spacing;
        this.onDropped = onDropped;
        this.onDrag = onDrag;
        this.onHover = onHover;
        this.onLongPressed = onLongPressed;
        this.onSwipe = onSwipe;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onResize = onResize;
        this.onScrollChange = onScrollChange;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onReload = onReload;
        this.onDismissAll = onDismissAll;
        this.onTap = onTap;
        this.onDoubleTap = onDoubleTap;
        this.onPinch = onPinch;
        this.onRotate = onRotate;
        this.onFling = onFling;
        this.onClear = onClear;
        this.onMove = onMove;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onRefresh = onRefresh;
        this.onSave = onSave;
        this.onLoad = onLoad;
        this.onUpdate = onUpdate;
        this.onError = onError;
        this.errorMessage = errorMessage;
        this.tags = tags;
        this.loadingText = loadingText;
        this.onRetry = onRetry;
        this.emptyText = emptyText;
    }

    /**
     * May be called again on each recomposition; every call reads the same final fields, so the
     * output changes only if the objects those fields point to have changed.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The composer is cast without a check, so a non-Composer first argument throws
        // ClassCastException.
        final Composer composer = (Composer) o;
        // Always passes updateChangedFlags(1), whatever the fields hold, so MusicScreen receives
        // the same flags value on every call.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow field order, then the composer and the computed flags come last;
        // MusicScreen's parameter list must stay in step with this call.
        AppColors.MusicScreen(this.title, this.onBack, this.playlists, this.showFilters, this.genres,
                this.results, this.selected, this.expanded, this.artists, this.albums, this.onAction,
                this.onItemSelected, this.onDismiss, this.songs, this.selectedIds, this.expandedIds, this.pinnedIds,
                this.width, this.query, this.shape, this.isSaved, this.subtitle, this.isExplicit, this.artist,
                this.progress, this.isVisible, this.album, this.description, this.isMultiSelect, this.onOpen,
                this.onClose, this.onSortChange, this.sortKey, this.language, this.isAscending, this.allowDelete,
                this.useSelection, this.track, this.position, this.duration, this.playbackInfo, this.props,
                this.visibleIds, this.errorText, this.hint, this.height, this.isRounded, this.spacing,
                this.onDropped, this.onDrag, this.onHover, this.onLongPressed, this.onSwipe, this.onFocus,
                this.onBlur, this.onResize, this.onScrollChange, this.onEnter, this.onExit, this.onReload,
                this.onDismissAll, this.onTap, this.onDoubleTap, this.onPinch, this.onRotate, this.onFling,
                this.onClear, this.onMove, this.onConfirm, this.onCancel, this.onReset, this.onRefresh, this.onSave,
                this.onLoad, this.onUpdate, this.onError, this.errorMessage, this.tags, this.loadingText,
                this.onRetry, this.emptyText, composer, changed);
        // Kotlin Unit stands in for a void return, because Function2.invoke must return an Object.
        return Unit.INSTANCE;
    }
}

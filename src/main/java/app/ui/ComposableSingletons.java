/*
 * Wraps blocks read from five holder classes (AccountSetupItems, ComposableLambdas,
 * TrackScreenLambdas, ActionButtonContent and AnimatedContentRenderer) in ComposableLambdaImpl
 * objects, and exposes each one as a public static final field. The static block runs once, when
 * the JVM initialises the class on the first read of any of its fields, so every holder field it
 * reads must already be usable at that moment. Each wrapper pairs an integer key with a block and
 * passes false as its tracked flag. Because the fields are final, no wrapper here is ever pointed
 * at a different block after construction.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds 79 composable lambdas built once when this class is initialised. Every caller reading a
 * given field gets the same ComposableLambda instance rather than a new wrapper per use.
 */
public abstract class ComposableSingletons {
    /**
     * Field numbers follow declaration order only and say nothing about which screen or holder a
     * block belongs to. Find the matching assignment in the static block to see what a field
     * wraps. These fields are public, so renaming or removing one breaks any code that reads it by
     * name.
     */
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;
    public static final ComposableLambda lambda13;
    public static final ComposableLambda lambda14;
    public static final ComposableLambda lambda15;
    public static final ComposableLambda lambda16;
    public static final ComposableLambda lambda17;
    public static final ComposableLambda lambda18;
    public static final ComposableLambda lambda19;
    public static final ComposableLambda lambda20;
    public static final ComposableLambda lambda21;
    public static final ComposableLambda lambda22;
    public static final ComposableLambda lambda23;
    public static final ComposableLambda lambda24;
    public static final ComposableLambda lambda25;
    public static final ComposableLambda lambda26;
    public static final ComposableLambda lambda27;
    public static final ComposableLambda lambda28;
    public static final ComposableLambda lambda29;
    public static final ComposableLambda lambda30;
    public static final ComposableLambda lambda31;
    public static final ComposableLambda lambda32;
    public static final ComposableLambda lambda33;
    public static final ComposableLambda lambda34;
    public static final ComposableLambda lambda35;
    public static final ComposableLambda lambda36;
    public static final ComposableLambda lambda37;
    public static final ComposableLambda lambda38;
    public static final ComposableLambda lambda39;
    public static final ComposableLambda lambda40;
    public static final ComposableLambda lambda41;
    public static final ComposableLambda lambda42;
    public static final ComposableLambda lambda43;
    public static final ComposableLambda lambda44;
    public static final ComposableLambda lambda45;
    public static final ComposableLambda lambda46;
    public static final ComposableLambda lambda47;
    public static final ComposableLambda lambda48;
    public static final ComposableLambda lambda49;
    public static final ComposableLambda lambda50;
    public static final ComposableLambda lambda51;
    public static final ComposableLambda lambda52;
    public static final ComposableLambda lambda53;
    public static final ComposableLambda lambda54;
    public static final ComposableLambda lambda55;
    public static final ComposableLambda lambda56;
    public static final ComposableLambda lambda57;
    public static final ComposableLambda lambda58;
    public static final ComposableLambda lambda59;
    public static final ComposableLambda lambda60;
    public static final ComposableLambda lambda61;
    public static final ComposableLambda lambda62;
    public static final ComposableLambda lambda63;
    public static final ComposableLambda lambda64;
    public static final ComposableLambda lambda65;
    public static final ComposableLambda lambda66;
    public static final ComposableLambda lambda67;
    public static final ComposableLambda lambda68;
    public static final ComposableLambda lambda69;
    public static final ComposableLambda lambda70;
    public static final ComposableLambda lambda71;
    public static final ComposableLambda lambda72;
    public static final ComposableLambda lambda73;
    public static final ComposableLambda lambda74;
    public static final ComposableLambda lambda75;
    public static final ComposableLambda lambda76;
    public static final ComposableLambda lambda77;
    public static final ComposableLambda lambda78;
    /**
     * Java requires each static final field to be assigned exactly once in the static block. A new
     * field declared here will not compile until a matching assignment is added below, and a
     * second assignment to an existing field is also rejected.
     */
    public static final ComposableLambda lambda79;

    static {
        // Each call passes the key, the tracked flag and the block, in that order. When a wrapper
        // is invoked it opens a composer group under its key. Editing a key therefore makes the
        // runtime see a different group at that position, and state remembered under the old key
        // is not matched on the next composition.
        lambda1 = new ComposableLambdaImpl(-1036124755, false, AccountSetupItems.EveningConfirmation);
        // The assignments run top to bottom. If reading any holder field throws here, class
        // initialisation fails with ExceptionInInitializerError. After that, every later attempt
        // to read any field of this class throws NoClassDefFoundError, not only the field whose
        // assignment failed.
        lambda2 = new ComposableLambdaImpl(-2756663, false, AccountSetupItems.LoginButton);
        // Each holder field is read exactly once, at this point, and the wrapper keeps the object
        // it got. If a holder field were assigned a new value later, the wrapper stored here would
        // still hold the earlier one.
        lambda3 = new ComposableLambdaImpl(-1381158064, false, ComposableLambdas.IMPORT_PLAYLIST_LABEL);
        lambda4 = new ComposableLambdaImpl(-1683790767, false, ComposableLambdas.TRACK_OR_ARTIST_LABEL);
        lambda5 = new ComposableLambdaImpl(-781621966, false, AccountSetupItems.SearchRetryTextButton);
        lambda6 = new ComposableLambdaImpl(1719526137, false, ComposableLambdas.EMPTY_CONTENT);
        lambda7 = new ComposableLambdaImpl(1512268832, false, AccountSetupItems.SyncButton);
        // lambda8, lambda31, lambda38 and lambda49 are the only four entries taken from
        // TrackScreenLambdas. Every other wrapper reads from one of the remaining four holders.
        lambda8 = new ComposableLambdaImpl(670085918, false, TrackScreenLambdas.NEXT_TRACK);
        lambda9 = new ComposableLambdaImpl(1813297109, false, ComposableLambdas.GUIDE_TITLE);
        lambda10 = new ComposableLambdaImpl(403331222, false, ComposableLambdas.PAUSE_OR_RESUME_LABEL);
        lambda11 = new ComposableLambdaImpl(468400857, false, ComposableLambdas.IMPORT_MUSIC_LABEL);
        lambda12 = new ComposableLambdaImpl(-941565030, false, ComposableLambdas.ADD_ARTIST_LABEL);
        // AccountSetupItems.CancelButton here and ActionButtonContent.CancelButton in lambda25
        // share a simple name but come from different holders. They are separate blocks with
        // separate keys, so replacing one does not affect the other.
        lambda13 = new ComposableLambdaImpl(170715345, false, AccountSetupItems.CancelButton);
        lambda14 = new ComposableLambdaImpl(-1668754861, false, AccountSetupItems.CheckUpdatesButton);
        lambda15 = new ComposableLambdaImpl(-1623103848, false, ComposableLambdas.MEDIA_ICON);
        lambda16 = new ComposableLambdaImpl(-28807703, false, ComposableLambdas.GUIDE_CONTENT);
        lambda17 = new ComposableLambdaImpl(950565697, false, ActionButtonContent.DisconnectAccountButton);
        // PRIMARY_ICON here and PRIMARY_ICON_REPEAT in lambda35 are distinct fields of the same
        // holder. Each gets its own wrapper and key, as do SECONDARY_ICON in lambda26 and
        // TERTIARY_ICON in lambda60.
        lambda18 = new ComposableLambdaImpl(-1286793421, false, ComposableLambdas.PRIMARY_ICON);
        lambda19 = new ComposableLambdaImpl(2041426445, false, ActionButtonContent.GrantScrobblingButton);
        lambda20 = new ComposableLambdaImpl(-878023842, false, AccountSetupItems.SongsHeader);
        lambda21 = new ComposableLambdaImpl(1902903008, false, AccountSetupItems.TextSection);
        // This PlaylistsHeader comes from AccountSetupItems, while lambda52 wraps the
        // PlaylistsHeader of ActionButtonContent. Readers choosing between the two must pick the
        // field by holder, not by name.
        lambda22 = new ComposableLambdaImpl(-1516496190, false, AccountSetupItems.PlaylistsHeader);
        lambda23 = new ComposableLambdaImpl(235919761, false, ActionButtonContent.Divider);
        lambda24 = new ComposableLambdaImpl(281570774, false, ComposableLambdas.IMPORT_CHIP);
        lambda25 = new ComposableLambdaImpl(492611530, false, ActionButtonContent.CancelButton);
        lambda26 = new ComposableLambdaImpl(1875866919, false, ComposableLambdas.SECONDARY_ICON);
        lambda27 = new ComposableLambdaImpl(-159921536, false, AccountSetupItems.UnderstoodButton);
        // lambda28 and lambda29 are the only entries built from AnimatedContentRenderer. Unlike
        // the other assignments, they read lower-case field names from their holder.
        lambda28 = new ComposableLambdaImpl(-492838455, false, AnimatedContentRenderer.contentRenderer);
        lambda29 = new ComposableLambdaImpl(1698359136, false, AnimatedContentRenderer.textRenderer);
        lambda30 = new ComposableLambdaImpl(-2088567296, false, AccountSetupItems.GuideOutlinedButton);
        lambda31 = new ComposableLambdaImpl(519279933, false, TrackScreenLambdas.OPEN_ON_DEVICE);
        lambda32 = new ComposableLambdaImpl(1788591970, false, ComposableLambdas.PASTE_LINK_LABEL);
        lambda33 = new ComposableLambdaImpl(-267415451, false, ComposableLambdas.IMPORT_PLAYLIST_ROW);
        lambda34 = new ComposableLambdaImpl(-1521841383, false, ComposableLambdas.STOP_LABEL);
        lambda35 = new ComposableLambdaImpl(-1660016804, false, ComposableLambdas.PRIMARY_ICON_REPEAT);
        lambda36 = new ComposableLambdaImpl(-504406822, false, ComposableLambdas.STOP_ICON);
        lambda37 = new ComposableLambdaImpl(-642582243, false, ComposableLambdas.SHARE_LABEL);
        lambda38 = new ComposableLambdaImpl(513027739, false, TrackScreenLambdas.TRACK_CHARTS);
        lambda39 = new ComposableLambdaImpl(374852318, false, ComposableLambdas.FIND_SONG_OR_PLAYLIST_LABEL);
        lambda40 = new ComposableLambdaImpl(126612393, false, AccountSetupItems.TracksChartsHeader);
        lambda41 = new ComposableLambdaImpl(-1136520506, false, ComposableLambdas.QUEUE_AND_HISTORY_LABEL);
        lambda42 = new ComposableLambdaImpl(1001506941, false, ComposableLambdas.PHONE_FILES_ROW);
        lambda43 = new ComposableLambdaImpl(-74855446, false, AccountSetupItems.SpacerItem);
        lambda44 = new ComposableLambdaImpl(1767178928, false, ComposableLambdas.ANDROID_AUTO_GUIDE_TITLE);
        lambda45 = new ComposableLambdaImpl(-2016733223, false, ComposableLambdas.FAVORITES_CHIP);
        lambda46 = new ComposableLambdaImpl(2106932507, false, ActionButtonContent.MixesHeader);
        lambda47 = new ComposableLambdaImpl(121901456, false, AccountSetupItems.OkTextButton);
        lambda48 = new ComposableLambdaImpl(-500008451, false, AccountSetupItems.GithubBindButton);
        lambda49 = new ComposableLambdaImpl(553808220, false, TrackScreenLambdas.PLAY);
        lambda50 = new ComposableLambdaImpl(463100951, false, ActionButtonContent.DismissButton);
        lambda51 = new ComposableLambdaImpl(2025105951, false, ActionButtonContent.SurfaceCard);
        lambda52 = new ComposableLambdaImpl(492227352, false, ActionButtonContent.PlaylistsHeader);
        lambda53 = new ComposableLambdaImpl(-339190553, false, ComposableLambdas.PREVIOUS_TRACK_LABEL);
        lambda54 = new ComposableLambdaImpl(1158532048, false, ComposableLambdas.PLAY_NEXT_LABEL);
        lambda55 = new ComposableLambdaImpl(-950098405, false, ComposableLambdas.EIGHT_DIGITS_LABEL);
        lambda56 = new ComposableLambdaImpl(-1902288996, false, ComposableLambdas.TELEGRAM_CODE_LABEL);
        // CheckUpdatesTextButton here and CheckUpdatesButton in lambda14 are two different fields
        // of AccountSetupItems, each with its own wrapper and key. Which one a screen uses depends
        // on which lambda field it reads.
        lambda57 = new ComposableLambdaImpl(-253515630, false, AccountSetupItems.CheckUpdatesTextButton);
        lambda58 = new ComposableLambdaImpl(1340801083, false, AccountSetupItems.ContinueGithubButton);
        lambda59 = new ComposableLambdaImpl(-1961190245, false, AccountSetupItems.AddAudioFilesButton);
        lambda60 = new ComposableLambdaImpl(-1221561826, false, ComposableLambdas.TERTIARY_ICON);
        lambda61 = new ComposableLambdaImpl(-584840963, false, ComposableLambdas.ADD_TO_QUEUE_END_LABEL);
        lambda62 = new ComposableLambdaImpl(73713813, false, ActionButtonContent.TelegramBotButton);
        lambda63 = new ComposableLambdaImpl(-1647177820, false, ComposableLambdas.GO_TO_ARTIST_LABEL);
        lambda64 = new ComposableLambdaImpl(179207161, false, AccountSetupItems.ExitTextButton);
        lambda65 = new ComposableLambdaImpl(729103799, false, ActionButtonContent.LinkedLoginHeader);
        lambda66 = new ComposableLambdaImpl(-805111776, false, AccountSetupItems.LoadMoreRecommendationsButton);
        lambda67 = new ComposableLambdaImpl(1609262162, false, AccountSetupItems.SettingsTextButton);
        lambda68 = new ComposableLambdaImpl(-1610538455, false, AccountSetupItems.AllArtistsGenresButton);
        lambda69 = new ComposableLambdaImpl(1090168956, false, AccountSetupItems.EmptyPlaylistPlaceholder);
        lambda70 = new ComposableLambdaImpl(-82175637, false, AccountSetupItems.OpenAndroidAutoSettingsButton);
        lambda71 = new ComposableLambdaImpl(-479276538, false, AccountSetupItems.LoginOrCreateAccountButton);
        lambda72 = new ComposableLambdaImpl(1931373117, false, AccountSetupItems.MoveTextButton);
        lambda73 = new ComposableLambdaImpl(1977762366, false, ActionButtonContent.FindMusicButton);
        // Keys that look close in value, such as this one and the key of lambda73, are still
        // different. Groups are matched on exact key equality, so near values do not collide.
        lambda74 = new ComposableLambdaImpl(1977353172, false, ActionButtonContent.ImportPlaylistButton);
        lambda75 = new ComposableLambdaImpl(1286950671, false, AccountSetupItems.AccountDataHeader);
        lambda76 = new ComposableLambdaImpl(1836847309, false, AccountSetupItems.UpdateSavedTextsButton);
        lambda77 = new ComposableLambdaImpl(895465057, false, ActionButtonContent.ImportCsvButton);
        lambda78 = new ComposableLambdaImpl(-988852584, false, AccountSetupItems.EnterTelegramCodeButton);
        // This is the last assignment. The JVM's class initialisation makes all fields set in this
        // block visible to every thread that reads them after initialisation completes, so readers
        // need no extra synchronisation.
        lambda79 = new ComposableLambdaImpl(-1908223349, false, AccountSetupItems.AndroidAutoConnectButton);
    }
}

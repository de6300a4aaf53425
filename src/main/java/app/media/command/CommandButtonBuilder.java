/*
 * Collects the fields for a MediaCommandButton and builds it, enforcing that exactly one of a
 * session command or a player command is set. When no action bits are given, build() derives a
 * single action code from the player command and command code. The same fields also back
 * buildStream(), which reads sessionCommand, iconUri and commandCode as the stream's identifier,
 * content and delivery method.
 */
package app.media.command;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;
import java.util.Objects;

import app.common.ActionBits;
import app.stream.AudioStreamEntry;
import app.util.Checks;

public final class CommandButtonBuilder {

    public Object args;
    public Serializable actionBits;
    public boolean enabled;
    public Object displayName;
    public Object extras;
    public int iconResId;
    public Object sessionCommand;
    /**
     * -1 means no player command is set; build() and both setters rely on this sentinel.
     */
    public int playerCommand;
    public Comparable iconUri;
    public int commandCode;

    /**
     * Leaves displayName and extras null and enabled false, unlike the coded constructors, which
     * fill in an empty name, empty extras and enabled.
     */
    public CommandButtonBuilder() {
        commandCode = 1;
        playerCommand = -1;
    }

    /**
     * Creates a new builder with a known {@link MediaCommandButton} command code. The display icon is set
     * automatically depending on the {@code commandCode}.
     *
     * @param commandCode A command code.
     */
    public CommandButtonBuilder(int commandCode) {
        // The icon comes from iconResIdFor; a code it does not list yields 0.
        this(commandCode, iconResIdFor(commandCode));
    }

    /**
     * Creates a new builder with a known {@link MediaCommandButton} command code.
     *
     * @param commandCode A command code.
     * @param iconResId A drawable resource Id for the icon of the command button.
     */
    public CommandButtonBuilder(int commandCode, int iconResId) {
        this.commandCode = commandCode;
        this.iconResId = iconResId;
        this.displayName = "";
        this.extras = Bundle.EMPTY;
        this.playerCommand = -1;
        this.enabled = true;
    }

    // Maps a command code to its drawable resource id, or 0 when none is known.
    private static int iconResIdFor(int commandCode) {
        switch (commandCode) {
            case 57369:
                return 2131034120;
            case 57370:
                return 2131034121;
            case 57372:
                return 2131034128;
            case 57375:
                return 2131034130;
            case 57376:
                return 2131034164;
            case 57396:
                return 2131034140;
            case 57399:
                return 2131034141;
            case 57403:
                return 2131034150;
            case 57408:
                return 2131034161;
            case 57409:
                return 2131034163;
            case 57410:
                return 2131034171;
            case 57411:
                return 2131034168;
            case 57412:
                return 2131034139;
            case 57413:
                return 2131034155;
            case 57415:
                return 2131034183;
            case 57416:
                return 2131034184;
            case 57421:
                return 2131034191;
            case 57423:
                return 2131034192;
            case 57424:
                return 2131034193;
            case 57430:
                return 2131034177;
            case 57431:
                return 2131034179;
            case 57432:
                return 2131034180;
            case 57433:
                return 2131034172;
            case 57434:
                return 2131034174;
            case 57435:
                return 2131034175;
            case 57436:
                return 2131034157;
            case 57446:
                return 2131034158;
            case 57447:
                return 2131034159;
            case 57448:
                return 2131034142;
            case 57573:
                return 2131034131;
            case 57669:
                return 2131034152;
            case 57671:
                return 2131034154;
            case 57675:
                return 2131034122;
            case 57683:
                return 2131034133;
            case 57691:
                return 2131034136;
            case 58409:
                return 2131034156;
            case 58654:
                return 2131034160;
            case 58919:
                return 2131034186;
            case 59405:
                return 2131034166;
            case 59448:
                return 2131034182;
            case 59494:
                return 2131034124;
            case 59500:
                return 2131034126;
            case 59517:
                return 2131034135;
            case 59576:
                return 2131034165;
            case 59611:
                return 2131034188;
            case 59612:
                return 2131034190;
            case 60288:
                return 2131034151;
            case 61298:
                return 2131034185;
            case 61389:
                return 2131034145;
            case 61512:
                return 2131034170;
            case 61916:
                return 2131034129;
            case 62688:
                return 2131034147;
            case 62689:
                return 2131034146;
            case 62690:
                return 2131034143;
            case 62699:
                return 2131034149;
            case 63220:
                return 2131034176;
            case 1040448:
                return 2131034162;
            case 1040451:
                return 2131034169;
            case 1040452:
                return 2131034167;
            case 1040470:
                return 2131034178;
            case 1040473:
                return 2131034173;
            case 1040711:
                return 2131034153;
            case 1040712:
                return 2131034137;
            case 1040713:
                return 2131034138;
            case 1040723:
                return 2131034132;
            case 1042488:
                return 2131034181;
            case 1042534:
                return 2131034123;
            case 1042540:
                return 2131034125;
            case 1042557:
                return 2131034134;
            case 1042651:
                return 2131034187;
            case 1042652:
                return 2131034189;
            case 1045728:
                return 2131034148;
            case 1045730:
                return 2131034144;
            default:
                return 0;
        }
    }

    /** Builds a {@link MediaCommandButton}. */
    public MediaCommandButton build() {
        // The check passes only when one field is set and the other is unset: a session command
        // with playerCommand -1, or no session command with a player command other than -1. Both
        // set, or neither, fails.
        Checks.checkState("Exactly one of sessionCommand and" +
                " playerCommand should be set", (sessionCommand == null) != (playerCommand == -1));
        // Action bits are derived only when none were given, and the result is stored back into
        // the field, so a later build() reuses it.
        if (actionBits == null) {
            int sessionCommandCode = playerCommand;
            int commandCode = this.commandCode;
            // Default action code, derived from the player command and the command code.
            int actionCode = 6;
            // The groups are tested in order and the first match wins. For example, playerCommand
            // 11 gives 2, while playerCommand -1 with commandCode 57369 matches no group and keeps
            // 6.
            if (sessionCommandCode == 1 || commandCode == 57399 || commandCode == 57396) {
                actionCode = 1;
            } else if (sessionCommandCode == 11 || sessionCommandCode == 7 || sessionCommandCode == 6 || commandCode == 57413 || commandCode == 57376 || commandCode == 57410 || commandCode == 57435 || commandCode == 57433 || commandCode == 1040473 || commandCode == 57434) {
                actionCode = 2;
            }
            else if (sessionCommandCode == 12 || sessionCommandCode == 9 || sessionCommandCode == 8 || commandCode == 57412 || commandCode == 57375 || commandCode == 63220 || commandCode == 57432 || commandCode == 57430 || commandCode == 1040470 || commandCode == 57431) {
                actionCode = 3;
            }
            this.actionBits = new ActionBits(new int[]{actionCode});
        }
        // The untyped fields are cast here, so a value of the wrong type set directly on a field
        // only fails at build time.
        return new MediaCommandButton(/* sessionCommand= */ (CustomCommand) sessionCommand, /* playerCommand= */ playerCommand, commandCode, /* iconResId= */ iconResId, (Uri) iconUri, (CharSequence) displayName, (Bundle) extras, enabled, (ActionBits) actionBits, args);
    }

    /** Builds an audio stream entry from the identifier, content and delivery method set on this builder. */
    public AudioStreamEntry buildStream() {
        // The three checks run in this order, and the first missing value decides which exception
        // is thrown.
        if (sessionCommand == null)
            throw new IllegalStateException("The identifier of the audio stream has been not set or is null. If you are not able to get an identifier, use the static constant ID_UNKNOWN of the Stream class.");
        if (iconUri == null)
            throw new IllegalStateException("The content of the audio stream has been not set or is null. Please specify a non-null one with setContent.");
        // Only 0 is rejected; the no-arg constructor's default of 1 passes this check.
        if (commandCode == 0)
                throw new IllegalStateException("The delivery method of the audio stream has been set as null, which is not allowed. Pass a valid one instead with setDeliveryMethod.");
         // The entry gets the builder itself rather than copies, so it reads whatever the fields
         // hold at construction.
         return new AudioStreamEntry(this);
    }

    /**
     * Sets the icon {@link Uri}. Only content or resource {@link Uri URIs} are allowed.
     */
    public void setIconUri(Uri iconUri) {
        // Only the content and android.resource schemes pass; a null iconUri fails earlier with a
        // NullPointerException from getScheme().
        Checks.checkArgument("Only content or resource Uris are supported for CommandButton", (Objects.equals(iconUri.getScheme(), ContentResolver.SCHEME_CONTENT) || Objects.equals(iconUri.getScheme(), ContentResolver.SCHEME_ANDROID_RESOURCE)));
        this.iconUri = iconUri;
    }

    /** Sets a player command. */
    public void setPlayerCommand(int playerCommand) {
        // A player command can only be set while no session command is set.
        Checks.checkArgument("sessionCommand is already set. Only one of sessionCommand and playerCommand should be set.", sessionCommand == null);
        this.playerCommand = (playerCommand);
        // Player-command buttons carry no arguments, so any earlier args are cleared.
        this.args = null;
    }

    /**
     * Sets the session command with optional arguments.
     *
     * @param sessionCommand The session command.
     * @param args The arguments to be added to the {@link MediaCommandButton} or {@code null} to not
     *     specify arguments.
     */
    public void setSessionCommand(CustomCommand sessionCommand, Object args) {
        // A session command can only be set while playerCommand is still the -1 sentinel.
        Checks.checkArgument("playerCommands is already set. Only one of sessionCommand and playerCommand should be set.", playerCommand == -1);
        this.sessionCommand = sessionCommand;
        // The session command is stored before its commandCode is read, so a null sessionCommand
        // leaves the field null and then throws a NullPointerException. The args are wrapped by
        // createArgs with 5 when the command code is 40010 and 0 otherwise.
        this.args = MediaCommandButton.createArgs((sessionCommand).commandCode == 40010 ? 5 : 0, args);
    }
}

/*
 * Serves two unrelated jobs chosen by queryKind, both using the long passed at construction. Kind
 * 0 turns one lyrics row into a lazy sequence of timed lines: line timestamps are stripped,
 * metadata tags are rejected, word timestamps split the text into LyricWord entries, and
 * ChartMapper turns each line timestamp into one line sharing the same text and words. Any other
 * kind reads every workspec row enqueued at or after the long, in states 2, 3 or 5, newest first,
 * and builds a WorkSpec from each.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.List;
import java.util.regex.Pattern;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

// Case 0 parses a timed lyrics row; the default case runs the WorkSpec query.
public final class WorkSpecQuery implements Function1 {
    /**
     * 0 selects lyrics parsing; every other value selects the database query.
     */
    public final int queryKind;
    /**
     * Bound as the query's lower limit on last_enqueue_time, and also passed to parseTimestamp and
     * ChartMapper in the lyrics path.
     */
    public final long enqueueCutoff;

    public WorkSpecQuery(int kind, long cutoff) {
        this.queryKind = kind;
        this.enqueueCutoff = cutoff;
    }

    @Override
    public final Object invoke(Object argument) {
        // The try covers both paths; a checked exception from either leaves invoke through
        // rethrow.
        try {
            long enqueueCutoff = this.enqueueCutoff;
            switch (queryKind) {
                case 0: {
                    // The row must be a String; checkNotNullParameter rejects null before any
                    // matching.
                    String row = (String) argument;
                    // Both regexes are static fields of LyricsProviders, shared by every call.
                    Regex wordTimeRegex = LyricsProviders.wordTimeRegex;
                    Intrinsics.checkNotNullParameter(row, "row");
                    Regex lineTimeRegex = LyricsProviders.lineTimeRegex;
                    // All line timestamp matches are gathered; a row with none yields an empty sequence.
                    List lineTimes = SequencesKt.toList(lineTimeRegex.findAll(row, 0));
                    // Rows without any line timestamp, such as plain text, skip all further work.
                    if (!lineTimes.isEmpty()) {
                        // Removes every line timestamp wherever it appears in the row, not only
                        // leading ones, then trims.
                        String lineText = StringsKt.trim(lineTimeRegex.replace(row, "")).toString();
                        // A metadata row is one where the whole remaining text is a single
                        // bracketed tag, e.g. "[ar:Some Artist]"; it also yields an empty sequence. Because
                        // matches() is used, a tag inside longer text does not count.
                        Pattern metadataPattern = Pattern.compile("\\[[a-zA-Z]+:.*]");
                        Intrinsics.checkNotNullExpressionValue(metadataPattern, "compile(...)");
                        Intrinsics.checkNotNullParameter(lineText, "input");
                        if (!metadataPattern.matcher(lineText).matches()) {
                            // Word timestamps are sought in the stripped text, so their ranges
                            // index into lineText, the string the substrings below are cut from.
                            List wordTimes = SequencesKt.toList(wordTimeRegex.findAll(lineText, 0));
                            List words;
                            // With no word timestamps, words is the empty list and the line keeps only
                            // its plain text.
                            if (wordTimes.isEmpty()) {
                                words = CollectionsKt.emptyList();
                            } else {
                                // Text before the first word timestamp belongs to no word, though
                                // it still stays in cleanText.
                                ArrayList wordList = new ArrayList();
                                Iterator it = wordTimes.iterator();
                                int index = 0;
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    // nextIndex both advances the counter and looks up the
                                    // following match, whose start ends the current word.
                                    int nextIndex = index + 1;
                                    // index only goes negative if the counter wraps past
                                    // Int.MAX_VALUE, so this guard does not fire for real rows.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    MatchResult match = (MatchResult) next;
                                    // getOrNull gives null past the end, so the last word runs to
                                    // the end of lineText. Example: matches at 0..6 and 12..18 in
                                    // a 25-character line give substring(7, 12) and substring(19,
                                    // 25).
                                    MatchResult nextMatch = (MatchResult) CollectionsKt.getOrNull(wordTimes, nextIndex);
                                    IntRange nextRange;
                                    int wordEnd;
                                    if (nextMatch != null && (nextRange = nextMatch.getRange()) != null) {
                                        wordEnd = nextRange.getFirst();
                                    } else {
                                        wordEnd = lineText.length();
                                    }
                                    // The word starts one character after the match range's last index, so the
                                    // timestamp itself is left out of the text.
                                    String wordSubstring = lineText.substring(match.getRange().getLast() + 1, wordEnd);
                                    Intrinsics.checkNotNullExpressionValue(wordSubstring, "substring(...)");
                                    // Whitespace around a word, including the gap before the next
                                    // timestamp, is trimmed off.
                                    String wordText = StringsKt.trim(wordSubstring).toString();
                                    LyricWord word;
                                    // When the text is blank, no LyricWord is added. That
                                    // timestamp is dropped, and later words keep their own times.
                                    if (StringsKt.isBlank(wordText)) {
                                        word = null;
                                    } else {
                                        // Each word's time comes from its own match; the long
                                        // field is passed through unchanged.
                                        long wordTime = LyricsProviders.parseTimestamp(match, enqueueCutoff);
                                        word = new LyricWord(wordTime, wordText);
                                    }
                                    if (word != null) {
                                        wordList.add(word);
                                    }
                                    index = nextIndex;
                                }
                                words = wordList;
                            }
                            // The plain line text drops the word timestamps and collapses each run
                            // of whitespace to a single space, so "a  b\tc" becomes "a b c"; it is
                            // trimmed last.
                            String strippedText = wordTimeRegex.replace(lineText, "");
                            Pattern compile = Pattern.compile("\\s+");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                            String collapsedText = compile.matcher(strippedText).replaceAll(" ");
                            Intrinsics.checkNotNullExpressionValue(collapsedText, "replaceAll(...)");
                            String cleanText = StringsKt.trim(collapsedText).toString();
                            Sequence lineTimesSequence = CollectionsKt.asSequence(lineTimes);
                            // One ChartMapper is shared by every line timestamp, so a row with two
                            // line timestamps yields two lines with identical text and word list.
                            ChartMapper line = new ChartMapper(enqueueCutoff, cleanText, words);
                            // map is lazy: ChartMapper runs only as the caller consumes the
                            // sequence.
                            return SequencesKt.map(lineTimesSequence, line);
                        }
                    }
                    // Reached both for rows without line timestamps and for metadata rows.
                    return SequencesKt.emptySequence();
                }
                default: {
                    // Here the argument must be an SQLiteConnection; the statement it prepares
                    // belongs to this call and is closed below.
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Rows come back newest first; state is compared against the stored integer
                    // codes.
                    SQLiteStatement cursor = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    ArrayList workSpecs;
                    try {
                        // The single placeholder is bound at index 1, since SQLite parameters are
                        // one-based.
                        cursor.bindLong(1, enqueueCutoff);
                        // Every column index is resolved before the first step, so a missing
                        // column throws before any row is read, and the finally block still closes
                        // the statement.
                        int idColumn = getColumnIndexOrThrow(cursor, "id");
                        int stateColumn = getColumnIndexOrThrow(cursor, "state");
                        int workerClassNameColumn = getColumnIndexOrThrow(cursor, "worker_class_name");
                        int inputMergerClassNameColumn = getColumnIndexOrThrow(cursor, "input_merger_class_name");
                        int inputColumn = getColumnIndexOrThrow(cursor, "input");
                        int outputColumn = getColumnIndexOrThrow(cursor, "output");
                        int initialDelayColumn = getColumnIndexOrThrow(cursor, "initial_delay");
                        int intervalDurationColumn = getColumnIndexOrThrow(cursor, "interval_duration");
                        int flexDurationColumn = getColumnIndexOrThrow(cursor, "flex_duration");
                        int runAttemptCountColumn = getColumnIndexOrThrow(cursor, "run_attempt_count");
                        int backoffPolicyColumn = getColumnIndexOrThrow(cursor, "backoff_policy");
                        int backoffDelayDurationColumn = getColumnIndexOrThrow(cursor, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = getColumnIndexOrThrow(cursor, "last_enqueue_time");
                        int minimumRetentionDurationColumn = getColumnIndexOrThrow(cursor, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = getColumnIndexOrThrow(cursor, "schedule_requested_at");
                        int runInForegroundColumn = getColumnIndexOrThrow(cursor, "run_in_foreground");
                        int outOfQuotaPolicyColumn = getColumnIndexOrThrow(cursor, "out_of_quota_policy");
                        int periodCountColumn = getColumnIndexOrThrow(cursor, "period_count");
                        int generationColumn = getColumnIndexOrThrow(cursor, "generation");
                        int nextScheduleTimeOverrideColumn = getColumnIndexOrThrow(cursor, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = getColumnIndexOrThrow(cursor, "next_schedule_time_override_generation");
                        int stopReasonColumn = getColumnIndexOrThrow(cursor, "stop_reason");
                        int traceTagColumn = getColumnIndexOrThrow(cursor, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = getColumnIndexOrThrow(cursor, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = getColumnIndexOrThrow(cursor, "required_network_type");
                        int requiredNetworkRequestColumn = getColumnIndexOrThrow(cursor, "required_network_request");
                        int requiresChargingColumn = getColumnIndexOrThrow(cursor, "requires_charging");
                        int requiresDeviceIdleColumn = getColumnIndexOrThrow(cursor, "requires_device_idle");
                        int requiresBatteryNotLowColumn = getColumnIndexOrThrow(cursor, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = getColumnIndexOrThrow(cursor, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = getColumnIndexOrThrow(cursor, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = getColumnIndexOrThrow(cursor, "trigger_max_content_delay");
                        int contentUriTriggersColumn = getColumnIndexOrThrow(cursor, "content_uri_triggers");
                        workSpecs = new ArrayList();
                        // step returns false after the last row; an empty result leaves workSpecs
                        // as an empty list.
                        while (cursor.step()) {
                            String id = cursor.getText(idColumn);
                            // Integer columns are read as long and narrowed with an int cast,
                            // which keeps only the low 32 bits; the converters map the codes to
                            // WorkManager enums.
                            WorkInfo.State state = WorkTypeConverters.intToState((int) cursor.getLong(stateColumn));
                            String workerClassName = cursor.getText(workerClassNameColumn);
                            String inputMergerClassName = cursor.getText(inputMergerClassNameColumn);
                            byte[] inputBlob = cursor.getBlob(inputColumn);
                            Data emptyData = Data.EMPTY;
                            Data input = Data.fromByteArray(inputBlob);
                            Data output = Data.fromByteArray(cursor.getBlob(outputColumn));
                            // Durations and times are copied as raw longs with no unit conversion.
                            long initialDelay = cursor.getLong(initialDelayColumn);
                            long intervalDuration = cursor.getLong(intervalDurationColumn);
                            long flexDuration = cursor.getLong(flexDurationColumn);
                            int runAttemptCount = (int) cursor.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) cursor.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = cursor.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = cursor.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = cursor.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = cursor.getLong(scheduleRequestedAtColumn);
                            // Boolean columns count any non-zero value as true.
                            boolean runInForeground = ((int) cursor.getLong(runInForegroundColumn)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) cursor.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) cursor.getLong(periodCountColumn);
                            int generation = (int) cursor.getLong(generationColumn);
                            long nextScheduleTimeOverride = cursor.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) cursor.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) cursor.getLong(stopReasonColumn);
                            // trace_tag is checked for SQL NULL first and then stays null instead
                            // of being read as text.
                            String traceTag = cursor.isNull(traceTagColumn) ? null : cursor.getText(traceTagColumn);
                            Integer interruptionsFlag = cursor.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) cursor.getLong(backoffOnSystemInterruptionsColumn));
                            Boolean backoffOnSystemInterruptions = interruptionsFlag != null ? Boolean.valueOf(interruptionsFlag.intValue() != 0) : null;
                            NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) cursor.getLong(requiredNetworkTypeColumn));
                            // The network request and content URI triggers are blobs decoded by
                            // WorkTypeConverters; the remaining requirement flags and delays are
                            // plain columns.
                            NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(cursor.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = ((int) cursor.getLong(requiresChargingColumn)) != 0;
                            boolean requiresDeviceIdle = ((int) cursor.getLong(requiresDeviceIdleColumn)) != 0;
                            boolean requiresBatteryNotLow = ((int) cursor.getLong(requiresBatteryNotLowColumn)) != 0;
                            boolean requiresStorageNotLow = ((int) cursor.getLong(requiresStorageNotLowColumn)) != 0;
                            long triggerContentUpdateDelay = cursor.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = cursor.getLong(triggerMaxContentDelayColumn);
                            Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(cursor.getBlob(contentUriTriggersColumn));
                            // The requirement columns are assembled into one Constraints object,
                            // which becomes the tenth WorkSpec argument.
                            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Each row yields one WorkSpec added in query order, so the list stays
                            // newest first.
                            workSpecs.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag));
                        }
                    } finally {
                        // Runs on success and on any failure, so the statement is closed even when
                        // a converter or getColumnIndexOrThrow throws.
                        cursor.close();
                    }
                    // Only reached once the loop finishes, so callers never see a partly filled
                    // list.
                    return workSpecs;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Room's SQLiteStatementUtil.getColumnIndexOrThrow (Room 2.7), which the build's Room lacks:
    // the index of the named result column, also under its backquoted form.
    private static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        // Linear scan in column order; the first column whose name matches exactly, case included,
        // wins.
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            // A name wrapped in backticks also matches, so a column reported as "`id`" resolves
            // for the name "id".
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        // When nothing matches, the scan ends with an IllegalArgumentException naming the column.
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    // Throws any exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail; the thrown object keeps its
        // real type, checked exceptions included.
        throw (T) thrown;
    }
}

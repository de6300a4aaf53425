package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

// Case 0 parses a timed lyrics row; the default case runs the WorkSpec query.
public final class WorkSpecQuery implements Function1 {
    /**
     * queryKind picks the switch branch. In case 0, enqueueCutoff goes to parseTimestamp and
     * ChartMapper; otherwise it is the lower limit for last_enqueue_time.
     */
    public final int queryKind;
    public final long enqueueCutoff;

    public WorkSpecQuery(int kind, long cutoff) {
        this.queryKind = kind;
        this.enqueueCutoff = cutoff;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            long enqueueCutoff = this.enqueueCutoff;
            switch (queryKind) {
                case 0: {
                    String row = (String) argument;
                    i4.g_2 wordTimeRegex = LyricsFetcher2.wordTimeRegex;
                    a4.i_2.e("row", row);
                    i4.g_2 lineTimeRegex = LyricsFetcher2.lineTimeRegex;
                    // All line timestamp matches are gathered; a row with none yields h4.g_2.a.
                    List lineTimes = h4.l_2.S(i4.g_2.a(lineTimeRegex, row));
                    if (!lineTimes.isEmpty()) {
                        String lineText = i4.i_2.F0(lineTimeRegex.b(row)).toString();
                        // A metadata row is one where the whole remaining text is a single
                        // bracketed tag, e.g. "[ar:Some Artist]"; it also yields h4.g_2.a. Because
                        // matches() is used, a tag inside longer text does not count.
                        Pattern metadataPattern = Pattern.compile("\\[[a-zA-Z]+:.*]");
                        a4.i_2.d("compile(...)", metadataPattern);
                        a4.i_2.e("input", lineText);
                        if (!metadataPattern.matcher(lineText).matches()) {
                            List wordTimes = h4.l_2.S(i4.g_2.a(wordTimeRegex, lineText));
                            List words;
                            // With no word timestamps, words is O3.w_2.i and the line keeps only
                            // its plain text.
                            if (wordTimes.isEmpty()) {
                                words = O3.w_2.i;
                            } else {
                                ArrayList wordList = new ArrayList();
                                Iterator it = wordTimes.iterator();
                                int index = 0;
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    int nextIndex = index + 1;
                                    // index counts up from 0 and turns negative only after int
                                    // overflow; that case ends in a throw.
                                    if (index < 0) {
                                        O3.o_2.h0();
                                        throw null;
                                    }
                                    i4.e_2 match = (i4.e_2) next;
                                    // The next match, if any, bounds the current word; the last
                                    // word runs to the end of lineText.
                                    i4.e_2 nextMatch = (i4.e_2) O3.n_2.w0(nextIndex, wordTimes);
                                    f4.b_2 nextRange;
                                    int wordEnd;
                                    if (nextMatch != null && (nextRange = nextMatch.b()) != null) {
                                        wordEnd = nextRange.i;
                                    } else {
                                        wordEnd = lineText.length();
                                    }
                                    // The word starts one character after match.b().j, so the
                                    // timestamp itself is left out of the text.
                                    String wordSubstring = lineText.substring(match.b().j + 1, wordEnd);
                                    a4.i_2.d("substring(...)", wordSubstring);
                                    String wordText = i4.i_2.F0(wordSubstring).toString();
                                    TimedWord word;
                                    // When q0 holds for the text, no TimedWord is added. That
                                    // timestamp is dropped, and later words keep their own times.
                                    if (i4.i_2.q0(wordText)) {
                                        word = null;
                                    } else {
                                        LyricsFetcher2 parser = LyricsFetcher2.instance;
                                        long wordTime = LyricsFetcher2.parseTimestamp(match, enqueueCutoff);
                                        word = new TimedWord(wordTime, wordText);
                                    }
                                    if (word != null) {
                                        wordList.add(word);
                                    }
                                    index = nextIndex;
                                }
                                words = wordList;
                            }
                            // The plain line text drops every word timestamp, then runs of
                            // whitespace collapse to one space, e.g. "one  \t two" becomes "one
                            // two".
                            String strippedText = wordTimeRegex.b(lineText);
                            Pattern compile = Pattern.compile("\\s+");
                            a4.i_2.d("compile(...)", compile);
                            String collapsedText = compile.matcher(strippedText).replaceAll(" ");
                            a4.i_2.d("replaceAll(...)", collapsedText);
                            String cleanText = i4.i_2.F0(collapsedText).toString();
                            // One ChartMapper is built per row. If the row carries several line
                            // timestamps, all of them go into lineTimesSequence with that single
                            // line.
                            O3.u_2 lineTimesSequence = O3.n_2.n0(lineTimes);
                            ChartMapper line = new ChartMapper(enqueueCutoff, cleanText, words);
                            return new h4.c_2(lineTimesSequence, line, 4);
                        }
                    }
                    return h4.g_2.a;
                }
                default: {
                    Q2.a_2 connection = (Q2.a_2) argument;
                    a4.i_2.e("_connection", connection);
                    // Rows are limited to last_enqueue_time >= enqueueCutoff and state 2, 3 or 5,
                    // newest first.
                    Q2.c_2 cursor = connection.c0("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    ArrayList workSpecs;
                    try {
                        // Index 1 is the single ? in the query.
                        cursor.d(1, enqueueCutoff);
                        // Column positions are looked up by name once, before the row loop, and
                        // reused for every row.
                        int idColumn = w1.f_2.s(cursor, "id");
                        int stateColumn = w1.f_2.s(cursor, "state");
                        int workerClassNameColumn = w1.f_2.s(cursor, "worker_class_name");
                        int inputMergerClassNameColumn = w1.f_2.s(cursor, "input_merger_class_name");
                        int inputColumn = w1.f_2.s(cursor, "input");
                        int outputColumn = w1.f_2.s(cursor, "output");
                        int initialDelayColumn = w1.f_2.s(cursor, "initial_delay");
                        int intervalDurationColumn = w1.f_2.s(cursor, "interval_duration");
                        int flexDurationColumn = w1.f_2.s(cursor, "flex_duration");
                        int runAttemptCountColumn = w1.f_2.s(cursor, "run_attempt_count");
                        int backoffPolicyColumn = w1.f_2.s(cursor, "backoff_policy");
                        int backoffDelayDurationColumn = w1.f_2.s(cursor, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = w1.f_2.s(cursor, "last_enqueue_time");
                        int minimumRetentionDurationColumn = w1.f_2.s(cursor, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = w1.f_2.s(cursor, "schedule_requested_at");
                        int runInForegroundColumn = w1.f_2.s(cursor, "run_in_foreground");
                        int outOfQuotaPolicyColumn = w1.f_2.s(cursor, "out_of_quota_policy");
                        int periodCountColumn = w1.f_2.s(cursor, "period_count");
                        int generationColumn = w1.f_2.s(cursor, "generation");
                        int nextScheduleTimeOverrideColumn = w1.f_2.s(cursor, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = w1.f_2.s(cursor, "next_schedule_time_override_generation");
                        int stopReasonColumn = w1.f_2.s(cursor, "stop_reason");
                        int traceTagColumn = w1.f_2.s(cursor, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = w1.f_2.s(cursor, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = w1.f_2.s(cursor, "required_network_type");
                        int requiredNetworkRequestColumn = w1.f_2.s(cursor, "required_network_request");
                        int requiresChargingColumn = w1.f_2.s(cursor, "requires_charging");
                        int requiresDeviceIdleColumn = w1.f_2.s(cursor, "requires_device_idle");
                        int requiresBatteryNotLowColumn = w1.f_2.s(cursor, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = w1.f_2.s(cursor, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = w1.f_2.s(cursor, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = w1.f_2.s(cursor, "trigger_max_content_delay");
                        int contentUriTriggersColumn = w1.f_2.s(cursor, "content_uri_triggers");
                        workSpecs = new ArrayList();
                        while (cursor.S()) {
                            String id = cursor.l(idColumn);
                            Y2.E_2 state = B4.l_2.F((int) cursor.getLong(stateColumn));
                            String workerClassName = cursor.l(workerClassNameColumn);
                            String inputMergerClassName = cursor.l(inputMergerClassNameColumn);
                            byte[] inputBlob = cursor.getBlob(inputColumn);
                            Y2.h_2 emptyData = Y2.h_2.b;
                            Y2.h_2 input = c4.a_2.p(inputBlob);
                            Y2.h_2 output = c4.a_2.p(cursor.getBlob(outputColumn));
                            long initialDelay = cursor.getLong(initialDelayColumn);
                            long intervalDuration = cursor.getLong(intervalDurationColumn);
                            long flexDuration = cursor.getLong(flexDurationColumn);
                            int runAttemptCount = (int) cursor.getLong(runAttemptCountColumn);
                            Y2.a_2 backoffPolicy = B4.l_2.C((int) cursor.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = cursor.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = cursor.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = cursor.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = cursor.getLong(scheduleRequestedAtColumn);
                            // Integer flag columns map to true for any nonzero value.
                            boolean runInForeground = ((int) cursor.getLong(runInForegroundColumn)) != 0;
                            Y2.C_2 outOfQuotaPolicy = B4.l_2.E((int) cursor.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) cursor.getLong(periodCountColumn);
                            int generation = (int) cursor.getLong(generationColumn);
                            long nextScheduleTimeOverride = cursor.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) cursor.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) cursor.getLong(stopReasonColumn);
                            // Only trace_tag and backoff_on_system_interruptions are checked for
                            // SQL NULL, and both stay null then. A present interruptions value
                            // maps 0 to false and anything else to true.
                            String traceTag = cursor.isNull(traceTagColumn) ? null : cursor.l(traceTagColumn);
                            Integer interruptionsFlag = cursor.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) cursor.getLong(backoffOnSystemInterruptionsColumn));
                            Boolean backoffOnSystemInterruptions = interruptionsFlag != null ? Boolean.valueOf(interruptionsFlag.intValue() != 0) : null;
                            Y2.w_2 requiredNetworkType = B4.l_2.D((int) cursor.getLong(requiredNetworkTypeColumn));
                            h3.f_2 requiredNetworkRequest = B4.l_2.N(cursor.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = ((int) cursor.getLong(requiresChargingColumn)) != 0;
                            boolean requiresDeviceIdle = ((int) cursor.getLong(requiresDeviceIdleColumn)) != 0;
                            boolean requiresBatteryNotLow = ((int) cursor.getLong(requiresBatteryNotLowColumn)) != 0;
                            boolean requiresStorageNotLow = ((int) cursor.getLong(requiresStorageNotLowColumn)) != 0;
                            long triggerContentUpdateDelay = cursor.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = cursor.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = B4.l_2.g(cursor.getBlob(contentUriTriggersColumn));
                            Y2.d_2 constraints = new Y2.d_2(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            workSpecs.add(new g3.q_2(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        // Closed in finally, so the cursor is released even when reading or
                        // building a row throws; no partial list is returned in that case.
                        cursor.close();
                    }
                    return workSpecs;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves invoke unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Throws any exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Groups five unrelated Function2 bodies chosen by $r8$classId. Ids 0 and 1 call
 * MainActivity.Content and AppColors.PlayingIndicator with updated changed flags. Ids 2 and 3 find
 * the next delimiter in a CharSequence from a given index and return a pair of index and delimiter
 * length, or null. Any other id folds one coroutine context element into a running count and
 * checks that a flow emits from the collector's own job.
 */
package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;

public final class RangeSearchLambda implements Function2 {
   public final int $r8$classId;
   public final Object f$0;

   public RangeSearchLambda(int unused, int classId, Object value) {
      this.$r8$classId = classId;
      this.f$0 = value;
   }

   public RangeSearchLambda(int classId, Object value) {
      this.$r8$classId = classId;
      this.f$0 = value;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object first, Object second) {
      switch (this.$r8$classId) {
         case 0: {
            MainActivity activity = (MainActivity) this.f$0;
            Composer $composer = (Composer) first;
            ((Number) second).intValue();
            int stableFlags = MainActivity.$stable;
            activity.Content($composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 1: {
            Modifier modifier = (Modifier) this.f$0;
            Composer $composer = (Composer) first;
            ((Number) second).intValue();
            AppColors.PlayingIndicator(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return Unit.INSTANCE;
         }
         case 2: {
            List $missingDelimiterValue = (List) this.f$0;
            CharSequence $this$DelimitedRangesSequence = (CharSequence) first;
            int currentIndex = ((Number) second).intValue();
            Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence, "$this$DelimitedRangesSequence");
            Pair match;
            search: {
               // A single delimiter uses a plain indexOf, while several delimiters are tried
               // position by position below.
               if ($missingDelimiterValue.size() == 1) {
                  int size = $missingDelimiterValue.size();
                  if (size == 0) {
                     throw new NoSuchElementException("List is empty.");
                  }
                  if (size != 1) {
                     throw new IllegalArgumentException("List has more than one element.");
                  }
                  String delimiter = (String) $missingDelimiterValue.get(0);
                  // Case-sensitive search from currentIndex. For example, text "a--b" with
                  // delimiter "--" from index 0 finds index 1, which becomes the pair (1, 2) at
                  // the end.
                  int index = StringsKt.indexOf($this$DelimitedRangesSequence, delimiter, currentIndex, false);
                  if (index >= 0) {
                     match = new Pair(Integer.valueOf(index), delimiter);
                  } else {
                     match = null;
                  }
               } else {
                  // A negative start index is clamped to 0. The range end is length() inclusive,
                  // so the last position checked lies just past the text.
                  int i = currentIndex >= 0 ? currentIndex : 0;
                  IntProgression indices = new IntRange(i, $this$DelimitedRangesSequence.length());
                  boolean isString = $this$DelimitedRangesSequence instanceof String;
                  int k = indices.getStep();
                  int j = indices.getLast();
                  // Strings use the String overload of regionMatches, and other CharSequences take
                  // the generic branch with the same logic.
                  if (isString) {
                     if (k > 0 && i <= j || k < 0 && j <= i) {
                        while (true) {
                           Iterator it2 = $missingDelimiterValue.iterator();
                           Object found = null;
                           while (it2.hasNext()) {
                              Object next = it2.next();
                              String str = (String) next;
                              // Delimiters are tried in list order, and the first one that matches
                              // at i wins even if a later one is longer. For example, at "==x"
                              // with ["=", "=="] the match is "=", of length 1.
                              if (StringsKt.regionMatches(str, 0, (String) $this$DelimitedRangesSequence, i, str.length(), false)) {
                                 found = next;
                                 break;
                              }
                           }
                           String str2 = (String) found;
                           if (str2 != null) {
                              // The earliest position wins: the outer loop moves i forward and
                              // stops at the first index where any delimiter matches. For example,
                              // "a,b;c" with [",", ";"] from index 2 matches ";" at 3.
                              match = new Pair(Integer.valueOf(i), str2);
                              break search;
                           }
                           if (i == j) {
                              break;
                           }
                           i += k;
                        }
                        match = null;
                     } else {
                        match = null;
                     }
                  } else if (k > 0 && i <= j || k < 0 && j <= i) {
                     while (true) {
                        Iterator it3 = $missingDelimiterValue.iterator();
                        Object found = null;
                        while (it3.hasNext()) {
                           Object next = it3.next();
                           String str3 = (String) next;
                           if (StringsKt.regionMatches(str3, 0, $this$DelimitedRangesSequence, i, str3.length(), false)) {
                              found = next;
                              break;
                           }
                        }
                        String str4 = (String) found;
                        if (str4 != null) {
                           match = new Pair(Integer.valueOf(i), str4);
                           break search;
                        }
                        if (i == j) {
                           break;
                        }
                        i += k;
                     }
                     match = null;
                  } else {
                     match = null;
                  }
               }
            }
            if (match != null) {
               // The matched string is reduced to its length, so the result is the start index
               // paired with the delimiter length.
               return new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
            }
            return null;
         }
         case 3: {
            char[] delimiterChars = (char[]) this.f$0;
            CharSequence $this$DelimitedRangesSequence = (CharSequence) first;
            int currentIndex = ((Number) second).intValue();
            Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence, "$this$DelimitedRangesSequence");
            // Any one of the chars counts, so the match length is always 1. For example, "a;b"
            // with [';', ','] from index 0 gives (1, 1), and no match gives null.
            int index = StringsKt.indexOfAny($this$DelimitedRangesSequence, delimiterChars, currentIndex, false);
            if (index >= 0) {
               return new Pair(Integer.valueOf(index), Integer.valueOf(1));
            }
            return null;
         }
         default: {
            SafeCollector $this$collect = (SafeCollector) this.f$0;
            // first is the running count and second is the context element being folded in. The
            // returned int becomes the next count.
            int count = ((Number) first).intValue();
            CoroutineContext.Element currentContext = (CoroutineContext.Element) second;
            CoroutineContext.Key key = currentContext.getKey();
            // Looks up the collector's own element under the same key for comparison.
            CoroutineContext.Element previousChild = $this$collect.collectContext.get(key);
            // For the job key, the emitter found after skipping scope-coroutine wrappers must be the
            // collector's job, otherwise the throw below fires.
            if (key == Job.Key) {
               Job job = (Job) previousChild;
               Job current = (Job) currentContext;
               // Walk up past scope coroutines to the emitting job.
               Object result = SafeCollector_commonKt.transitiveCoroutineParent(current, job);
               if (result != job) {
                  throw new IllegalStateException(new StringBuilder().append("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ").append(result).append(", expected child of ").append(job).append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
               }
               // A null collector job adds nothing, so for the job key the count only grows when
               // the collector has a job.
               if (job != null) {
                  count++;
               }
            } else if (currentContext != previousChild) {
               // A differing element sets the count to Integer.MIN_VALUE, and later increments
               // keep it far below any count built up from 0.
               count = Integer.MIN_VALUE;
            } else {
               count++;
            }
            return count;
         }
      }
   }
}

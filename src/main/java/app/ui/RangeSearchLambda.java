package app.ui;

import io.github.telrenia.riff.android.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function2;

/**
 * classId 0 and 1 draw content, 2 and 3 find the next delimiter, and any other id folds over
 * context elements.
 */
public final class RangeSearchLambda implements Function2 {
   public final int $r8$classId;
   public final Object f$0;

   /**
    * The first int is ignored.
    */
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
            O.o_2 $composer = (O.o_2) first;
            ((Number) second).intValue();
            int stableFlags = MainActivity.stableFlags;
            activity.Content(O.b_2.A(1), $composer);
            return N3.o_2.a;
         }
         case 1: {
            a0.r_2 modifier = (a0.r_2) this.f$0;
            O.o_2 $composer = (O.o_2) first;
            ((Number) second).intValue();
            AppColors.PlayingIndicator(modifier, $composer, O.b_2.A(7));
            return N3.o_2.a;
         }
         case 2: {
            List $missingDelimiterValue = (List) this.f$0;
            CharSequence $this$DelimitedRangesSequence = (CharSequence) first;
            // Returns (index, matched delimiter length) for the first delimiter at or after
            // currentIndex, or null when there is none.
            int currentIndex = ((Number) second).intValue();
            a4.i_2.e("$this$DelimitedRangesSequence", $this$DelimitedRangesSequence);
            N3.h_2 match;
            search: {
               // A single delimiter takes the direct search through o0.
               if ($missingDelimiterValue.size() == 1) {
                  int size = $missingDelimiterValue.size();
                  if (size == 0) {
                     throw new NoSuchElementException("List is empty.");
                  }
                  if (size != 1) {
                     throw new IllegalArgumentException("List has more than one element.");
                  }
                  String delimiter = (String) $missingDelimiterValue.get(0);
                  int index = i4.i_2.o0($this$DelimitedRangesSequence, delimiter, currentIndex, false, 4);
                  if (index >= 0) {
                     match = new N3.h_2(Integer.valueOf(index), delimiter);
                  } else {
                     match = null;
                  }
               } else {
                  // Negative start indices are clamped to 0 on this path only.
                  int i = currentIndex >= 0 ? currentIndex : 0;
                  f4.b_2 indices = new f4.d_2(i, $this$DelimitedRangesSequence.length(), 1);
                  boolean isString = $this$DelimitedRangesSequence instanceof String;
                  int k = indices.k;
                  int j = indices.j;
                  // Strings go through Z and other CharSequences through u0. The two loops are
                  // otherwise identical and must stay in step.
                  if (isString) {
                     if (k > 0 && i <= j || k < 0 && j <= i) {
                        while (true) {
                           // At each position the list is tried in order and the first accepted
                           // entry wins, so an earlier entry beats a later, longer one at the same
                           // index.
                           Iterator it2 = $missingDelimiterValue.iterator();
                           Object found = null;
                           while (it2.hasNext()) {
                              Object next = it2.next();
                              String str = (String) next;
                              if (i4.p_2.Z(0, i, str.length(), str, (String) $this$DelimitedRangesSequence, false)) {
                                 found = next;
                                 break;
                              }
                           }
                           String str2 = (String) found;
                           if (str2 != null) {
                              match = new N3.h_2(Integer.valueOf(i), str2);
                              break search;
                           }
                           // Stops after checking position j. An empty delimiter list never
                           // matches and yields null.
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
                           if (i4.i_2.u0(str3, 0, $this$DelimitedRangesSequence, i, str3.length(), false)) {
                              found = next;
                              break;
                           }
                        }
                        String str4 = (String) found;
                        if (str4 != null) {
                           match = new N3.h_2(Integer.valueOf(i), str4);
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
               return new N3.h_2(match.i, Integer.valueOf(((String) match.j).length()));
            }
            return null;
         }
         case 3: {
            char[] delimiterChars = (char[]) this.f$0;
            CharSequence $this$DelimitedRangesSequence = (CharSequence) first;
            int currentIndex = ((Number) second).intValue();
            a4.i_2.e("$this$DelimitedRangesSequence", $this$DelimitedRangesSequence);
            // Every match is one char wide, so the length is always 1; a hit at 4 returns (4, 1).
            int index = i4.i_2.p0($this$DelimitedRangesSequence, delimiterChars, currentIndex, false);
            if (index >= 0) {
               return new N3.h_2(Integer.valueOf(index), Integer.valueOf(1));
            }
            return null;
         }
         default: {
            // Counts context elements, switching to Integer.MIN_VALUE when a non-job element
            // differs from the collector's own context.
            o4.x_2 $this$collect = (o4.x_2) this.f$0;
            int count = ((Number) first).intValue();
            R3.g_2 currentContext = (R3.g_2) second;
            R3.h_2 key = currentContext.getKey();
            R3.g_2 previousChild = $this$collect.m.W(key);
            // For the job key, the emitter found after skipping p4.q_2 wrappers must be the
            // collector's job, otherwise the throw below fires.
            if (key == k4.s_2.j) {
               k4.a0_2 job = (k4.a0_2) previousChild;
               k4.a0_2 current = (k4.a0_2) currentContext;
               Object result = null;
               // Walk up past scope coroutines to the emitting job.
               while (current != null) {
                  if (current == job || !(current instanceof p4.q_2)) {
                     result = current;
                     break;
                  }
                  k4.k_2 parentHandle = (k4.k_2) k4.h0_2.j.get((p4.q_2) current);
                  if (parentHandle != null) {
                     current = parentHandle.getParent();
                     continue;
                  }
                  current = null;
               }
               if (result != job) {
                  throw new IllegalStateException(new StringBuilder().append("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ").append(result).append(", expected child of ").append(job).append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
               }
               // The job element counts only when present.
               if (job != null) {
                  count++;
               }
            } else if (currentContext != previousChild) {
               // Any other element that differs from the collector's sets Integer.MIN_VALUE.
               count = Integer.MIN_VALUE;
            } else {
               count++;
            }
            return count;
         }
      }
   }
}

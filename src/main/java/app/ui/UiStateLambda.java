/*
 * Function0 actions chosen by $r8$classId, each reading up to three captured values from f$0, f$1
 * and f$2. The constructors place values into different fields. The second puts the state in f$0,
 * the function in f$1 and the item in f$2, matching the layout ids 1, 2 and 4 read. The third
 * always yields id 5, with the function in f$2. Ids 0 to 5 write Compose state or read it and call
 * a callback. The default case unregisters a network callback.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

import android.net.ConnectivityManager;
import androidx.work.Logger;
import kotlin.jvm.internal.Ref;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiStateLambda implements Function0 {
   public final int $r8$classId;
   public final Object f$0;
   public final Object f$1;
   public final Object f$2;

   public UiStateLambda(Object first, Object second, Object third, int classId) {
      this.$r8$classId = classId;
      this.f$0 = first;
      this.f$1 = second;
      this.f$2 = third;
   }

   /**
    * Matches the field layout that ids 1, 2 and 4 expect: state first, callback second, item
    * third.
    */
   public UiStateLambda(Function1 function, Object value, MutableState state, int classId) {
      this.$r8$classId = classId;
      this.f$1 = function;
      this.f$2 = value;
      this.f$0 = state;
   }

   public UiStateLambda(Function2 function, MutableState firstState, MutableState secondState) {
      this.$r8$classId = 5;
      this.f$2 = function;
      this.f$0 = firstState;
      this.f$1 = secondState;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      int i = this.$r8$classId;
      Unit unit = Unit.INSTANCE;
      Object third = this.f$2;
      Object second = this.f$1;
      Object first = this.f$0;
      switch (i) {
         case 0: {
            MutableState visibleState = (MutableState) first;
            MutableState textState = (MutableState) second;
            MutableState flagState = (MutableState) third;
            // Hides first, clears the text, then sets the flag. The second state therefore
            // receives a String value.
            visibleState.setValue(Boolean.FALSE);
            textState.setValue("");
            flagState.setValue(Boolean.TRUE);
            return unit;
         }
         case 1: {
            Function1 onPlay = (Function1) second;
            SpotifyWeeklyTrack entry = (SpotifyWeeklyTrack) third;
            MutableState albumRowState = (MutableState) first;
            // The row is hidden before the track built by toTrack() is handed to onPlay.
            albumRowState.setValue(Boolean.FALSE);
            onPlay.invoke(entry.toTrack());
            return unit;
         }
         case 2: {
            Function1 onPlay = (Function1) second;
            Track track = (Track) third;
            MutableState compilationRowState = (MutableState) first;
            compilationRowState.setValue(Boolean.FALSE);
            onPlay.invoke(track);
            return unit;
         }
         case 3: {
            Function2 onLongClick = (Function2) first;
            Track track = (Track) second;
            Set libraryTrackIds = (Set) third;
            // Passes -1 when the track's identityKey is not in the set and 0 when it is. For
            // example, a track already in the library sends 0.
            onLongClick.invoke(track, !libraryTrackIds.contains(track.identityKey()) ? -1 : 0);
            return unit;
         }
         case 4: {
            Function1 onConnect = (Function1) second;
            RemoteDevice device = (RemoteDevice) third;
            ((MutableState) first).setValue(Boolean.FALSE);
            // Only the device id reaches onConnect, after the state is set to false.
            onConnect.invoke(device.id);
            return unit;
         }
         case 5: {
            Function2 onCreate = (Function2) third;
            State nameState = (MutableState) first;
            State privateState = (MutableState) second;
            // Both states are read at click time, so the latest values are passed. A value that is
            // not a String fails the cast.
            onCreate.invoke((String) nameState.getValue(), (String) privateState.getValue());
            return unit;
         }
         default: {
            Ref.BooleanRef cb = (Ref.BooleanRef) first;
            ConnectivityManager cm = (ConnectivityManager) second;
            ConnectivityManager.NetworkCallback networkCallback = (ConnectivityManager.NetworkCallback) third;
            // When the BooleanRef is false, nothing happens, not even the log line.
            if (cb.element) {
               Logger.get().debug(Logger.tagWithPrefix("NetworkRequestConstraintController"), "NetworkRequestConstraintController unregister callback");
               cm.unregisterNetworkCallback(networkCallback);
            }
            return unit;
         }
      }
   }
}

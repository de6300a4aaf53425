package app.ui;

import io.github.telrenia.riff.android.PlaybackService;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ServiceSyncLambda extends T3.i_2 implements Function2 {
   public final PlaybackService $service;
   public final List $tracks;

   public ServiceSyncLambda(PlaybackService playbackService, List list, R3.d_2 continuation) {
      super(2, continuation);
      this.$service = playbackService;
      this.$tracks = list;
   }

   @Override
   public final R3.d_2 b(R3.d_2 continuation, Object value) {
      return new ServiceSyncLambda(this.$service, this.$tracks, continuation);
   }

   /**
    * Reads service.library when the body runs, not at construction, so it must be set by then.
    */
   @Override
   public final Object g(Object result) {
      X2.a_2.G(result);
      AccountRepository library = this.$service.library;
      // A null library stops here and nothing is saved.
      if (library == null) {
         a4.i_2.j("library");
         throw null;
      }
      library.saveTracks(this.$tracks);
      return N3.o_2.a;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      k4.v_2 coroutineScope = (k4.v_2) scope;
      ServiceSyncLambda lambda = (ServiceSyncLambda) b((R3.d_2) completion, coroutineScope);
      N3.o_2 unit = N3.o_2.a;
      lambda.g(unit);
      return unit;
   }
}

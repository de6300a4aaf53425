/*
 * Coroutine body that saves a captured track list through the library field of a PlaybackService.
 * The field is read when the body runs, not when the lambda is built, so the service must have set
 * it by then. invoke makes a fresh copy through create and runs its body to completion.
 */
package app.ui;

import io.github.telrenia.riff.android.PlaybackService;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PlaybackService $service;
   public final List $tracks;

   public ServiceSyncLambda(PlaybackService playbackService, List list, Continuation continuation) {
      super(2, continuation);
      this.$service = playbackService;
      this.$tracks = list;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ServiceSyncLambda(this.$service, this.$tracks, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MusicLibrary library = this.$service.library;
      // An unset library throws UninitializedPropertyAccessException naming "library", and nothing
      // is saved.
      if (library == null) {
         Intrinsics.throwUninitializedPropertyAccessException("library");
         throw null;
      }
      library.saveTracks(this.$tracks);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      ServiceSyncLambda lambda = (ServiceSyncLambda) create(coroutineScope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The body has no suspension point, so the save is finished when invoke returns Unit.
      lambda.invokeSuspend(unit);
      return unit;
   }
}

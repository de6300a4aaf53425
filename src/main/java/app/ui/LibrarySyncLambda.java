/*
 * Coroutine body that saves a captured track list through MusicLibrary.saveTracks. create copies
 * the library and list into a new instance for each run, and invoke runs that copy's body
 * directly.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class LibrarySyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MusicLibrary $library;
   public final ArrayList $tracks;

   public LibrarySyncLambda(MusicLibrary accountRepository, ArrayList arrayList, Continuation continuation) {
      super(2, continuation);
      this.$library = accountRepository;
      this.$tracks = arrayList;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LibrarySyncLambda(this.$library, this.$tracks, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The field holds the same ArrayList the caller passed, so changes made to that list before
      // this line runs are included in what is saved.
      this.$library.saveTracks(this.$tracks);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      LibrarySyncLambda lambda = (LibrarySyncLambda) create(coroutineScope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so invokeSuspend has finished here and invoke always returns
      // Unit.
      lambda.invokeSuspend(unit);
      return unit;
   }
}

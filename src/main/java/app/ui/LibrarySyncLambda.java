package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class LibrarySyncLambda extends T3.i_2 implements Function2 {
   public final AccountRepository $library;
   public final ArrayList $tracks;

   /**
    * Saves the given list through the repository when run as a coroutine body.
    */
   public LibrarySyncLambda(AccountRepository accountRepository, ArrayList arrayList, R3.d_2 continuation) {
      super(2, continuation);
      this.$library = accountRepository;
      this.$tracks = arrayList;
   }

   @Override
   public final R3.d_2 b(R3.d_2 continuation, Object value) {
      return new LibrarySyncLambda(this.$library, this.$tracks, continuation);
   }

   @Override
   public final Object g(Object result) {
      X2.a_2.G(result);
      this.$library.saveTracks(this.$tracks);
      return N3.o_2.a;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      k4.v_2 coroutineScope = (k4.v_2) scope;
      LibrarySyncLambda lambda = (LibrarySyncLambda) b((R3.d_2) completion, coroutineScope);
      N3.o_2 unit = N3.o_2.a;
      lambda.g(unit);
      return unit;
   }
}

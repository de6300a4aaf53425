/*
 * Builds the GitHub sign-in URL for the auth server held by AccountSession. It first fetches
 * /auth/v1/settings and fails unless external.github is true. It then creates a random PKCE
 * verifier and a nonce, commits both with the current time to client.prefs, and returns an
 * authorize Uri. The Uri carries the provider, a callback redirect that includes the nonce, and
 * the SHA-256 challenge of the verifier. invoke builds a fresh instance and runs the body straight
 * through, because nothing in it suspends.
 */
package app.ui;

import android.net.Uri;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class GitHubAuthUrlLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final AccountSession $client;

   public GitHubAuthUrlLambda(AccountSession supabaseAuthClient, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$client = supabaseAuthClient;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new GitHubAuthUrlLambda(this.$client, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         kotlin.ResultKt.throwOnFailure(result);
         AccountSession client = this.$client;
         // A missing external object and a false or absent github flag both end in the same
         // IllegalStateException.
         JSONObject external = new JSONObject(AccountSession.requestWithDefaults(client, "/auth/v1/settings", null, null))
               .optJSONObject("external");
         if (external == null || !external.optBoolean("github")) {
            throw new IllegalStateException("В Supabase ещё не включён вход через GitHub. Нужна настройка провайдера.");
         }
         // PKCE verifier and callback nonce, both URL-safe without padding.
         byte[] verifierBytes = new byte[32];
         new SecureRandom().nextBytes(verifierBytes);
         // Flag 11 combines the Base64 flags URL_SAFE, NO_WRAP and NO_PADDING, so 32 bytes become
         // a 43-character string and the 24-byte nonce becomes 32 characters.
         String verifier = Base64.encodeToString(verifierBytes, 11);
         byte[] challengeBytes = new byte[24];
         new SecureRandom().nextBytes(challengeBytes);
         String nonce = Base64.encodeToString(challengeBytes, 11);
         // link_user is removed and the new verifier, nonce and time are stored in one edit.
         // commit() writes synchronously, so the values are persisted before the URL is returned.
         client.prefs.edit().remove("link_user").putString("verifier", verifier).putString("nonce", nonce)
               .putLong("login_time", System.currentTimeMillis()).commit();
         Uri.Builder b = Uri.parse(client.url + "/auth/v1/authorize").buildUpon()
               .appendQueryParameter("provider", "github")
               .appendQueryParameter("redirect_to", "riff://auth/callback?nonce=" + nonce);
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         // The challenge is computed over the UTF-8 bytes of the encoded verifier string, not over
         // the raw random bytes.
         byte[] hash = verifier.getBytes(kotlin.text.Charsets.UTF_8);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hash, "getBytes(...)");
         byte[] challengeHash = digest.digest(hash);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(challengeHash, "digest(...)");
         Uri authUrl = b.appendQueryParameter("code_challenge", Base64.encodeToString(challengeHash, 11))
               .appendQueryParameter("code_challenge_method", "s256").build();
         return authUrl;
      } catch (Throwable thrown) {
         // Every failure, including JSON and digest errors, propagates as the original thrown
         // object, unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      return ((GitHubAuthUrlLambda) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

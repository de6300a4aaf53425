package app.ui;

import android.net.Uri;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class GitHubAuthUrlLambda extends T3.i_2 implements Function2 {
   public final SupabaseAuthClient $client;

   public GitHubAuthUrlLambda(SupabaseAuthClient supabaseAuthClient, R3.d_2 continuation) {
      super(2, continuation);
      this.$client = supabaseAuthClient;
   }

   @Override
   public final R3.d_2 b(R3.d_2 continuation, Object value) {
      return new GitHubAuthUrlLambda(this.$client, continuation);
   }

   @Override
   public final Object g(Object result) {
      try {
         X2.a_2.G(result);
         SupabaseAuthClient client = this.$client;
         JSONObject external = new JSONObject(SupabaseAuthClient.requestWithDefaults$default(client, "/auth/v1/settings", null, null, 14))
               .optJSONObject("external");
         // Fails before touching prefs when the settings lack an enabled github entry under
         // external.
         if (external == null || !external.optBoolean("github")) {
            throw new IllegalStateException("В Supabase ещё не включён вход через GitHub. Нужна настройка провайдера.");
         }
         // PKCE verifier and callback nonce, both URL-safe without padding.
         byte[] verifierBytes = new byte[32];
         new SecureRandom().nextBytes(verifierBytes);
         // Flag 11 is URL_SAFE, NO_WRAP and NO_PADDING, so the 32 bytes give a 43-char verifier
         // and the 24 bytes a 32-char nonce.
         String verifier = Base64.encodeToString(verifierBytes, 11);
         byte[] challengeBytes = new byte[24];
         new SecureRandom().nextBytes(challengeBytes);
         String nonce = Base64.encodeToString(challengeBytes, 11);
         // Uses commit, not apply, so the verifier and nonce are written before the URL is
         // returned; any link_user entry is dropped.
         client.prefs.edit().remove("link_user").putString("verifier", verifier).putString("nonce", nonce)
               .putLong("login_time", System.currentTimeMillis()).commit();
         Uri.Builder b = Uri.parse(client.url + "/auth/v1/authorize").buildUpon()
               .appendQueryParameter("provider", "github")
               .appendQueryParameter("redirect_to", "riff://auth/callback?nonce=" + nonce);
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         // The challenge hashes the exact stored verifier string, so the later exchange must send
         // that same string.
         byte[] hash = verifier.getBytes(i4.a_2.b);
         a4.i_2.d("getBytes(...)", hash);
         byte[] challengeHash = digest.digest(hash);
         a4.i_2.d("digest(...)", challengeHash);
         Uri authUrl = b.appendQueryParameter("code_challenge", Base64.encodeToString(challengeHash, 11))
               .appendQueryParameter("code_challenge_method", "s256").build();
         return authUrl;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      k4.v_2 coroutineScope = (k4.v_2) scope;
      return ((GitHubAuthUrlLambda) b((R3.d_2) completion, coroutineScope)).g(N3.o_2.a);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

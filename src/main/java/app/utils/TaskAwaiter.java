/*
 * Groups standalone helpers: creating and blocking on Tasks, checking whether a coroutine scope's
 * job is active, tagging a view, computing an ID token's lifetime, building a locale list string,
 * escaping bytes as a quoted-string body, and mapping auth credential subtypes to a
 * CredentialRequest. The Task helpers read the task's complete and exception fields under
 * task.lock. awaitTaskResult calls getTaskResult only after it has seen completion or its latch
 * wait has returned. The other methods are independent of each other, apart from getLocaleString
 * relying on appendLocale.
 */
package app.utils;

import android.util.Base64;
import android.view.View;

import androidx.lifecycle.w_2;

import auth.AuthCredential;
import auth.FacebookAuthCredential;
import auth.GithubAuthCredential;
import auth.GoogleAuthCredential;
import auth.OAuthCredential;
import auth.PlayGamesAuthCredential;
import auth.TwitterAuthCredential;

import bytes.ByteSequence;

import checks.NullChecks;

import coroutines.ModuleService;
import coroutines.Scope;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import photo.translate.language.translator.cameratranslation.R;

import savedstate.SavedStateRegistryOwner;

import shared.CredentialRequest;
import shared.SeparatorMatcher;
import shared.Splitter;

import strings.SplitStrategy;

import tasks.Task;
import tasks.TaskExecutors;

import token.TokenClaims;

public final class TaskAwaiter {

    /**
     * Returns a task that is already resolved with the given result, so listeners and
     * awaitTaskResult see it as complete at once.
     */
    public static <ResultT> Task completedTask(ResultT result) {
        Task<ResultT> task = new Task<>();
        task.setResult(result);
        return task;
    }

    /**
     * Returns a task already resolved with the exception; awaiting it throws ExecutionException
     * wrapping that exception.
     */
    public static <ResultT> Task failedTask(Exception exception) {
        Task<ResultT> task = new Task<>();
        task.setException(exception);
        return task;
    }

    /**
     * Expects a finished task: a success returns its result, otherwise the stored exception is
     * read under task.lock and rethrown wrapped in ExecutionException.
     */
    public static <ResultT> ResultT getTaskResult(Task<ResultT> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return (ResultT) task.getResult();
        }
        Exception exception;
        synchronized (task.lock) {
            exception = task.exception;
        }
        throw new ExecutionException(exception);
    }

    /**
     * When the task is already complete it returns at once without registering listeners.
     * Otherwise it adds the same wrapper as both success and failure listener on the direct
     * executor, then blocks on the CountDownLatch held in the wrapper's r field. An interrupt
     * while waiting propagates as InterruptedException.
     */
    public static <ResultT> ResultT awaitTaskResult(Task<ResultT> task)
            throws InterruptedException, ExecutionException {
        Objects.requireNonNull(task, "Task must not be null");
        boolean complete;
        synchronized (task.lock) {
            complete = task.complete;
        }
        if (complete) {
            return getTaskResult(task);
        }
        w_2 taskWrapper = new w_2((byte[]) null);
        task.addSuccessListener(TaskExecutors.direct, taskWrapper);
        task.addFailureListener(TaskExecutors.direct, taskWrapper);
        ((CountDownLatch) taskWrapper.r).await();
        return getTaskResult(task);
    }

    /**
     * A scope whose context has no ModuleService job counts as active; otherwise the job's own
     * isActive decides.
     */
    public static final boolean isActiveScope(Scope scope) {
        int state = ModuleService.state;
        ModuleService job = scope.getContext().get(ModuleService.Key.INSTANCE);
        return job == null || job.isActive();
    }

    /**
     * Stores the owner as a tag under the view_tree_saved_state_registry_owner id, where a lookup
     * by that id finds it; a null owner clears the tag.
     */
    public static final void setViewTreeSavedStateRegistryOwner(View _this, SavedStateRegistryOwner savedStateRegistryOwner) {
        NullChecks.checkParameterNotNull(_this, "<this>");
        _this.setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Splits the token with the SeparatorMatcher strategy and needs at least two segments. The
     * second segment is decoded as URL-safe Base64 without padding or line wraps, read as UTF-8
     * JSON claims, and expiresAt minus issuedAt is returned in the claims' own units. For example,
     * issuedAt 1000 and expiresAt 4600 give 3600.
     */
    public static long getTokenLifetime(String idToken) {
        com.google.android.gms.common.internal.f_2.e(idToken);
        SeparatorMatcher parser = new SeparatorMatcher();
        List<String> segments = new Splitter<>(new SplitStrategy(parser)).splitToList(idToken);
        // A token with fewer than two segments has no claims segment, so it is rejected with the
        // token appended to the message.
        if (segments.size() < 2) {
            throw new RuntimeException(
                    ((idToken.length() != 0) ? "Invalid idToken ".concat(idToken) : new String("Invalid idToken ")));
        }
        TokenClaims parsedToken;
        try {
            parsedToken = TokenClaims.fromJson(
                    new String(
                            (segments.get(1) == null)
                                    ? null
                                    : Base64.decode(segments.get(1), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                            "UTF-8"));
        } catch (UnsupportedEncodingException exception) {
            throw new RuntimeException("Unable to decode token", exception);
        }
        long issuedAt = (Long) parsedToken.issuedAt;
        long expiration = (Long) parsedToken.expiresAt;
        return expiration - issuedAt;
    }

    /**
     * Lists the default locale first, then appends US unless the default already is US. For
     * example, a French-France default gives "fr-FR, en-US", and a US default gives only "en-US".
     */
    public static String getLocaleString() {
        Locale locale = Locale.getDefault();
        StringBuilder localeBuilder = new StringBuilder();
        appendLocale(localeBuilder, locale);
        if (!locale.equals(Locale.US)) {
            if (localeBuilder.length() > 0) {
                localeBuilder.append(", ");
            }
            appendLocale(localeBuilder, Locale.US);
        }
        return localeBuilder.toString();
    }

    /**
     * Locale returns empty strings rather than null, so a locale with no country still gets a
     * trailing dash: French with no country gives "fr-".
     */
    public static void appendLocale(StringBuilder localeBuilder, Locale locale) {
        String language = locale.getLanguage();
        if (language != null) {
            localeBuilder.append(language);
            String country = locale.getCountry();
            if (country != null) {
                localeBuilder.append("-");
                localeBuilder.append(country);
            }
        }
    }

    /**
     * Produces backslash escapes for a quoted-string body. Named control characters, the backslash
     * and both quotes get two-character escapes, printable ASCII is copied as is, and every other
     * byte becomes a backslash plus three octal digits. The builder is sized to the byte count,
     * the length when nothing needs escaping.
     */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); ++i) {
            byte b = bytes.byteAt(i);
            switch (b) {
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 0x0b:
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                case 7:
                    builder.append("\\a");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                default:
                    // Bytes are signed, so values 0x80 and above are negative here and fall to the
                    // octal branch along with control bytes.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        // Non-printable bytes are written as three-digit octal escapes
                        builder.append('\\');
                        // Sign extension fills the high bits, so the top digit is masked to two
                        // bits. Byte 0x80 (-128) gives 2, 0, 0, written as "\200", and 0xFF gives
                        // "\377".
                        builder.append((char) ((b >>> 6 & 3) + '0'));
                        builder.append((char) ((b >>> 3 & 7) + '0'));
                        builder.append((char) ((b & 7) + '0'));
                    }
            }
        }
        return builder.toString();
    }

    /**
     * Subtypes are tested in a fixed order with isAssignableFrom, so a subclass takes the first
     * matching branch. Every request built here carries the idToken argument in the same position.
     * Google passes its own ID and access tokens, Twitter adds its secret, and Play Games sends
     * only its server auth code.
     */
    public static CredentialRequest toAuthCredential(AuthCredential credential, String idToken) {
        if (GoogleAuthCredential.class.isAssignableFrom(credential.getClass())) {
            GoogleAuthCredential googleCredential = (GoogleAuthCredential) credential;
            return new CredentialRequest(googleCredential.idToken, googleCredential.accessToken, "google.com", null, null, idToken, null, null);
        }
        if (FacebookAuthCredential.class.isAssignableFrom(credential.getClass())) {
            FacebookAuthCredential facebookCredential = (FacebookAuthCredential) credential;
            return new CredentialRequest(null, facebookCredential.accessToken, "facebook.com", null, null, idToken, null, null);
        }
        if (TwitterAuthCredential.class.isAssignableFrom(credential.getClass())) {
            TwitterAuthCredential twitterCredential = (TwitterAuthCredential) credential;
            return new CredentialRequest(null, twitterCredential.accessToken, "twitter.com", twitterCredential.secret, null, idToken, null, null);
        }
        if (GithubAuthCredential.class.isAssignableFrom(credential.getClass())) {
            GithubAuthCredential githubCredential = (GithubAuthCredential) credential;
            return new CredentialRequest(null, githubCredential.accessToken, "github.com", null, null, idToken, null, null);
        }
        if (PlayGamesAuthCredential.class.isAssignableFrom(credential.getClass())) {
            PlayGamesAuthCredential gameCredential = (PlayGamesAuthCredential) credential;
            return new CredentialRequest(null, null, "playgames.google.com", null, gameCredential.serverAuthCode, idToken, null, null);
        }
        if (OAuthCredential.class.isAssignableFrom(credential.getClass())) {
            OAuthCredential oAuthCredential = (OAuthCredential) credential;
            // A cached OAuth request is returned unchanged, so the idToken argument is not applied
            // to it.
            if (oAuthCredential.cachedRequest != null) {
                return oAuthCredential.cachedRequest;
            }
            return new CredentialRequest(
                    oAuthCredential.idToken,
                    oAuthCredential.accessToken,
                    oAuthCredential.providerId,
                    oAuthCredential.secret,
                    null,
                    idToken,
                    oAuthCredential.additionalToken,
                    oAuthCredential.additionalData);
        } else {
            // Any credential that matches none of the six types is rejected here rather than
            // mapped.
            throw new IllegalArgumentException("Unsupported credential type.");
        }
    }
}

/*
 * Produces smart-reply suggestions for a conversation: suggestReplies reshapes the messages with
 * prepareInput, asks languageIdentifier for the language of their joined text, and only for codes
 * starting with "en" fetches a model from smartReplyApi, pins it and runs it once loaded.
 * pinnedModels and cancellationTokenSource are the shared state: close unpins every pinned model
 * and cancels the token under the pinnedModels lock, after which suggestReplies fails its checks.
 * Outcomes and failures are reported to metricsLogger and mlkitMetrics through
 * logDetectionLatency, logReplyResult or the zzg callback.
 */
package com.google.mlkit.nl.smartreply;

import android.os.SystemClock;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.mlkit_smart_reply.zzam;
import com.google.android.gms.internal.mlkit_smart_reply.zzio;
import com.google.android.gms.internal.mlkit_smart_reply.zziw;
import com.google.android.gms.internal.mlkit_smart_reply.zzix;
import com.google.android.gms.internal.mlkit_smart_reply.zziy;
import com.google.android.gms.internal.mlkit_smart_reply.zziz;
import com.google.android.gms.internal.mlkit_smart_reply.zzkd;
import com.google.android.gms.internal.mlkit_smart_reply.zzke;
import com.google.android.gms.internal.mlkit_smart_reply.zzlu;
import com.google.android.gms.internal.mlkit_smart_reply.zzlw;
import com.google.android.gms.internal.mlkit_smart_reply.zzlx;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.google.mlkit.nl.smartreply.api.zza;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class SmartReplyGeneratorImpl implements SmartReplyGenerator {

    private static final GmsLogger LOGGER = new GmsLogger("SmartReply", "");

    private final Executor executor;

    /**
     * Its cancelled state serves as the closed flag checked by close and suggestReplies, and its
     * token is handed to each callAfterLoad.
     */
    private final CancellationTokenSource cancellationTokenSource;

    private final LanguageIdentifier languageIdentifier;

    private final com.google.mlkit.nl.smartreply.api.zzf smartReplyApi;

    private final zzlu metricsLogger;

    private final zzlw mlkitMetrics;


    /**
     * Models pinned by this instance; a model is pinned only when first added, so repeated
     * requests for the same language pin it once. The set is also the lock that orders pinning
     * against close.
     */
    private final Set<com.google.mlkit.nl.smartreply.api.zzg> pinnedModels = new HashSet<>();

    /**
     * Resolves mlkitMetrics through MlKitContext, so that context must already hold an application
     * context, and logs one ON_DEVICE_SMART_REPLY_CREATE event per instance.
     */
    SmartReplyGeneratorImpl(com.google.mlkit.nl.smartreply.api.zzf smartReplyApi, LanguageIdentifier languageIdentifier,
                            zzlu metricsLogger, String breadCrumbs, Executor executor) {
        this.smartReplyApi = smartReplyApi;
        this.languageIdentifier = languageIdentifier;
        this.metricsLogger = metricsLogger;
        this.executor = executor;
        cancellationTokenSource = new CancellationTokenSource();
        mlkitMetrics = zzlw.zza(MlKitContext.getInstance().getApplicationContext());
        zziz builder = new zziz();
        builder.zzc(zziw.TYPE_THICK);
        builder.zze(new zzkd().zzg());
        metricsLogger.zzc(zzlx.zze(builder, 1), zziy.ON_DEVICE_SMART_REPLY_CREATE);
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void close() {
        // A cancelled token means close already ran, so a second call returns without unpinning
        // again or closing languageIdentifier twice.
        if (cancellationTokenSource.getToken().isCancellationRequested()) {
            return;
        }
        // Sharing the lock with the pin step in suggestReplies means a request either pins before
        // this loop and is unpinned here, or sees the cancelled token and fails.
        synchronized (pinnedModels) {
            for (com.google.mlkit.nl.smartreply.api.zzg model : pinnedModels) {
                model.unpin(executor);
            }
            cancellationTokenSource.cancel();
        }
        languageIdentifier.close();
    }

    /**
     * Records a failed detection: a zzc event with the elapsed time, error and model state goes to
     * metricsLogger, and mlkitMetrics gets the error's zza() value with a window ending at the
     * current wall-clock time. isModelLoading is null when no model was reached.
     */
    private void logDetectionLatency(long latency, zzix errorCode, Boolean isModelLoading) {
        zzc detectionEvent = new zzc(latency, errorCode, isModelLoading);
        metricsLogger.zza(detectionEvent, zziy.ON_DEVICE_SMART_REPLY_DETECT);

        long endMs = System.currentTimeMillis();
        this.mlkitMetrics.zzc(24604, errorCode.zza(), endMs - latency, endMs);
    }

    static GmsLogger getLogger() {
        return LOGGER;
    }

    @Override
    public final Task<SmartReplySuggestionResult> suggestReplies(
            List<TextMessage> conversation) {
        // Throws IllegalStateException once close has run, before any input check or metric.
        Preconditions.checkState(
                !cancellationTokenSource.getToken().isCancellationRequested(),
                "SmartReplyClient has been closed.");
        // elapsedRealtime is monotonic, so every latency logged later is measured from here
        // regardless of wall-clock changes.
        long start = SystemClock.elapsedRealtime();
        Pair<List, String> pair = prepareInput(conversation);
        List conversationData = (List) pair.first;
        String messageToIdentify = (String) pair.second;
        // Everything after language identification runs in this continuation on the zzam.zza()
        // executor.
        return languageIdentifier
                .identifyLanguage(messageToIdentify)
                .continueWithTask(
                        zzam.zza(),
                        task -> {
                            // A cancelled identification yields a cancelled task and logs nothing.
                            if (task.isCanceled()) {
                                return Tasks.forCanceled();
                            }
                            // Identification failure is logged as
                            // SMART_REPLY_LANG_ID_DETECTAION_FAILURE with null model state and
                            // surfaces as an MlKitException wrapping the cause.
                            if (!task.isSuccessful()) {
                                LOGGER.w(
                                        "SmartReply", "Failed to identify the language for the conversation");
                                logDetectionLatency(
                                        SystemClock.elapsedRealtime() - start,
                                        zzix.SMART_REPLY_LANG_ID_DETECTAION_FAILURE,
                                        null);
                                return Tasks.forException(
                                        new MlKitException(
                                                "Failed to generate smart reply",
                                                13,
                                                task.getException()));
                            }
                            String languageCode = task.getResult();
                            Preconditions.checkNotNull(languageCode);
                            LOGGER.i("SmartReply", "Identified language as: ".concat(String.valueOf(languageCode)));
                            // Only codes starting with "en" go on: "en" leads to a model lookup,
                            // while "fr" or "und" take the else branch. The lookup below uses the
                            // full languageCode, not lang.
                            String lang = languageCode.startsWith("en") ? "en" : null;
                            if (lang != null) {
                                com.google.mlkit.nl.smartreply.api.zzg smartReplyModel =
                                        (com.google.mlkit.nl.smartreply.api.zzg) smartReplyApi.get(languageCode);

                                Preconditions.checkState(
                                        smartReplyModel != null, "SmartReplyClient has been closed.");

                                synchronized (pinnedModels) {
                                    // Checked again under the lock because close may have run
                                    // while the language was being identified.
                                    Preconditions.checkState(
                                            !cancellationTokenSource.getToken().isCancellationRequested(),
                                            "SmartReplyClient has been closed.");
                                    if (pinnedModels.add(smartReplyModel)) {
                                        smartReplyModel.pin();
                                    }
                                }
                                // Read before callAfterLoad starts, so it records whether this
                                // request had to wait for loading; both the success and failure
                                // metrics receive it.
                                boolean isModelLoading = !smartReplyModel.isLoaded();

                                // callAfterLoad gets a zze built from the model and
                                // conversationData, plus executor and the shared token; zzg is
                                // chained on success with the metrics fields, start and
                                // isModelLoading, and any failure is logged as UNKNOWN_ERROR
                                // without changing the task's result.
                                return smartReplyModel
                                        .callAfterLoad(
                                                executor,
                                                new zze(
                                                        smartReplyModel, conversationData),
                                                cancellationTokenSource.getToken())
                                        .onSuccessTask(
                                                zzam.zza(),
                                                new zzg(this.metricsLogger, this.mlkitMetrics, start, isModelLoading))
                                        .addOnFailureListener(
                                                l -> logDetectionLatency(
                                                        SystemClock.elapsedRealtime() - start,
                                                        zzix.UNKNOWN_ERROR,
                                                        isModelLoading)
                                        );
                            } else {
                                // An unsupported language is not an error: it is logged as
                                // STATUS_NOT_SUPPORTED_LANGUAGE with zero suggestions and answered
                                // with a SmartReplySuggestionResult built from 1, without touching
                                // any model.
                                logReplyResult(
                                        metricsLogger,
                                        mlkitMetrics,
                                        SystemClock.elapsedRealtime() - start,
                                        zzke.STATUS_NOT_SUPPORTED_LANGUAGE,
                                        0,
                                        null);
                                return Tasks.forResult(
                                        new SmartReplySuggestionResult(1));
                            }
                        });

    }

    /**
     * Records a completed request: details carry the duration passed as start, NO_ERROR, two true
     * flags and isModelLoading only when known; the zzd event adds status and suggestion count,
     * and mlkitMetrics gets 0 as its error value.
     */
    static void logReplyResult(zzlu metricsLogger, zzlw mlkitMetrics, long start, zzke status, int suggestions, Boolean isModelLoading) {
        zzio details = new zzio();
        details.zzc(start);
        details.zzd(zzix.NO_ERROR);
        details.zza(true);
        details.zzb(true);
        if (isModelLoading != null) {
            details.zze(isModelLoading);
        }
        metricsLogger.zza(new zzd(details, status, suggestions), zziy.ON_DEVICE_SMART_REPLY_DETECT);
        long endMs = System.currentTimeMillis();
        mlkitMetrics.zzc(24604, 0, endMs - start, endMs);
    }

    /**
     * Turns the conversation into model input plus text for language identification, keeping at
     * most the ten newest messages in oldest-first order. Senders of messages whose zzd() is false
     * get 1, 2, and so on in order of first appearance counting from the newest, and other
     * messages get 0. Example: A(t=1, sender x), B(t=2, zzd true), C(t=3, sender y) gives C as 1,
     * B as 0, A as 2, output order A, B, C, and text "C B A".
     */
    private static Pair<List, String> prepareInput(
            List<TextMessage> conversation) {
        // A null list throws NullPointerException and an empty one IllegalArgumentException,
        // before language identification starts.
        Preconditions.checkNotNull(conversation);
        Preconditions.checkArgument(
                !conversation.isEmpty(), "Please provide a non-empty list of text message inputs");
        List<TextMessage> messages = new ArrayList(conversation);
        ListIterator<TextMessage> iterator = messages.listIterator(messages.size());

        Long lastTimestampSeen = null;
        Map<String, Integer> senderUserIds = new HashMap<>();
        int nextUserIndex = 1;
        List result = new ArrayList<>();
        StringBuilder messageToIdentify = new StringBuilder();
        // Walk the newest messages first, keeping at most ten of them
        while (iterator.hasPrevious() && result.size() < 10) {
            TextMessage message = iterator.previous();
            // Walking backwards, each timestamp must be no later than the one after it, so input
            // must be oldest-first; equal timestamps pass and only the walked messages are
            // checked.
            if (lastTimestampSeen != null) {
                Preconditions.checkArgument(
                        message.zza() <= lastTimestampSeen,
                        "Please sort text messages in chronological order");
            }

            lastTimestampSeen = message.zza();

            if (!message.zzd()) {
                if (!senderUserIds.containsKey(message.zzc())) {
                    senderUserIds.put(message.zzc(), nextUserIndex++);
                }
            }
            int userIndex = 0;
            if (!message.zzd()) {
                // checkNotNull cannot fail here because the sender was registered just above.
                userIndex =
                        Preconditions.checkNotNull(
                                senderUserIds.get(message.zzc()));
            }

            zza conversationMessageBuilder = new zza();
            conversationMessageBuilder.zza(message.zzb());
            // Stores the message's age in milliseconds relative to now, not its timestamp.
            conversationMessageBuilder.zzb(DefaultClock.getInstance().currentTimeMillis() - message.zza());
            conversationMessageBuilder.zzc(userIndex);
            result.add(conversationMessageBuilder.zzd());

            // The text is joined newest-first with single spaces and, unlike result, is not
            // reversed.
            if (messageToIdentify.length() > 0) {
                messageToIdentify.append(" ");
            }
            messageToIdentify.append(message.zzb());
        }
        // Restores oldest-first order for the model input after the backward walk.
        Collections.reverse(result);

        return new Pair(result, messageToIdentify.toString());
    }

}

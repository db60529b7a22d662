/*
 * Holds one shared TextToSpeech engine and a list of labels whose reminders are queued on it. init
 * must run before any other call, since tts is null until then. speak(label) adds a label to both
 * queues; the engine's done and error callbacks remove the matching label, and removeOne rebuilds
 * the engine queue from the list.
 */
package com.braterex.app.activity;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.utils.LabelUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 语音播报。标签以 id 作为 utteranceId 排队，播完才出队，所以 removeOne 能去掉还没播的标签。
 */
public class TextToSpeechManager {
    private static final TextToSpeechManager manager = new TextToSpeechManager();
    private TextToSpeech tts;
    // 待播报的标签
    private final List<MaterialLabel> queue = new ArrayList<>();

    public static TextToSpeechManager getManager() {
        return manager;
    }

    public void init(Context context) {
        // The engine starts asynchronously; the language is set only when this callback reports
        // success.
        tts = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.CHINA);
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                done(utteranceId);
            }

            @Override
            public void onError(String utteranceId) {
                // A failed utterance is removed as well, so it does not stay in the list.
                done(utteranceId);
            }
        });
    }

    private synchronized void done(String id) {
        LabelUtils.removeOneIf(queue, id);
    }

    public synchronized void speak(MaterialLabel label) {
        // Only a queued utterance gets its onDone, so only that one waits in the queue.
        int result = tts.speak(label.getRemindContent(), TextToSpeech.QUEUE_ADD, null, label.getId());
        if (result == TextToSpeech.SUCCESS) {
            queue.add(label);
        }
    }

    public void speak(String text) {
        // Has no utterance id and no list entry, so plain text cannot be removed later.
        tts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
    }

    /**
     * The platform queue cannot drop one entry, so it is stopped and the labels left are queued
     * again.
     */
    public synchronized void removeOne(MaterialLabel label) {
        int size = queue.size();
        LabelUtils.removeOneIf(queue, label.getId());
        if (queue.size() < size) {
            // stop discards the whole engine queue, including the utterance in progress, and the
            // labels left are queued again in list order; with [A, B, C] and A speaking, removing
            // B requeues A and C, and A starts over.
            tts.stop();
            for (MaterialLabel left : queue) {
                tts.speak(left.getRemindContent(), TextToSpeech.QUEUE_ADD, null, left.getId());
            }
        }
    }

    public static void clear() {
        // Locks the same object the instance methods lock, so clearing cannot interleave with
        // speak, done or removeOne.
        synchronized (manager) {
            manager.queue.clear();
            manager.tts.stop();
        }
    }
}

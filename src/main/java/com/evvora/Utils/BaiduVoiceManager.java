/*
 * Speaks texts through one TextToSpeech engine shared per application context. initVoice must run
 * first, since only its onInit callback sets ready.
 */
package com.evvora.Utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Reads push texts aloud with Android's TextToSpeech. A text given before the engine is ready is
 * spoken once it is.
 */
public class BaiduVoiceManager implements TextToSpeech.OnInitListener {
    private static BaiduVoiceManager instance;
    private final Context context;
    private TextToSpeech tts;
    private boolean ready;
    /**
     * Holds only the latest text given before the engine is ready, and each new text replaces the
     * previous one.
     */
    private String pending;

    private BaiduVoiceManager(Context context) {
        this.context = context;
    }

    public static synchronized BaiduVoiceManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new BaiduVoiceManager(context.getApplicationContext());
        }
        return instance;
    }

    public void initVoice() {
        if (tts == null) {
            tts = new TextToSpeech(context, this);
        }
    }

    @Override
    public void onInit(int status) {
        // If init fails, ready stays false and later texts only overwrite pending.
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.CHINESE);
            ready = true;
            speak(pending);
            pending = null;
        }
    }

    public void speak(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (ready) {
            // QUEUE_ADD plays this text after any text still being spoken, and the text also
            // serves as the utterance id.
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, text);
        } else {
            pending = text;
        }
    }
}

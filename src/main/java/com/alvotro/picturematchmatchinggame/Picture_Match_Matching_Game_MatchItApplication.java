/*
 * Keeps a static reference to the application object and builds one TextToSpeech engine when the
 * process starts, after first loading the named shared-preferences file. The engine is configured
 * only when onInit reports success.
 */
package com.alvotro.picturematchmatchinggame;

import android.app.Application;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class Picture_Match_Matching_Game_MatchItApplication extends Application {

    /**
     * Assigned in onCreate, so it is null until the application has been created.
     */
    public static Picture_Match_Matching_Game_MatchItApplication instance;
    public TextToSpeech textToSpeech;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        getSharedPreferences(getString(R.string.sharedPreferences), MODE_PRIVATE);
        this.textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                // Only on success is speech slowed to 0.8 of normal rate and set to US English.
                if (status == TextToSpeech.SUCCESS) {
                    Picture_Match_Matching_Game_MatchItApplication.this.textToSpeech.setSpeechRate(0.8f);
                    Picture_Match_Matching_Game_MatchItApplication.this.textToSpeech.setLanguage(Locale.US);
                }
            }
        });
    }
}

/*
 * Holds one static back step that stops the speech engine reached through the application's static
 * instance.
 */
package com.alvotro.picturematchmatchinggame;

/**
 * Back from a round: stops the application's shared speech engine so a name still being read
 * stops as the round closes.
 */
public class BackPressHandler {

    public static void handle() {
        Picture_Match_Matching_Game_MatchItApplication.instance.textToSpeech.stop();
    }
}

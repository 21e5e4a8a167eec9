/*
 * Main menu. Each time it is created it writes "sound" = true, then wires three controls: browse
 * opens the category list, play opens the play screen with "Activity" set to "Play", and the sound
 * icon toggles the stored flag and swaps its own image. Back hands the press to
 * backPressedDispatcher and also launches the start screen.
 */
package com.alvotro.picturematchmatchinggame;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import unnamed.BaseActivity;

public class Picture_Match_Matching_Game_MainActivity extends BaseActivity {

    public SharedPreferences preferences;
    public Button browseButton;
    public Button playButton;
    public ImageView soundIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_match_matching_game_activity_main);
        soundIcon = findViewById(R.id.iv_sound);
        playButton = findViewById(R.id.btn_play);
        browseButton = findViewById(R.id.btn_browse);


        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Runs on every creation, so "sound" is reset to true each time this screen opens.
        SharedPreferences.Editor e = preferences.edit();
        e.putBoolean("sound", true);
        e.apply();

        browseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(Picture_Match_Matching_Game_MainActivity.this, Picture_Match_Matching_Game_Learn_Activity.class);
                startActivity(i);
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Picture_Match_Matching_Game_MainActivity.this, Picture_Match_Matching_Game_Play_Activity.class);
                // Only the mode extra is sent here; unlike the browse path, no "Cat_Id" is
                // attached.
                intent.putExtra("Activity", "Play");
                startActivity(intent);

            }
        });
        soundIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A missing key reads as true, so the first tap after opening turns sound off. The
                // icon image changes only on a tap; it is not set from the stored value when the
                // screen opens.
                if (preferences.getBoolean("sound", true)) {

                    preferences.edit()
                            .putBoolean("sound", false)
                            .apply();


                    soundIcon.setImageResource(R.drawable.sound_off);

                } else {

                    preferences.edit()
                            .putBoolean("sound", true)
                            .apply();

                    soundIcon.setImageResource(R.drawable.icon_sound);


                }
            }
        });
    }

    /**
     * After passing the press to backPressedDispatcher, a fresh start-screen activity is started,
     * so back leads to the start screen rather than just popping this one.
     */
    @Override
    public void onBackPressed() {

        backPressedDispatcher.onBackPressed();
        Intent i = new Intent(Picture_Match_Matching_Game_MainActivity.this, Picture_Match_Matching_Game_Start_activity.class);
        startActivity(i);


    }
}

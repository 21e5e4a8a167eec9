/*
 * Splash screen that opens the start screen and finishes itself after 6000 ms. While it waits, it
 * records in shared preferences whether this launch is a first run for the installed version. It
 * then has GameDatabase run createDatabase and opens that file read-only into the helper's
 * database field. The delayed start is scheduled before this setup, and every step runs on the
 * main thread.
 */
package com.alvotro.picturematchmatchinggame;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;

import unnamed.BaseActivity;
import unnamed.GameDatabase;

public class Picture_Match_Matching_Game_Splash_Activity extends BaseActivity {

    public SharedPreferences preferences;
    public GameDatabase databaseHelper;
    /**
     * The no-argument Handler binds to the creating thread's looper, so the delayed Runnable runs
     * on the main thread.
     */
    public Handler startHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_match_matching_game_activity_splash);
        startHandler.postDelayed(new Runnable() {
            public void run() {
                Intent i = new Intent(Picture_Match_Matching_Game_Splash_Activity.this, Picture_Match_Matching_Game_Start_activity.class);
                startActivity(i);
                finish();
            }
        }, 6000);
        this.preferences = getSharedPreferences(getString(R.string.sharedPreferences), MODE_PRIVATE);
        try {
            // Examples: stored -1 (never saved) gives firstrun true; stored 5 with current 5 gives
            // false; stored 5 with current 6 gives true. If the current code is lower than the
            // stored one, firstrun is left as it was. In every case the current code is then
            // saved.
            final int versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
            int existingVersionNumber = this.preferences.getInt("version_code", -1);
            if (versionCode == existingVersionNumber) {
                this.preferences.edit().putBoolean("firstrun", false).apply();
            } else if (existingVersionNumber == -1) {
                this.preferences.edit().putBoolean("firstrun", true).apply();
            } else if (versionCode > existingVersionNumber) {
                this.preferences.edit().putBoolean("firstrun", true).apply();
            }
            this.preferences.edit().putInt("version_code", versionCode).apply();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // createDatabase runs before the open below, because a read-only open without the create
        // flag fails if the file is not there yet.
        this.databaseHelper = GameDatabase.getInstance(this);
        try {
            this.databaseHelper.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // A failed open is only logged, and the database field keeps whatever value it had.
            this.databaseHelper.database = SQLiteDatabase.openDatabase(
                    "/data/data/com.alvotro.picturematchmatchinggame/databases/PictureMatch_KidsData", null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Leaving before the 6000 ms pass cancels the pending start screen.
        startHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

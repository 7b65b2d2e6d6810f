/*
 * Activity with no code of its own; everything is inherited from AppCompatActivity.
 */
package com.calteto.SONURDXLATEST;

import androidx.appcompat.app.AppCompatActivity;

public class GameRates extends AppCompatActivity {
}

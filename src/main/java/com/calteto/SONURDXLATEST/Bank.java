/*
 * Activity with no code of its own; opened from menu item section9.
 */
package com.calteto.SONURDXLATEST;

import androidx.appcompat.app.AppCompatActivity;

public class Bank extends AppCompatActivity {
}

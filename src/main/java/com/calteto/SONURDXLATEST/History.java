/*
 * Activity with no code; opened with type, types and para extras.
 */
package com.calteto.SONURDXLATEST;

import androidx.appcompat.app.AppCompatActivity;

public class History extends AppCompatActivity {
}

/*
 * Activity with no code; started with FLAG_ACTIVITY_CLEAR_TOP from menu item b2.
 */
package com.calteto.SONURDXLATEST;

import androidx.appcompat.app.AppCompatActivity;

public class WithdrawStatement extends AppCompatActivity {
}

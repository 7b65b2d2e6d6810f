/*
 * Activity with no code; opened only inside the stored withdraw window.
 */
package com.calteto.SONURDXLATEST;

import androidx.appcompat.app.AppCompatActivity;

public class WithdrawPoint extends AppCompatActivity {
}

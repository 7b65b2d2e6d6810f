/*
 * Activity with no code; started with a serializable "list" extra.
 */
package com.calteto.SONURDXLATEST;

import androidx.appcompat.app.AppCompatActivity;

public class TransferPoint extends AppCompatActivity {
}

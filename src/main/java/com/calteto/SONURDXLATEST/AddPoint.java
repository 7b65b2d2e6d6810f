/*
 * Activity with no code of its own; the add-money button opens it.
 */
package com.calteto.SONURDXLATEST;

import androidx.appcompat.app.AppCompatActivity;

public class AddPoint extends AppCompatActivity {
}

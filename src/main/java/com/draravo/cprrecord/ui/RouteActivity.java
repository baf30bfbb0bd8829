/*
 * Declares an empty AppCompat activity with no behavior of its own.
 */
package com.draravo.cprrecord.ui;

import androidx.appcompat.app.AppCompatActivity;

public final class RouteActivity extends AppCompatActivity {}

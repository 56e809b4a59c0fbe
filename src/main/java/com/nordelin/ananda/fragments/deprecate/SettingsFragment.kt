/*
 * Holds only a private log tag constant, visible within this file.
 */
package com.nordelin.ananda.fragments.deprecate

private const val TAG = "SettingsFragment"

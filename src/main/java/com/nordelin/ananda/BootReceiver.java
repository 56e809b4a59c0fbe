/*
 * A BroadcastReceiver subclass whose onReceive returns without reading its context or intent.
 */
package com.nordelin.ananda;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
  /**
   * Runs once for each broadcast delivered to this receiver; nothing is done with either argument.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
  }
}

/*
 * Sets up a broadcast that clears the resume-navigation notification, and cancels that
 * notification together with its pending alarm. Construction registers a not-exported
 * ResumeReceiver for a private clear action and builds an immutable PendingIntent carrying that
 * action, keyed by the resume-navigation event id. When the broadcast arrives, the receiver
 * cancels the notification tagged with this class's name and unregisters itself. cancel2 cancels
 * the same notification directly and cancels any alarm set with that PendingIntent.
 */
package com.google.android.libraries.navigation.internal.resume;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.libraries.navigation.internal.events.NavEventType;
import com.google.android.libraries.navigation.internal.headers.HeaderSource;
import com.google.android.libraries.navigation.internal.progress.ProgressTracker;
import com.google.android.libraries.navigation.internal.session.SessionProvider;
import com.google.android.libraries.navigation.internal.time.TimeSource;

import java.util.concurrent.TimeUnit;

/**
 * Holds the broadcast used to clear the resume navigation notification. Calling
 * {@link #cancel2()} removes the notification and cancels the alarm.
 */
public class ResumeAlarm {

  /**
   * The canonical class name is both the notification tag and the prefix of the clear action, so
   * the receiver and cancel2 target the same notification.
   */
  public static final String TAG = ResumeAlarm.class.getCanonicalName();

  public static final class ResumeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
      NotificationManagerCompat.from(context).cancel(TAG, NavEventType.RESUME_NAVIGATION.id);
      // Unregistering inside onReceive means each registered receiver handles at most one clear
      // broadcast.
      context.unregisterReceiver(this);
    }
  }

  private final Context context;
  private final PendingIntent pendingIntent;

  ResumeAlarm(
      Application context,
      TimeSource settings,
      ProgressTracker clock,
      SessionProvider<HeaderSource> headerInjectorProvider) {
    // Delegates to the private constructor, passing the Application as a plain Context.
    this((Context) context, settings, clock, headerInjectorProvider);
  }

  private ResumeAlarm(
      Context context,
      TimeSource settings,
      ProgressTracker clock,
      SessionProvider<HeaderSource> headerInjectorProvider) {
    // A new receiver is registered on every construction; RECEIVER_NOT_EXPORTED limits it to
    // broadcasts sent from within this app.
    ResumeReceiver clearReceiver = new ResumeReceiver();
    ContextCompat.registerReceiver(
        context,
        clearReceiver,
        new IntentFilter(CLEAR_ACTION),
        ContextCompat.RECEIVER_NOT_EXPORTED);

    this.context = context;
    // The resume-navigation id is the request code. FLAG_CANCEL_CURRENT replaces any existing
    // matching PendingIntent, and FLAG_IMMUTABLE stops senders from filling in the intent.
    this.pendingIntent =
        PendingIntent.getBroadcast(
            context,
            NavEventType.RESUME_NAVIGATION.id,
            new Intent().setAction(CLEAR_ACTION),
            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  /**
   * Removes the notification now, then cancels any alarm matching pendingIntent so the clear
   * broadcast is not sent later.
   */
  public final void cancel2() {
    NotificationManagerCompat.from(context).cancel(TAG, NavEventType.RESUME_NAVIGATION.id);
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.cancel(pendingIntent);
  }

  /**
   * Two hours in milliseconds, 7,200,000.
   */
  private static final long EXTERNAL_VALIDITY_MILLIS = TimeUnit.HOURS.toMillis(2);
  /**
   * Resolves to the canonical class name followed by ".CLEAR".
   */
  private static final String CLEAR_ACTION = TAG + ".CLEAR";
}

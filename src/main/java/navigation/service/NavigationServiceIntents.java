package navigation.service;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.geo.navcore.service.base.NavigationService;

/** NavigationService Intent factory */
public final class NavigationServiceIntents {
  /** Creates an intent that asks the service to abort the current session. */
  public static Intent createAbortIntent(Context context, boolean isNuclear) {
    // Both intents name NavigationService explicitly and differ only in their extra key. This
    // extra is always true.
    return new Intent(context, NavigationService.class).putExtra("abortcurrentsession", true);
  }

  /** Creates a quit intent. */
  public static Intent createQuitIntent(Context context, boolean forceEvenIfBinded) {
    // forceEvenIfBinded becomes the value of the quitquitquit extra.
    return new Intent(context, NavigationService.class).putExtra("quitquitquit", forceEvenIfBinded);
  }
}

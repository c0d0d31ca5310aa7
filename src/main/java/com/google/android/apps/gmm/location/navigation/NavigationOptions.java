package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.aga.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.aga.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.aga.Parser;

/** Message without fields. */
public final class NavigationOptions extends GeneratedMessageLite<NavigationOptions, NavigationOptions.Builder>
    implements MessageLiteOrBuilder {

  private NavigationOptions() {}

  @Override
  @SuppressWarnings({"unchecked", "fallthrough", "nullness"})
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 3:
        {
          // New mutable instance.
          return new NavigationOptions();
        }
      case 4:
        {
          // New builder.
          return new Builder();
        }
      case 2:
        {
          // Message info.
          Object[] objects = new Object[0];
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", objects);
        }
      case 0:
        {
          // Memoized "is initialized".
          return (byte) 1;
        }
      case 1:
        {
          return null;
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          Parser<NavigationOptions> parser = PARSER;
          if (parser == null) {
            synchronized (NavigationOptions.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<NavigationOptions, Builder>
      implements MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static final NavigationOptions DEFAULT_INSTANCE;
  static {
    NavigationOptions defaultInstance = new NavigationOptions();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(NavigationOptions.class, defaultInstance);
  }

  private static volatile Parser<NavigationOptions> PARSER;
}

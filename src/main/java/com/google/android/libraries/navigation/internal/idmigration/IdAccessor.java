package com.google.android.libraries.navigation.internal.idmigration;

import com.google.android.libraries.navigation.internal.aga.cf_2;

/** Reads and writes the string and long forms of an ID on a proto builder. */
interface IdAccessor<T extends cf_2.a_2> {

  
  public abstract String getPrimaryString(final T t);

  
  public abstract String getFallbackString(final T t);

  
  /**
   * Every implementation here ignores value and always clears the fallback string.
   */
  public void setStringValue(final T t, final String value);

  
  public void setLongValue(final T t, final Long value);
}

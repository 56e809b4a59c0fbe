/*
 * Integer ids for the bindable variable names used by data binding.
 */
package com.nordelin.ananda;

/**
 * The id-to-name table in DataBinderMapperImpl.InnerBrLookup must list the same pairs as these
 * constants.
 */
public class BR {
  public static final int Modelvar = 1;

  public static final int _all = 0;
}

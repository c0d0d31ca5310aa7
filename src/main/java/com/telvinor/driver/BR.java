package com.telvinor.driver;

/**
 * Ids of the data-binding variables the layouts declare (the data-binding compiler's generated form).
 */
public class BR {
    public static final int _all = 0;

    public static final int bonusViewModel = 1;

    public static final int profileViewModel = 2;

    public static final int viewModel = 3;
}

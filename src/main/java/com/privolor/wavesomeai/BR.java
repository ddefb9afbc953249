package com.privolor.wavesomeai;

/** Ids of the data-binding variables: every binding takes its view model as variable {@code vm}. */
public class BR {
    public static final int _all = 0;

    public static final int vm = 1;
}

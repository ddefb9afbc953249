/*
 * Carries two boolean navigation arguments for the profile-image picking screen and rebuilds them
 * from a Bundle, applying defaults for missing keys. equals and hashCode compare both flags, so
 * two instances with the same flags are interchangeable as values.
 */
package com.privolor.template.ui.features.onboarding.pickProfileImage;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

/**
 * Navigation arguments for the PickProfileImageFragment.
 * isFromOnboarding defaults to true, isFromVideoStyleBs defaults to false.
 */
public final class PickProfileImageFragmentArgs implements NavArgs {
  public final boolean isFromOnboarding;

  public final boolean isFromVideoStyleBs;

  public PickProfileImageFragmentArgs(boolean isFromOnboarding, boolean isFromVideoStyleBs) {
    this.isFromOnboarding = isFromOnboarding;
    this.isFromVideoStyleBs = isFromVideoStyleBs;
  }

  @JvmStatic
  public static final PickProfileImageFragmentArgs fromBundle(Bundle bundle) {
    // The class loader is set on the bundle before any values are read from it.
    bundle.setClassLoader(PickProfileImageFragmentArgs.class.getClassLoader());
    boolean isFromOnboarding;
    // A missing key falls back to the default rather than to Bundle's own false. For example, an
    // empty bundle yields isFromOnboarding=true and isFromVideoStyleBs=false.
    if (bundle.containsKey("isFromOnboarding")) {
      isFromOnboarding = bundle.getBoolean("isFromOnboarding");
    } else {
      isFromOnboarding = true;
    }
    boolean isFromVideoStyleBs;
    if (bundle.containsKey("isFromVideoStyleBs")) {
      isFromVideoStyleBs = bundle.getBoolean("isFromVideoStyleBs");
    } else {
      isFromVideoStyleBs = false;
    }
    return new PickProfileImageFragmentArgs(isFromOnboarding, isFromVideoStyleBs);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PickProfileImageFragmentArgs that = (PickProfileImageFragmentArgs)object;
    // Equality needs both flags to match, which agrees with the fields that hashCode combines.
    if (this.isFromOnboarding != that.isFromOnboarding) {
      return false;
    }
    if (this.isFromVideoStyleBs != that.isFromVideoStyleBs) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false. For (true, false) the result is 31
    // * 1231 + 1237 = 39398, and swapping the flags gives a different value.
    int result = Boolean.hashCode(isFromOnboarding);
    result = 31 * result + Boolean.hashCode(isFromVideoStyleBs);
    return result;
  }

  @Override
  public final String toString() {
    return "PickProfileImageFragmentArgs("
        + "isFromOnboarding=" + isFromOnboarding
        + ", isFromVideoStyleBs=" + isFromVideoStyleBs
        + ")";
  }

  public static final class Companion {
  }
}

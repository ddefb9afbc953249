/*
 * Holds the navigation argument for the my-gallery screen: one refreshList flag read from a
 * Bundle, with equality, hashing and text form based on it.
 */
package com.privolor.template.ui.features.myGallery;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

public final class MyGalleryFragmentArgs implements NavArgs {
   public final boolean refreshList;

   public MyGalleryFragmentArgs(boolean refreshList) {
      this.refreshList = refreshList;
   }

   @JvmStatic
   public static final MyGalleryFragmentArgs fromBundle(Bundle bundle) {
      boolean refreshList;
      bundle.setClassLoader(MyGalleryFragmentArgs.class.getClassLoader());
      // A missing key gives false, so an empty bundle yields refreshList=false; a present key is
      // read with getBoolean.
      if (bundle.containsKey("refreshList")) {
         refreshList = bundle.getBoolean("refreshList");
      } else {
         refreshList = false;
      }

      return new MyGalleryFragmentArgs(refreshList);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MyGalleryFragmentArgs)) {
         return false;
      } else {
         MyGalleryFragmentArgs args = (MyGalleryFragmentArgs)other;
         // Two instances are equal exactly when their refreshList values match, which agrees with
         // the hashCode below.
         return this.refreshList == args.refreshList;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.refreshList);
   }

   @Override
   public final String toString() {
      return "MyGalleryFragmentArgs(refreshList=" + this.refreshList + ")";
   }

   public static final class Companion {
   }
}

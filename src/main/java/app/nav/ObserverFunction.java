package app.nav;

import androidx.lifecycle.t_2;

import app.functions.UnaryCallback;

public final class ObserverFunction implements t_2 {
   public final UnaryCallback function;
   public final int tag;

   public ObserverFunction(int tag, UnaryCallback function) {
      this.tag = tag;
      this.function = function;
   }

   @Override
   public final void e(Object o) {
      UnaryCallback function1 = function;
      // All tags invoke the function the same way; the tag only labels which screen the observer
      // came from.
      switch (tag) {
         case 0:
            // MainActivity observers
            function1.invoke(o);
            break;
         case 1:
            // PromptFragment observers / events
            function1.invoke(o);
            break;
         default:
            // SplashFragment observers
            function1.invoke(o);
      }
   }
}

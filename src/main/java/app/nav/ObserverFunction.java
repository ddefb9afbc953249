/*
 * LiveData observer that passes each value to a wrapped Kotlin function. The tag only marks which
 * screen created it; every branch makes the same call, so the tag does not change behaviour.
 */
package app.nav;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverFunction implements Observer {
   public final Function1 function;
   /**
    * Any int is accepted; values other than 0 and 1 go to the default branch.
    */
   public final int tag;

   public ObserverFunction(int tag, Function1 function) {
      this.tag = tag;
      this.function = function;
   }

   @Override
   public final void onChanged(Object o) {
      Function1 function1 = function;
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

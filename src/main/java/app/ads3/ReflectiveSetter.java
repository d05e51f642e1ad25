/*
 * Command whose applyValue calls the static method held by BaseCommand with the holder's context
 * and records its Boolean result as a state on the Trigger inside a Builder.
 */
package app.ads3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveSetter extends BaseCommand {
   @Override
   public final void applyValue() throws IllegalAccessException, InvocationTargetException {
      Method method = this.method;
      int state = 1;
      boolean result = (Boolean) method.invoke(null, this.holder.context);
      Builder builder = this.builder;
      // true maps to state 2, anything else to 1; a null return would already have failed on
      // unboxing.
      if (true == result) {
         state = 2;
      }

      // copyOnWrite runs and the built flag is cleared before the instance is changed.
      if (builder.isBuilt) {
         builder.copyOnWrite();
         builder.isBuilt = false;
      }

      Trigger.setState((Trigger) builder.instance, state);
   }

   public ReflectiveSetter(ContextHolder holder, Descriptor descriptor, int index) {
      super(holder, "CaNDUMCWCaGbEGmM1Yj39BxpZ8FPbNtvFQfeZOrEB+NgN6NGnTaiZA/U29rLN/tj", "INyd2w/uRsAGkjbqPl7ialNH5emmi1OBLIEI6gUyIzM=", descriptor, index, 76);
   }
}

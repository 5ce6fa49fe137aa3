/*
 * Two-argument function object that, when called with a Composer and a changed value, re-runs one
 * composable call using three stored parameters and a stored owner, with switchId choosing the
 * call. The constructors set switchId to 1, 2 or 4, or take it as an argument. Each branch casts
 * the stored objects to the types its call needs. It unboxes the passed-in changed value and
 * discards it, and builds the flags from the stored changedFlags. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
   /**
    * Picks the branch in invoke: 0 calls AlertDialogKt.BasicAlertDialog, 1
    * StateFlowOps.showContent, 2 the owner lambda directly, 3 SlotNodes.showDialog, and any other
    * value SlotNodes.renderItem.
    */
   public final int switchId;
   /**
    * Typed as a plain kotlin.Function; branches cast it to a ComposableLambda or to a Function1,
    * so the object stored here must match the switchId.
    */
   public final kotlin.Function owner;
   public final Object param0;
   public final Object param1;
   public final Object param2;
   public final int changedFlags;

   /**
    * switchId 2 forwards the three params unchanged to content.invoke.
    */
   public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda owner, Object param0, Object param1, Object param2, int changedFlags) {
      this.switchId = 2;
      this.owner = owner;
      this.param0 = param0;
      this.param1 = param1;
      this.param2 = param2;
      this.changedFlags = changedFlags;
   }

   /**
    * switchId 1: param0 is the position provider, param1 the tooltip state and param2 a second
    * composable lambda passed after it.
    */
   public ComposableLambda(PopupPositionProvider param0, androidx.compose.runtime.internal.ComposableLambda owner, TooltipState param1, androidx.compose.runtime.internal.ComposableLambda param2, int changedFlags) {
      this.switchId = 1;
      this.param0 = param0;
      this.owner = owner;
      this.param1 = param1;
      this.param2 = param2;
      this.changedFlags = changedFlags;
   }

   /**
    * switchId 4 has no case of its own and lands in the default branch; the argument order differs
    * from the field order, with param1 first.
    */
   public ComposableLambda(Modifier param1, ItemSpec param0, Function1 param2, androidx.compose.runtime.internal.ComposableLambda owner, int changedFlags) {
      this.switchId = 4;
      this.param1 = param1;
      this.param0 = param0;
      this.param2 = param2;
      this.owner = owner;
      this.changedFlags = changedFlags;
   }

   /**
    * General form: the objects passed must have the runtime types the chosen branch casts to, or
    * invoke throws ClassCastException.
    */
   public ComposableLambda(Object param0, Object param1, Object param2, kotlin.Function owner, int changedFlags, int switchId) {
      this.switchId = switchId;
      this.param0 = param0;
      this.param1 = param1;
      this.param2 = param2;
      this.owner = owner;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int switchId = this.switchId;
      Object param1 = this.param1;
      Object param2 = this.param2;
      Object param0 = this.param0;
      Unit unit = Unit.INSTANCE;
      int changedFlags = this.changedFlags;
      kotlin.Function owner = this.owner;
      switch(switchId) {
         case 0: {
            Function0 onDismissRequest = (Function0)param0;
            Modifier modifier = (Modifier)param1;
            DialogProperties properties = (DialogProperties)param2;
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda)owner;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // The stored flags are ORed with 1 before updateChangedFlags sees them; for example
            // changedFlags 6 enters the update as 7.
            int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            AlertDialogKt.BasicAlertDialog(onDismissRequest, modifier, properties, content, composer, changed);
            return unit;
         }
         case 1: {
            PopupPositionProvider positionProvider = (PopupPositionProvider)param0;
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda)owner;
            TooltipState tooltipState = (TooltipState)param1;
            androidx.compose.runtime.internal.ComposableLambda secondContent = (androidx.compose.runtime.internal.ComposableLambda)param2;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            StateFlowOps.showContent(positionProvider, content, tooltipState, secondContent, composer, changed);
            return unit;
         }
         case 2: {
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda)owner;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Unlike the other branches, 1 is ORed after updateChangedFlags, so the low bit is set
            // on the result rather than on the input.
            int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1;
            content.invoke(this.param0, this.param1, this.param2, composer, changed);
            return unit;
         }
         case 3: {
            Boolean flag = (Boolean)param0;
            DialogState dialogState = (DialogState)param2;
            Function1 listener = (Function1)owner;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // param1 is passed through uncast as the second argument.
            SlotNodes.showDialog(flag, this.param1, dialogState, listener, composer, changed);
            return unit;
         }
         // Reached by switchId 4 and by any value not listed above.
         default: {
            Modifier modifier = (Modifier)param1;
            ItemSpec itemSpec = (ItemSpec)param0;
            Function1 listener = (Function1)param2;
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda)owner;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            SlotNodes.renderItem(modifier, itemSpec, listener, content, composer, changed);
            return unit;
         }
      }
   }
}
